/*
 * Hosts a single GuiaDeReferenciaFragment and builds the Intent that carries the chosen guide's
 * UUID under EXTRA_GUIAREFERENCIA_ID, which that fragment reads back in onCreate.
 */
package com.RenreTro.Aristeia_app.GuiaReferencia

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity
import java.util.UUID

class GuiaDeReferenciaActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = GuiaDeReferenciaFragment()

    companion object {
        val EXTRA_GUIAREFERENCIA_ID = "com.example.usuario.aristeia_app.referencia_id"
    fun newIntent(packageContext: Context, referencia_id: UUID): Intent {
        val intent = Intent(packageContext, GuiaDeReferenciaActivity::class.java)
        // UUID is Serializable, so this goes in as a serializable extra.
        intent.putExtra(EXTRA_GUIAREFERENCIA_ID, referencia_id)
        return intent
    }
    }
}
