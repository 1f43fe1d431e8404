/*
 * Home activity whose single fragment is a NavHostFragment built from nav_graph. Its options menu
 * sends each item one of two ways: list sections navigate inside that graph, while sponsors, the
 * reference guide, utilities and event teams each start their own activity. The up arrow behaves
 * like back.
 */
package com.RenreTro.Aristeia_app

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.RenreTro.Aristeia_app.EquipoEvento.EquipoEventoListActivity
import com.RenreTro.Aristeia_app.GuiaReferencia.GuiaDeReferenciaListActivity
import com.RenreTro.Aristeia_app.Sponsor.SponsorListActivity
import com.RenreTro.Aristeia_app.Utilidad.UtilidadesListActivity
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

/**
 * Pantalla de inicio: aloja el grafo de navegación, que empieza en la lista de aristos, y su menú
 * abre cada sección.
 */
class MainActivity : SingleFragmentActivity() {

    /**
     * SingleFragmentActivity calls this only while the container is empty, so a recreated activity
     * keeps its existing host and back stack instead of building a new one.
     */
    override fun createFragment(): Fragment = NavHostFragment.create(R.xml.nav_graph)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The host is found through the container id that SingleFragmentActivity adds it to; the
        // cast fails if that container ever holds another fragment type.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        when (item.itemId) {
            R.id.menuAristos -> navController.navigate(R.id.aristosListFragment)
            R.id.menuAristosOcultos -> navController.navigate(R.id.aristosListFragmentEasterEgg)
            R.id.menuEscenarios -> navController.navigate(R.id.escenarioListFragment)
            R.id.menuEstados -> navController.navigate(R.id.estadoListFragment)
            R.id.menuMazos -> navController.navigate(R.id.mazoCartasListFragment)
            R.id.menuModsTorneo -> navController.navigate(R.id.modsTorneoListFragment)
            R.id.menuSponsors -> startActivity(Intent(this, SponsorListActivity::class.java))
            R.id.menuGuiaReferencia -> startActivity(Intent(this, GuiaDeReferenciaListActivity::class.java))
            R.id.menuUtilidades -> startActivity(Intent(this, UtilidadesListActivity::class.java))
            R.id.menuEquipos -> startActivity(Intent(this, EquipoEventoListActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        // Only handled items get here, because unknown ids already returned the superclass result.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // La flecha atrás de la barra vuelve como el botón atrás
        onBackPressed()
        return true
    }
}
