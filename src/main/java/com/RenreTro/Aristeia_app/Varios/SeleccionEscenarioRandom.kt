/*
 * Lets the user pick how many rounds to play, ban scenarios and pin fixed ones, then draws random
 * scenarios to fill the remaining rounds. All state lives in mutable fields that the click
 * listeners registered in onCreate share: the round count, the banned list, the pinned list and
 * the working list escenariosElegidos. Ban checkboxes and fixed-scenario buttons edit their lists
 * and may nudge the round count. The draw button runs calcularEscenarioJugar, which rebuilds the
 * working list from the master list, strips banned and pinned names, discards random entries until
 * rounds minus pins remain, and writes the result through mostrarEscenariosAJugar. The working
 * list is refilled before and after each draw, so the ban checks always see the full twelve names.
 */
package com.RenreTro.Aristeia_app.Varios

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.RenreTro.Aristeia_app.R
import kotlin.random.Random

/**
 * Activity whose selection state is held only in its own fields; none of them is written to the
 * Bundle.
 */
class SeleccionEscenarioRandom : AppCompatActivity() {

    /**
     * Toggle state for each fixed-scenario button. A click flips the matching flag, and the flag
     * decides whether that click adds the name to escenariosFijosJugarList or removes it, so flag
     * and list membership stay in step.
     */
    var escenarioFijoAsaltoCheckButton: Boolean = false
    var escenarioFijoConquistaCheckButton: Boolean = false
    var escenarioFijoReyColinaCheckButton: Boolean = false
    var escenarioFijoTierraQuemadaCheckButton: Boolean = false
    var escenarioFijoMasacreCheckButton: Boolean = false
    var escenarioFijoBlitzCheckButton: Boolean = false
    var escenarioFijoCapturarBanderaCheckButton: Boolean = false
    var escenarioFijoBlancoHumanoCheckButton: Boolean = false
    var escenarioFijoWitchLandCheckButton: Boolean = false
    var escenarioFijoDanzaFreneticaCheckButton: Boolean = false
    var escenarioFijoBrokenLandCheckButton: Boolean = false
    var escenarioFijoPuertasFuegoCheckButton: Boolean = false



    /**
     * Number of scenarios the draw must choose at random: rounds minus pinned scenarios, e.g. 5
     * rounds with 2 pins gives 3. It is only set inside calcularEscenarioJugar.
     */
    var numeroEscenariosCalcular: Int = 0
    /**
     * Accumulates the drawn names, each followed by four spaces, for the current draw. It is
     * cleared at the start of every draw so earlier results are not appended.
     */
    var cadenaEscenario : String = ""

    /**
     * Names pinned by the fixed-scenario buttons, in click order. They count towards the rounds
     * and are printed after the random picks.
     */
    val escenariosFijosJugarList : MutableList<String> = mutableListOf()
    /**
     * Rounds to play. The minus button keeps it at 1 or more, and the plus button caps it at the
     * number of unbanned scenarios.
     */
    var numeroRondasJugar : Int = 1

    /**
     * Working copy of the master list. It holds all twelve names except while a draw runs, when it
     * is trimmed to the random picks. The ban handlers read its size as the total, which is 12
     * outside a draw.
     */
    var escenariosElegidos : MutableList<String> = mutableListOf()
    /**
     * Names of the currently banned scenarios. Each checkbox adds its name when checked and
     * removes one occurrence when unchecked.
     */
    var listadoEscenariosBanedos : MutableList<String> = mutableListOf()
    var listaEscenariosDisponibles : MutableList<String> = mutableListOf()

     /**
      * Master list of the twelve scenario names. The strings must match the ones added by the ban
      * and fixed handlers exactly, because removeAll compares by equality.
      */
     var listadoEscenarios = mutableListOf("Asalto", "Conquista", "Rey Colina",
            "Tierra Quemada", "Masacre", "Blitz", "Capturar Bandera", "Blanco Humano",
            "Witch Land", "Danza Frenetica", "Broken Land", "Puertas Fuego")


