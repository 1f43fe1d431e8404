/*
 * Builds and keeps one shared list of Aristo entries for the hidden list, filling each entry with
 * drawable resource ids that are looked up by name. Callers can find an entry by id or step to its
 * neighbour, wrapping around at either end. The constructor calls creacionAutomaticaAristo once
 * for each name, in order, so the list follows the order of the names. numeroAristosTotal is set
 * before that loop, and both wraparound methods treat it as the list size.
 */
package com.RenreTro.Aristeia_app.Aristo

import android.content.Context
import java.util.UUID

class AristoListEasterEgg {
    /**
     * The aristos getter returns this same list as a read-only List.
     */
    var mAristos: MutableList<Aristo> = ArrayList()

    val aristos: List<Aristo>
        get() = mAristos

    /**
     * Read as the list size by getAristoDown and getAristoUp; the constructor sets it to 4.
     */
    var numeroAristosTotal = 0

    /**
     * Linear search; returns null when no entry has the id.
     */
    fun getAristo(id: UUID): Aristo? {
        for (aristo in mAristos) {
            if (aristo.id == id) {
                return aristo
            }
        }
        return null
    }

    // Devuelve el aristo anterior de la lista, volviendo al último si se está en el primero
    fun getAristoDown(idAristo: UUID): Aristo? {
        for (aristo in mAristos) {
            if (aristo.id == idAristo) {
                var indice: Int = mAristos.indexOf(aristo)
                // On the first entry indice becomes 4, so index 3 ("nervosa") is returned.
                if (indice == 0) {
                    indice = numeroAristosTotal
                }
                return mAristos[indice - 1]
            }
        }
        return null
    }

    // Devuelve el aristo siguiente de la lista, volviendo al primero si se está en el último
    fun getAristoUp(idAristo: UUID): Aristo? {
        for (aristo in mAristos) {
            if (aristo.id == idAristo) {
                var indice: Int = mAristos.indexOf(aristo)
                // On the last entry (index 3) indice becomes -1, so index 0 ("lilith") is
                // returned.
                if (indice == numeroAristosTotal - 1) {
                    indice = -1
                }
                return mAristos[indice + 1]
            }
        }
        return null
    }

    constructor(context: Context)  {
        mAristos = ArrayList()
        val listaAristosNombresArchivos = ArrayList<String>()

        listaAristosNombresArchivos.add("lilith")
        listaAristosNombresArchivos.add("balmung")
        listaAristosNombresArchivos.add("bathory")
        listaAristosNombresArchivos.add("nervosa")

        // Set before the entries exist; the wraparound only works while this equals mAristos.size.
        numeroAristosTotal = listaAristosNombresArchivos.size

        for (aristo in listaAristosNombresArchivos) {
            creacionAutomaticaAristo(context,aristo)
        }
    }

    fun creacionAutomaticaAristo(context: Context, aristo: String) {
        val aristo1 = Aristo()

        aristo1.aristoNombre = aristo

        var resId: Int

        // Obtenemos el ID del recurso drawable "<aristo>_face" y lo asignamos como cara del aristo
        val faceResId = aristo + "_face"
        // getIdentifier returns 0 when no drawable has that name, and that 0 is stored unchanged.
        resId = context.resources.getIdentifier(faceResId, "drawable", "com.RenreTro.Aristeia_app")
        aristo1.aristoFace =resId

        // Aquí se repite la misma técnica para conseguir el id de cada una de las imágenes de las cartas
        val cartaName1 = "carta_1_$aristo"
        resId = context.resources.getIdentifier(cartaName1, "drawable", "com.RenreTro.Aristeia_app")
        // Cards are added in order, so aristoCartas[0] holds carta_1.
        aristo1.aristoCartas.add(resId)
        val cartaName2 = "carta_2_$aristo"
        resId = context.resources.getIdentifier(cartaName2, "drawable", "com.RenreTro.Aristeia_app")
        aristo1.aristoCartas.add(resId)
        val cartaName3 = "carta_3_$aristo"
        resId = context.resources.getIdentifier(cartaName3, "drawable", "com.RenreTro.Aristeia_app")
        aristo1.aristoCartas.add(resId)
        val cartaName4 = "carta_4_$aristo"
        resId = context.resources.getIdentifier(cartaName4, "drawable", "com.RenreTro.Aristeia_app")
        aristo1.aristoCartas.add(resId)
        val cartaName5 = "carta_5_$aristo"
        resId = context.resources.getIdentifier(cartaName5, "drawable", "com.RenreTro.Aristeia_app")
        aristo1.aristoCartas.add(resId)

        // Estos aristos tienen una sexta carta
        if (aristo == "lilith" || aristo == "fiddler" || aristo == "leigong" || aristo == "moonchild") {
            // Of the four names here, only "lilith" matches the check above and gets six cards;
            // the others get five.
            val cartaName6 = "carta_6_$aristo"
            resId = context.resources.getIdentifier(cartaName6, "drawable", "com.RenreTro.Aristeia_app")
            aristo1.aristoCartas.add(resId)
        }

        mAristos.add(aristo1)
    }

    companion object {
        private var sAristoListEasterEgg: AristoListEasterEgg? = null

        /**
         * The context is used only on the first call; later calls return the same instance and
         * ignore their context.
         */
        operator fun get(context: Context): AristoListEasterEgg {
            if (sAristoListEasterEgg == null) {
                sAristoListEasterEgg = AristoListEasterEgg(context)
            }
            return sAristoListEasterEgg!!
        }
    }

}
