/*
 * Holds one status card's name and drawable ids, plus a shared lookup of thirteen card drawables
 * that the detail screen steps through by index.
 */
package com.RenreTro.Aristeia_app.Estado

import com.RenreTro.Aristeia_app.R
import java.util.UUID

class Estado {
    /**
     * When null, id is built from the text "null".
     */
    var nombreEstado: String? = null
    var imagenEstados: Int = 0
    var logoEstado: Int = 0
    private val mArrayEstados : ArrayList<Int> = ArrayList(15)
    /**
     * Derived from nombreEstado, so the same Estado keeps its id when the list is built again in a
     * new process.
     */
    val id: UUID get() = UUID.nameUUIDFromBytes(nombreEstado.toString().toByteArray())

    /**
     * Fills the list on the first call only, and later calls reuse it. indice must be 0 to 12, in
     * the same order as chequeoEstadoActual in EstadoFragment; any other value throws
     * IndexOutOfBoundsException.
     */
    fun getArrayEstados(indice: Int): Int {
        if (mArrayEstados.isEmpty()) {
            mArrayEstados.add(R.drawable.carta_aturdido)
            mArrayEstados.add(R.drawable.carta_cegado)
            mArrayEstados.add(R.drawable.carta_concentracion)
            mArrayEstados.add(R.drawable.carta_fuego)
            mArrayEstados.add(R.drawable.carta_humo)
            mArrayEstados.add(R.drawable.carta_inmovilizado)
            mArrayEstados.add(R.drawable.carta_marcado)
            mArrayEstados.add(R.drawable.carta_oculto)
            mArrayEstados.add(R.drawable.carta_provocado)
            mArrayEstados.add(R.drawable.carta_veneno)
            mArrayEstados.add(R.drawable.carta_controlador1)
            mArrayEstados.add(R.drawable.carta_controlador2)
            mArrayEstados.add(R.drawable.carta_secuaz)
        }
        return mArrayEstados[indice]

    }
}
