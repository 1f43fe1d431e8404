package com.RenreTro.Aristeia_app.ModTorneo

import java.util.UUID

class ModsTorneo {
    /**
     * Each instance gets a fresh random id, which is its only lookup key.
     */
    var id: UUID = UUID.randomUUID()
    var modsTorneoNombre: String? = null
    var modsTorneoEnlace: MutableList<String> = mutableListOf()

}
