package com.RenreTro.Aristeia_app.GuiaReferencia

import java.util.UUID

class GuiaDeReferencia {
    /**
     * Derived from referenciaGuia, so ids still match after the list is built again in a new process.
     */
    val id: UUID get() = UUID.nameUUIDFromBytes(referenciaGuia.toString().toByteArray())
    var referenciaGuia: String? = null
    var imagenReferencia :Int = 0
}
