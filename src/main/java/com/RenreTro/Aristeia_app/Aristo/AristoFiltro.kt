/*
 * Holds nine read-only values, five strings and four string lists, all set only through the
 * constructor.
 */
package com.RenreTro.Aristeia_app.Aristo

class AristoFiltro(
        val nombre: String,
        val iniciativa: String,
        val movimiento: String,
        val energia: String,
        val salud : String,
        val defensa: ArrayList<String>,
        val placaje: ArrayList<String>,
        val destrabe: ArrayList<String>,
        val rol: ArrayList<String>
)
