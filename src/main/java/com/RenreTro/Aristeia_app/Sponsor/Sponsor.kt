package com.RenreTro.Aristeia_app.Sponsor

import java.util.UUID

public class Sponsor {

    val id: UUID
    var nombreSponsor: String? = null
    var accionSponsor: String? = null
    var descripcionSponsor: String? = null
    var obtenerSponsor: String? = null
    var logoSponsor = 0

    init {
        // Random per instance, so an id only matches within the SponsorList that created it.
        id = UUID.randomUUID()

    }
}
