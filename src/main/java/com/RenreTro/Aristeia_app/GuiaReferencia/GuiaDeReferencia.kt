package com.RenreTro.Aristeia_app.GuiaReferencia

import java.util.UUID

class GuiaDeReferencia {
    /**
     * New random id per object, so ids only match objects within this process.
     */
    val id: UUID = UUID.randomUUID()
    var referenciaGuia: String? = null
    var imagenReferencia :Int = 0
}
