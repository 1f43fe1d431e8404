/*
 * Shows one sponsor's details. onCreate reads the sponsor UUID from the hosting activity's Intent
 * and looks that sponsor up in the shared SponsorList. onCreateView then fills the three text
 * fields and the logo from it, and installs the layout's toolbar as the action bar. The order
 * matters: onCreate runs before onCreateView, and the view code relies on mSponsor having been set
 * there.
 */
package com.RenreTro.Aristeia_app.Sponsor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.R
import java.util.UUID

class SponsorFragment : Fragment(){

    private var mSponsor: Sponsor? = null
    private var mToolbar: Toolbar? = null
    private var accionSponsor: TextView? = null
    private var descripcionSponsor: TextView? = null
    private var obtenerSponsor: TextView? = null
    private var logoSponsor: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must have been started through SponsorActivity.newIntent, which stores this
        // key; without that extra the cast to UUID throws.
        val sponsor_id = requireActivity().intent.getSerializableExtra(SponsorActivity.EXTRA_SPONSOR_ID) as UUID
        mSponsor = SponsorList.get(requireActivity()).getSponsor(sponsor_id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sponsor, container, false)
        descripcionSponsor = view.findViewById<TextView>(R.id.descripcionSponsor)
        descripcionSponsor!!.text = mSponsor!!.descripcionSponsor
        accionSponsor = view.findViewById<TextView>(R.id.accionSponsor)
        accionSponsor!!.text = mSponsor!!.accionSponsor
        obtenerSponsor = view.findViewById<TextView>(R.id.obtenerSponsor)
        obtenerSponsor!!.text = mSponsor!!.obtenerSponsor
        logoSponsor = view.findViewById<ImageView>(R.id.logoSponsor)
        // logoSponsor holds a drawable resource id set in SponsorList, so it can go straight to
        // setImageResource.
        logoSponsor!!.setImageResource(mSponsor!!.logoSponsor)

        mToolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(mToolbar)
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(false) //oculta el boton atrás
        return view
    }

}