    /**
     * Builds the screen, shows the initial round count and fills the working list before any
     * listener can run, then registers one listener per button or checkbox.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seleccion_escenario_random)
        setSupportActionBar(findViewById(R.id.toolbar))


        actualizacionnumeroRondas(numeroRondasJugar)

        // This must run before any ban click, because the ban handlers compare against
        // escenariosElegidos.size, which is 0 until this copy is made.
        inicializarArrayEscenariosAJugar()
        //Botones fuera de check
            //Suma ronda
            findViewById<Button>(R.id.rondasuma).setOnClickListener {

                // Allows a step up only while rounds stay below the unbanned count. With 3 bans
                // the limit is 12 - 3 - 1 = 8, so rounds can reach 9 but not 10.
                if (numeroRondasJugar <= listadoEscenarios.size - listadoEscenariosBanedos.size - 1) {
                    numeroRondasJugar += 1
                    actualizacionnumeroRondas(numeroRondasJugar)
                }

            }

            //Resta ronda
            findViewById<Button>(R.id.rondaresta).setOnClickListener {

                // Lower bound, so rounds never drop below 1.
                if (numeroRondasJugar > 1 ) {
                    numeroRondasJugar -= 1
                    actualizacionnumeroRondas(numeroRondasJugar)
                }
        }

        //Esenarios baneados
            //Asalto
                //Bano
                var asaltoban = findViewById<CheckBox>(R.id.asaltoban)
                // The checkbox listener runs after the checked state has toggled, so isChecked
                // reflects the new state: checked means the user has just banned this scenario.
                asaltoban.setOnClickListener {
                    if (asaltoban.isChecked()) {
                        asaltoban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Asalto")
                        // After adding the ban, checks whether the rounds still fit the unbanned
                        // scenarios. With 12 rounds and this as the first ban, 12 > 12 - 1, so a
                        // toast is shown and rounds drop to 11. Each ban removes one available
                        // scenario, so a single decrement restores the bound.
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        asaltoban.setTextColor(android.graphics.Color.BLACK)
                        // remove drops one occurrence. Since checked and unchecked alternate, the
                        // name is in the list at most once.
                        listadoEscenariosBanedos.remove("Asalto")
                    }
                }
            //Conquista
                //Bano
                var conquistaban = findViewById<CheckBox>(R.id.conquistaban)
                // Same ban-and-trim logic as Asalto, keyed on the name "Conquista".
                conquistaban.setOnClickListener {
                    if (conquistaban.isChecked()) {
                        conquistaban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Conquista")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        conquistaban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Conquista")
                    }
                }
            //Rey Colina
                //Bano
                var reycolinaban = findViewById<CheckBox>(R.id.reycolinaban)
                reycolinaban.setOnClickListener {
                    if (reycolinaban.isChecked()) {
                        reycolinaban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Rey Colina")
                        // Trace with two bans already set and 10 rounds: this third ban makes the
                        // limit 12 - 3 = 9, so 10 > 9 triggers the toast and rounds become 9.
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        reycolinaban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Rey Colina")
                    }
                }
            //Tierra Quemada
                //Bano
                var tierraquemadaban = findViewById<CheckBox>(R.id.tierraquemadaban)
                tierraquemadaban.setOnClickListener {
                    if (tierraquemadaban.isChecked()) {
                        tierraquemadaban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Tierra Quemada")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        tierraquemadaban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Tierra Quemada")
                    }
                }
            //Masacre
                //Bano
                var massacreban = findViewById<CheckBox>(R.id.massacreban)
                massacreban.setOnClickListener {
                    if (massacreban.isChecked()) {
                        massacreban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Masacre")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        massacreban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Masacre")
                    }
                }
            //Blitz
                //Bano
                var blitzban = findViewById<CheckBox>(R.id.blitzban)
                blitzban.setOnClickListener {
                if (blitzban.isChecked()) {
                    blitzban.setTextColor(android.graphics.Color.RED)
                    listadoEscenariosBanedos.add("Blitz")
                    if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                        mensajeNoPosibleJugar()
                        numeroRondasJugar-=1
                        actualizacionnumeroRondas(numeroRondasJugar)
                    }
                }else {
                    blitzban.setTextColor(android.graphics.Color.BLACK)
                    listadoEscenariosBanedos.remove("Blitz")
                }

            }
            //Capturar Bandera
                //Bano
                var capturarban = findViewById<CheckBox>(R.id.capturarban)
                // The banned name is "Capturar Bandera", identical to the string the fixed button
                // adds, so removeAll strips it in either role.
                capturarban.setOnClickListener {
                    if (capturarban.isChecked()) {
                        capturarban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Capturar Bandera")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        capturarban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Capturar Bandera")
                    }


        }

            //Blanco Humano
                //Bano
                var blancoban = findViewById<CheckBox>(R.id.blancoban)
                blancoban.setOnClickListener {
                    if (blancoban.isChecked()) {
                        blancoban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Blanco Humano")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        blancoban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Blanco Humano")
                    }
                }
            //Witch Land
                //Bano
                var witchban = findViewById<CheckBox>(R.id.witchban)
                witchban.setOnClickListener {
                    if (witchban.isChecked()) {
                        witchban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Witch Land")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        witchban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Witch Land")
                    }
                }
            //Danza Frenetica
                //Bano
                var danzaban = findViewById<CheckBox>(R.id.danzaban)
                danzaban.setOnClickListener {
                    if (danzaban.isChecked()) {
                        danzaban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Danza Frenetica")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        danzaban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Danza Frenetica")
                    }
                }
            //Broken Land
                //Bano
                var brokenban = findViewById<CheckBox>(R.id.brokenban)
                brokenban.setOnClickListener {
                    if (brokenban.isChecked()) {
                        brokenban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Broken Land")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        brokenban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Broken Land")
                    }
                }

            //Puertas Fuego
                //Bano
                var puertasban = findViewById<CheckBox>(R.id.puertasban)
                // Last of the twelve ban checkboxes; each name in listadoEscenarios has one.
                puertasban.setOnClickListener {
                    if (puertasban.isChecked()) {
                        puertasban.setTextColor(android.graphics.Color.RED)
                        listadoEscenariosBanedos.add("Puertas Fuego")
                        if (numeroRondasJugar > escenariosElegidos.size - listadoEscenariosBanedos.size){
                            mensajeNoPosibleJugar()
                            numeroRondasJugar-=1
                            actualizacionnumeroRondas(numeroRondasJugar)
                        }
                    }else {
                        puertasban.setTextColor(android.graphics.Color.BLACK)
                        listadoEscenariosBanedos.remove("Puertas Fuego")
                    }
                }


        //Escenarios Fijos
            //Asalto
            var asalto = findViewById<Button>(R.id.asalto)
            // Fixed buttons are plain Buttons, so their selection state lives in the
            // escenarioFijo...CheckButton flags rather than in a checked property. Green text
            // marks a pinned scenario.
            asalto.setOnClickListener {
                if (!escenarioFijoAsaltoCheckButton) {
                    escenarioFijoAsaltoCheckButton = true
                    asalto.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Asalto")
                    // After pinning, rounds are raised by one if pins now outnumber rounds, e.g. 2
                    // rounds and a third pin gives 3 rounds.
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoAsaltoCheckButton = false
                    asalto.setTextColor(android.graphics.Color.BLACK)
                    // Unpinning does not lower rounds; the freed round is filled at random on the
                    // next draw.
                    escenariosFijosJugarList.remove("Asalto")
                }
            }
            //Conquista
            var conquista = findViewById<Button>(R.id.conquista)
            conquista.setOnClickListener {
                if (!escenarioFijoConquistaCheckButton) {
                    escenarioFijoConquistaCheckButton = true
                    conquista.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Conquista")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoConquistaCheckButton = false
                    conquista.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Conquista")
                }
            }
            //Rey Colina
            var reycolina = findViewById<Button>(R.id.reycolina)
            reycolina.setOnClickListener {
                if (!escenarioFijoReyColinaCheckButton) {
                    escenarioFijoReyColinaCheckButton = true
                    reycolina.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Rey Colina")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoReyColinaCheckButton = false
                    reycolina.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Rey Colina")
                }
            }
            //Tierra Quemada
            var tierraquemada = findViewById<Button>(R.id.tierraquemada)
            tierraquemada.setOnClickListener {
                if (!escenarioFijoTierraQuemadaCheckButton) {
                    escenarioFijoTierraQuemadaCheckButton = true
                    tierraquemada.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Tierra Quemada")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoTierraQuemadaCheckButton = false
                    tierraquemada.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Tierra Quemada")
                }
            }
            //Masacre
            var massacre = findViewById<Button>(R.id.massacre)
            massacre.setOnClickListener {
                if (!escenarioFijoMasacreCheckButton) {
                    escenarioFijoMasacreCheckButton = true
                    massacre.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Masacre")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoMasacreCheckButton = false
                    massacre.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Masacre")
                }
            }
            //Blitz
            var blitz = findViewById<Button>(R.id.blitz)
            blitz.setOnClickListener {
                if (!escenarioFijoBlitzCheckButton) {
                    escenarioFijoBlitzCheckButton = true
                    blitz.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Blitz")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoBlitzCheckButton = false
                    blitz.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Blitz")
                }
            }
            //Captura Bandera
            var capturabandera = findViewById<Button>(R.id.capturabandera)
            capturabandera.setOnClickListener {
                if (!escenarioFijoCapturarBanderaCheckButton) {
                    escenarioFijoCapturarBanderaCheckButton = true
                    capturabandera.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Capturar Bandera")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoCapturarBanderaCheckButton = false
                    capturabandera.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Capturar Bandera")
                }
            }
            //Blanco Humano
            var blanco = findViewById<Button>(R.id.blanco)
            blanco.setOnClickListener {
                if (!escenarioFijoBlancoHumanoCheckButton) {
                    escenarioFijoBlancoHumanoCheckButton = true
                    blanco.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Blanco Humano")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoBlancoHumanoCheckButton = false
                    blanco.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Blanco Humano")
                }
            }
            //Witch Land
            var witch = findViewById<Button>(R.id.witch)
            witch.setOnClickListener {
                if (!escenarioFijoWitchLandCheckButton) {
                    escenarioFijoWitchLandCheckButton = true
                    witch.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Witch Land")
                    chequeoEscenarioFijoYRonda()
                } else {
                    // Unlike most fixed buttons, this one re-runs the round check after unpinning.
                    // That check raises rounds by one if the remaining pins still outnumber them,
                    // and always refreshes the round display.
                    escenarioFijoWitchLandCheckButton = false
                    witch.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Witch Land")
                    //compruebo que sigan entrando todos
                    chequeoEscenarioFijoYRonda()
                }
            }
            //Danza Frenetica
            var danza = findViewById<Button>(R.id.danza)
            danza.setOnClickListener {
                if (!escenarioFijoDanzaFreneticaCheckButton) {
                    escenarioFijoDanzaFreneticaCheckButton = true
                    danza.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Danza Frenetica")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoDanzaFreneticaCheckButton = false
                    danza.setTextColor(android.graphics.Color.BLACK)
                    // Same re-check after unpinning as Witch Land.
                    escenariosFijosJugarList.remove("Danza Frenetica")
                    //compruebo que sigan entrando todos
                    chequeoEscenarioFijoYRonda()
                }
            }
            //Broken Land
            var broken = findViewById<Button>(R.id.broken)
            broken.setOnClickListener {
                if (!escenarioFijoBrokenLandCheckButton) {
                    escenarioFijoBrokenLandCheckButton = true
                    broken.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Broken Land")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoBrokenLandCheckButton = false
                    broken.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Broken Land")
                }
            }
            //Puertas de fuego
            var puertafuego = findViewById<Button>(R.id.puertafuego)
            puertafuego.setOnClickListener {
                if (!escenarioFijoPuertasFuegoCheckButton) {
                    escenarioFijoPuertasFuegoCheckButton = true
                    puertafuego.setTextColor(android.graphics.Color.GREEN)
                    escenariosFijosJugarList.add("Puertas Fuego")
                    chequeoEscenarioFijoYRonda()
                } else {
                    escenarioFijoPuertasFuegoCheckButton = false
                    puertafuego.setTextColor(android.graphics.Color.BLACK)
                    escenariosFijosJugarList.remove("Puertas Fuego")
                }
            }


        //Botón para obtener escenarios al azar
        findViewById<Button>(R.id.obtenerescenariosrandom).setOnClickListener {

            // Each press makes a fresh draw from the current bans, pins and round count.
            calcularEscenarioJugar()

        }
    }

    //Calcula escenarios a jugar al azar teniendo en cuenta baneados y fijos. Lo mostrará en espacioMostrarEscenarios si es posible calcular
    fun calcularEscenarioJugar() {

        // A draw needs at least as many rounds as pins; otherwise only a toast is shown. This case
        // can arise when the minus button lowers rounds below the pin count.
        if(numeroRondasJugar >= escenariosFijosJugarList.size) {
            //Inicialización para depósito de escenarios a jugar
            cadenaEscenario = ""
            //Restrea array para empezar a calcular desde 0 banos y fijos
            inicializarArrayEscenariosAJugar()


            //Elimino baneados
            escenariosElegidos.removeAll(listadoEscenariosBanedos)
            //Elimino fijos
            escenariosElegidos.removeAll(escenariosFijosJugarList)

            //Calculo diferencia
            numeroEscenariosCalcular = numeroRondasJugar - escenariosFijosJugarList.size

            //loop para tantas iteraciones como haga falta
            var cantidadQuitar = escenariosElegidos.size - numeroEscenariosCalcular

            // Removing cantidadQuitar random entries leaves exactly numeroEscenariosCalcular. E.g.
            // with 2 bans, 1 pin and 4 rounds: 12 - 2 - 1 = 9 candidates, 3 needed, so 6 are
            // removed. If cantidadQuitar is zero or negative, the range is empty and every
            // candidate is kept.
            for (i in 0 until cantidadQuitar) {
                // A uniform random index over the current size, recomputed on each pass because
                // the list shrinks by one per removal.
                val indiceAleatorio = (0 until escenariosElegidos.size).random(Random)

                escenariosElegidos.removeAt(indiceAleatorio)
            }

            // Each call rewrites the whole TextView, so after the loop it shows every pick
            // followed by the pinned list.
            for (currentString in escenariosElegidos) {
                println("Escenarios a jugar: $currentString")
                mostrarEscenariosAJugar(currentString)
            }

            // When pins fill every round, no random picks remain and the loop above prints
            // nothing. This call then writes the pinned list alone, e.g. "    [Asalto, Blitz]".
            if (escenariosFijosJugarList.size == numeroRondasJugar) {
                mostrarEscenariosAJugar("")
            }
            //Inicializo variable arrays a su condicion inicial
            inicializarArrayEscenariosAJugar()
        }
        else
        {
            // Leaves the working list, the text and the round count unchanged.
            mensajeMasEscenariosQueRondas()
        }

    }
    /**
     * Writes rounds into numeroderondas. Every change to numeroRondasJugar is followed by a call
     * here so the display matches.
     */
    fun actualizacionnumeroRondas(rondas : Int) {
        findViewById<TextView>(R.id.numeroderondas).text = rondas.toString()
    }

