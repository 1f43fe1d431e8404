/*
 * Shows one deck's card images in a single ImageView and lets the user swipe through them.
 * onCreate loads the deck named by the "mazoElegido" argument, and onCreateView reads it, so the
 * two must run in that order. onCreateView puts a swipe listener on the parent container, and
 * onDestroyView removes it. The four swipe handlers all read and write the same fields:
 * mMazoCartas, cartaActual and mazoCartasIDGeneral. Horizontal swipes step the card index through
 * 0 to 9 and wrap at both ends, while vertical swipes replace the deck and go back to its cover.
 */
package com.RenreTro.Aristeia_app.MazoCartas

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

class MazoCartasFragment : Fragment() {


    private var mMazoCartas: MazoCartas? = null
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mazoId: UUID
    private var mazoCartasIDGeneral: UUID? = null
    private var mazoCartasList: MazoCartasList? = null
    private var portadaMazoCartas: ImageView? = null
    private var bioButton: Button? = null
    private var textoInformativo: TextView? = null
    /**
     * Index of the card on screen, kept between 0 and 9 by the swipe handlers. It is a fragment
     * field, so it keeps its value when the view is created again.
     */
    internal var cartaActual: Int = 0
    /**
     * The container that takes this screen's swipes while its view is shown.
     */
    private var contenedor: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "mazoElegido" argument must hold a UUID in string form, such as a MazoCartas id.
        mazoId = UUID.fromString(arguments?.getString("mazoElegido"))
        // Id of the deck currently shown, used by the vertical swipes
        mazoCartasIDGeneral = mazoId
        val list = MazoCartasList.get(requireActivity())
        mMazoCartas = list.getMazoCartas(mazoId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Assumes a non-null container: the swipes are caught on the parent container, not on the
        // inflated card view.
        touchListener(container!!)
        contenedor = container



        val v = inflater.inflate(R.layout.fragment_generico_carta, container, false)

        portadaMazoCartas = v.findViewById<ImageView>(R.id.imagenCarta)
        // Each deck needs at least ten card images: index 0 is the cover shown first, and the
        // swipes reach up to index 9. On return the card left on screen shows again.
        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[cartaActual])
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        // Hides the up arrow while this screen is shown.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        bioButton = v.findViewById<Button>(R.id.buttonBioAristo)
        bioButton!!.visibility = View.INVISIBLE
        // The button is hidden and its click listener is empty, so tapping it does nothing here.
        bioButton!!.isClickable = v.isClickable
        textoInformativo = v.findViewById<TextView>(R.id.textoInformativo)
        textoInformativo!!.setText(R.string.desplazarCartaaristo)

        bioButton!!.setOnClickListener { _ ->

        }

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The container outlives this view: without its listener, swipes on the next screen leave
        // this one alone.
        contenedor!!.setOnTouchListener(null)
    }

    private fun touchListener(v: View) {
        // Each handler below changes only the image in portadaMazoCartas, so a swipe never
        // inflates a new view.
        v.setOnTouchListener(object : OnSwipeTouchListener(activity) {

            override fun onSwipeRight() {
                // Steps back one card, with a wrap at the start: from 0 the index becomes -1,
                // which falls to the last branch, is set to 9 and shows card 9.
                cartaActual = cartaActual - 1
                if (cartaActual == 0) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[0])
                } else if (cartaActual == 1) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[1])
                } else if (cartaActual == 2) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[2])
                } else if (cartaActual == 3) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[3])
                } else if (cartaActual == 4) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[4])
                } else if (cartaActual == 5) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[5])
                } else if (cartaActual == 6) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[6])
                } else if (cartaActual == 7) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[7])
                } else if (cartaActual == 8) {
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[8])
                } else if (cartaActual == 9 || cartaActual < 0) {
                    cartaActual = 9
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[9])
                }

            }

            override fun onSwipeLeft() {
                // Steps forward one card, with a wrap at the end: from 9 the index becomes 10,
                // fails the <= 9 test, and the else branch sets it to 0 and shows the cover.
                cartaActual = cartaActual + 1
                if (cartaActual != 0 && cartaActual <= 9) {
                    if (cartaActual == 1) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[1])
                    } else if (cartaActual == 2) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[2])
                    } else if (cartaActual == 3) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[3])
                    } else if (cartaActual == 4) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[4])
                    } else if (cartaActual == 5) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[5])
                    } else if (cartaActual == 6) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[6])
                    } else if (cartaActual == 7) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[7])
                    } else if (cartaActual == 8) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[8])
                    } else if (cartaActual == 9) {
                        portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[9])
                    }
                } else {
                    cartaActual = 0
                    portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[0])
                }
            }

            override fun onSwipeTop() {

                // Needs the fragment to be attached to an activity when the swipe arrives.
                val list = MazoCartasList.get(activity!!)
                // The neighbouring deck is looked up from the id of the deck now shown. That id is
                // only replaced afterwards, so the next swipe starts from the new deck.
                mMazoCartas = list.getMazoCartasUp(mazoCartasIDGeneral!!)
                // A new deck always opens on its cover, whatever card the last deck was on.
                cartaActual = 0
                portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[0])
                mazoCartasIDGeneral = mMazoCartas!!.id

            }

            override fun onSwipeBottom() {
                val list = MazoCartasList.get(activity!!)
                // Same steps as onSwipeTop, but with getMazoCartasDown. Because the id comes from
                // the deck's name, swiping back finds the same deck again.
                mMazoCartas = list.getMazoCartasDown(mazoCartasIDGeneral!!)
                cartaActual = 0
                portadaMazoCartas!!.setImageResource(mMazoCartas!!.mazoCartasCartas[0])
                mazoCartasIDGeneral = mMazoCartas!!.id

            }


        })
    }


}
