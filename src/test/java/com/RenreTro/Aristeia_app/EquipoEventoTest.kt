/*
 * Robolectric tests of saving event teams. Each test opens the team list from the home menu and
 * creates a team through the pager screen. One test fills every field and saves, then checks the
 * saved row and the spinners of the reopened team. The other checks that an incomplete team is
 * refused with a toast, while the aristos already chosen are kept when the screen pauses.
 */
package com.RenreTro.Aristeia_app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.RenreTro.Aristeia_app.EquipoEvento.EquipoEventoList
import com.RenreTro.Aristeia_app.EquipoEvento.EquipoEventoListActivity
import com.RenreTro.Aristeia_app.EquipoEvento.EquipoEventoPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EquipoEventoTest {
    /**
     * Twelve aristo spinner ids. The first test sets them to positions 1 through 12 in this order,
     * so every value read back is distinct.
     */
    private val aristos = listOf(R.id.aristo81, R.id.aristo82, R.id.aristo83, R.id.aristo84, R.id.aristo85, R.id.aristo86,
        R.id.aristo87, R.id.aristo88, R.id.aristo41, R.id.aristo42, R.id.aristo43, R.id.aristo44)
    private val lista: EquipoEventoListActivity

    init {
        // Cada prueba abre su propia base de datos
        forget(EquipoEventoList::class.java)
        val main = start(MainActivity::class.java)
        shadowOf(main).clickMenuItem(R.id.menuEquipos)
        lista = startNext(main, EquipoEventoListActivity::class.java)
    }

    /** La página que el ViewPager muestra. */
    private fun pagina(pager: EquipoEventoPagerActivity): View {
        val viewPager = pager.findViewById<ViewPager>(R.id.equipoevento_view_pager)
        // FragmentPagerAdapter tags each page fragment as android:switcher plus the pager id and
        // item index, so the current item finds the page on screen; requireView fails if that page
        // has no view.
        return pager.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.equipoevento_view_pager}:${viewPager.currentItem}")!!.requireView()
    }

    @Test
    fun aTeamIsCreatedSavedListedAndReopened() {
        lista.findViewById<View>(R.id.botonGrabarEquipo).performClick()
        val controller = launchNext(lista, EquipoEventoPagerActivity::class.java)
        val equipo = pagina(controller.get())
        equipo.findViewById<EditText>(R.id.campoEvento).setText("Torneo de invierno")
        equipo.findViewById<View>(R.id.entradaFecha).performClick()
        idle()
        val fecha = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 2 is March and the field reads 05/03/2027 in
        // day/month/year form.
        fecha.updateDate(2027, 2, 5)
        fecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("05/03/2027", equipo.findViewById<TextView>(R.id.entradaFecha).text.toString())
        // Scenario position 2 is Conquista, as the saved row later shows.
        choose(equipo.findViewById(R.id.textoEleccionEscenario), 2)
        aristos.forEachIndexed { i, id -> choose(equipo.findViewById(id), i + 1) }

        equipo.findViewById<View>(R.id.botonGrabarEquipo).performClick()
        // The pager is paused before the list is read, since the team is expected to be stored
        // once the screen leaves the foreground.
        controller.pause()
        val guardados = startNext(controller.get(), EquipoEventoListActivity::class.java)
        val filas = guardados.findViewById<RecyclerView>(R.id.layoutgenerico_recycler_view)
        // Rows only exist after a layout pass; without one the holder lookup returns null.
        layOut(filas)
        val fila = filas.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Torneo de invierno", fila.findViewById<TextView>(R.id.textoNombreEvento).text.toString())
        assertEquals("Conquista", fila.findViewById<TextView>(R.id.textoEscenario).text.toString())
        assertEquals("05/03/2027", fila.findViewById<TextView>(R.id.textoFecha).text.toString())

        fila.performClick()
        val reabierto = pagina(startNext(guardados, EquipoEventoPagerActivity::class.java))
        // The reopened page restores the scenario at position 2 and the aristos at positions 1
        // through 12, exactly as chosen.
        assertEquals(2, reabierto.findViewById<Spinner>(R.id.textoEleccionEscenario).selectedItemPosition)
        assertEquals((1..12).toList(), aristos.map { reabierto.findViewById<Spinner>(it).selectedItemPosition })
    }

    @Test
    fun anIncompleteTeamIsNotSaved() {
        lista.findViewById<View>(R.id.botonGrabarEquipo).performClick()
        // The intent is kept before launching so it can reopen the pager on the same team later.
        val intent = shadowOf(lista).peekNextStartedActivity()
        val controller = launchNext(lista, EquipoEventoPagerActivity::class.java)
        val pager = controller.get()
        val equipo = pagina(pager)
        equipo.findViewById<View>(R.id.botonGrabarEquipo).performClick()
        // With no event name and no aristos, saving is refused with this message.
        assertEquals("Rellene Campos: Evento, y Listado Aristos", ShadowToast.getTextOfLatestToast())
        // Un aristo elegido aún sin nombre de evento se guarda al salir y sigue ahí al volver
        choose(equipo.findViewById(R.id.aristo81), 5)
        controller.pause()
        // A new pager activity built from the kept intent shows position 5, which proves the pause
        // stored the partial team.
        assertEquals(5, pagina(start(EquipoEventoPagerActivity::class.java, intent)).findViewById<Spinner>(R.id.aristo81).selectedItemPosition)
        // Con solo el nombre, el escenario y los demás aristos siguen en "-"
        equipo.findViewById<EditText>(R.id.campoEvento).setText("Torneo de invierno")
        equipo.findViewById<View>(R.id.botonGrabarEquipo).performClick()
        // A second toast appears and no activity starts, so a name alone is not enough to save.
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull(shadowOf(pager).nextStartedActivity)
    }
}
