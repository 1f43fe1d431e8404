package com.RenreTro.Aristeia_app.Utilidad

import java.util.UUID

class Utilidad {
    val id: UUID
    var tituloUtilidad = ""

    init {
        // Random per instance, so an id only holds while this object lives.
        id = UUID.randomUUID()
    }
} // Fin de la clase
