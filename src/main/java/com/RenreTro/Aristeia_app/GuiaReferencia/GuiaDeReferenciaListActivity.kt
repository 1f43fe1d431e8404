/*
 * Hosts the reference guide list by giving SingleFragmentActivity a new
 * GuiaDeReferenciaListFragment.
 */
package com.RenreTro.Aristeia_app.GuiaReferencia

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class GuiaDeReferenciaListActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = GuiaDeReferenciaListFragment()
}
