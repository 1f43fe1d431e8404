/*
 * These Robolectric tests cover the utilities list that MainActivity's menu opens, and the screens
 * reached from it: dice results, online dice, offline dice, the random scenario picker and the
 * points and clocks counter. Every step that starts an activity goes through startNext. It reads
 * the intent that the previous activity requested, asserts its class and launches it. Rows are
 * clicked through clickRow, which idles the looper. The clock checks advance the main looper with
 * idleFor, so Chronometers measure simulated time, not real time.
 */
package com.RenreTro.Aristeia_app

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.CombinacionDados.CombinacionDadosActivity
import com.RenreTro.Aristeia_app.Utilidad.UtilidadesListActivity
import com.RenreTro.Aristeia_app.Varios.DadoList
import com.RenreTro.Aristeia_app.Varios.Marcador_PV_Frags
import com.RenreTro.Aristeia_app.Varios.SeleccionEscenarioRandom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UtilidadesTest {
    private val main = start(MainActivity::class.java)
    private val utilidades: Activity
    private val lista: RecyclerView

    /**
     * The menu click only records a start request; startNext then asserts and launches it, and
     * only after that does the list exist to be looked up.
     */
    init {
        shadowOf(main).clickMenuItem(R.id.menuUtilidades)
        utilidades = startNext(main, UtilidadesListActivity::class.java)
        lista = utilidades.findViewById(R.id.layoutgenerico_recycler_view)
    }

    /**
     * clickRow idles, so the row's start request is recorded before startNext reads it and fails
     * on a different activity class.
     */
    private fun <T : Activity> open(position: Int, type: Class<T>): T {
        clickRow(lista, position)
        return startNext(utilidades, type)
    }

    /**
     * Views are clicked in the order given, with no looper idling between clicks.
     */
    private fun click(activity: Activity, vararg ids: Int) = ids.forEach { activity.findViewById<View>(it).performClick() }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheUtilitiesAndOpensTheDiceScreens() {
        // Every row is scrolled into view to read its title, giving six titles in order.
        val titulos = (0 until lista.adapter!!.itemCount).map { rowText(lista, it, R.id.item_generico_listitem) }
        assertEquals(listOf("Resultado de Dados", "Dados Online", "Dados Offline", "Selector Random Escenarios",
            "Contador PVs y Frags", "Chequear Linea de Vision"), titulos)

        val resultados = open(0, CombinacionDadosActivity::class.java)
        // bars counts visible Toolbars in the window, and the results screen must show exactly
        // one.
        assertEquals(1, bars(resultados))
        assertEquals("resultado_dados", drawableName(resultados.findViewById(R.id.referenciasGuia)))

        // Row 1 does not open an app screen; it sends an ACTION_VIEW intent, and only that
        // intent's path is checked.
        clickRow(lista, 1)
        val online = shadowOf(utilidades).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, online.action)
        assertEquals("/diceroller/index.html", online.data!!.path)
    }

    @Test
    fun offlineDiceAddRollRemoveAndReset() {
        val dados = open(2, DadoList::class.java)
        // Cada fila lleva el color de su dado desde que se abre
        val filas = listOf(R.id.numDadosRojo, R.id.numDadosVerde, R.id.numDadosNaranja, R.id.numDadosAzul, R.id.numDadosAmarillo, R.id.numDadosNegro)
        // All six counter views must have distinct ColorDrawable colours as soon as the screen
        // opens; any other background type makes the cast fail.
        assertEquals(6, filas.map { (dados.findViewById<View>(it).background as ColorDrawable).color }.toSet().size)
        val naranjas = listOf(R.id.dadoNaranjaTirada1, R.id.dadoNaranjaTirada2, R.id.dadoNaranjaTirada3).map { dados.findViewById<ImageView>(it) }
        // Four presses on orange still show "3", so the orange count stops at its three result
        // slots.
        click(dados, R.id.sumaDadoNaranja, R.id.sumaDadoNaranja, R.id.sumaDadoNaranja, R.id.sumaDadoNaranja)
        assertEquals("3", text(dados, R.id.numDadosNaranja))
        // Two presses on red show "1", so red holds at most one die.
        click(dados, R.id.sumaDadoRojo, R.id.sumaDadoRojo)
        assertEquals("1", text(dados, R.id.numDadosRojo))

        // Once rolled, the three orange slots and red slot 1 each show a face drawable whose name
        // starts with that die's prefix.
        click(dados, R.id.lanzarTirada)
        for (slot in naranjas) {
            assertEquals(View.VISIBLE, slot.visibility)
            assertTrue(drawableName(slot).startsWith("dadonaranja0"))
        }
        assertTrue(drawableName(dados.findViewById(R.id.dadoRojoTirada1)).startsWith("dadorojo0"))

        // Removing one orange die leaves 2 and hides the third slot, index 2.
        click(dados, R.id.restaDadoNaranja)
        assertEquals("2", text(dados, R.id.numDadosNaranja))
        assertEquals(View.INVISIBLE, naranjas[2].visibility)

        click(dados, R.id.resetearDados)
        assertTrue(naranjas.all { it.visibility == View.INVISIBLE })
        assertEquals("0", text(dados, R.id.numDadosNaranja))
        assertEquals("0", text(dados, R.id.numDadosRojo))
    }

    @Test
    fun theRandomPickerDrawsAroundBansAndFixedScenarios() {
        val selector = open(3, SeleccionEscenarioRandom::class.java)
        // Rounds start at 1, so three plus presses give 4. Asalto and Blitz are banned and Masacre
        // is fixed, so three distinct drawn names are followed by "[Masacre]".
        click(selector, R.id.rondasuma, R.id.rondasuma, R.id.rondasuma, R.id.asaltoban, R.id.blitzban, R.id.massacre, R.id.obtenerescenariosrandom)
        assertEquals("4", text(selector, R.id.numeroderondas))
        val resultado = text(selector, R.id.espacioMostrarEscenarios)
        assertTrue(resultado, resultado.endsWith("[Masacre]"))
        // The drawn names are separated by four spaces, so empty pieces are dropped before
        // counting.
        val sorteados = resultado.removeSuffix("[Masacre]").split("    ").filter { it.isNotBlank() }
        assertEquals(3, sorteados.toSet().size)
        assertFalse(sorteados.any { it in listOf("Asalto", "Blitz", "Masacre") })
    }

    @Test
    fun bansAndFixedScenariosKeepTheRoundsPossible() {
        val selector = open(3, SeleccionEscenarioRandom::class.java)
        // Two plus presses set 3 rounds, and the nine bans still leave enough scenarios for 3.
        click(selector, R.id.rondasuma, R.id.rondasuma, R.id.asaltoban, R.id.conquistaban, R.id.reycolinaban,
            R.id.tierraquemadaban, R.id.massacreban, R.id.blitzban, R.id.capturarban, R.id.blancoban, R.id.witchban)
        assertEquals("3", text(selector, R.id.numeroderondas))
        // Two more bans lower the rounds to 1 and show a warning toast.
        click(selector, R.id.danzaban, R.id.brokenban)
        assertEquals("1", text(selector, R.id.numeroderondas))
        assertEquals("NO ES POSIBLE CALCULAR RONDAS CON TAN POCOS ESCENARIOS A ELEGIR", ShadowToast.getTextOfLatestToast())
        // With so few scenarios left, the plus button is refused and the rounds stay at 1.
        click(selector, R.id.rondasuma)
        assertEquals("1", text(selector, R.id.numeroderondas))

        // Fixing two scenarios raises the rounds to 2, including Witch, which was banned before.
        click(selector, R.id.puertafuego, R.id.witch)
        assertEquals("2", text(selector, R.id.numeroderondas))
        // Two minus presses stop at 1, below the two fixed scenarios, so drawing is refused with a
        // toast.
        click(selector, R.id.rondaresta, R.id.rondaresta, R.id.obtenerescenariosrandom)
        assertEquals("1", text(selector, R.id.numeroderondas))
        assertEquals("MÁS ESCENARIOS FIJOS SELECCIONADOS QUE RONDAS A JUGAR", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCounterKeepsPointsTurnsAndClocks() {
        val marcador = open(4, Marcador_PV_Frags::class.java)
        // Team A points are 0 + 1 + 1 - 1 = 1, and subtracting a frag from team B at 0 keeps 0.
        click(marcador, R.id.btn_mas_pv_team_a, R.id.btn_mas_pv_team_a, R.id.btn_menos_pv_team_a, R.id.btn_menos_frag_team_b)
        assertEquals("1", text(marcador, R.id.pv_team_a))
        assertEquals("0", text(marcador, R.id.frag_team_b))

        // The selected turn gets the green background resource and the others keep the grey one.
        click(marcador, R.id.btn_turno3)
        fun fondo(id: Int) = marcador.resources.getResourceEntryName(shadowOf(marcador.findViewById<View>(id).background).createdFromResId)
        assertEquals("fondo_boton_verde", fondo(R.id.btn_turno3))
        assertEquals("fondo_boton_gris", fondo(R.id.btn_turno1))

        // Parado, el reloj principal conserva su tiempo y al reanudarlo sigue desde ahí
        val reloj = marcador.findViewById<Chronometer>(R.id.chronometroView)
        // Start, 5 s, stop, 10 s, start again: it shows 00:05 because the stopped 10 s are not
        // added.
        click(marcador, R.id.btn_timerStartStop)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        click(marcador, R.id.btn_timerStartStop)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        click(marcador, R.id.btn_timerStartStop)
        assertEquals("00:05", reloj.text.toString())

        // Cada reloj de jugador cuenta solo sus turnos, los conserva en la pausa y Reset lo deja en cero
        val jugador1 = marcador.findViewById<Chronometer>(R.id.chronometroPlayer1)
        val jugador2 = marcador.findViewById<Chronometer>(R.id.chronometroPlayer2)
        fun pasan(segundos: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos))
        // No player clock runs yet, so these 42 s are counted by neither player.
        pasan(42)
        // Tapping a player's clock hands the turn to the other one, like a chess clock, so player
        // 2 counts the next 5 s.
        click(marcador, R.id.chronometroPlayer1)
        pasan(5)
        click(marcador, R.id.chronometroPlayer2)
        assertEquals("00:00", jugador1.text.toString())
        pasan(10)
        click(marcador, R.id.chronometroPlayer1)
        assertEquals("00:05", jugador2.text.toString())
        pasan(21)
        click(marcador, R.id.btn_pausaRonda)
        assertEquals("00:10", jugador1.text.toString())
        // Player 1 ran only its 10 s, and player 2 ran 5 + 21 = 26 s.
        assertEquals("00:26", jugador2.text.toString())
        pasan(30)
        click(marcador, R.id.chronometroPlayer1)
        // The 30 s in pause add nothing, so player 2 still reads 00:26.
        assertEquals("00:26", jugador2.text.toString())

        click(marcador, R.id.btn_timeReset)
        pasan(5)
        click(marcador, R.id.chronometroPlayer1)
        pasan(3)
        click(marcador, R.id.btn_pausaRonda)
        // After Reset, the 5 s before the tap are not counted, and player 2 shows only its 3 s.
        assertEquals("00:03", jugador2.text.toString())
    }
}
