/*
 * Activity that shows the hidden aristos' list by hosting AristosListFragmentEasterEgg as its only
 * fragment.
 */
package com.RenreTro.Aristeia_app.Aristo

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class AristosListActivityEasterEgg
    : SingleFragmentActivity()
{
    // Hosts the hidden aristos' list.
    override fun createFragment(): Fragment = AristosListFragmentEasterEgg()

}
