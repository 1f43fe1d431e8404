/*
 * Builds the list of every Aristo once per process, with its face image and card images found by
 * resource name, and hands out that single list through get. Lookups go by UUID. getAristoUp and
 * getAristoDown treat the list as a ring, so the entry after the last is the first, and the entry
 * before the first is the last. Those wrap rules rely on numeroAristosTotal matching the list's
 * size.
 */
package com.RenreTro.Aristeia_app.Aristo

import android.content.Context

import java.util.UUID

/**Creamos la clase donde creamos una array con todos los aristos*/

class AristoList(context: Context) {

    var mAristos: MutableList<Aristo> = mutableListOf()

    /**
     * Set from the name list in init, and the up and down wraps use it as the list's length.
     */
    var numeroAristosTotal = 0

    /**
     * A read-only view of the same mutable list, not a copy.
     */
    val aristos: List<Aristo>
        get() = mAristos

    init {

        mAristos = ArrayList()

        val listaAristos = arrayListOf("maximus", "ball8", "gata", "mushashi", "lunah",
            "wild_bill", "hexx3r", "parvati", "valkyrie", "massacre", "hannibal", "laxmee", "kozmo",
            "murtair", "taowu", "mendoza", "prysm", "dart", "eclypse", "bixie", "finalboss", "reinakoorie",
            "shonacarano", "oberon", "hammerhead", "bachman", "fiddler", "gaia", "hippolyta", "axl_steel",
            "moonchild", "leigong")

        // The list holds 32 names, so this is 32 and the valid indices run from 0 to 31.
        numeroAristosTotal = listaAristos.size

        for (aristo in listaAristos){

            creacionAutomaticaAristo(context, aristo)

        }

    }

    /**
     * Linear search that returns the first entry with that id, or null when none matches.
     */
    fun getAristo(id: UUID): Aristo? {
        for (aristo in mAristos) {
            if (aristo.id == id) {
                return aristo
            }
        }

        return null
    }

    /**
     * Returns the entry before the match and wraps at the front. At index 0 the index becomes
     * numeroAristosTotal, 32, so entry 31 is returned. It returns null when no entry has that id.
     */
    fun getAristoDown(idAristo: UUID): Aristo? {
        for (aristo in mAristos) {
            if (aristo.id == idAristo) {

                var indexDown = mAristos.indexOf(aristo)
                if (indexDown == 0){
                    indexDown =  numeroAristosTotal
                }
                return mAristos[indexDown - 1]
            }

        }

        return null
    }

    /**
     * Returns the entry after the match and wraps at the back. At index 31, which equals 32 - 1,
     * the index becomes -1, so entry 0 is returned. It returns null on no match.
     */
    fun getAristoUp(idAristo: UUID): Aristo? {
        for (aristo in mAristos) {
            if (aristo.id == idAristo) {

                var indexUp = mAristos.indexOf(aristo)
                if (indexUp == numeroAristosTotal - 1 ){
                    indexUp = -1
                }
                return mAristos[indexUp + 1]
            }
        }

        return null
    }


    /**
     * Each id comes from getIdentifier in this package, which gives 0 when no drawable has that
     * name, so a missing image shows up as a 0 in the list rather than as an error.
     */
    fun creacionAutomaticaAristo(context: Context, aristo: String ){

        val aristo1 = Aristo()

        aristo1.aristoNombre = aristo

        val resourceIDFace = context.resources
            .getIdentifier("${aristo}_face", "drawable", "com.RenreTro.Aristeia_app")

        aristo1.aristoFace = resourceIDFace

        aristo1.aristoCartas.add(context.resources
            .getIdentifier("carta_1_$aristo", "drawable", "com.RenreTro.Aristeia_app"))

        aristo1.aristoCartas.add(context.resources
            .getIdentifier("carta_2_$aristo", "drawable", "com.RenreTro.Aristeia_app"))

        aristo1.aristoCartas.add(context.resources
            .getIdentifier("carta_3_$aristo", "drawable", "com.RenreTro.Aristeia_app"))

        aristo1.aristoCartas.add(context.resources
            .getIdentifier("carta_4_$aristo", "drawable", "com.RenreTro.Aristeia_app"))

        aristo1.aristoCartas.add(context.resources
            .getIdentifier("carta_5_$aristo", "drawable", "com.RenreTro.Aristeia_app"))

        // These four names get a sixth card, and every other Aristo keeps five, the two sizes the
        // fragment's swipe wrap checks handle.
        if ((aristo == "gaia")||(aristo == "fiddler")||(aristo == "leigong")||(aristo == "moonchild")) {
            aristo1.aristoCartas.add(context.resources
                .getIdentifier("carta_6_$aristo", "drawable", "com.RenreTro.Aristeia_app"))
        }

        mAristos.add(aristo1)
    }


    companion object {

        private var sAristoList: AristoList? = null

        /**
         * The first caller's context builds the list, and contexts passed later are ignored while
         * the instance exists.
         */
        fun get(context: Context): AristoList {

            if (sAristoList == null) {
                sAristoList = AristoList(context)
            }

            return sAristoList!!
        }
    }

}
