package com.RenreTro.Aristeia_app.Aristo

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class AristosListActivityEasterEgg
    : SingleFragmentActivity()
{
    // Hosts AristosListFragment, not AristosListFragmentEasterEgg.
    override fun createFragment(): Fragment = AristosListFragment()

}
