/*
 * Holds the app's fixed catalogue of sponsors in memory, as a single instance shared by the whole
 * process. The first call to get builds that instance, and its init block fills the list with
 * eight hard-coded entries in a set order. In the shown code the list is not changed afterwards.
 * The grid screen reads the whole list through sponsors. The detail screen looks up one entry by
 * UUID through getSponsor.
 */
package com.RenreTro.Aristeia_app.Sponsor

import android.content.Context
import com.RenreTro.Aristeia_app.R
import java.util.UUID

/**
 * The constructor is private, so the only way to obtain an instance is through the companion's
 * get.
 */
class SponsorList private constructor(context: Context) {

    /**
     * Backing list, filled once in init and exposed read-only through sponsors. Its insertion
     * order is the order in which the grid shows the logos.
     */
    private val mSponsor:MutableList<Sponsor>

    companion object {
        // Here we keep a reference to the SponsorList
        private var sSponsorList: SponsorList? = null

        // Every later call in the process returns the first instance, whatever Context is passed.
        // The operator form lets callers write SponsorList[context].
        operator fun get(context: Context): SponsorList { // If we hadn't created a SponsorList object in this session, create it now
            if (sSponsorList == null) {
                sSponsorList = SponsorList(context)
            }
            return sSponsorList!!
        }
    }

