/*
 * Robolectric test of the aristo filter screen. Spinners set stat and dice criteria, Filtrar
 * writes the names that match into a text view, and Reset clears both the result and the spinners.
 * The expected strings show that criteria combine, with each one added narrowing the result.
 */
package com.RenreTro.Aristeia_app

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FiltradoTest {
    @Test
    fun filtersTheProfilesByStatsAndDice() {
        val main = start(MainActivity::class.java)
        shadowOf(main).clickMenuItem(R.id.filtradoAristo)
        val filtro = startNext(main, PantallaFiltrado::class.java)
        fun spinner(id: Int) = filtro.findViewById<Spinner>(id)
        val resultado = filtro.findViewById<TextView>(R.id.textoAristosObtenidos)
        val filtrar = filtro.findViewById<View>(R.id.filtrarBoton)
        val reset = filtro.findViewById<View>(R.id.resetFiltradoBoton)

        choose(spinner(R.id.iniciativaSpinner), 5)
        filtrar.performClick()
        // Initiative at position 5 matches Gata and Axl; in the result text each name is padded
        // with spaces.
        assertEquals("   Gata   Axl    ", resultado.text.toString())
        // Cada Filtrar decide de nuevo, sin pasar por Reset
        choose(spinner(R.id.energiaSpinner), 4)
        filtrar.performClick()
        // Adding energy at position 4 leaves no aristo, so the not-found string is shown.
        assertEquals(filtro.getString(R.string.noAristoFound), resultado.text.toString())

        reset.performClick()
        idle()
        assertEquals("", resultado.text.toString())
        assertEquals(0, spinner(R.id.iniciativaSpinner).selectedItemPosition)
        choose(spinner(R.id.iniciativaSpinner), 4)
        choose(spinner(R.id.spinnerDadoDefensaVerde), 1)
        choose(spinner(R.id.spinnerDadoDefensaAzul), 1)
        filtrar.performClick()
        assertEquals("   Miyamoto   Wild_Bill    ", resultado.text.toString())
        choose(spinner(R.id.spinnerDadoPlacajeNaranja), 1)
        choose(spinner(R.id.spinnerDadoPlacajeAzul), 1)
        filtrar.performClick()
        // Adding the two tackle dice keeps only Miyamoto out of the two earlier matches.
        assertEquals("   Miyamoto    ", resultado.text.toString())
    }
}
