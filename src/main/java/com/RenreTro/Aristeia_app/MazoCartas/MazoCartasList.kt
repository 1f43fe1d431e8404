/*
 * Builds and keeps one process-wide list of card decks, each with a cover and ten card images
 * found by resource name. The companion get creates the single instance on its first call, and
 * init fills the list in a fixed order: core, then sterling, then tcomm. Lookups search that list
 * by id or by name. The Up and Down methods step to the neighbouring deck in that order and wrap
 * at both ends.
 */
package com.RenreTro.Aristeia_app.MazoCartas

import android.content.Context
import java.util.UUID

class MazoCartasList private constructor(context: Context){

    /**
     * Order matters here, because Up and Down navigation works from each deck's index in this
     * list.
     */
    private val mMazosCartas: MutableList<MazoCartas> = ArrayList()

    
    /**
     * Decks are added in two passes, "core" first and then "sterling" and "tcomm", so they end up
     * at indices 0, 1 and 2.
     */
    init {
        //Creo los mazos especiales aqui
        var mazosCartasEspeciales : ArrayList<String> = ArrayList()

        mazosCartasEspeciales.add("core")

        var contadorAux = 0
        var auxMazoCartas : String

        while(contadorAux<mazosCartasEspeciales.size) {
            auxMazoCartas = mazosCartasEspeciales[contadorAux]
            creacionAutomaticaMazoCartas(context, auxMazoCartas)
            contadorAux += 1
        }

        // Clearing lets the list be reused, so the second loop creates only the two new decks and
        // "core" is not added again.
        mazosCartasEspeciales.clear()

        mazosCartasEspeciales.add("sterling")
        mazosCartasEspeciales.add("tcomm")

        contadorAux = 0
        while(contadorAux<mazosCartasEspeciales.size) {
            auxMazoCartas = mazosCartasEspeciales[contadorAux]
            creacionAutomaticaMazoCartas(context, auxMazoCartas)
            contadorAux += 1
        }



    }

    fun getMazosCartas(): List<MazoCartas>{
        return mMazosCartas
    }


    /**
     * Compares UUIDs one by one and returns null when no deck matches.
     */
    fun getMazoCartas(id: UUID):MazoCartas? {
        for (mazoCartas in mMazosCartas){
            if (mazoCartas.id == id){
                return mazoCartas
            }
        }
        return null
    }

    /**
     * Returns the previous deck and wraps from the first to the last. For index 0 the index
     * becomes 3, so item 2 (tcomm) is returned; for index 2 item 1 is returned.
     */
    fun getMazoCartasDown(idMazoCartas: UUID):MazoCartas? {
        var indiceMazoCartas: Int
        for (mazoCartas in mMazosCartas){
            if (mazoCartas.id == idMazoCartas){
                indiceMazoCartas = mMazosCartas.indexOf(mazoCartas)
                if (indiceMazoCartas==0){
                    indiceMazoCartas = 3
                }
                return mMazosCartas[indiceMazoCartas-1]
            }
        }
        return null

    }


    /**
     * Returns the next deck and wraps from index 2 back to 0. For index 2 the index becomes -1, so
     * item 0 (core) is returned; for index 0 item 1 is returned.
     */
    fun getMazoCartasUp(idMazoCartas: UUID):MazoCartas? {
        var indiceMazoCartasUp: Int
        for (mazoCartas in mMazosCartas){
            if (mazoCartas.id == idMazoCartas){
                indiceMazoCartasUp = mMazosCartas.indexOf(mazoCartas)
                if (indiceMazoCartasUp==2){
                    indiceMazoCartasUp = -1
                }
                return mMazosCartas[indiceMazoCartasUp+1]
            }
        }
        return null

    }

    /**
     * Exact, case-sensitive match; the first deck with that name wins.
     */
    fun getMazoCartasNombre(nombreMazoCartasBuscado: String):MazoCartas? {
        for (mazoCartas in mMazosCartas){
            if (mazoCartas.mazoCartasNombre == nombreMazoCartasBuscado){
                return mazoCartas
            }
        }
        return null
    }

    /**
     * Resource names are built from the deck name. For "core" they are "core_portada" and
     * "carta_1_core" through "carta_10_core", and getIdentifier gives 0 for any name that has no
     * drawable.
     */
    fun creacionAutomaticaMazoCartas(context: Context, mazoCartas: String) {



        val nuevoMazoCartas = MazoCartas()

        //le pongo el nombre y las portadas
        nuevoMazoCartas.mazoCartasNombre = mazoCartas
        nuevoMazoCartas.mazoCartasPortada =
            context.resources.getIdentifier(mazoCartas+"_portada", "drawable", "com.RenreTro.Aristeia_app")


        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+1+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+2+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+3+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+4+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+5+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+6+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+7+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+8+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+9+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))
        nuevoMazoCartas.mazoCartasCartas.add(context.resources.getIdentifier("carta_"+10+"_"+mazoCartas, "drawable", "com.RenreTro.Aristeia_app"))

        mMazosCartas.add(nuevoMazoCartas)


    }


    companion object{

        private var sMazoCartasList: MazoCartasList? = null

        /**
         * Only the first caller's context is used to build the decks. Later contexts are ignored
         * because the instance already exists.
         */
        fun get(context: Context): MazoCartasList{
            if (sMazoCartasList == null){
                sMazoCartasList = MazoCartasList(context)
            }
            return sMazoCartasList!!

        }
    }
}
