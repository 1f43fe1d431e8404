package com.RenreTro.Aristeia_app.Escenario

import java.util.UUID

class Escenario {
    val id: UUID = UUID.randomUUID()
    var nombreEscenario: String? = null
    /**
     * Drawable con la descripción del escenario.
     */
    var descripcionEscenario: Int = 0
}
