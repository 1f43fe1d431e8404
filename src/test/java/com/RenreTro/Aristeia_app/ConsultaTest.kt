/*
 * Robolectric tests of the sponsor and reference-guide sections. Each test opens its list activity
 * from the home menu, checks the rows, and opens one detail activity showing a single bar. It then
 * calls forget on the list class and recreates the detail to check that the same item comes back.
 */
package com.RenreTro.Aristeia_app

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.GuiaReferencia.GuiaDeReferenciaActivity
import com.RenreTro.Aristeia_app.GuiaReferencia.GuiaDeReferenciaList
import com.RenreTro.Aristeia_app.GuiaReferencia.GuiaDeReferenciaListActivity
import com.RenreTro.Aristeia_app.Sponsor.SponsorActivity
import com.RenreTro.Aristeia_app.Sponsor.SponsorList
import com.RenreTro.Aristeia_app.Sponsor.SponsorListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsultaTest {
    private val main = start(MainActivity::class.java)

    @Test
    fun sponsorsOpenTheirDetail() {
        shadowOf(main).clickMenuItem(R.id.menuSponsors)
        val lista = startNext(main, SponsorListActivity::class.java)
        val logos = lista.findViewById<RecyclerView>(R.id.sponsors_recycler_view)
        // There are eight sponsors; row 2 is the one whose logo drawable is oxid and whose action
        // text starts with the mulligan rule.
        assertEquals(8, logos.adapter!!.itemCount)
        clickRow(logos, 2)
        val controller = launchNext(lista, SponsorActivity::class.java)
        val sponsor = controller.get()
        assertEquals(1, bars(sponsor))
        assertTrue(sponsor.findViewById<TextView>(R.id.accionSponsor).text.startsWith("No puedes hacer mulligan"))
        assertEquals("oxid", drawableName(sponsor.findViewById(R.id.logoSponsor)))

        // En un proceso nuevo la pantalla vuelve con el mismo patrocinador
        forget(SponsorList::class.java)
        // recreate rebuilds the activity from its intent and saved state, so the sponsor has to
        // come back without the list kept in memory.
        assertEquals("oxid", drawableName(controller.recreate().get().findViewById(R.id.logoSponsor)))
    }

    @Test
    fun theGuideListOpensEachPage() {
        shadowOf(main).clickMenuItem(R.id.menuGuiaReferencia)
        val lista = startNext(main, GuiaDeReferenciaListActivity::class.java)
        val guias = lista.findViewById<RecyclerView>(R.id.layoutgenerico_recycler_view)
        val nombres = (0 until guias.adapter!!.itemCount).map { rowText(guias, it, R.id.item_generico_listitem) }
        // The guide pages are listed in this order, so row 2 is Ronda, whose image is the ronda
        // drawable.
        assertEquals(listOf("Acción", "Activación", "Ronda", "Tirada"), nombres)
        clickRow(guias, 2)
        val controller = launchNext(lista, GuiaDeReferenciaActivity::class.java)
        val guia = controller.get()
        assertEquals(1, bars(guia))
        assertEquals("ronda", drawableName(guia.findViewById<ImageView>(R.id.referenciasGuia)))

        // En un proceso nuevo la pantalla vuelve con la misma página
        forget(GuiaDeReferenciaList::class.java)
        assertEquals("ronda", drawableName(controller.recreate().get().findViewById<ImageView>(R.id.referenciasGuia)))
    }
}
