/*
 * Builds a fixed in-memory catalogue of 36 game scenarios at most once and hands that same
 * instance to every caller. The companion's get operator runs the private constructor with the
 * first Context it receives. The init block then resolves each scenario's display name from string
 * resources, stores a drawable resource id as its description and appends the entries in a fixed
 * order. Callers read the escenarios list directly for display, or call getEscenario to look one
 * up by its UUID, so positions and ids both come from this single instance.
 */
package com.RenreTro.Aristeia_app.Escenario

import android.content.Context
import com.RenreTro.Aristeia_app.R
import java.util.UUID

/**
 * The constructor is private, so instances only come from the companion's get; the context
 * parameter is used only inside init and is not kept as a property.
 */
class EscenarioList private constructor(context: Context) {

    /**
     * Public and mutable: anything holding this reference, such as the list screen's adapter, sees
     * changes made to it, and the order here is the order rows are shown in.
     */
    val escenarios = mutableListOf<Escenario>()

    /**
     * Entries are appended in source order, which fixes their positions: the first block takes
     * indices 0 to 15, the _STCol block 16 to 30 and the Primetime block 31 to 35.
     */
    init {
        val escenario1 = Escenario()
        // Names become text now, using the creating Context, so they keep that Context's language
        // for the life of the singleton; descripcionEscenario is a drawable resource id, not a
        // string.
        escenario1.nombreEscenario = context.getString(R.string.asalto)
        escenario1.descripcionEscenario = R.drawable.asalto_escenario_descripcion
        escenarios.add(escenario1)

        val escenario2 = Escenario()
        escenario2.nombreEscenario = context.getString(R.string.conquista)
        escenario2.descripcionEscenario = R.drawable.conquista_escenario_descripcion
        escenarios.add(escenario2)

        val escenario3 = Escenario()
        escenario3.nombreEscenario = context.getString(R.string.reycolina)
        escenario3.descripcionEscenario = R.drawable.rcolina_escenario_descripcion
        escenarios.add(escenario3)

        val escenario4 = Escenario()
        escenario4.nombreEscenario = context.getString(R.string.tierraquemada)
        escenario4.descripcionEscenario = R.drawable.tquemada_escenario_descripcion
        escenarios.add(escenario4)

        val escenario5 = Escenario()
        escenario5.nombreEscenario = context.getString(R.string.Massacre)
        escenario5.descripcionEscenario = R.drawable.masacre_escenario_descripcion
        escenarios.add(escenario5)

        val escenario6 = Escenario()
        escenario6.nombreEscenario = context.getString(R.string.blitz1)
        escenario6.descripcionEscenario = R.drawable.blitz_escenario_descripcion1
        escenarios.add(escenario6)

        val escenario7 = Escenario()
        escenario7.nombreEscenario = context.getString(R.string.blitz2)
        escenario7.descripcionEscenario = R.drawable.blitz_escenario_descripcion2
        escenarios.add(escenario7)

        val escenario8 = Escenario()
        escenario8.nombreEscenario = context.getString(R.string.capturarbandera1)
        escenario8.descripcionEscenario = R.drawable.capturarbandera_escenario_descripcion1
        escenarios.add(escenario8)

        val escenario9 = Escenario()
        escenario9.nombreEscenario = context.getString(R.string.capturarbandera2)
        escenario9.descripcionEscenario = R.drawable.capturarbandera_escenario_descripcion2
        escenarios.add(escenario9)

        val escenario10 = Escenario()
        escenario10.nombreEscenario = context.getString(R.string.blancohumano1)
        escenario10.descripcionEscenario = R.drawable.blancohumano_escenario_descripcion1
        escenarios.add(escenario10)

        val escenario11 = Escenario()
        escenario11.nombreEscenario = context.getString(R.string.blancohumano2)
        escenario11.descripcionEscenario = R.drawable.blancohumano_escenario_descripcion2
        escenarios.add(escenario11)

        // escenario15 is added here, so it sits at index 11, ahead of escenario12; the variable
        // numbers do not match list positions.
        val escenario15 = Escenario()
        escenario15.nombreEscenario = context.getString(R.string.cazador_presa)
        escenario15.descripcionEscenario = R.drawable.cazador_presa_escenario_descripcion
        escenarios.add(escenario15)

        val escenario12 = Escenario()
        escenario12.nombreEscenario = context.getString(R.string.witchlan)
        escenario12.descripcionEscenario = R.drawable.witch_land_escenario_descripcion
        escenarios.add(escenario12)

        val escenario13 = Escenario()
        escenario13.nombreEscenario = context.getString(R.string.danzafrenetica)
        escenario13.descripcionEscenario = R.drawable.dfrenetica_escenario_descripcion
        escenarios.add(escenario13)

        val escenario14 = Escenario()
        escenario14.nombreEscenario = context.getString(R.string.brokenland)
        escenario14.descripcionEscenario = R.drawable.brokenland_escenario_descripcion
        escenarios.add(escenario14)

        val escenario16 = Escenario()
        escenario16.nombreEscenario = context.getString(R.string.puertasfuego)
        escenario16.descripcionEscenario = R.drawable.pfuego_escenario_descripcion
        escenarios.add(escenario16)


        // This block repeats the first block's scenarios with _STCol strings and _st drawables,
        // except that cazador_presa has no counterpart, which gives 15 entries.
        val escenario17 = Escenario()
        escenario17.nombreEscenario = context.getString(R.string.asalto_STCol)
        escenario17.descripcionEscenario = R.drawable.asalto_escenario_descripcion_st
        escenarios.add(escenario17)

        val escenario18 = Escenario()
        escenario18.nombreEscenario = context.getString(R.string.conquista_STCol)
        escenario18.descripcionEscenario = R.drawable.conquista_escenario_descripcion_st
        escenarios.add(escenario18)

        val escenario19 = Escenario()
        escenario19.nombreEscenario = context.getString(R.string.reycolina_STCol)
        escenario19.descripcionEscenario = R.drawable.rcolina_escenario_descripcion_st
        escenarios.add(escenario19)

        val escenario20 = Escenario()
        escenario20.nombreEscenario = context.getString(R.string.tierraquemada_STCol)
        escenario20.descripcionEscenario = R.drawable.tquemada_escenario_descripcion_st
        escenarios.add(escenario20)

        val escenario21 = Escenario()
        escenario21.nombreEscenario = context.getString(R.string.Massacre_STCol)
        escenario21.descripcionEscenario = R.drawable.masacre_escenario_descripcion_st
        escenarios.add(escenario21)

        val escenario22 = Escenario()
        escenario22.nombreEscenario = context.getString(R.string.blitz1_STCol)
        escenario22.descripcionEscenario = R.drawable.blitz_escenario_descripcion1_st
        escenarios.add(escenario22)

        val escenario23 = Escenario()
        escenario23.nombreEscenario = context.getString(R.string.blitz2_STCol)
        escenario23.descripcionEscenario = R.drawable.blitz_escenario_descripcion2_st
        escenarios.add(escenario23)

        val escenario24 = Escenario()
        escenario24.nombreEscenario = context.getString(R.string.capturarbandera1_STCol)
        escenario24.descripcionEscenario = R.drawable.capturarbandera_escenario_descripcion1_st
        escenarios.add(escenario24)

        val escenario25 = Escenario()
        escenario25.nombreEscenario = context.getString(R.string.capturarbandera2_STCol)
        escenario25.descripcionEscenario = R.drawable.capturarbandera_escenario_descripcion2_st
        escenarios.add(escenario25)

        val escenario26 = Escenario()
        escenario26.nombreEscenario = context.getString(R.string.blancohumano1_STCol)
        escenario26.descripcionEscenario = R.drawable.blancohumano_escenario_descripcion1_st
        escenarios.add(escenario26)

        val escenario27 = Escenario()
        escenario27.nombreEscenario = context.getString(R.string.blancohumano2_STCol)
        escenario27.descripcionEscenario = R.drawable.blancohumano_escenario_descripcion2_st
        escenarios.add(escenario27)

        val escenario28 = Escenario()
        escenario28.nombreEscenario = context.getString(R.string.witchlan_STCol)
        escenario28.descripcionEscenario = R.drawable.witch_land_escenario_descripcion_st
        escenarios.add(escenario28)

        val escenario29 = Escenario()
        escenario29.nombreEscenario = context.getString(R.string.danzafrenetica_STCol)
        escenario29.descripcionEscenario = R.drawable.dfrenetica_escenario_descripcion_st
        escenarios.add(escenario29)

        val escenario30 = Escenario()
        escenario30.nombreEscenario = context.getString(R.string.brokenland_STCol)
        escenario30.descripcionEscenario = R.drawable.brokenland_escenario_descripcion_st
        escenarios.add(escenario30)

        val escenario31 = Escenario()
        escenario31.nombreEscenario = context.getString(R.string.puertasfuego_STCol)
        escenario31.descripcionEscenario = R.drawable.pfuego_escenario_descripcion_st
        escenarios.add(escenario31)

        /*
        * Escenarios Primetime
        * */

        val escenario32 = Escenario()
        escenario32.nombreEscenario = context.getString(R.string.primetime_escenario_acumulador)
        escenario32.descripcionEscenario = R.drawable.escenario_acumulador_crow
        escenarios.add(escenario32)

        val escenario33 = Escenario()
        escenario33.nombreEscenario = context.getString(R.string.primetime_escenario_distancia_corta)
        escenario33.descripcionEscenario = R.drawable.escenario_distancia_corta
        escenarios.add(escenario33)

        val escenario34 = Escenario()
        escenario34.nombreEscenario = context.getString(R.string.primetime_escenario_se_busca)
        escenario34.descripcionEscenario = R.drawable.escenario_se_busca
        escenarios.add(escenario34)

        val escenario35 = Escenario()
        escenario35.nombreEscenario = context.getString(R.string.primetime_escenario_objetivos_comunes)
        escenario35.descripcionEscenario = R.drawable.escenario_objetivos_comunes
        escenarios.add(escenario35)

        val escenario36 = Escenario()
        escenario36.nombreEscenario = context.getString(R.string.primetime_escenario_asalto_cruzado)
        escenario36.descripcionEscenario = R.drawable.escenario_asalto_cruzado
        escenarios.add(escenario36)



    }

    /**
     * Scans every entry in order and returns the first whose id equals the given one, or null when
     * none does; with 36 entries that is at most 36 comparisons.
     */
    fun getEscenario(id: UUID): Escenario? {
        for (escenario in escenarios) {
            // Kotlin's == calls equals, which compares UUID values, so a UUID parsed back from its
            // toString form matches the stored one.
            if (escenario.id == id) {
                return escenario
            }
        }
        // Callers must handle null, for example for an id that did not come from this instance's
        // entries.
        return null
    }

    companion object {
        /**
         * Holds the single instance; it stays null until the first get call and is never cleared
         * here.
         */
        private var mEscenarioList: EscenarioList? = null
        /**
         * As an operator, get lets callers write EscenarioList[context].
         */
        operator fun get(context: Context): EscenarioList {
            // Only the first call's Context builds the list; later calls ignore their argument and
            // return the cached instance, so strings are not re-resolved after a locale change.
            if (mEscenarioList == null) {
                mEscenarioList = EscenarioList(context)
            }
            // Non-null here, because the branch above assigns it whenever it was missing.
            return mEscenarioList!!
        }
    }
}
