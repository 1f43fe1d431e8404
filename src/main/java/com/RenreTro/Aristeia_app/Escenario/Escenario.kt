package com.RenreTro.Aristeia_app.Escenario

import java.util.UUID

class Escenario {
    // Derived from the name, so the same scenario has the same id in every process
    val id: UUID get() = UUID.nameUUIDFromBytes(nombreEscenario.toString().toByteArray())
    var nombreEscenario: String? = null
    /**
     * Drawable con la descripción del escenario.
     */
    var descripcionEscenario: Int = 0
}
