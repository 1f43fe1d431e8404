/*
 * Opens a single-fragment screen for one aristo. newIntent stores the aristo's UUID as a
 * serializable extra. createFragment reads that extra back and passes it as text to AristoFragment
 * through the "aristoElegido" argument.
 */
package com.RenreTro.Aristeia_app.Aristo

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity

import java.util.UUID

class AristoActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The fragment reads the aristo from its "aristoElegido" argument, as text
        return AristoFragment().apply { arguments = bundleOf("aristoElegido" to intent.getSerializableExtra(EXTRA_ARISTO_ID).toString()) }
    }

    companion object {

        val EXTRA_ARISTO_ID = "com.example.dev.aristeia_app.aristo_id"

        fun newIntent(packageContext: Context, aristo_id: UUID): Intent {

            val intent = Intent(packageContext, AristoActivity::class.java)
            // UUID is Serializable, so this stores it as a serializable extra, which
            // createFragment reads back with getSerializableExtra.
            intent.putExtra(EXTRA_ARISTO_ID, aristo_id)

            return intent
        }
    }
}