    /**
     * Each Sponsor takes its id from its name, so an id kept from an earlier process is found here
     * too.
     */
    init {
        mSponsor = ArrayList()
        // Each block sets the name first. Because id is recomputed from nombreSponsor on every
        // read, two entries with the same name would share an id, and getSponsor would always
        // return the earlier one.
        var sponsor = Sponsor()
        sponsor.nombreSponsor = "VISSIORAMA"
        // These text fields contain \n line breaks, which the detail screen's TextViews show as
        // separate lines.
        sponsor.descripcionSponsor = "ORIGEN: PanOceanía\nNEGOCIO: Ocio y Entretenimiento\nVissioRama es una corporación panoceánica de canales de Maya, fundamentalmente de entretenimiento, radicada en la ciudad de Amaravati (la gran ciudad de la industria de Maya en PanOceanía) en el planeta Neoterra."
        sponsor.obtenerSponsor = "Disponible para los dos primeros eventos."
        sponsor.accionSponsor = "Tu oponente no puede aplicar los efectos de su Patrocinador durante esta partida."
        // logoSponsor stores an R.drawable resource id, which both screens later pass to
        // ImageView.setImageResource.
        sponsor.logoSponsor = R.drawable.vissiorama
        mSponsor.add(sponsor)

        // A fresh Sponsor must be created before each block. Setting fields on the previous object
        // would overwrite the entry already added to the list.
        sponsor = Sponsor()
        sponsor.nombreSponsor = "KELLER RESOURCES GROUP"
        sponsor.descripcionSponsor = "ORIGEN: Ariadna.\nNEGOCIO: Contratista militar privada.\nEmpresa USAriadna con sede en la ciudad de Riverside, en el estado de Washington, es una de las mayores contratistas de la USARF."
        sponsor.obtenerSponsor = "Basico: Siempre Disponible"
        sponsor.accionSponsor = "Sin Efectos"
        sponsor.logoSponsor = R.drawable.keller_resource_group
        mSponsor.add(sponsor)

        sponsor = Sponsor()
        sponsor.nombreSponsor = "OXID"
        sponsor.descripcionSponsor = "ORIGEN: PanOceanía.\nNEGOCIO: Maya (ocio y entretenimiento).\nLíder de audiencia en Maya. Su principal estrella es la conocida y querida Go-Go Marlene."
        sponsor.obtenerSponsor = "Basico: Siempre Disponible"
        sponsor.accionSponsor = "No puedes hacer mulligan al inicio de la partida. Al principio de la partida roba 6 Tácticas en vez de 4.\nSelecciona 2 Tácticas y coloca cada una en la parte superior o inferior de tu Mazo."
        sponsor.logoSponsor = R.drawable.oxid
        mSponsor.add(sponsor)

        sponsor = Sponsor()
        sponsor.nombreSponsor = "AIGLETECH"
        sponsor.descripcionSponsor = "Pte de recopilar informacion sobre su bio"
        sponsor.obtenerSponsor = "Especial: Ser el que más Puntos de Victoria ha ganado durante el evento"
        sponsor.accionSponsor = "Puedes hacer un segundo mulligan al inicio de la partida"
        sponsor.logoSponsor = R.drawable.aigletech
        mSponsor.add(sponsor)

        sponsor = Sponsor()
        sponsor.nombreSponsor = "ACCESS TEL COM TECHNOLOGY"
        sponsor.descripcionSponsor = "ORIGEN: PanOceanía\nNEGOCIO: Comunicaciones a gran escala (redes, infraestructuras).\nEllos te conectan, tú te comunicas."
        sponsor.obtenerSponsor = "Especial: Ser el que menos Frags ha sufrido durante el evento"
        sponsor.accionSponsor = "Al inicio de la partida puedes hacer Mulligan sólo de las cartas que selecciones."
        sponsor.logoSponsor = R.drawable.access_tel
        mSponsor.add(sponsor)

        sponsor = Sponsor()
        sponsor.nombreSponsor = "TEQIAN PSN"
        sponsor.descripcionSponsor = "ORIGEN/FACTION: Yu Jing.\nNEGOCIO: Consultoría y asesoría.\nSi eres su cliente, ¡enhorabuena! Sólo trabajan con lo mejor."
        sponsor.obtenerSponsor = "Especial: Ser el que ha causado más Frags en el evento"
        sponsor.accionSponsor = "No puedes hacer mulligan al inicio de la partida.\n\nAl principio de la partida, roba 5 Tácticas en vez de 4."
        sponsor.logoSponsor = R.drawable.teqian_psn
        mSponsor.add(sponsor)

        sponsor = Sponsor()
        sponsor.nombreSponsor = "SHANGMEI PRODUCTS"
        sponsor.descripcionSponsor = "ORIGEN: Yu Jing.\nNEGOCIO: Bienes de consumo.\nTodo lo que necesitas y aún no sabes que necesitas ellos lo producen."
        sponsor.obtenerSponsor = "Ser el que ha causado menos Frags en el evento"
        sponsor.accionSponsor = "Puedes elegir quién de los dos jugadores será el Jugador Inicial (o jugador A) durante la elección de equipo.\n\nDurante el paso de Despliegue del escenario, se considera que tú eres el Underdog.\n\nSi ambos jugadores tienen a Shangmei como patrocinador se anulan sus Efectos. "
        sponsor.logoSponsor = R.drawable.shangmei_products
        mSponsor.add(sponsor)

        sponsor = Sponsor()
        sponsor.nombreSponsor = "COMPASS TRANSPORTATION"
        sponsor.descripcionSponsor = "ORIGEN: PanOceanía.\nNEGOCIO: Transporte mercancías.\nEmpresa de transporte líder en la Esfera Humana."
        sponsor.obtenerSponsor = "Ser el que menos Puntos de Victoria ha conseguido en un evento."
        sponsor.accionSponsor = "Durante la Formación de los Equipos de una ronda, después de elegir al Jugador Inicial, puedes vetar un Personaje de la Alineación Inicial de tu rival."
        sponsor.logoSponsor = R.drawable.compass_transportation
        mSponsor.add(sponsor)
    }


    /**
     * Returns the backing list itself, typed as a read-only List, so callers see the same object
     * in the same order rather than a copy.
     */
    val sponsors: List<Sponsor>
        get() = mSponsor

    /**
     * Linear search that compares each entry's name-derived UUID with id and returns the first
     * match. Each comparison hashes that entry's name again, so a lookup makes at most eight
     * hashes for the eight entries.
     */
    fun getSponsor(id: UUID): Sponsor? {
        for (sponsor in mSponsor) {
            if (sponsor.id == id) {
                return sponsor
            }
        }
        // Reached only when no entry's name produces this id; callers receive null in that case.
        return null
    }
}
