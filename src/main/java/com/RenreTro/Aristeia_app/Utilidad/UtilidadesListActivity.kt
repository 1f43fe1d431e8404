/*
 * Single-fragment host screen that shows UtilidadListFragment as its content.
 */
package com.RenreTro.Aristeia_app.Utilidad

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class UtilidadesListActivity : SingleFragmentActivity() {
    public override fun createFragment(): Fragment {
        return UtilidadListFragment()
    }
}
