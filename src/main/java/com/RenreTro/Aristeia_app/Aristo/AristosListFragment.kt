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

class AristosListFragment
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
        // Four faces per row.
        mAristosReciclerView!!.layoutManager = GridLayoutManager(activity,4)
        // Must run after the recycler view is found, because updateUi dereferences it with !!.
        updateUi()

        var appCompatactivity : AppCompatActivity = activity as AppCompatActivity
        // The up arrow is hidden on this list. The cast fails unless the host is an
        // AppCompatActivity, and a host without a support action bar throws here.
        appCompatactivity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)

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
            val aristos = AristoList.get(requireActivity()).aristos
            // The adapter keeps this list reference, so its size is read on each getItemCount.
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
            // mAristo is set in bind before the row can be clicked. The id travels as a string
            // under "aristoElegido", and the receiver must read that key and parse it back.
            var argumentos = bundleOf("aristoElegido" to mAristo!!.id.toString())
            navController.navigate(R.id.action_aristosListFragment_to_aristoFragment,argumentos)
        }

        fun bind(aristo: Aristo){
            mAristo = aristo

            mAristoFace.setImageResource(aristo.aristoFace)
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
