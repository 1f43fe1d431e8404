package com.RenreTro.Aristeia_app.Aristo

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

/**
 * Hosts the full character list fragment.
 */
class AristosListActivity
    : SingleFragmentActivity()
{
    // Al ejecutar esta actividad me va a crear un fragmento, por lo que creo manualmente este método para esta clase
    override fun createFragment(): Fragment = AristosListFragment()

}
