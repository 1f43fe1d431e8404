/*
 * Hosts SponsorListFragment as the single fragment of this screen, which shows the sponsor grid.
 */
package com.RenreTro.Aristeia_app.Sponsor

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class SponsorListActivity : SingleFragmentActivity(){
    override fun createFragment(): Fragment {
        return SponsorListFragment()
    }
}
