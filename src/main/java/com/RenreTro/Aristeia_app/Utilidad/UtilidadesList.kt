/*
 * Holds the fixed list of utility entries as a process-wide singleton, created on the first call
 * to get. The init block adds six Utilidad items, and the list screen shows them in that order.
 * Their titles also serve as the keys that UtilidadListFragment switches on.
 */
package com.RenreTro.Aristeia_app.Utilidad

import android.content.Context
import java.util.ArrayList
import java.util.UUID

class UtilidadesList private constructor(context: Context) {

    private val mUtilidades: MutableList<Utilidad>

    init {
        mUtilidades = ArrayList()
        var miUtilidad = Utilidad()
        miUtilidad.tituloUtilidad = "Resultado de Dados"
        mUtilidades.add(miUtilidad)

        miUtilidad = Utilidad()
        miUtilidad.tituloUtilidad = "Dados Online"
        mUtilidades.add(miUtilidad)


        miUtilidad = Utilidad()
        miUtilidad.tituloUtilidad = "Dados Offline"
        mUtilidades.add(miUtilidad)

        miUtilidad = Utilidad()
        miUtilidad.tituloUtilidad =
                "Selector Random Escenarios"
        mUtilidades.add(miUtilidad)

        miUtilidad = Utilidad()
        miUtilidad.tituloUtilidad =
                "Contador PVs y Frags"
        mUtilidades.add(miUtilidad)

        miUtilidad = Utilidad()
        miUtilidad.tituloUtilidad = "Chequear Linea de Vision"
        mUtilidades.add(miUtilidad)

    } // FIN DEL INIT

    /**
     * Returns the backing list itself, not a copy.
     */
    val utilidades: List<Utilidad>
        get() = mUtilidades

    /**
     * Linear search by id that returns null when no entry matches. Ids come from randomUUID, so
     * they differ in each new instance of the singleton.
     */
    fun getUtilidad(id: UUID): Utilidad? {
        for (utilidad in mUtilidades) {
            if (utilidad.id == id) {
                return utilidad
            }
        }
        return null
    }

    companion object {
        private var mUtilidadesList: UtilidadesList? = null

        /**
         * Creates the instance lazily on the first call; later calls ignore the context and return
         * the same object.
         */
        operator fun get(context: Context): UtilidadesList {
            if (mUtilidadesList == null) {
                mUtilidadesList =
                        UtilidadesList(context)
            }
            return mUtilidadesList!!
        }
    }
}
