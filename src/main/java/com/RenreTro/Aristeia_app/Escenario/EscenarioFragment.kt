/*
 * Looks up a scenario by the id it receives as a string argument, then shows that scenario's
 * description drawable and name in the generic card layout. onCreate resolves the scenario before
 * onCreateView reads it, so building the view depends on that lookup having found one.
 */
package com.RenreTro.Aristeia_app.Escenario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.R
import java.util.UUID

/**
 * Muestra la imagen de la descripción del escenario elegido en la lista, y su nombre.
 */
class EscenarioFragment : Fragment() {

    private var mEscenario: Escenario? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UUID.fromString throws if the argument is missing or malformed. The string has to be an
        // Escenario.id, which is built from the scenario's name with nameUUIDFromBytes.
        val escenarioId = UUID.fromString(arguments?.getString("escenarioElegido"))
        mEscenario = EscenarioList[requireActivity()].getEscenario(escenarioId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_generico_carta, container, false)
        // The !! fails here if no scenario matched the id in onCreate.
        view.findViewById<ImageView>(R.id.imagenCarta).setImageResource(mEscenario!!.descripcionEscenario)
        view.findViewById<TextView>(R.id.textoInformativo).text = mEscenario!!.nombreEscenario
        // The shared card layout has a bio button that scenarios do not use, so it is hidden with
        // GONE and takes no space.
        view.findViewById<Button>(R.id.buttonBioAristo).visibility = View.GONE
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        return view
    }
}
