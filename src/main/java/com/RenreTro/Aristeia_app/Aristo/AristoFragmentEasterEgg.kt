/*
 * Shows one card image at a time for an Aristo picked by UUID from the fragment arguments, taking
 * it from AristoListEasterEgg. Swipes are read on the container view. Left and right step through
 * that Aristo's five or six cards and wrap at the ends, while up and down switch to a neighbouring
 * Aristo and restart at its first card. cartaActual, mAristo and aristoIDGeneral are the state
 * those swipe callbacks share, and the listener is removed from the container when the view goes
 * away.
 */
package com.RenreTro.Aristeia_app.Aristo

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
import com.RenreTro.Aristeia_app.Varios.OnSwipeTouchListener

import java.util.UUID

class AristoFragmentEasterEgg: Fragment() {

    /**
     * Stays the Aristo given in the arguments, since swipes up and down never change it.
     */
    lateinit var aristoId: UUID
    /**
     * Tracks the Aristo on screen, so each vertical swipe asks for the neighbour of the one last
     * shown rather than of the first.
     */
    private lateinit var aristoIDGeneral: UUID
    private var mAristo: Aristo? = null
    private var aristoList: AristoListEasterEgg? = null
    private var portadaAristo: ImageView? = null
    private var bioButton: Button? = null
    private var textoInformativo: TextView? = null
    /**
     * Index into the shown Aristo's card list, which each swipe leaves between 0 and that list's
     * size minus one.
     */
    internal var cartaActual = 0
    /**
     * The container that takes this screen's swipes while its view is shown.
     */
    private var contenedor: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument must hold a UUID string, because a missing or malformed one makes
        // fromString throw here, before any view is built.
        aristoId = UUID.fromString(arguments?.getString("aristoElegido"))
        aristoIDGeneral = aristoId

        mAristo = AristoListEasterEgg.get(requireActivity()).getAristo(aristoId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Needs a non-null container, since swipes are caught on it and not on the inflated card
        // view.
        touchListener(container!!)
        contenedor = container

        val v = inflater.inflate(R.layout.fragment_generico_carta, container, false)

        portadaAristo = v.findViewById(R.id.imagenCarta)
        // Shows the card cartaActual points at: the first one, or on return the one left on screen.
        portadaAristo!!.setImageResource(mAristo!!.aristoCartas[cartaActual])

        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        bioButton = v.findViewById(R.id.buttonBioAristo)
        bioButton!!.visibility = View.VISIBLE
        bioButton!!.isClickable = v.isClickable
        bioButton!!.setOnClickListener {}

        textoInformativo = v.findViewById(R.id.textoInformativo)
        textoInformativo!!.setText(R.string.desplazarCartaaristo)


        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The container outlives this view: without its listener, swipes on the next screen leave
        // this one alone.
        contenedor!!.setOnTouchListener(null)
    }

    private  fun touchListener(imageView: View){

        imageView.setOnTouchListener(object : OnSwipeTouchListener(activity) {

            // Steps back one card and wraps from the first card to the last. For a five-card
            // Aristo at card 0, cartaActual drops to -1, so the size-5 branch sets it to 4 and
            // shows card 4. For a six-card Aristo, the check after this chain sets it to 5 and
            // shows card 5.
            override fun onSwipeRight() {
                cartaActual--
                if (cartaActual == 0) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])
                } else if (cartaActual == 1) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[1])
                } else if (cartaActual == 2) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[2])
                } else if (cartaActual == 3) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[3])
                } else if (mAristo!!.aristoCartas.size == 5 &&
                        (cartaActual == 4 || cartaActual < 0)
                    ) {
                        cartaActual = 4
                        portadaAristo!!.setImageResource(mAristo!!.aristoCartas[4])
                    } else if (mAristo!!.aristoCartas.size != 5){
                        portadaAristo!!.setImageResource(mAristo!!.aristoCartas[4])
                    }

                if (mAristo!!.aristoCartas.size == 6 && (cartaActual == 5 || cartaActual < 0)) {
                    cartaActual = 5
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[5])
                }
            }

            // Steps forward one card and wraps past the last one. A five-card Aristo at card 4
            // goes to 5, which is above 4, so it restarts at 0, and a six-card Aristo restarts
            // once the index passes 5.
            override fun onSwipeLeft() {
                cartaActual++
                if (mAristo!!.aristoCartas.size == 5 && (cartaActual == 0 || cartaActual > 4)) {
                    cartaActual = 0
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])
                }
                if (mAristo!!.aristoCartas.size == 6 && (cartaActual == 0 || cartaActual > 5)) {
                    cartaActual = 0
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])
                }
                // Once the index is in range, this chain shows the matching card, and index 0 has
                // already been shown by the wrap checks above.
                if (cartaActual == 1) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[1])
                } else if (cartaActual == 2) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[2])
                } else if (cartaActual == 3) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[3])
                } else if (cartaActual == 4) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[4])
                } else if (cartaActual == 5) {
                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[5])
                }

            }

            override fun onSwipeTop(){
                // Asks for the neighbour of the Aristo on screen, not of the one from the
                // arguments, so repeated swipes keep moving along the list.
                mAristo = AristoListEasterEgg.get(activity!!).getAristoUp(aristoIDGeneral)
                // Resets to the first card so the new Aristo never opens on an index left by the
                // previous one, which may have had more cards.
                cartaActual = 0
                portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])
                // Saved only after the image is set, so the next vertical swipe starts from this
                // Aristo.
                aristoIDGeneral = mAristo!!.id
            }

            override fun onSwipeBottom() {
                // Works like onSwipeTop but moves the other way, through getAristoDown.
                mAristo = AristoListEasterEgg.get(activity!!).getAristoDown(aristoIDGeneral)
                cartaActual = 0
                portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])
                aristoIDGeneral = mAristo!!.id


            }
        })

    }



}
