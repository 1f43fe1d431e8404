/*
 * Shows every sponsor as a logo in a two-column grid and opens the detail screen for the one
 * tapped. onCreateView sets up the RecyclerView and calls updateUi, which wraps the shared
 * SponsorList's list in a SponsorAdapter. The adapter creates SponsorHolder rows and binds each
 * one to the sponsor at its position. Each holder remembers the sponsor it was last bound to, so a
 * tap sends that sponsor's UUID through SponsorActivity.newIntent.
 */
package com.RenreTro.Aristeia_app.Sponsor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.R

class SponsorListFragment : Fragment() {

    private var mSponsorsReciclerView: RecyclerView? = null
    private var mAdapter: SponsorAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saveInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sponsor_list, container, false)
        mSponsorsReciclerView = view.findViewById<RecyclerView>(R.id.sponsors_recycler_view)
        // A span count of 2 lays the eight sponsors out as four rows of two.
        mSponsorsReciclerView!!.layoutManager = GridLayoutManager(activity, 2)

        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(false) //oculta el boton atrás
        // updateUi must run after the RecyclerView field is assigned above, because it sets the
        // adapter on that field.
        updateUi()
        return view
    }

    private fun updateUi() {
        // The adapter receives the same list object SponsorList holds, not a copy.
        val sponsorList = SponsorList[requireActivity()].sponsors
        mAdapter = SponsorAdapter(sponsorList)
        mSponsorsReciclerView!!.adapter = mAdapter
    }

    private inner class SponsorHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_sponsor, parent, false)), View.OnClickListener {
        private val mLogoSponsor: ImageView
        private var mSponsor: Sponsor? = null

        init {
            itemView.setOnClickListener(this)
            mLogoSponsor = itemView.findViewById(R.id.logoSponsor)
        }

        /**
         * bind sets mSponsor before the row is shown, so a tap reads the sponsor at the row's
         * current position even after the holder has been recycled.
         */
        override fun onClick(view: View) {
            val intent = SponsorActivity.newIntent(activity!!, mSponsor!!.id)
            startActivity(intent)
        }

        fun bind(sponsor: Sponsor) {
            mSponsor = sponsor
            mLogoSponsor.setImageResource(mSponsor!!.logoSponsor)
        }
    }

    private inner class SponsorAdapter(private val mSponsors: List<Sponsor>) : RecyclerView.Adapter<SponsorHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorHolder {
            val layoutInflater = LayoutInflater.from(activity)
            return SponsorHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: SponsorHolder, position: Int) {
            val sponsor = mSponsors[position]
            holder.bind(sponsor)
        }

        override fun getItemCount(): Int {
            return mSponsors.size
        }
    }

}
