/*
 * Opens a single-fragment screen for one status, carrying its UUID from the caller's intent into
 * EstadoFragment's arguments.
 */
package com.RenreTro.Aristeia_app.Estado

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity
import java.util.UUID

class EstadoActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The fragment reads the estado from its "estadoElegido" argument, as text
        return EstadoFragment().apply { arguments = bundleOf("estadoElegido" to intent.getSerializableExtra(EXTRA_ESTADO_ID).toString()) }
    }

    companion object {

        val EXTRA_ESTADO_ID = "com.example.user.aristeia_app.estado_id"

        /**
         * Stores the UUID as a Serializable extra. createFragment turns it back into text, which
         * EstadoFragment parses with UUID.fromString, so start this screen through here.
         */
        fun newIntent(packageContext: Context, estado_id: UUID): Intent {
            val intent = Intent(packageContext, EstadoActivity::class.java)
            intent.putExtra(EXTRA_ESTADO_ID, estado_id)
            return intent
        }
    }
}
