/*
 * Shows the image of one reference guide in full, with its own toolbar as the action bar. onCreate
 * takes the UUID from the host activity's Intent and looks the guide up in the shared
 * GuiaDeReferenciaList. onCreateView then sets the image, so the lookup must have found a match by
 * then.
 */
package com.RenreTro.Aristeia_app.GuiaReferencia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.R
import java.util.UUID

class GuiaDeReferenciaFragment : Fragment() {
    private var mReferencia: GuiaDeReferencia? = null
    private var referencia: ImageView? = null
    private var mToolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must be started through newIntent; without the extra, the cast to UUID
        // throws.
        val referenciaId = requireActivity().intent.getSerializableExtra(GuiaDeReferenciaActivity.EXTRA_GUIAREFERENCIA_ID) as UUID
        // Ids come from the names, so an id from an earlier process still finds its guide.
        mReferencia = GuiaDeReferenciaList.get(requireActivity()).getGuiaDeReferencia(referenciaId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_refereciaguia, container, false)
        referencia = view.findViewById<ImageView>(R.id.referenciasGuia)
        referencia!!.setImageResource(mReferencia!!.imagenReferencia)
        mToolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(mToolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        return view
    }
}
