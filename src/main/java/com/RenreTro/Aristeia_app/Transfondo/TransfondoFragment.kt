/*
 * Shows the background story of one Aristo in a WebView. All the work happens in onCreateView. It
 * reads the Aristo's UUID from the fragment arguments and looks the Aristo up in AristoList. It
 * then inflates the generic web viewer layout and loads the bundled HTML asset chosen by the
 * Aristo's name. The arguments must therefore be set before the fragment's view is created.
 */
package com.RenreTro.Aristeia_app.Transfondo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.Aristo.Aristo
import com.RenreTro.Aristeia_app.Aristo.AristoList
import com.RenreTro.Aristeia_app.R
import java.util.UUID

class TransfondoFragment : Fragment() {

    private var mWebView: WebView? = null


    private var mAristo: Aristo? = null
    lateinit var transfondoID: UUID
    private var transfondoIDGeneral: UUID? = null
    private var portadaAristo: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Both !! operators throw if the host is not an AppCompatActivity with a support action
        // bar. The up arrow is hidden while this screen shows.
        val actionBar =
                (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(false)


        // El UUID del Aristo cuyo trasfondo se muestra llega en los argumentos
        val transfondoSelec = arguments?.getString("transfondoElegido")


        // fromString throws if the argument is missing or is not a valid UUID string, so callers
        // must pass an Aristo id under the key transfondoElegido.
        transfondoID = UUID.fromString(transfondoSelec)
        transfondoIDGeneral = transfondoID
        // If this lookup yields null, the !! in the when below throws.
        mAristo = AristoList.get(requireActivity()).getAristo(transfondoID)

        val view = inflater.inflate(R.layout.fragment_generico_visor_web_html, container, false)
        // The WebView is found by id in the inflated layout, so that layout must contain
        // visorWebView.
        mWebView = view.findViewById(R.id.visorWebView)

        // Maps each internal Aristo name to its asset file; for example, aristoNombre "wild_bill"
        // loads bio_wildbill.html from the assets folder. Keys and file names do not always match
        // (ball8 uses bio_bola8 and valkyrie uses bio_valkiria), so a new Aristo needs both an
        // entry here and its asset. There is no else branch, so an unknown name leaves the WebView
        // empty.
        when (mAristo!!.aristoNombre) {
            "wild_bill" -> mWebView!!.loadUrl("file:///android_asset/bio_wildbill.html")
            "eclypse" -> mWebView!!.loadUrl("file:///android_asset/bio_eclypse.html")
            "valkyrie" -> mWebView!!.loadUrl("file:///android_asset/bio_valkiria.html")
            "hexx3r" -> mWebView!!.loadUrl("file:///android_asset/bio_hexx3r.html")
            "laxmee" -> mWebView!!.loadUrl("file:///android_asset/bio_laxmee.html")
            "hippolyta" -> mWebView!!.loadUrl("file:///android_asset/bio_hippolyta.html")
            "oberon" -> mWebView!!.loadUrl("file:///android_asset/bio_oberon.html")
            "shonacarano" -> mWebView!!.loadUrl("file:///android_asset/bio_shonacarano.html")
            "fiddler" -> mWebView!!.loadUrl("file:///android_asset/bio_fiddler.html")
            "parvati" -> mWebView!!.loadUrl("file:///android_asset/bio_parvati.html")
            "axl_steel" -> mWebView!!.loadUrl("file:///android_asset/bio_axl_steel.html")
            "moonchild" -> mWebView!!.loadUrl("file:///android_asset/bio_moonchild.html")
            "hammerhead" -> mWebView!!.loadUrl("file:///android_asset/bio_hammerhead.html")
            "reinakoorie" -> mWebView!!.loadUrl("file:///android_asset/bio_reinakoorie.html")
            "bachman" -> mWebView!!.loadUrl("file:///android_asset/bio_bachman.html")
            "dart" -> mWebView!!.loadUrl("file:///android_asset/bio_dart.html")
            "gaia" -> mWebView!!.loadUrl("file:///android_asset/bio_gaia.html")
            "gata" -> mWebView!!.loadUrl("file:///android_asset/bio_gata.html")
            "hannibal" -> mWebView!!.loadUrl("file:///android_asset/bio_hannibal.html")
            "leigong" -> mWebView!!.loadUrl("file:///android_asset/bio_leigong.html")
            "ball8" -> mWebView!!.loadUrl("file:///android_asset/bio_bola8.html")
            "bixie" -> mWebView!!.loadUrl("file:///android_asset/bio_bixie.html")
            "kozmo" -> mWebView!!.loadUrl("file:///android_asset/bio_kozmo.html")
            "lunah" -> mWebView!!.loadUrl("file:///android_asset/bio_lunah.html")
            "prysm" -> mWebView!!.loadUrl("file:///android_asset/bio_prysm.html")
            "taowu" -> mWebView!!.loadUrl("file:///android_asset/bio_taowu.html")
            "massacre" -> mWebView!!.loadUrl("file:///android_asset/bio_massacre.html")
            "finalboss" -> mWebView!!.loadUrl("file:///android_asset/bio_finalboss.html")
            "mushashi" -> mWebView!!.loadUrl("file:///android_asset/bio_mushashi.html")
            "maximus" -> mWebView!!.loadUrl("file:///android_asset/bio_maximus.html")
            "mendoza" -> mWebView!!.loadUrl("file:///android_asset/bio_mendoza.html")
            "murtair" -> mWebView!!.loadUrl("file:///android_asset/bio_murtair.html")
        }


        // The returned view is the inflated layout holding the WebView, which goes on loading the
        // page by itself after loadUrl.
        return view
    }
}
