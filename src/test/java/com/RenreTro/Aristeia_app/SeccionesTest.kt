/*
 * These Robolectric tests open each section from MainActivity's home menu, click rows and swipe
 * over the navigation area. They check which card image appears by its drawable resource entry
 * name, or which address a WebView loaded. openList asserts each list's row count, clickRow
 * scrolls, lays out and clicks, and swipe sends a down, move and up sequence. After onBackPressed
 * plus idle, any list is looked up again before use. The rebuild test keeps one ActivityController
 * so it can recreate the activity after clearing a list singleton.
 */
package com.RenreTro.Aristeia_app

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.RenreTro.Aristeia_app.Aristo.AristoList
import com.RenreTro.Aristeia_app.Escenario.EscenarioList
import com.RenreTro.Aristeia_app.Estado.EstadoActivity
import com.RenreTro.Aristeia_app.Estado.EstadoList
import com.RenreTro.Aristeia_app.LineaDeVision.VisorWeb
import com.RenreTro.Aristeia_app.MazoCartas.MazoCartasList
import com.RenreTro.Aristeia_app.ModTorneo.ModsTorneoList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Las secciones del grafo de navegación que se abren desde el menú de inicio. */
@RunWith(RobolectricTestRunner::class)
class SeccionesTest {
    /**
     * JUnit builds a new instance for every test, so each test starts from a freshly set up
     * MainActivity.
     */
    private val main = start(MainActivity::class.java)
    /**
     * This is the NavHostFragment's root view; sending swipes here lets whichever card fragment is
     * current receive them.
     */
    private val area = navArea(main)

    /**
     * The image is looked up on every call because each navigation replaces the fragment that
     * holds it.
     */
    private fun carta() = main.findViewById<ImageView>(R.id.imagenCarta)

    @Test
    fun scenariosListByNameAndShowTheirDescription() {
        // Row 11 is checked by name first, so the click below opens a known scenario.
        var escenarios = openList(main, R.id.menuEscenarios, R.id.escenarios_recycler_view, 36)
        assertEquals(main.getString(R.string.cazador_presa), rowText(escenarios, 11, R.id.nombreEscenario))
        clickRow(escenarios, 11)
        assertEquals("cazador_presa_escenario_descripcion", drawableName(carta()))
        assertEquals(main.getString(R.string.cazador_presa), main.findViewById<TextView>(R.id.textoInformativo).text)

        main.onBackPressed()
        idle()
        // Going back re-creates the list fragment's view, so the earlier RecyclerView reference is
        // not reused.
        escenarios = main.findViewById(R.id.escenarios_recycler_view)
        // Row 35 is the last of 36, so clickRow must scroll to it before its view holder exists.
        clickRow(escenarios, 35)
        assertEquals("escenario_asalto_cruzado", drawableName(carta()))
    }

    @Test
    fun stateCardsSwipeOnFromTheCardShown() {
        var estados = openList(main, R.id.menuEstados, R.id.estados_recycler_view, 14)
        clickRow(estados, 3)
        assertEquals("carta_fuego", drawableName(carta()))
        // The state card screen keeps the bio button hidden.
        assertFalse(main.findViewById<View>(R.id.buttonBioAristo).isShown)
        // A leftward swipe (dx -300) moves forward one card: carta_fuego becomes carta_humo.
        swipe(area, -300f, 0f)
        assertEquals("carta_humo", drawableName(carta()))

        main.onBackPressed()
        idle()
        estados = main.findViewById(R.id.estados_recycler_view)
        clickRow(estados, 0)
        // A rightward swipe from the card of row 0 lands on carta_secuaz, and the leftward swipe
        // after it returns to carta_aturdido, so the cards wrap around.
        swipe(area, 300f, 0f)
        assertEquals("carta_secuaz", drawableName(carta()))
        swipe(area, -300f, 0f)
        assertEquals("carta_aturdido", drawableName(carta()))

        // Su propia pantalla abre el estado que le llega
        val estado = start(EstadoActivity::class.java, EstadoActivity.newIntent(main, EstadoList.get(main).estados[3].id))
        assertEquals("carta_fuego", drawableName(estado.findViewById(R.id.imagenCarta)))
    }

