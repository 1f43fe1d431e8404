package com.RenreTro.Aristeia_app.Sponsor

import java.util.UUID

public class Sponsor {

    // Derived from the name, so the same sponsor has the same id in every process
    val id: UUID get() = UUID.nameUUIDFromBytes(nombreSponsor.toString().toByteArray())
    var nombreSponsor: String? = null
    var accionSponsor: String? = null
    var descripcionSponsor: String? = null
    var obtenerSponsor: String? = null
    var logoSponsor = 0
}
