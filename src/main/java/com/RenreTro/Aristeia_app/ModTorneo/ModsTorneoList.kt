/*
 * Keeps the app-wide list of tournament mods, built once from a fixed list of thirteen names when
 * get is first called. Screens read the same list object, either whole for display or by id for a
 * single mod.
 */
package com.RenreTro.Aristeia_app.ModTorneo

import android.content.Context
import java.util.UUID

class ModsTorneoList private constructor(context: Context) {

    private  var mModsTorneos: MutableList <ModsTorneo> = ArrayList()
        private set

    init{
        //aqupi se crea la lista básica
        val listaModsBasica = arrayListOf("Reina Koorie (Standar)","Zlavin(Standar)","Petiso (Standar)", "Estadios (Standar)","Vassily (Open)","Carano (Open)", "Semy (Open)", "Finaly Boss/Semy 2.0 (Open)", "Semy 3.0 (Open)", "Issel (Open)","Suazo (Open)", "Randy (Open)", "Croepoek (Open)")
        // The insertion order here is the order in which rows appear in the list screen.
        for(i in 0 until listaModsBasica.size){
            creacionAutomaticaModsTorneo (context, listaModsBasica [i])
        }

    }

    fun getModsTorneo(): MutableList<ModsTorneo> {
        return mModsTorneos
    }

    /**
     * A linear scan returns the first mod whose name-derived id matches, or null when none does.
     */
    fun getModsTorneo(id: UUID): ModsTorneo? {
        for (modsTorneo in mModsTorneos) {
            if (modsTorneo.id == id) {
                return modsTorneo
            }
        }
        return null
    }

    /**
     * Each call appends one new mod, so repeating a name adds a duplicate entry with the same id.
     */
    fun creacionAutomaticaModsTorneo(context: Context, modsTorneo:String ){
        val nuevoModsTorneo = ModsTorneo()
        nuevoModsTorneo.modsTorneoNombre = modsTorneo
        mModsTorneos.add(nuevoModsTorneo)

    }


    companion object{
        private var sModsTorneoList: ModsTorneoList? = null

        /**
         * Later calls ignore the context and return the same instance.
         */
        fun get(context: Context): ModsTorneoList {
            if (sModsTorneoList == null) {
                sModsTorneoList = ModsTorneoList(context)
            }
            return sModsTorneoList!!

        }
    }




}
