/*
 * Lists the tournament mods in a one-column RecyclerView and opens the chosen one's detail screen.
 * updateUi hands the shared ModsTorneoList list to an adapter, and the adapter binds each row's
 * holder to one mod by position. A tapped holder sends that mod's id as a string under
 * "modElegido" through the navigation action, and ModsTorneoFragment parses it back. Layouts and
 * view ids are shared with the scenario list screen.
 */
package com.RenreTro.Aristeia_app.ModTorneo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.R

class ModsTorneoListFragment: Fragment() {

    private var mModsTorneoRecyclerView: RecyclerView? = null
    private var mAdapter: ModsTorneoAdapter? = null

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_escenarios_list,container, false)
        mModsTorneoRecyclerView = view.findViewById(R.id.escenarios_recycler_view)
        // A span count of 1 gives a single column, so the grid behaves as a vertical list.
        mModsTorneoRecyclerView!!.setLayoutManager(GridLayoutManager(activity, 1))
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(false)

        updateUi()

        return view
    }


    private fun updateUi() {
        val modsTorneos = ModsTorneoList.get(requireActivity()).getModsTorneo()
        // The adapter holds the singleton's own list object, so rows follow that list's order and
        // size.
        mAdapter = ModsTorneoAdapter(modsTorneos)
        mModsTorneoRecyclerView!!.setAdapter(mAdapter)
    }



    private inner class ModsTorneoHolder(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_escenario, parent, false)), View.OnClickListener{

        private val mNombreModsTorneo: TextView

        /**
         * Set by bind; onClick relies on bind having run first.
         */
        private var mModsTorneo: ModsTorneo? = null


        init {
            itemView.setOnClickListener(this)


            mNombreModsTorneo = itemView.findViewById(R.id.nombreEscenario)

        }

        override fun onClick(view: View) {
            // The controller is looked up from the clicked row's view, so this fragment must sit
            // inside a navigation host for the lookup to succeed.
            navController= Navigation.findNavController(view)
            // The destination turns this string back into a UUID with UUID.fromString.
            val id = mModsTorneo!!.id.toString()
            val args = bundleOf("modElegido" to id)

            //pasamos el id del mod elegido al nuevo fragment
            navController.navigate(R.id.action_modsTorneoListFragment_to_modsTorneoFragment, args)



        }

        fun bind(modsTorneo: ModsTorneo) {
            mModsTorneo = modsTorneo
            mNombreModsTorneo.text = modsTorneo.modsTorneoNombre


        }


    }



    private inner class ModsTorneoAdapter(private val mModsTorneo: MutableList<ModsTorneo>)
        : RecyclerView.Adapter<ModsTorneoHolder>() {

        //aqui basicamente cogemos el layout y hacemos la inyección de datos
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModsTorneoHolder {

            //LayoutInflater ayuda adisgregar una interfesa XML
            val inflater = LayoutInflater.from(activity)
            // Each holder inflates its own row layout in its constructor, using parent only for
            // layout params and not attaching to it.
            return ModsTorneoHolder(inflater, parent)
        }
        override fun onBindViewHolder(holder: ModsTorneoHolder, position: Int) {
            val modsTorneo: ModsTorneo = mModsTorneo[position]
            holder.bind(modsTorneo)
        }
        override fun getItemCount(): Int {
            return mModsTorneo.size
        }
    }


}
