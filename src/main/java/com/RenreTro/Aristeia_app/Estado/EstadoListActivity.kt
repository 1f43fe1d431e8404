/*
 * Hosts a screen whose only content is a new EstadoListFragment, built in createFragment.
 */
package com.RenreTro.Aristeia_app.Estado

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class EstadoListActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return EstadoListFragment()
    }
}