    @Test
    fun decksShowTheirCoversAndCards() {
        // The deck section reuses aristos_recycler_view, here with three rows.
        val mazos = openList(main, R.id.menuMazos, R.id.aristos_recycler_view, 3)
        for ((position, nombre) in listOf("CORE", "STERLING", "TCOMM").withIndex()) {
            assertEquals(nombre, rowText(mazos, position, R.id.list_item_nombre))
            val portada = mazos.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.list_item_portada)
            // Each cover name comes from the deck name, for example "STERLING" gives
            // "sterling_portada".
            assertEquals(nombre.lowercase() + "_portada", drawableName(portada))
        }
        clickRow(mazos, 0)
        assertEquals("carta_1_core", drawableName(carta()))
        // A rightward swipe from card 1 goes back to carta_10_core.
        swipe(area, 300f, 0f)
        assertEquals("carta_10_core", drawableName(carta()))
        swipe(area, -300f, 0f)
        assertEquals("carta_1_core", drawableName(carta()))
        swipe(area, 300f, 0f)
        // An upward swipe changes to the next deck, STERLING, and starts at card 1 even though
        // CORE was on card 10.
        swipe(area, 0f, -300f)
        assertEquals("carta_1_sterling", drawableName(carta()))
        swipe(area, -300f, 0f)
        assertEquals("carta_2_sterling", drawableName(carta()))
        swipe(area, 0f, 300f)
        // Two downward swipes from STERLING go CORE, then TCOMM, so decks wrap backwards as well.
        swipe(area, 0f, 300f)
        assertEquals("carta_1_tcomm", drawableName(carta()))

        // Desde otra sección el mazo que queda atrás no se mueve, y a la vuelta sigue igual
        clickRow(openList(main, R.id.menuEscenarios, R.id.escenarios_recycler_view, 36), 0)
        swipe(area, 0f, -300f)
        assertEquals("asalto_escenario_descripcion", drawableName(carta()))
        main.onBackPressed()
        // The two back presses pop the scenario card and then the scenario list, returning to the
        // deck card, which must still show TCOMM.
        main.onBackPressed()
        idle()
        assertEquals("carta_1_tcomm", drawableName(carta()))
    }

    @Test
    fun theScreenShownComesBackWhenTheProcessIsRebuilt() {
        val controller = launch(MainActivity::class.java)
        // It clicks row 1, clears the list singleton and recreates the activity, then returns the
        // new instance. This checks that the shown screen is restored even after the list is
        // rebuilt.
        fun rebuilt(menuItem: Int, recyclerId: Int, rows: Int, list: Class<*>): MainActivity {
            clickRow(openList(controller.get(), menuItem, recyclerId, rows), 1)
            forget(list)
            controller.recreate()
            idle()
            return controller.get()
        }
        fun carta(menuItem: Int, recyclerId: Int, rows: Int, list: Class<*>) =
            drawableName(rebuilt(menuItem, recyclerId, rows, list).findViewById(R.id.imagenCarta))

        assertEquals("carta_1_ball8", carta(R.id.menuAristos, R.id.aristos_recycler_view, 32, AristoList::class.java))
        assertEquals("conquista_escenario_descripcion", carta(R.id.menuEscenarios, R.id.escenarios_recycler_view, 36, EscenarioList::class.java))
        assertEquals("carta_cegado", carta(R.id.menuEstados, R.id.estados_recycler_view, 14, EstadoList::class.java))
        // Row 1 of the decks is STERLING, as in the deck test.
        assertEquals("carta_1_sterling", carta(R.id.menuMazos, R.id.aristos_recycler_view, 3, MazoCartasList::class.java))
        // The mods list reuses escenarios_recycler_view with 13 rows, and its screen is a WebView,
        // so it is checked by lastLoadedUrl.
        val mod = rebuilt(R.id.menuModsTorneo, R.id.escenarios_recycler_view, 13, ModsTorneoList::class.java)
        assertEquals("file:///android_asset/mod_zlavin.html", shadowOf(mod.findViewById<WebView>(R.id.visorWebView)).lastLoadedUrl)
    }

    @Test
    fun modsOpenTheirPagesAndTheWebViewerLoadsItsAddress() {
        val mods = openList(main, R.id.menuModsTorneo, R.id.escenarios_recycler_view, 13)
        assertEquals("Zlavin(Standar)", rowText(mods, 1, R.id.nombreEscenario))
        clickRow(mods, 1)
        assertEquals("file:///android_asset/mod_zlavin.html", shadowOf(main.findViewById<WebView>(R.id.visorWebView)).lastLoadedUrl)

        // VisorWeb takes its address from the "urlAddress" extra and also shows that address in a
        // toast.
        val visor = start(VisorWeb::class.java, Intent().putExtra("urlAddress", "file:///android_asset/mod_semy.html"))
        assertEquals("file:///android_asset/mod_semy.html", shadowOf(visor.findViewById<WebView>(R.id.WebViewerGenerico)).lastLoadedUrl)
        assertEquals("file:///android_asset/mod_semy.html", ShadowToast.getTextOfLatestToast())
    }
}
