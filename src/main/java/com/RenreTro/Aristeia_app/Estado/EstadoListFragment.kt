/*
 * Shows every Estado from the shared EstadoList as a three-column grid of logos and, on a tap,
 * navigates through the Navigation component to the estado detail destination with the chosen id.
 * onCreateView finds the RecyclerView, gives it its grid layout and then calls updateUi, which
 * wraps the list in an EstadoAdapter. The adapter makes EstadoHolder rows and binds each one to
 * its Estado. Each holder listens for its own clicks and acts on the Estado it was last bound to.
 */
package com.RenreTro.Aristeia_app.Estado

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.R

class EstadoListFragment : Fragment() {
    private var mEstadosRecyclerView: RecyclerView? = null
    private var mAdapter: EstadoAdapter? = null
    lateinit var navController : NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_estados_list, container, false)
        mEstadosRecyclerView = view.findViewById<RecyclerView>(R.id.estados_recycler_view)
        // Three columns, so seven estados fill rows of three, three and one.
        mEstadosRecyclerView!!.layoutManager = GridLayoutManager(activity,3)
        // Must come after the RecyclerView lookup, since updateUi dereferences it with !!.
        updateUi()
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        return view
    }

    private fun updateUi() {
        val estadoList = EstadoList.get(requireActivity())
        val estados: List<Estado> = estadoList.estados
        mAdapter = EstadoAdapter(estados)
        mEstadosRecyclerView!!.adapter = mAdapter
    }

    private inner class EstadoHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_estados, parent, false)), View.OnClickListener {
        private val mEstadoImage: ImageView = itemView.findViewById(R.id.logoEstado)
        private var mEstado: Estado? = null
        override fun onClick(view: View) {
            // Found from the tapped view rather than from the fragment, and stored in the
            // fragment's lateinit property on every click.
            navController = Navigation.findNavController(view)
            // Relies on bind having run for this holder; the id goes as a string under the key
            // estadoElegido.
            val estadoId = mEstado!!.id.toString()
            val args = bundleOf("estadoElegido" to estadoId)
            navController.navigate(R.id.action_estadoListFragment_to_estadoFragment, args)
        }

        fun bind(estado: Estado) {
            mEstado = estado
            mEstadoImage.setImageResource(mEstado!!.logoEstado)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    private inner class EstadoAdapter (private val mEstados: List<Estado>) : RecyclerView.Adapter<EstadoHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstadoHolder {
            val layoutInflater = LayoutInflater.from(activity)
            return EstadoHolder(layoutInflater,parent)
        }

        override fun onBindViewHolder(holder: EstadoHolder, position: Int) {
            val estado = mEstados[position]
            holder.bind(estado)
        }

        override fun getItemCount(): Int {
            return mEstados.size
        }

    }
}
