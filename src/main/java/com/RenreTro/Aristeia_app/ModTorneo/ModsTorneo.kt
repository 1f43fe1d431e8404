package com.RenreTro.Aristeia_app.ModTorneo

import java.util.UUID

class ModsTorneo {
    /**
     * Derived from modsTorneoNombre, its only lookup key, so it is the same in every process.
     */
    val id: UUID get() = UUID.nameUUIDFromBytes(modsTorneoNombre.toString().toByteArray())
    var modsTorneoNombre: String? = null
    var modsTorneoEnlace: MutableList<String> = mutableListOf()

}
