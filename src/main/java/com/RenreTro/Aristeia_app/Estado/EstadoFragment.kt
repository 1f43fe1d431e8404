/*
 * Shows one status card full-screen and lets the user swipe through thirteen cards in a fixed
 * order. onCreate turns the UUID text argument into an Estado from the shared EstadoList.
 * onCreateView shows that status's own card and sets the starting index from its name. The swipe
 * listener then moves estadoActual and loads the card from Estado.getArrayEstados. The listener
 * sits on the parent container rather than on the inflated view, so onDestroyView has to clear it.
 */
package com.RenreTro.Aristeia_app.Estado

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.R
import com.RenreTro.Aristeia_app.Varios.OnSwipeTouchListener
import java.util.UUID

class EstadoFragment : Fragment() {

    private var mEstado : Estado? = null
    lateinit var estadoId: UUID
    private lateinit var estadoIDGeneral : UUID
    private var estadoImagen: ImageView? = null
    /**
     * Index into getArrayEstados of the card on screen, kept between 0 and 12 by the swipe
     * handlers.
     */
    private var estadoActual = 0
    private var mToolbar: Toolbar? = null
    private var textoInformativo: TextView? = null
    /**
     * The container that takes this screen's swipes while its view is shown.
     */
    private var contenedor: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs the argument set by EstadoActivity; a missing or malformed value makes fromString
        // throw.
        estadoId = UUID.fromString(arguments?.getString("estadoElegido"))
        estadoIDGeneral = estadoId

        // Null when no listed status has this id, and onCreateView then throws at mEstado!!.
        mEstado = EstadoList.get(requireActivity()).getEstado(estadoId)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Swipes are caught on the container the fragment is placed in, so a null container throws
        // here.
        touchListener(container!!)
        contenedor = container

        val v = inflater.inflate(R.layout.fragment_generico_carta, container, false)

        estadoImagen = v.findViewById<ImageView>(R.id.imagenCarta)

        // The first image comes from imagenEstados, looked up by name in EstadoList, not from
        // getArrayEstados, so a silenciado card is set only here, since the array lacks it.
        estadoImagen!!.setImageResource(mEstado!!.imagenEstados)

        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        // Sets the starting index so the first swipe goes to a neighbour of the card shown. For
        // silenciado the start is 0, so a left swipe shows cegado at 1 and a right swipe wraps to
        // secuaz at 12.
        estadoActual = chequeoEstadoActual()

        textoInformativo = v.findViewById<TextView>(R.id.textoInformativo)
        textoInformativo!!.setText(R.string.desplazarCartEstado)

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The container outlives this view: without its listener, swipes on the next screen leave
        // this one alone.
        contenedor!!.setOnTouchListener(null)
    }

    /**
     * Installs on vistaImagen, which onCreateView passes as the container, a listener that changes
     * estadoActual and estadoImagen of this fragment.
     */
    private fun touchListener(vistaImagen: View){
        vistaImagen.setOnTouchListener(object: OnSwipeTouchListener(activity) {


            // Each branch shows getArrayEstados(estadoActual) after the step, and past 12 the
            // index wraps: from 12, +1 gives 13, which is reset to 0 and shows aturdido.
            override fun onSwipeLeft() {
                estadoActual += 1

                if (estadoActual == 0 || estadoActual > 12) {
                    estadoActual = 0
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(0))
                }
                else if (estadoActual == 1) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(1))
                }
                else if (estadoActual == 2) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(2))
                }
                else if (estadoActual == 3) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(3))
                }
                else if (estadoActual == 4) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(4))
                }
                else if (estadoActual == 5) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(5))
                }
                else if (estadoActual == 6) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(6))
                }
                else if (estadoActual == 7) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(7))
                }
                else if (estadoActual == 8) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(8))
                }
                else if (estadoActual == 9) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(9))
                }
                else if (estadoActual == 10) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(10))
                }
                else if (estadoActual == 11) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(11))
                }
                else if (estadoActual == 12) {
                    estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(12))
                }
            }

            // Steps back one card and wraps below 0 to the last: from 0, -1 gives -1, which the
            // final branch sets to 12 to show secuaz.
            override fun onSwipeRight() {

                estadoActual -= 1

                when {
                    estadoActual == 0 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(0))
                    estadoActual == 1 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(1))
                    estadoActual == 2 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(2))
                    estadoActual == 3 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(3))
                    estadoActual == 4 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(4))
                    estadoActual == 5 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(5))
                    estadoActual == 6 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(6))
                    estadoActual == 7 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(7))
                    estadoActual == 8 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(8))
                    estadoActual == 9 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(9))
                    estadoActual == 10 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(10))
                    estadoActual == 11 -> estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(11))
                    estadoActual == 12 || estadoActual < 0 -> {
                        estadoActual = 12
                        estadoImagen!!.setImageResource(mEstado!!.getArrayEstados(12))
                    }
                }
            }

        })
    }

    /**
     * Maps nombreEstado, as EstadoList names it, to its index in getArrayEstados. Matching is exact
     * and case-sensitive, and any unlisted name (silenciado) starts at 0.
     */
    private fun chequeoEstadoActual(): Int {

        return when(mEstado!!.nombreEstado){
            "aturdido" -> 0
            "cegado" -> 1
            "concentracion" -> 2
            "fuego" -> 3
            "humo" ->  4
            "inmovilizado" ->  5
            "marcado" ->  6
            "oculto" ->  7
            "provocado" ->  8
            "veneno" ->  9
            "controlador1" ->  10
            "controlador2" ->  11
            "secuaz" ->  12
            else -> 0
        }
    }
}
