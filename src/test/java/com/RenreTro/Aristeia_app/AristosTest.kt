package com.RenreTro.Aristeia_app

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AristosTest {
    private val main = start(MainActivity::class.java)
    private val area = navArea(main)

    private fun open(menuItem: Int, faces: Int, position: Int): ImageView {
        shadowOf(main).clickMenuItem(menuItem)
        idle()
        val grid = main.findViewById<RecyclerView>(R.id.aristos_recycler_view)
        assertEquals(faces, grid.adapter!!.itemCount)
        clickRow(grid, position)
        return main.findViewById(R.id.imagenCarta)
    }

    @Test
    fun cardsSwipeAndTheBioButtonOpensTheBackground() {
        val carta = open(R.id.menuAristos, 32, 0)
        assertEquals("carta_1_maximus", drawableName(carta))
        swipe(area, -300f, 0f)
        swipe(area, -300f, 0f)
        assertEquals("carta_3_maximus", drawableName(carta))
        swipe(area, 300f, 0f)
        swipe(area, 300f, 0f)
        swipe(area, 300f, 0f)
        assertEquals("carta_5_maximus", drawableName(carta))
        swipe(area, 0f, -300f)
        assertEquals("carta_1_ball8", drawableName(carta))

        main.findViewById<View>(R.id.buttonBioAristo).performClick()
        idle()
        assertEquals("file:///android_asset/bio_bola8.html", shadowOf(main.findViewById<WebView>(R.id.visorWebView)).lastLoadedUrl)
    }

    @Test
    fun sixCardAristosWrapBothWaysAndTheListWrapsAtItsEnds() {
        val carta = open(R.id.menuAristos, 32, 27)
        swipe(area, 300f, 0f)
        assertEquals("carta_6_gaia", drawableName(carta))
        swipe(area, -300f, 0f)
        assertEquals("carta_1_gaia", drawableName(carta))
        swipe(area, 0f, -300f)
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
        swipe(area, 0f, 300f)
        assertEquals("carta_1_nervosa", drawableName(carta))
    }
}
