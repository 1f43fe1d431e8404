/*
 * Shows one aristo's card images one at a time and lets swipes on the host container change them.
 * onCreate turns the "aristoElegido" argument into a UUID and loads that aristo from AristoList.
 * onCreateView puts the swipe listener on the container, shows card cartaActual and makes the bio
 * button navigate with the aristo's id. Horizontal swipes step cartaActual through aristoCartas
 * and wrap at both ends for five or six cards; vertical swipes switch to a neighbouring aristo
 * from AristoList and go back to card 0. onDestroyView removes the listener from the container.
 */
package com.RenreTro.Aristeia_app.Aristo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.RenreTro.Aristeia_app.R
import com.RenreTro.Aristeia_app.Varios.OnSwipeTouchListener

import java.util.UUID

class AristoFragment : Fragment() {

    /**
     * The aristo whose cards are on screen; vertical swipes replace it.
     */
    private var mAristo : Aristo? = null

    private var portadaAristo: ImageView? = null

    lateinit var aristoId: UUID
    /**
     * Tracks the aristo currently shown, so each vertical swipe looks for the neighbour of the
     * last one reached rather than of the first.
     */
    private lateinit var aristoIDGeneral: UUID

    private var textoInformativo: TextView? = null

    private  var aristoList: AristoList? = null
    private var bioButton: Button? = null
    lateinit var navController: NavController

    /**
     * Index into mAristo's aristoCartas of the card on screen; with five or six cards, each swipe
     * leaves it between 0 and size - 1.
     */
    internal var cartaActual = 0
    /**
     * The container that takes this screen's swipes while its view is shown.
     */
    private var contenedor: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.arguments
        // A missing or malformed argument makes UUID.fromString throw, so this screen needs the
        // argument that AristoActivity sets.
        aristoId = UUID.fromString(bundle?.getString("aristoElegido"))
        aristoIDGeneral = aristoId

        val aristoList = AristoList.get(requireActivity())
        mAristo = aristoList.getAristo(aristoId)


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // The listener goes on the parent container, not on the inflated view, and the !! throws
        // if the fragment has no container.
        touchListener(container!!)
        // Kept so onDestroyView can clear the same listener.
        contenedor = container

        val v = inflater.inflate(R.layout.fragment_generico_carta, container, false)

        portadaAristo = v.findViewById<ImageView>(R.id.imagenCarta)
        // aristoCartas must not be empty here. On return from the back stack the card left on
        // screen shows again.
        portadaAristo?.setImageResource(mAristo!!.aristoCartas[cartaActual])

        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(false)

        bioButton = v.findViewById<Button>(R.id.buttonBioAristo)
        bioButton!!.visibility = View.VISIBLE
        bioButton!!.isClickable = v.isClickable
        textoInformativo = v.findViewById<TextView>(R.id.textoInformativo)
        textoInformativo!!.setText(R.string.desplazarCartaaristo)

        bioButton!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                // Looked up at click time, when v is attached to a navigation host.
                navController = Navigation.findNavController(v)

                // Sends the id of the aristo now shown, which differs from aristoId after a
                // vertical swipe.
                val bundle = bundleOf("transfondoElegido" to mAristo!!.id.toString())
                navController.navigate(R.id.action_aristoFragment_to_transfondoFragment, bundle)
            }
        })

        return v
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The container outlives this view: without its listener, swipes on the next screen leave
        // this one alone.
        contenedor!!.setOnTouchListener(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun touchListener(imageView: View) {

        imageView.setOnTouchListener(object: OnSwipeTouchListener(activity) {

            override fun onSwipeRight() {

                // Swipe right steps back one card.
                cartaActual -= 1

                if (cartaActual == 0) {

                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])

                } else if (cartaActual == 1) {

                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[1])

                } else if (cartaActual == 2) {

                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[2])

                } else if (cartaActual == 3) {

                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[3])



                } else if (mAristo!!.aristoCartas.size == 5) {

                    // With five cards, stepping back from card 0 gives -1, which wraps to the last
                    // card, 4.
                    if (cartaActual == 4 || cartaActual < 0) {

                        cartaActual = 4

                        portadaAristo!!.setImageResource(mAristo!!.aristoCartas[4])

                    }

                } else {

                    portadaAristo!!.setImageResource(mAristo!!.aristoCartas[4])
                }


                // With six cards, stepping back from 0 gives -1: the branch above first shows card
                // 4, then this block sets cartaActual to 5 and shows card 5.
                if (mAristo!!.aristoCartas.size == 6) {

                    if (cartaActual == 5 || cartaActual < 0) {

                        cartaActual = 5

                        portadaAristo!!.setImageResource(mAristo!!.aristoCartas[5])
                    }
                }

            }

            override fun onSwipeLeft() {

                // Swipe left steps forward one card.
                cartaActual += 1

                if (mAristo!!.aristoCartas.size == 5) {

                    // With five cards, stepping forward from card 4 gives 5, which wraps to card
                    // 0.
                    if (cartaActual == 0 || cartaActual > 4) {

                        cartaActual = 0

                        portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])
                    }
                }

                if (mAristo!!.aristoCartas.size == 6) {

                    if (cartaActual == 0 || cartaActual > 5) {

                        cartaActual = 0

                        portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])
                    }
                }

                // Shows cards 1 to 5; card 0 after a wrap was already set by the blocks above.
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

            override fun onSwipeTop() {

                // Asks for the neighbour of the tracked id; activity!! throws if the fragment is
                // detached.
                mAristo = AristoList.get(activity!!).getAristoUp(aristoIDGeneral)
                // The new aristo starts at its first card, since the old index may not fit its
                // card list.
                cartaActual = 0
                portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])

                // Moves tracking to the new aristo, so the next vertical swipe starts from it.
                aristoIDGeneral = mAristo!!.id

            }

            override fun onSwipeBottom() {

                // Same steps as onSwipeTop, asking for the neighbour in the other direction.
                mAristo = AristoList.get(activity!!).getAristoDown(aristoIDGeneral)
                cartaActual = 0
                portadaAristo!!.setImageResource(mAristo!!.aristoCartas[0])

                aristoIDGeneral = mAristo!!.id

            }
        })
    }

}
