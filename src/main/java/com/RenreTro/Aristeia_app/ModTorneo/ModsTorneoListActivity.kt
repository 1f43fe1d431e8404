/*
 * Hosts a new ModsTorneoListFragment as the one fragment of a SingleFragmentActivity screen.
 */
package com.RenreTro.Aristeia_app.ModTorneo

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class ModsTorneoListActivity: SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return ModsTorneoListFragment()
    }
}
