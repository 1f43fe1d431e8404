package com.RenreTro.Aristeia_app.Aristo

import java.util.UUID

class Aristo {

    // Derived from the name, so the same aristo has the same id in every process
    val id: UUID get() = UUID.nameUUIDFromBytes(aristoNombre.toString().toByteArray())
    var aristoNombre: String? = null
    var aristoFace: Int = 0
    /**
     * Drawable resource ids for this aristo's cards; the fragment shows index 0 first and expects
     * 5 or 6 entries.
     */
    var aristoCartas: MutableList<Int> = ArrayList()

}
