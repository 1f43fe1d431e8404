/*
 * Shows every scenario name from the shared EscenarioList as rows and opens the detail screen when
 * a row is tapped. onCreateView inflates the layout, sets up the RecyclerView, hides the action
 * bar's Up arrow and calls updateUi, which hands the singleton's list to an EscenarioAdapter. The
 * adapter creates holders and binds each one to the scenario at its position. Each holder keeps
 * its Escenario, so its click handler can send that scenario's id as a string argument named
 * escenarioElegido through the navigation action.
 */
package com.RenreTro.Aristeia_app.Escenario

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

class EscenarioListFragment : Fragment() {

    private var mEscenariosRecyclerView: RecyclerView? = null
    private var mAdapter: EscenarioAdapter? = null

    lateinit var navigation: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_escenarios_list, container, false)
        mEscenariosRecyclerView = view.findViewById<RecyclerView>(R.id.escenarios_recycler_view)
        // A span count of 1 lays the rows out as a single column.
        mEscenariosRecyclerView!!.layoutManager = GridLayoutManager(activity, 1)

        // The cast and the !! throw unless the host is an AppCompatActivity with a support action
        // bar.
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(false)
        updateUi()
        return view
    }


    private fun updateUi()
    {
        // Each call builds a new adapter around the singleton's list itself.
        val escenarios = EscenarioList[requireActivity()].escenarios
        mAdapter = EscenarioAdapter(escenarios)
        mEscenariosRecyclerView!!.adapter = mAdapter

    }


    private inner class EscenarioAdapter(private val mEscenarios: List<Escenario>) : RecyclerView.Adapter<EscenarioHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EscenarioHolder {
            val layoutInflater = LayoutInflater.from(activity)
            return EscenarioHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: EscenarioHolder, position: Int) {
            val escenario = mEscenarios[position]
            holder.bind(escenario)
        }

        override fun getItemCount(): Int {
            return mEscenarios.size
        }
    }

    private inner class EscenarioHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_escenario, parent, false)),
        View.OnClickListener {

        private val mNombreEscenario: TextView
        private var mEscenario: Escenario? = null

        override fun onClick(view: View) {

            navigation = Navigation.findNavController(view)

            // The !! relies on bind having set mEscenario before the row can be clicked.
            val escenarioAMandar = mEscenario!!.id.toString()
            val args = bundleOf("escenarioElegido" to escenarioAMandar)
            navigation.navigate(R.id.action_escenarioListFragment_to_escenarioFragment, args)

        }

        fun bind(escenario: Escenario) {
            mEscenario = escenario
            mNombreEscenario.text = mEscenario!!.nombreEscenario
        }

        init {
            itemView.setOnClickListener(this)
            mNombreEscenario = itemView.findViewById<TextView>(R.id.nombreEscenario)
        }
    }

}
