package com.RenreTro.Aristeia_app.MazoCartas

import java.util.UUID

class MazoCartas {
    var mazoCartasNombre: String? = null
    var mazoCartasPortada: Int = 0
    var mazoCartasCartas: MutableList<Int> = mutableListOf()
    /**
     * Derived from mazoCartasNombre, so it is the same in every process; decks are looked up and
     * switched by this id.
     */
    val id: UUID get() = UUID.nameUUIDFromBytes(mazoCartasNombre.toString().toByteArray())

}
