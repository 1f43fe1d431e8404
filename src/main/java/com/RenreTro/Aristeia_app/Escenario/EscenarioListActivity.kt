/*
 * Supplies a new EscenarioListFragment whenever the SingleFragmentActivity base calls
 * createFragment.
 */
package com.RenreTro.Aristeia_app.Escenario

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class EscenarioListActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return EscenarioListFragment()
    }
}
