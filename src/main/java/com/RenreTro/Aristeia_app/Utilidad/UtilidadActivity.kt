/*
 * Single-fragment host screen whose createFragment supplies an EscenarioFragment as its only
 * content.
 */
package com.RenreTro.Aristeia_app.Utilidad

import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Escenario.EscenarioFragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

class UtilidadActivity : SingleFragmentActivity(){
    override fun createFragment(): Fragment{
        return EscenarioFragment()
    }
}
