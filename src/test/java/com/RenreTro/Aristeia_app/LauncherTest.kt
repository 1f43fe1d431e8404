/*
 * Robolectric test of the home screen. It starts on the grid of 32 aristos with one bar showing.
 * Each menu item for a list section must move the nav graph to its destination. Each of the other
 * items must start its own activity, which also shows one bar.
 */
package com.RenreTro.Aristeia_app

import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.EquipoEvento.EquipoEventoListActivity
import com.RenreTro.Aristeia_app.GuiaReferencia.GuiaDeReferenciaListActivity
import com.RenreTro.Aristeia_app.Sponsor.SponsorListActivity
import com.RenreTro.Aristeia_app.Utilidad.UtilidadesListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun startsOnTheAristoGridAndItsMenuOpensEverySection() {
        val main = start(MainActivity::class.java)
        assertEquals(32, main.findViewById<RecyclerView>(R.id.aristos_recycler_view).adapter!!.itemCount)
        assertEquals(1, bars(main))

        val nav = navHost(main).navController
        // mapOf keeps insertion order, so menuAristos is tried last, after the graph has moved
        // away from its start destination.
        val destinations = mapOf(
            R.id.menuAristosOcultos to R.id.aristosListFragmentEasterEgg,
            R.id.menuEscenarios to R.id.escenarioListFragment,
            R.id.menuEstados to R.id.estadoListFragment,
            R.id.menuMazos to R.id.mazoCartasListFragment,
            R.id.menuModsTorneo to R.id.modsTorneoListFragment,
            R.id.menuAristos to R.id.aristosListFragment)
        for ((item, destination) in destinations) {
            shadowOf(main).clickMenuItem(item)
            idle()
            assertEquals(destination, nav.currentDestination!!.id)
        }

        val activities = mapOf(
            R.id.menuSponsors to SponsorListActivity::class.java,
            R.id.menuGuiaReferencia to GuiaDeReferenciaListActivity::class.java,
            R.id.menuUtilidades to UtilidadesListActivity::class.java,
            R.id.menuEquipos to EquipoEventoListActivity::class.java)
        for ((item, type) in activities) {
            shadowOf(main).clickMenuItem(item)
            assertEquals(1, bars(startNext(main, type)))
        }
    }
}
