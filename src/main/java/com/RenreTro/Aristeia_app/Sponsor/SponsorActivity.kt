/*
 * Opens a screen hosting one SponsorFragment; newIntent builds the Intent that carries the chosen
 * sponsor's UUID to it.
 */
package com.RenreTro.Aristeia_app.Sponsor

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity
import java.util.UUID

class SponsorActivity : SingleFragmentActivity(){

    override fun createFragment(): Fragment {
        return SponsorFragment()
    }

    companion object {
        val EXTRA_SPONSOR_ID = "com.example.devuser.aristeia_app.sponsor_id"

        fun newIntent(packageContext: Context, sponsor_id: UUID): Intent {
            val intent = Intent(packageContext, SponsorActivity::class.java)
            // UUID is Serializable, so SponsorFragment reads it back with getSerializableExtra
            // under this same key.
            intent.putExtra(EXTRA_SPONSOR_ID, sponsor_id)
            return intent
        }
    }
}
