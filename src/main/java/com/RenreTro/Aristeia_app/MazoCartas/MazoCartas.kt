package com.RenreTro.Aristeia_app.MazoCartas

import java.util.UUID

class MazoCartas {
    var mazoCartasNombre: String? = null
    var mazoCartasPortada: Int = 0
    var mazoCartasCartas: MutableList<Int> = mutableListOf()
    /**
     * Random per instance; decks are looked up and switched by this id.
     */
    var id: UUID = UUID.randomUUID()

}
