/*
 * Lists the app's utility tools in a one-column RecyclerView and opens the matching screen when
 * one is tapped. onCreateView inflates the generic list layout, and updateUi then fetches the
 * shared UtilidadesList and wraps its items in UtilidadAdapter. The adapter creates UtilidadHolder
 * rows and binds each row to one Utilidad. The holder's click handler picks the target by
 * comparing the bound item's title to fixed strings.
 */
package com.RenreTro.Aristeia_app.Utilidad

import android.content.Intent
import android.net.Uri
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
import com.RenreTro.Aristeia_app.CombinacionDados.CombinacionDadosActivity
import com.RenreTro.Aristeia_app.LineaDeVision.LineaDeVision
import com.RenreTro.Aristeia_app.R
import com.RenreTro.Aristeia_app.Varios.DadoList
import com.RenreTro.Aristeia_app.Varios.Marcador_PV_Frags
import com.RenreTro.Aristeia_app.Varios.SeleccionEscenarioRandom

class UtilidadListFragment : Fragment(){
    private var mUtilidadesRecyclerView: RecyclerView? = null
    private var mAdapter: UtilidadAdapter? = null
    private var mToolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_generico_list, container, false)
        mUtilidadesRecyclerView = view.findViewById(R.id.layoutgenerico_recycler_view)
        // A span count of 1 makes the grid behave as a single vertical column.
        mUtilidadesRecyclerView!!.layoutManager = GridLayoutManager(activity, 1)

        val actionBar =
                (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(false)

        // updateUi uses mUtilidadesRecyclerView, so it must run after the view lookup above.
        updateUi()
        return view
    }

    /**
     * Builds a new adapter from the singleton list each time it runs. The adapter holds that same
     * list, so rows appear in the order UtilidadesList added them.
     */
    private fun updateUi(){
        val utilidadesList =
                UtilidadesList[requireActivity()]
        val utilidades = utilidadesList.utilidades
        mAdapter = UtilidadAdapter(utilidades)
        mUtilidadesRecyclerView!!.adapter = mAdapter
    }



    /**
     * This is an inner class so that onClick can call the fragment's startActivity and use its
     * context.
     */
    private inner class UtilidadHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_generico, parent, false)),
            View.OnClickListener {

        private val mNombreUtilidad: TextView = itemView.findViewById(R.id.item_generico_listitem)
        private var mUtilidad: Utilidad? = null

        /**
         * Dispatches on the title text, so each branch string must match a title set in
         * UtilidadesList exactly, and a title with no branch does nothing when tapped. For
         * example, tapping the row titled "Contador PVs y Frags" starts Marcador_PV_Frags. The !!
         * throws if the row is clicked before bind has run.
         */
        override fun onClick(v: View) {
            when (mUtilidad!!.tituloUtilidad) {
                "Resultado de Dados" -> {
                    val intentDado =
                            Intent(context, CombinacionDadosActivity::class.java)
                    startActivity(intentDado)
                }
                "Contador PVs y Frags" -> {
                    val intentPvFrag =
                            Intent(context, Marcador_PV_Frags::class.java)
                    startActivity(intentPvFrag)
                }
                "Dados Offline" -> {
                    val intentDadoOffline =
                            Intent(context, DadoList::class.java)
                    startActivity(intentDadoOffline)
                }
                "Dados Online" -> {
                    // This branch opens an external web page with ACTION_VIEW instead of starting
                    // an in-app activity.
                    val intentDadoOnline =
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://aristeiathegame.com/diceroller/index.html"))
                    startActivity(intentDadoOnline)
                }
                "Chequear Linea de Vision" -> {
                    val intentLv =
                            Intent(context, LineaDeVision::class.java)
                    startActivity(intentLv)
                }
                "Selector Random Escenarios" -> {
                    val intentSelRand =
                            Intent(context, SeleccionEscenarioRandom::class.java)
                    startActivity(intentSelRand)
                }
            }
        }
        /**
         * The listener is attached once per holder. Because holders are recycled, bind swaps
         * mUtilidad so that a click always acts on the row's current item.
         */
        init{
            itemView.setOnClickListener(this)
        }

        fun bind(utilidad: Utilidad){
            mUtilidad = utilidad
            mNombreUtilidad.text = utilidad.tituloUtilidad
        }
    }

    private inner class UtilidadAdapter(private val mUtilidades: List<Utilidad>) :
            RecyclerView.Adapter<UtilidadHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtilidadHolder {
            val layoutInflater = LayoutInflater.from(activity)
            return UtilidadHolder(layoutInflater, parent)
        }

        /**
         * position indexes straight into the list, which is valid because getItemCount reports
         * that list's size.
         */
        override fun onBindViewHolder(holder: UtilidadHolder, position: Int){
            val utilidad = mUtilidades[position]
            holder.bind(utilidad)
        }

        override fun getItemCount() = mUtilidades.size

    }
} // Fin de la clase