    //Escribe calculo de escenarios
    fun mostrarEscenariosAJugar(escenario : String) {

        var espacioMostrarEscenarios = findViewById<TextView>(R.id.espacioMostrarEscenarios)
        //Concateno cadena para escribir todos
        cadenaEscenario += "$escenario    "

        // The text is the accumulated picks followed by the pinned list's toString, e.g. "Blitz
        // Masacre    [Asalto]".
        espacioMostrarEscenarios.text =  cadenaEscenario + "$escenariosFijosJugarList"
    }


    //Inicializo variable arrays a su condicion inicial
    fun inicializarArrayEscenariosAJugar()
    {
        // toMutableList builds a new list, so removals during a draw never alter
        // listadoEscenarios. It also replaces whatever the previous draw left behind.
        escenariosElegidos = listadoEscenarios.toMutableList()




    }

    fun mensajeNoPosibleJugar ()
    {
        // Shown when a ban leaves fewer unbanned scenarios than rounds; the caller then lowers
        // rounds by one.
        Toast.makeText(this, "NO ES POSIBLE CALCULAR RONDAS CON TAN POCOS ESCENARIOS A ELEGIR", Toast.LENGTH_LONG).show()
    }

    fun mensajeMasEscenariosQueRondas ()
    {
        // Shown when a draw is refused because pins outnumber rounds.
        Toast.makeText(this, "MÁS ESCENARIOS FIJOS SELECCIONADOS QUE RONDAS A JUGAR", Toast.LENGTH_LONG).show()
    }


    /**
     * Called after each pin and after two of the unpins. It raises rounds by at most one per call,
     * which is enough because each pin adds a single name, and it always refreshes the display.
     */
    fun chequeoEscenarioFijoYRonda()
    {
        //Cuando seleccionas escenarios fijos ronda aumentan para hacerlos si el numero de fijos es mayor que rondas
        if (escenariosFijosJugarList.size > numeroRondasJugar) {

            // Rounds rise to match the pin count, so a later draw passes its guard with zero
            // random picks if no rounds are added.
            numeroRondasJugar += 1
        }
        actualizacionnumeroRondas(numeroRondasJugar)
    }


    /**
     * Handles the toolbar Up arrow as a back press; returning true reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        //Función que recoge el botón atrás para atrás
        onBackPressed()
        return true
    }


}
