/*
 * Robolectric tests of the aristo cards reached from the home screen. Horizontal swipes page
 * through one aristo's cards, vertical swipes move to a neighbouring aristo, and both wrap around
 * at the ends. The tests also cover the bio web page, the state kept on coming back, the hidden
 * list with its up navigation, and the standalone aristo and hidden-list activities. JUnit builds
 * a new instance for each test, so each one starts from a fresh home grid.
 */
package com.RenreTro.Aristeia_app

import android.view.View
import android.widget.ImageButton
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.Aristo.AristoActivity
import com.RenreTro.Aristeia_app.Aristo.AristoList
import com.RenreTro.Aristeia_app.Aristo.AristosListActivityEasterEgg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AristosTest {
    private val main = start(MainActivity::class.java)
    private val area = navArea(main)

    /**
     * Opens the list behind menuItem and clicks the row at position, then returns the card image
     * of the screen that opens. faces matches the row counts asserted elsewhere: 32 for the main
     * list and 4 for the hidden one.
     */
    private fun open(menuItem: Int, faces: Int, position: Int): ImageView {
        clickRow(openList(main, menuItem, R.id.aristos_recycler_view, faces), position)
        return main.findViewById(R.id.imagenCarta)
    }

    @Test
    fun cardsSwipeAndTheBioButtonOpensTheBackground() {
        // Row 0 is Maximus. Left swipes (negative dx) go forward, from card 1 to card 3 after two
        // swipes. Three right swipes from card 3 pass 2 and 1 and then wrap to 5, so Maximus has
        // five cards.
        val carta = open(R.id.menuAristos, 32, 0)
        assertEquals("carta_1_maximus", drawableName(carta))
        swipe(area, -300f, 0f)
        swipe(area, -300f, 0f)
        assertEquals("carta_3_maximus", drawableName(carta))
        swipe(area, 300f, 0f)
        swipe(area, 300f, 0f)
        swipe(area, 300f, 0f)
        assertEquals("carta_5_maximus", drawableName(carta))
        // An upward swipe (negative dy) opens the next aristo, Ball8, at its first card rather
        // than at the current card number.
        swipe(area, 0f, -300f)
        assertEquals("carta_1_ball8", drawableName(carta))
        swipe(area, -300f, 0f)
        assertEquals("carta_2_ball8", drawableName(carta))

        main.findViewById<View>(R.id.buttonBioAristo).performClick()
        idle()
        // Ball8's bio is a local asset page loaded into a WebView.
        assertEquals("file:///android_asset/bio_bola8.html", shadowOf(main.findViewById<WebView>(R.id.visorWebView)).lastLoadedUrl)

        // De vuelta, la carta que quedó en pantalla y el siguiente deslizamiento siguen desde ella
        main.onBackPressed()
        idle()
        val vuelta = main.findViewById<ImageView>(R.id.imagenCarta)
        assertEquals("carta_2_ball8", drawableName(vuelta))
        swipe(area, -300f, 0f)
        assertEquals("carta_3_ball8", drawableName(vuelta))

        // La carta que se dejó atrás ya no recibe los deslizamientos de otra pantalla
        main.onBackPressed()
        idle()
        // Row 0 of the scenario list, with 36 rows, opens a scenario card in the same card view.
        clickRow(openList(main, R.id.menuEscenarios, R.id.escenarios_recycler_view, 36), 0)
        swipe(area, 0f, -300f)
        // The upward swipe leaves row 0's scenario description on screen.
        assertEquals("asalto_escenario_descripcion", drawableName(main.findViewById(R.id.imagenCarta)))

        // Su propia pantalla abre el aristo que le llega
        val aristo = start(AristoActivity::class.java, AristoActivity.newIntent(main, AristoList.get(main).aristos[1].id))
        // Index 1 of AristoList is Ball8, the same aristo that follows Maximus on the list screen.
        assertEquals("carta_1_ball8", drawableName(aristo.findViewById(R.id.imagenCarta)))
    }

    @Test
    fun sixCardAristosWrapBothWaysAndTheListWrapsAtItsEnds() {
        // Row 27 is Gaia, who has six cards: a right swipe from card 1 wraps to card 6, and a left
        // swipe wraps back to card 1.
        val carta = open(R.id.menuAristos, 32, 27)
        swipe(area, 300f, 0f)
        assertEquals("carta_6_gaia", drawableName(carta))
        swipe(area, -300f, 0f)
        assertEquals("carta_1_gaia", drawableName(carta))
        swipe(area, 300f, 0f)
        // Hippolyta follows Gaia. Three more upward swipes reach Leigong, the last of the 32, and
        // a fourth wraps to the first aristo, Maximus. A downward swipe then wraps back to
        // Leigong.
        swipe(area, 0f, -300f)
        assertEquals("carta_1_hippolyta", drawableName(carta))
        swipe(area, -300f, 0f)
        assertEquals("carta_2_hippolyta", drawableName(carta))
        swipe(area, 0f, -300f)
        swipe(area, 0f, -300f)
        swipe(area, 0f, -300f)
        assertEquals("carta_1_leigong", drawableName(carta))
        swipe(area, 0f, -300f)
        assertEquals("carta_1_maximus", drawableName(carta))
        swipe(area, 0f, 300f)
        assertEquals("carta_1_leigong", drawableName(carta))
    }

    @Test
    fun theHiddenListShowsFourAristosWithTheirCards() {
        val carta = open(R.id.menuAristosOcultos, 4, 0)
        assertEquals("carta_1_lilith", drawableName(carta))
        swipe(area, 300f, 0f)
        assertEquals("carta_6_lilith", drawableName(carta))
        // A downward swipe steps back, as it does in the main list, so from row 0 it wraps to the
        // end of the hidden list and shows Nervosa.
        swipe(area, 0f, 300f)
        assertEquals("carta_1_nervosa", drawableName(carta))
        swipe(area, -300f, 0f)
        assertEquals("carta_2_nervosa", drawableName(carta))

        // La flecha de la barra vuelve a la lista oculta y de ahí a la de inicio
        val nav = navHost(main).navController
        // The first up press returns to the hidden list and the second returns to the home list.
        for (destino in listOf(R.id.aristosListFragmentEasterEgg, R.id.aristosListFragment)) {
            // The up arrow is the Toolbar's only ImageButton child; single() fails if there is
            // none or more than one.
            main.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
            idle()
            assertEquals(destino, nav.currentDestination!!.id)
        }

        // Su propia pantalla muestra también los cuatro ocultos
        val ocultos = start(AristosListActivityEasterEgg::class.java).findViewById<RecyclerView>(R.id.aristos_recycler_view)
        // The standalone hidden-list activity shows the same four rows.
        assertEquals(4, ocultos.adapter!!.itemCount)
    }
}
