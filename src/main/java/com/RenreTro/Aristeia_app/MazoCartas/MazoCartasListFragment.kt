/*
 * Shows the decks from the shared deck list as a one-column list of covers, each with its name in
 * upper case. onCreateView inflates the layout, hooks up the adapter through updateUi and hides
 * the Up button. The adapter creates holders and binds one deck to each row. Tapping a row
 * navigates to the deck screen and passes that deck's id as text.
 */
package com.RenreTro.Aristeia_app.MazoCartas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.R

class MazoCartasListFragment : Fragment(){
    lateinit var navController: NavController

    //Variables Globales:

    //Variable elemental para el RecyclerView
    private var mMazosCartasReciclerView: RecyclerView? = null
    private var mAdapter: MazoCartasAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ): View?{
        val view = inflater.inflate(R.layout.fragment_aristos_list, container, false)

        mMazosCartasReciclerView = view.findViewById<RecyclerView>(R.id.aristos_recycler_view)
        // A grid with a span of 1 places the rows in a single column.
        mMazosCartasReciclerView!!.layoutManager = GridLayoutManager(activity, 1)

        updateUi()
        /*
        El boton "back" de la interfaz no se muestra en esta pantalla
         */
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)


        return view
    }


    //Inicializo el mAdapter para su uso en el RecyclerView:
    private fun updateUi() {
        //Creo una lista de los mazos que quiero que salgan en el RecyclerView:
        val mazosCartas = MazoCartasList.get(requireActivity()).getMazosCartas()
        //Establezco el adaptador para poder trabajar con ella:
        mAdapter = MazoCartasAdapter(mazosCartas)
        // The adapter holds the singleton's own list, so rows appear in the order the decks were
        // created.
        mMazosCartasReciclerView!!.adapter = mAdapter
    }


    /**
     * Each row is inflated from list_item_mazoportada and acts as its own click listener.
     */
    private inner class MazoCartasHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_mazoportada, parent, false)), View.OnClickListener {

        private var mMazoCartas: MazoCartas? = null
        private val mMazoCartasPortada: ImageView

        private val mMazoCartasNombre: TextView

        init {
            itemView.setOnClickListener(this)
            mMazoCartasPortada = itemView.findViewById(R.id.list_item_portada)
            mMazoCartasNombre = itemView.findViewById(R.id.list_item_nombre)
        }

        /**
         * Depends on bind having run first, because mMazoCartas is only set there. The id is sent
         * as a string under the key "mazoElegido", and it can be turned back into a UUID for
         * MazoCartasList.getMazoCartas.
         */
        override fun onClick(view: View) {
            navController = Navigation.findNavController(view)


            var bundle = bundleOf("mazoElegido" to mMazoCartas!!.id.toString())

            navController.navigate(R.id.action_mazoCartasListFragment_to_mazoCartasFragment, bundle)

        }

        /**
         * Runs again each time a recycled holder is reused, which replaces the stored deck so that
         * a click follows the row on screen.
         */
        fun bind(mazoCartas: MazoCartas) {
            mMazoCartas = mazoCartas
            mMazoCartasPortada.setImageResource((mMazoCartas!!.mazoCartasPortada))


            // A null name stays null through the safe call, and the label then shows no text.
            var nombreDelMazo = mMazoCartas!!.mazoCartasNombre?.toUpperCase()

            mMazoCartasNombre.text = nombreDelMazo
        }

    }

    private inner class MazoCartasAdapter(private val mMazosCartas: List<MazoCartas>) :
        RecyclerView.Adapter<MazoCartasHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MazoCartasHolder {
            val layoutInflater = LayoutInflater.from(activity)
            return MazoCartasHolder(layoutInflater, parent)
        }

        /**
         * The position indexes straight into the list, within the count that getItemCount reports.
         */
        override fun onBindViewHolder(holder: MazoCartasHolder, position: Int) {
            val mazoCartas = mMazosCartas[position]
            holder.bind(mazoCartas)
        }

        override fun getItemCount(): Int {
            return mMazosCartas.size
        }

    }




}
