package com.RenreTro.Aristeia_app.Aristo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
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
import com.RenreTro.Aristeia_app.PantallaFiltrado
import com.RenreTro.Aristeia_app.R

class AristosListFragmentEasterEgg
    : Fragment()
{
    private var mAristosReciclerView: RecyclerView? = null
    private var mAdapter: AristoAdapter? = null

    private var hayFiltro = false

    lateinit var navController : NavController

    // Al crearse el fragmento indicamos que tiene su propio menú de opciones
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    // Cuando el SO quiera crear realmente la vista de esta parte de la app, este sería el método a llamar
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            saveInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_aristos_list, container, false)
        mAristosReciclerView = view.findViewById(R.id.aristos_recycler_view)
        // Four faces per row, so the four characters loaded in AristoListEasterEgg fill a single
        // row.
        mAristosReciclerView!!.layoutManager = GridLayoutManager(activity,4)
        // Must run after the recycler view is found, because updateUi dereferences it with !!.
        updateUi()

        var appCompatactivity : AppCompatActivity = activity as AppCompatActivity
        // Unlike the regular list, this one shows the up arrow. The cast and !! fail the same way
        // if the host lacks an AppCompatActivity action bar.
        appCompatactivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        return view
    }

    // Método para crear el menú de este fragmento
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_listado_aristo, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.filtradoAristo -> {
                // The filter screen opens as its own activity, outside the navigation graph.
                val intent = Intent(activity, PantallaFiltrado::class.java)
                startActivity(intent)
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Método para actualizar la llamada a la creación de la lista simple de personajes
    private fun updateUi() {
        // While hayFiltro is true, no adapter is set and the grid stays empty.
        if (!hayFiltro) {
            // Uses the separate AristoListEasterEgg list, not AristoList.
            val aristos = AristoListEasterEgg.get(requireActivity()).aristos
            mAdapter = AristoAdapter(aristos)
            mAristosReciclerView!!.adapter = mAdapter
        }
    }

    // Creación de la viewHolder personalizada, donde con el inner decimos que dicha clase puede estar englobada en otra
    // de forma "automática" podremos llamar a sus variables
    private inner class AristoHolder(inflater: LayoutInflater,parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_aristo, parent, false)), View.OnClickListener {
        private val mAristoFace: ImageView

        private var mAristo : Aristo? = null

        init {
            itemView.setOnClickListener(this)
            mAristoFace = itemView.findViewById(R.id.aristoFace)
        }

        override fun onClick(view: View) {
            // Finds the NavController hosting the clicked view. It throws if the view is not
            // inside a navigation host.
            navController = Navigation.findNavController(view)
            // The id travels as a string under "aristoElegido", and the receiving fragment must
            // read that key.
            var argumentos = bundleOf("aristoElegido" to mAristo!!.id.toString())
            // This action must exist in the graph hosting this fragment, or navigate throws.
            navController.navigate(R.id.action_aristosListFragmentEasterEgg_to_aristoFragmentEasterEgg,argumentos)
        }

        fun bind(unAristo: Aristo){
            mAristo = unAristo

            mAristoFace.setImageResource(unAristo.aristoFace)
        }

    }

    // Adaptador para la lista de todos los personajes
    private inner class AristoAdapter(private val mAristos: List<Aristo>) : RecyclerView.Adapter<AristoHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AristoHolder {
            val layoutInflater = LayoutInflater.from(activity)
            return AristoHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: AristoHolder, position: Int) {
            val aristo = mAristos[position]
            holder.bind(aristo)
        }

        override fun getItemCount(): Int {
            return mAristos.size
        }
    }



}
