/*
 * Lists the names of the reference guides from the shared GuiaDeReferenciaList in a single column
 * and opens GuiaDeReferenciaActivity for the one tapped. onCreateView sets up the RecyclerView and
 * its layout manager, then updateUi hands the list to the adapter, whose holders show each name in
 * a TextView. A click passes the bound guide's UUID through GuiaDeReferenciaActivity.newIntent,
 * and the detail screen looks the guide up again by that id.
 */
package com.RenreTro.Aristeia_app.GuiaReferencia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.R

class GuiaDeReferenciaListFragment : Fragment() {
    private var mToolbar: Toolbar? = null
    private var mGuiaDeReferenciaRecyclerView: RecyclerView? = null
    private var mAdapter: GuiaDeReferenciaCorvusAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_generico_list, container, false)
        mGuiaDeReferenciaRecyclerView = view.findViewById<RecyclerView>(R.id.layoutgenerico_recycler_view)
        // A span count of one makes the grid a plain list: four guides give four rows.
        mGuiaDeReferenciaRecyclerView!!.layoutManager = GridLayoutManager(activity,1)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        updateUi()
        return view
    }

    private inner class GuiaDeReferenciaHolder (inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_generico, parent, false)), View.OnClickListener {
        private var mGuiaDeReferencia: GuiaDeReferencia? = null
        private val mReferenciaGuia: TextView
        override fun onClick(view: View) {
            // Uses whichever guide was last bound to this holder, since the listener is set once
            // in init and bind only swaps the field.
            val intent = GuiaDeReferenciaActivity.newIntent(activity!!, mGuiaDeReferencia!!.id)
            startActivity(intent)
        }

        fun bind(guiaDeReferencia: GuiaDeReferencia) {
            mGuiaDeReferencia = guiaDeReferencia
            mReferenciaGuia.text = mGuiaDeReferencia!!.referenciaGuia
        }

        /**
         * Runs after the property initializers, and is where the val mReferenciaGuia gets its one
         * required assignment.
         */
        init {
            itemView.setOnClickListener(this)
            mReferenciaGuia = itemView.findViewById(R.id.item_generico_listitem)
        }
    }

    private inner class GuiaDeReferenciaCorvusAdapter (private val mGuiaDeReferencia: List<GuiaDeReferencia>) : RecyclerView.Adapter<GuiaDeReferenciaHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuiaDeReferenciaHolder {
            val layoutInflater = LayoutInflater.from(activity)
            return GuiaDeReferenciaHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: GuiaDeReferenciaHolder, position: Int) {
            val guiaDeReferencia = mGuiaDeReferencia[position]
            holder.bind(guiaDeReferencia)
        }

        override fun getItemCount(): Int = mGuiaDeReferencia.size

    }
    private fun updateUi() {
        val referenciaList = GuiaDeReferenciaList[requireActivity()]
        val referencia: List<GuiaDeReferencia> = referenciaList.guiaDeReferencia
        mAdapter = GuiaDeReferenciaCorvusAdapter(referencia)
        mGuiaDeReferenciaRecyclerView!!.adapter = mAdapter
    }
}
