/*
 * Holds the four fixed reference guides, built once per process on the first get call and shared
 * by every caller after that. Lookup by UUID is a linear scan over the list.
 */
package com.RenreTro.Aristeia_app.GuiaReferencia

import android.content.Context
import com.RenreTro.Aristeia_app.R
import java.util.UUID

class GuiaDeReferenciaList private constructor(context: Context) {
    private val mGuiaDeReferencia: MutableList<GuiaDeReferencia> = ArrayList()
    val guiaDeReferencia: List<GuiaDeReferencia>
        get() = mGuiaDeReferencia

    /**
     * Returns the first guide whose name-derived id matches, or null when none does; two guides
     * with the same name would share an id, so only the first could be found.
     */
    fun getGuiaDeReferencia(id: UUID): GuiaDeReferencia? {
        for (referencia in mGuiaDeReferencia) {
            if (referencia.id == id) {
                return referencia
            }
        }
        return null
    }

    companion object {
        private var mGuiaDeReferenciaList: GuiaDeReferenciaList? = null
        /**
         * The context reaches the constructor only on the first call; later calls return the
         * existing list whatever context they pass.
         */
        operator fun get(context: Context): GuiaDeReferenciaList {
            if (mGuiaDeReferenciaList == null) {
                mGuiaDeReferenciaList = GuiaDeReferenciaList(context)
            }
            return mGuiaDeReferenciaList!!
        }
    }

    init {
        /*Registro 1*/
        val accion = GuiaDeReferencia()
        accion.referenciaGuia = "Acción"
        accion.imagenReferencia = R.drawable.accion
        mGuiaDeReferencia.add(accion)
        /*Registro 2*/
        val activacion = GuiaDeReferencia()
        activacion.referenciaGuia = "Activación"
        activacion.imagenReferencia = R.drawable.activacion
        mGuiaDeReferencia.add(activacion)
        /*Registro 3*/
        val ronda = GuiaDeReferencia()
        ronda.referenciaGuia = "Ronda"
        ronda.imagenReferencia = R.drawable.ronda
        mGuiaDeReferencia.add(ronda)
        /*Registro 4*/
        val tirada = GuiaDeReferencia()
        tirada.referenciaGuia = "Tirada"
        tirada.imagenReferencia = R.drawable.tirada
        mGuiaDeReferencia.add(tirada)
    }
}
