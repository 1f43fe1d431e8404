/*
 * Shows the HTML page bundled for one tournament mod in a WebView. The mod's id arrives as a
 * string argument under "modElegido" and is parsed back to a UUID. That UUID is looked up in the
 * shared ModsTorneoList singleton, and the found mod's name picks which asset file to load. The
 * list screen must supply that argument before this view is created.
 */
package com.RenreTro.Aristeia_app.ModTorneo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.R
import java.util.UUID

class ModsTorneoFragment : Fragment() {


    private var mModsTorneo: ModsTorneo? = null
    lateinit var modTorneoID: UUID
    private var modTorneoIDGeneral: UUID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The cast and the !! throw unless the host is an AppCompatActivity with an action bar.
        // The Up arrow is hidden on this screen.
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(false)
        //configuramos la entrada de datos para la variable id
        val id = arguments?.getString("modElegido")
        // A missing or malformed argument makes fromString throw, so the view is never built.
        modTorneoID = UUID.fromString(id)
        modTorneoIDGeneral = modTorneoID


        // Ids come from the names, so an id saved by an earlier process still matches.
        mModsTorneo = ModsTorneoList.get(requireActivity()).getModsTorneo(modTorneoID)


      //Creacion del fragmento que sea. En este se pone todo
        val view = inflater.inflate(R.layout.fragment_generico_visor_web_html, container, false)
        val visor = view.findViewById<WebView>(R.id.visorWebView)

            // The !! throws when no mod has the given id. Each branch must match a seeded name
            // character for character; for example, "Zlavin(Standar)" has no space. A name with no
            // branch leaves the viewer empty.
            when (mModsTorneo!!.modsTorneoNombre) {
                "Suazo (Open)" -> visor.loadUrl("file:///android_asset/mod_suazo.html")
                "Semy 3.0 (Open)" -> visor.loadUrl("file:///android_asset/mod_semy3.html")
                "Randy (Open)" -> visor.loadUrl("file:///android_asset/mod_randy.html")
                "Estadios (Standar)" -> visor.loadUrl("file:///android_asset/mod_estadios.html")
                "Semy (Open)" -> visor.loadUrl("file:///android_asset/mod_semy.html")
                "Finaly Boss/Semy 2.0 (Open)" -> visor.loadUrl("file:///android_asset/mod_finalboss.html")
                "Carano (Open)" -> visor.loadUrl("file:///android_asset/mod_carano.html")
                "Issel (Open)" -> visor.loadUrl("file:///android_asset/mod_issel.html")
                "Reina Koorie (Standar)" -> visor.loadUrl("file:///android_asset/mod_koorie.html")
                "Petiso (Standar)" -> visor.loadUrl("file:///android_asset/mod_petiso.html")
                "Zlavin(Standar)" -> visor.loadUrl("file:///android_asset/mod_zlavin.html")
                "Vassily (Open)" -> visor.loadUrl("file:///android_asset/mod_vassily.html")
                "Croepoek (Open)" -> visor.loadUrl("file:///android_asset/mod_croepoek.html")
            }

        return view
    }


}
