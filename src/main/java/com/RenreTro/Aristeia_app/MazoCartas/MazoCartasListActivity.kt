/*
 * Hosts MazoCartasListFragment as the only fragment of the deck list screen.
 */
package com.RenreTro.Aristeia_app.MazoCartas

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class MazoCartasListActivity: SingleFragmentActivity(){

    override fun createFragment(): Fragment{
        return MazoCartasListFragment()
    }

}
