/*
 * Builds, once per process, the fourteen status records the app shows, and finds them by UUID or
 * by name. The first get call creates the instance with its context, and every later call returns
 * it, ignoring its argument. Each record's card and logo drawables are found by name at
 * construction.
 */
package com.RenreTro.Aristeia_app.Estado

import android.content.Context
import java.util.UUID

class EstadoList private constructor(context: Context) {
    private val mEstados: MutableList<Estado>

    init{

        mEstados = ArrayList()
        val listadoEstados = ArrayList<String>()

        listadoEstados.add("aturdido")
        listadoEstados.add("cegado")
        listadoEstados.add("concentracion")
        listadoEstados.add("fuego")
        listadoEstados.add("humo")
        listadoEstados.add("inmovilizado")
        listadoEstados.add("marcado")
        listadoEstados.add("oculto")
        listadoEstados.add("provocado")
        listadoEstados.add("veneno")
        listadoEstados.add("silenciado")
        listadoEstados.add("controlador1")
        listadoEstados.add("controlador2")
        listadoEstados.add("secuaz")

        // This order sets the order of estados: silenciado sits between veneno and controlador1,
        // unlike getArrayEstados, which lacks it.
        for (i in 0 until listadoEstados.size) {
            creacionAutomaticaEstado(context, listadoEstados[i])
        }
    }

    val estados: List<Estado>
        get() = mEstados

    /**
     * Linear search comparing the name-derived id; returns null when no record matches.
     */
    fun getEstado(id: UUID): Estado? {
        for (estado in mEstados) {
            if (estado.id == id) {
                return estado
            }
        }
        return null
    }

    fun getEstadoNombre(nombreEstadoBuscado: String): Estado? {
        for (estado in mEstados) {
            if (estado.nombreEstado == nombreEstadoBuscado) {
                return estado
            }
        }
        return null
    }

    fun creacionAutomaticaEstado(context: Context, estado: String){
        val e = Estado()
        e.nombreEstado = estado

        val imagenAPPCompleto = "carta_$estado"
        // getIdentifier returns 0 when no drawable with that name, say carta_fuego, exists in this
        // package, so a record can carry 0 for a missing image or logo.
        e.imagenEstados = context.resources.getIdentifier(imagenAPPCompleto, "drawable", "com.RenreTro.Aristeia_app")

        val logoAPPCompleto = "${estado}_logo"
        e.logoEstado = context.resources.getIdentifier(logoAPPCompleto, "drawable", "com.RenreTro.Aristeia_app")

        mEstados.add(e)
    }


    companion object {
        private var mEstadoList: EstadoList? = null

        fun get(context: Context): EstadoList {
            if (mEstadoList == null) {
                mEstadoList = EstadoList(context)
            }
            return mEstadoList!!
        }
    }
}
