package com.RenreTro.Aristeia_app.MazoCartas

import android.content.Context
import java.util.UUID

/**
 * Singleton holding every deck. It is built once, on the first get, from the resources of the
 * context passed then.
 */
class MazoCartasList private constructor(context: Context){

    private val mMazoCartass: MutableList<MazoCartas> = ArrayList()

    
    init {
        //Creo los mMazoCartass especiales aqui
        var mazoCartassEspeciales : ArrayList<String> = ArrayList()

        mazoCartassEspeciales.add("core")

        var contadorAux = 0
        var auxMazoCartass : String

        // Decks are appended in this order, core first, so the list positions are core 0, sterling
        // 1, tcomm 2. The up and down lookups depend on these positions.
        while(contadorAux<mazoCartassEspeciales.size) {
            auxMazoCartass = mazoCartassEspeciales[contadorAux]
            creacionAutomaticaMazoCartas(context, auxMazoCartass)
            contadorAux += 1
        }

        // Clearing lets the same list feed the second batch without building core again.
        mazoCartassEspeciales.clear()

        mazoCartassEspeciales.add("sterling")
        mazoCartassEspeciales.add("tcomm")

        contadorAux = 0
        while(contadorAux<mazoCartassEspeciales.size) {
            auxMazoCartass = mazoCartassEspeciales[contadorAux]
            creacionAutomaticaMazoCartas(context, auxMazoCartass)
            contadorAux += 1
        }



    }

    /**
     * Returns the backing list itself, so callers see later additions to it.
     */
    fun getMazoCartass(): List<MazoCartas>{
        return mMazoCartass
    }


    fun getMazoCartas(id: UUID):MazoCartas? {
        for (MazoCartas in mMazoCartass){
            if (MazoCartas.id == id){
                return MazoCartas
            }
        }
        return null
    }

    /**
     * Previous deck in the list. From index 0 it jumps to index 2, the last of the three decks
     * built in init. Returns null for an unknown id.
     */
    fun getMazoCartasDown(idMazoCartas: UUID):MazoCartas? {
        var indiceMazoCartas: Int
        for (MazoCartas in mMazoCartass){
            if (MazoCartas.id == idMazoCartas){
                indiceMazoCartas = mMazoCartass.indexOf(MazoCartas)
                if (indiceMazoCartas==0){
                    indiceMazoCartas = 3
                }
                return mMazoCartass[indiceMazoCartas-1]
            }
        }
        return null

    }


    /**
     * Next deck. From index 2 it wraps back to 0, so with three decks the order cycles core,
     * sterling, tcomm, core. Returns null for an unknown id.
     */
    fun getMazoCartasUp(idMazoCartas: UUID):MazoCartas? {
        var indiceMazoCartassUp: Int
        for (MazoCartas in mMazoCartass){
            if (MazoCartas.id == idMazoCartas){
                indiceMazoCartassUp = mMazoCartass.indexOf(MazoCartas)
                if (indiceMazoCartassUp==2){
                    indiceMazoCartassUp = -1
                }
                return mMazoCartass[indiceMazoCartassUp+1]
            }
        }
        return null

    }

    /**
     * First deck whose name matches exactly, or null when none does.
     */
    fun getMazoCartasNombre(nombreMazoCartasBuscado: String):MazoCartas? {
        for (MazoCartas in mMazoCartass){
            if (MazoCartas.mazoCartasNombre == nombreMazoCartasBuscado){
                return MazoCartas
            }
        }
        return null
    }

    /**
     * Builds one deck from drawables named after it. For "core", the cover is core_portada and the
     * cards are carta_1_core to carta_10_core.
     */
    fun creacionAutomaticaMazoCartas(context: Context, mazoCartas: String) {



        val nuevoMazoCartas = MazoCartas()

        //le pongo el nombre y las portadas
        nuevoMazoCartas.mazoCartasNombre = mazoCartas
        // getIdentifier gives 0 when no drawable has that name, and that 0 is stored as is.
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

        mMazoCartass.add(nuevoMazoCartas)


    }


    companion object{

        private var sMazoCartasList: MazoCartasList? = null

        /**
         * Later calls ignore their context and return the instance built first.
         */
        fun get(context: Context): MazoCartasList{
            if (sMazoCartasList == null){
                sMazoCartasList = MazoCartasList(context)
            }
            return sMazoCartasList!!

        }
    }
}
