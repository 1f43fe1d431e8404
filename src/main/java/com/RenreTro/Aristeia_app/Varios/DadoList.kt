/*
 * Runs a dice-rolling screen for six colours of dice: the player picks how many dice of each
 * colour to roll, rolls them, and can reset. The red and green counts range from 0 to 1, and the
 * orange, blue, yellow and black counts range from 0 to 3. All state lives in local counters
 * inside onCreate, which the click listeners capture and change. A plus button raises a colour's
 * count and reveals the next image slot, and a minus button lowers it and hides the last revealed
 * slot. The roll button asks one Dado per visible slot for a drawable id, and the reset button
 * puts the counters, labels, visibility and images back to their starting state.
 */
package com.RenreTro.Aristeia_app.Varios

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.RenreTro.Aristeia_app.R

/**
 * Single activity whose whole behaviour is wired up once in onCreate. It keeps no fields; every
 * view reference and counter is a local captured by the listener lambdas.
 */
class DadoList : AppCompatActivity() {
    /**
     * Order matters: the layout must be set before any findViewById call, and every view must be
     * looked up before a listener that uses it is registered. The counters start at 0 on every
     * call and savedInstanceState is never read, so a recreated activity begins again with no dice
     * selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_dado)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Each colour has six drawable ids, one per face. The array is passed to the Dado objects
        // for that colour, so the order here is the order in which Dado sees the faces.
        val rojo = arrayOf(R.drawable.dadorojo01, R.drawable.dadorojo02, R.drawable.dadorojo03, R.drawable.dadorojo04, R.drawable.dadorojo05, R.drawable.dadorojo06)
        val verde = arrayOf(R.drawable.dadoverde01, R.drawable.dadoverde02, R.drawable.dadoverde03, R.drawable.dadoverde04, R.drawable.dadoverde05, R.drawable.dadoverde06)
        val naranja = arrayOf(R.drawable.dadonaranja01, R.drawable.dadonaranja02, R.drawable.dadonaranja03, R.drawable.dadonaranja04, R.drawable.dadonaranja05, R.drawable.dadonaranja06)
        val azul = arrayOf(R.drawable.dadoazul01, R.drawable.dadoazul02, R.drawable.dadoazul03, R.drawable.dadoazul04, R.drawable.dadoazul05, R.drawable.dadoazul06)
        val amarillo = arrayOf(R.drawable.dadoamarillo01, R.drawable.dadoamarillo02, R.drawable.dadoamarillo03, R.drawable.dadoamarillo04, R.drawable.dadoamarillo05, R.drawable.dadoamarillo06)
        val negro = arrayOf(R.drawable.dadonegro01, R.drawable.dadonegro02, R.drawable.dadonegro03, R.drawable.dadonegro04, R.drawable.dadonegro05, R.drawable.dadonegro06)

        // Per-colour dice counts, and the single source of truth for how many slots are visible
        // and rolled. They are vars captured by several lambdas, so every plus, minus, roll and
        // reset listener reads and writes the same variable.
        var valorDadoRojo = 0
        var valorDadoVerde = 0
        var valorDadoNaranja = 0
        var valorDadoAzul = 0
        var valorDadoAmarillo = 0
        var valorDadoNegro = 0

        val numDadosRojo: TextView = findViewById(R.id.numDadosRojo)
        val numDadosVerde: TextView = findViewById(R.id.numDadosVerde)
        val numDadosNaranja: TextView = findViewById(R.id.numDadosNaranja)
        val numDadosAzul: TextView = findViewById(R.id.numDadosAzul)
        val numDadosAmarillo: TextView = findViewById(R.id.numDadosAmarillo)
        val numDadosNegro: TextView = findViewById(R.id.numDadosNegro)

        // Shows the initial count of 0 for each colour so the labels match the counters before any
        // click.
        numDadosRojo.text = valorDadoRojo.toString()
        numDadosVerde.text = valorDadoVerde.toString()
        numDadosNaranja.text = valorDadoNaranja.toString()
        numDadosAzul.text = valorDadoAzul.toString()
        numDadosAmarillo.text = valorDadoAmarillo.toString()
        numDadosNegro.text = valorDadoNegro.toString()

        // Image slots for the dice. Red and green have one slot each, and the other four colours
        // have three. Slot n of a colour is visible exactly when that colour's count is at least
        // n.
        val dadoRojoTirada1: ImageView = findViewById(R.id.dadoRojoTirada1)
        val dadoVerdeTirada1: ImageView = findViewById(R.id.dadoVerdeTirada1)
        val dadoNaranjaTirada1: ImageView = findViewById(R.id.dadoNaranjaTirada1)
        val dadoNaranjaTirada2: ImageView = findViewById(R.id.dadoNaranjaTirada2)
        val dadoNaranjaTirada3: ImageView = findViewById(R.id.dadoNaranjaTirada3)
        val dadoAzulTirada1: ImageView = findViewById(R.id.dadoAzulTirada1)
        val dadoAzulTirada2: ImageView = findViewById(R.id.dadoAzulTirada2)
        val dadoAzulTirada3: ImageView = findViewById(R.id.dadoAzulTirada3)
        val dadoAmarilloTirada1: ImageView = findViewById(R.id.dadoAmarilloTirada1)
        val dadoAmarilloTirada2: ImageView = findViewById(R.id.dadoAmarilloTirada2)
        val dadoAmarilloTirada3: ImageView = findViewById(R.id.dadoAmarilloTirada3)
        val dadoNegroTirada1: ImageView = findViewById(R.id.dadoNegroTirada1)
        val dadoNegroTirada2: ImageView = findViewById(R.id.dadoNegroTirada2)
        val dadoNegroTirada3: ImageView = findViewById(R.id.dadoNegroTirada3)

        // Hide every slot at start so visibility agrees with the counts of 0. The minus handlers
        // only hide the slot they step past, so they rely on this initial state.
        dadoRojoTirada1.visibility = View.INVISIBLE
        dadoVerdeTirada1.visibility = View.INVISIBLE
        dadoNaranjaTirada1.visibility = View.INVISIBLE
        dadoNaranjaTirada2.visibility = View.INVISIBLE
        dadoNaranjaTirada3.visibility = View.INVISIBLE
        dadoAzulTirada1.visibility = View.INVISIBLE
        dadoAzulTirada2.visibility = View.INVISIBLE
        dadoAzulTirada3.visibility = View.INVISIBLE
        dadoAmarilloTirada1.visibility = View.INVISIBLE
        dadoAmarilloTirada2.visibility = View.INVISIBLE
        dadoAmarilloTirada3.visibility = View.INVISIBLE
        dadoNegroTirada1.visibility = View.INVISIBLE
        dadoNegroTirada2.visibility = View.INVISIBLE
        dadoNegroTirada3.visibility = View.INVISIBLE

        // One Dado per image slot, not one per colour, so slots 1 to 3 of the same colour each
        // call tirarDado on their own object even though they share the same face array.
        val dadoLanzadoRojo1: Dado = Dado(rojo)
        val dadoLanzadoVerde1: Dado = Dado(verde)
        val dadoLanzadoNaranja1: Dado = Dado(naranja)
        val dadoLanzadoNaranja2: Dado = Dado(naranja)
        val dadoLanzadoNaranja3: Dado = Dado(naranja)
        val dadoLanzadoAzul1: Dado = Dado(azul)
        val dadoLanzadoAzul2: Dado = Dado(azul)
        val dadoLanzadoAzul3: Dado = Dado(azul)
        val dadoLanzadoAmarillo1: Dado = Dado(amarillo)
        val dadoLanzadoAmarillo2: Dado = Dado(amarillo)
        val dadoLanzadoAmarillo3: Dado = Dado(amarillo)
        val dadoLanzadoNegro1: Dado = Dado(negro)
        val dadoLanzadoNegro2: Dado = Dado(negro)
        val dadoLanzadoNegro3: Dado = Dado(negro)

        val sumaDadoRojo:Button = findViewById(R.id.sumaDadoRojo)
        sumaDadoRojo.setOnClickListener {
            // Red holds at most one die. Plus only acts when the count is 0, so repeated clicks
            // stay at 1 and cannot reveal the slot twice.
            if (valorDadoRojo == 0 ){
                valorDadoRojo++
                dadoRojoTirada1.visibility = View.VISIBLE
                numDadosRojo.text = valorDadoRojo.toString()
            }
        }
        val restaDadoRojo:Button = findViewById(R.id.restaDadoRojo)
        restaDadoRojo.setOnClickListener {
            // Minus only acts when the count is 1, so the count never goes below 0. The slot is
            // hidden but keeps its last rolled image until reset replaces it.
            if (valorDadoRojo == 1 ){
                valorDadoRojo--
                dadoRojoTirada1.visibility = View.INVISIBLE
                numDadosRojo.text = valorDadoRojo.toString()
            }
        }

        // Green follows the same 0 to 1 rule as red, with its own counter, label and single slot.
        val sumaDadoVerde:Button = findViewById(R.id.sumaDadoVerde)
        sumaDadoVerde.setOnClickListener {
            if (valorDadoVerde == 0 ){
                valorDadoVerde++
                dadoVerdeTirada1.visibility = View.VISIBLE
                numDadosVerde.text = valorDadoVerde.toString()
            }
        }
        val restaDadoVerde:Button = findViewById(R.id.restaDadoVerde)
        restaDadoVerde.setOnClickListener {
            if (valorDadoVerde == 1 ){
                valorDadoVerde--
                dadoVerdeTirada1.visibility = View.INVISIBLE
                numDadosVerde.text = valorDadoVerde.toString()
            }
        }

        val sumaDadoNaranja:Button = findViewById(R.id.sumaDadoNaranja)
        sumaDadoNaranja.setOnClickListener {
            // The counter never goes below 0, because minus only decrements from 1 to 3, so this
            // check lets the count rise to at most 3. For example, a count of 2 becomes 3 and
            // reveals slot 3, while a count of 3 is outside the range and the click does nothing.
            if (valorDadoNaranja in -1..2 ){
                valorDadoNaranja++
                numDadosNaranja.text = valorDadoNaranja.toString()
                // The new count names the slot to reveal. Going from 0 to 1 shows slot 1, from 1
                // to 2 shows slot 2, and so on, so the slots always fill from the first one up.
                when (valorDadoNaranja) {
                    1 -> dadoNaranjaTirada1.visibility = View.VISIBLE
                    2 -> dadoNaranjaTirada2.visibility = View.VISIBLE
                    3 -> dadoNaranjaTirada3.visibility = View.VISIBLE
                }
            }
        }
        val restaDadoNaranja:Button = findViewById(R.id.restaDadoNaranja)
        restaDadoNaranja.setOnClickListener {
            // Only counts from 1 to 3 can be lowered, so 0 is the floor.
            if (valorDadoNaranja in 1..3 ){
                valorDadoNaranja--
                numDadosNaranja.text = valorDadoNaranja.toString()
                // After decrementing, the new count is one less than the slot to hide. For
                // example, going from 3 to 2 hides slot 3, which keeps the visible slots in sync
                // with the count.
                when (valorDadoNaranja) {
                    0 -> dadoNaranjaTirada1.visibility = View.INVISIBLE
                    1 -> dadoNaranjaTirada2.visibility = View.INVISIBLE
                    2 -> dadoNaranjaTirada3.visibility = View.INVISIBLE
                }
            }
        }

        // Blue uses the same 0 to 3 stepping as orange, with its own counter, label and three
        // slots.
        val sumaDadoAzul:Button = findViewById(R.id.sumaDadoAzul)
        sumaDadoAzul.setOnClickListener {
            if (valorDadoAzul in -1..2 ){
                valorDadoAzul++
                numDadosAzul.text = valorDadoAzul.toString()
                when (valorDadoAzul) {
                    1 -> dadoAzulTirada1.visibility = View.VISIBLE
                    2 -> dadoAzulTirada2.visibility = View.VISIBLE
                    3 -> dadoAzulTirada3.visibility = View.VISIBLE
                }
            }
        }
        val restaDadoAzul:Button = findViewById(R.id.restaDadoAzul)
        restaDadoAzul.setOnClickListener {
            if (valorDadoAzul in 1..3 ){
                valorDadoAzul--
                numDadosAzul.text = valorDadoAzul.toString()
                when (valorDadoAzul) {
                    0 -> dadoAzulTirada1.visibility = View.INVISIBLE
                    1 -> dadoAzulTirada2.visibility = View.INVISIBLE
                    2 -> dadoAzulTirada3.visibility = View.INVISIBLE
                }
            }
        }

        // Yellow repeats the orange and blue pattern with its own counter and three slots.
        val sumaDadoAmarillo:Button = findViewById(R.id.sumaDadoAmarillo)
        sumaDadoAmarillo.setOnClickListener {
            if (valorDadoAmarillo in -1..2 ){
                valorDadoAmarillo++
                numDadosAmarillo.text = valorDadoAmarillo.toString()
                when (valorDadoAmarillo) {
                    1 -> dadoAmarilloTirada1.visibility = View.VISIBLE
                    2 -> dadoAmarilloTirada2.visibility = View.VISIBLE
                    3 -> dadoAmarilloTirada3.visibility = View.VISIBLE
                }
            }
        }
        val restaDadoAmarillo:Button = findViewById(R.id.restaDadoAmarillo)
        restaDadoAmarillo.setOnClickListener {
            if (valorDadoAmarillo in 1..3 ){
                valorDadoAmarillo--
                numDadosAmarillo.text = valorDadoAmarillo.toString()
                when (valorDadoAmarillo) {
                    0 -> dadoAmarilloTirada1.visibility = View.INVISIBLE
                    1 -> dadoAmarilloTirada2.visibility = View.INVISIBLE
                    2 -> dadoAmarilloTirada3.visibility = View.INVISIBLE
                }
            }
        }

        // Black repeats the same pattern, with the count limited to 0 to 3 and slots revealed or
        // hidden one at a time.
        val sumaDadoNegro:Button = findViewById(R.id.sumaDadoNegro)
        sumaDadoNegro.setOnClickListener {
            if (valorDadoNegro in -1..2 ){
                valorDadoNegro++
                numDadosNegro.text = valorDadoNegro.toString()
                when (valorDadoNegro) {
                    1 -> dadoNegroTirada1.visibility = View.VISIBLE
                    2 -> dadoNegroTirada2.visibility = View.VISIBLE
                    3 -> dadoNegroTirada3.visibility = View.VISIBLE
                }
            }
        }
        val restaDadoNegro:Button = findViewById(R.id.restaDadoNegro)
        restaDadoNegro.setOnClickListener {
            if (valorDadoNegro in 1..3 ){
                valorDadoNegro--
                numDadosNegro.text = valorDadoNegro.toString()
                when (valorDadoNegro) {
                    0 -> dadoNegroTirada1.visibility = View.INVISIBLE
                    1 -> dadoNegroTirada2.visibility = View.INVISIBLE
                    2 -> dadoNegroTirada3.visibility = View.INVISIBLE
                }
            }
        }

        // Rolls only the dice that are currently selected. Each visible slot takes the drawable id
        // returned by its own Dado's tirarDado and shows it with setImageResource. Slots beyond
        // the current count are not touched, so hidden slots keep whatever image they last had.
        val lanzarTirada:Button = findViewById(R.id.lanzarTirada)
        lanzarTirada.setOnClickListener {
            // With red or green at 0, the branch is skipped and the hidden slot keeps its previous
            // image.
            if (valorDadoRojo == 1){
                dadoRojoTirada1.setImageResource(dadoLanzadoRojo1.tirarDado())
            }
            if (valorDadoVerde == 1){
                dadoVerdeTirada1.setImageResource(dadoLanzadoVerde1.tirarDado())
            }
            // Each branch lists every slot up to the count. For example, with orange at 2, slots 1
            // and 2 get new faces and slot 3 is left unchanged. A count of 0 matches no branch, so
            // nothing is rolled for that colour.
            when (valorDadoNaranja) {
                1 -> {
                    dadoNaranjaTirada1.setImageResource(dadoLanzadoNaranja1.tirarDado())
                }
                2 -> {
                    dadoNaranjaTirada1.setImageResource(dadoLanzadoNaranja1.tirarDado())
                    dadoNaranjaTirada2.setImageResource(dadoLanzadoNaranja2.tirarDado())
                }
                3 -> {
                    dadoNaranjaTirada1.setImageResource(dadoLanzadoNaranja1.tirarDado())
                    dadoNaranjaTirada2.setImageResource(dadoLanzadoNaranja2.tirarDado())
                    dadoNaranjaTirada3.setImageResource(dadoLanzadoNaranja3.tirarDado())
                }
            }
            // Blue is rolled the same way, from slot 1 up to the current count.
            when (valorDadoAzul) {
                1 -> {
                    dadoAzulTirada1.setImageResource(dadoLanzadoAzul1.tirarDado())
                }
                2 -> {
                    dadoAzulTirada1.setImageResource(dadoLanzadoAzul1.tirarDado())
                    dadoAzulTirada2.setImageResource(dadoLanzadoAzul2.tirarDado())
                }
                3 -> {
                    dadoAzulTirada1.setImageResource(dadoLanzadoAzul1.tirarDado())
                    dadoAzulTirada2.setImageResource(dadoLanzadoAzul2.tirarDado())
                    dadoAzulTirada3.setImageResource(dadoLanzadoAzul3.tirarDado())
                }
            }
            // Yellow is rolled the same way, from slot 1 up to the current count.
            when (valorDadoAmarillo) {
                1 -> {
                    dadoAmarilloTirada1.setImageResource(dadoLanzadoAmarillo1.tirarDado())
                }
                2 -> {
                    dadoAmarilloTirada1.setImageResource(dadoLanzadoAmarillo1.tirarDado())
                    dadoAmarilloTirada2.setImageResource(dadoLanzadoAmarillo2.tirarDado())
                }
                3 -> {
                    dadoAmarilloTirada1.setImageResource(dadoLanzadoAmarillo1.tirarDado())
                    dadoAmarilloTirada2.setImageResource(dadoLanzadoAmarillo2.tirarDado())
                    dadoAmarilloTirada3.setImageResource(dadoLanzadoAmarillo3.tirarDado())
                }
            }
            // Black is rolled last. The colours are independent, so the order of these blocks only
            // sets the order of the tirarDado calls.
            when (valorDadoNegro) {
                1 -> {
                    dadoNegroTirada1.setImageResource(dadoLanzadoNegro1.tirarDado())
                }
                2 -> {
                    dadoNegroTirada1.setImageResource(dadoLanzadoNegro1.tirarDado())
                    dadoNegroTirada2.setImageResource(dadoLanzadoNegro2.tirarDado())
                }
                3 -> {
                    dadoNegroTirada1.setImageResource(dadoLanzadoNegro1.tirarDado())
                    dadoNegroTirada2.setImageResource(dadoLanzadoNegro2.tirarDado())
                    dadoNegroTirada3.setImageResource(dadoLanzadoNegro3.tirarDado())
                }
            }
        }

        // Puts every colour back to the state onCreate sets up, and also restores the slot images,
        // which the minus buttons never do.
        val resetearDados:Button = findViewById(R.id.resetearDados)
        resetearDados.setOnClickListener {
            // Counters are zeroed first, so the next plus click on any colour starts again from
            // slot 1.
            valorDadoRojo = 0
            valorDadoVerde = 0
            valorDadoNaranja = 0
            valorDadoAzul = 0
            valorDadoAmarillo = 0
            valorDadoNegro = 0

            // Labels are refreshed from the zeroed counters so the screen matches the state.
            numDadosRojo.text = valorDadoRojo.toString()
            numDadosVerde.text = valorDadoVerde.toString()
            numDadosNaranja.text = valorDadoNaranja.toString()
            numDadosAzul.text = valorDadoAzul.toString()
            numDadosAmarillo.text = valorDadoAmarillo.toString()
            numDadosNegro.text = valorDadoNegro.toString()

            // All slots are hidden again, matching the counts of 0, just as at start-up.
            dadoRojoTirada1.visibility = View.INVISIBLE
            dadoVerdeTirada1.visibility = View.INVISIBLE
            dadoNaranjaTirada1.visibility = View.INVISIBLE
            dadoNaranjaTirada2.visibility = View.INVISIBLE
            dadoNaranjaTirada3.visibility = View.INVISIBLE
            dadoAzulTirada1.visibility = View.INVISIBLE
            dadoAzulTirada2.visibility = View.INVISIBLE
            dadoAzulTirada3.visibility = View.INVISIBLE
            dadoAmarilloTirada1.visibility = View.INVISIBLE
            dadoAmarilloTirada2.visibility = View.INVISIBLE
            dadoAmarilloTirada3.visibility = View.INVISIBLE
            dadoNegroTirada1.visibility = View.INVISIBLE
            dadoNegroTirada2.visibility = View.INVISIBLE
            dadoNegroTirada3.visibility = View.INVISIBLE

            // Replaces any rolled faces with fixed images: slot 1 gets face 01, slot 2 gets face
            // 02 and slot 3 gets face 03 of its colour. Slots revealed before the next roll show
            // these images, not the results of the last roll.
            dadoRojoTirada1.setImageResource(R.drawable.dadorojo01)
            dadoVerdeTirada1.setImageResource(R.drawable.dadoverde01)
            dadoNaranjaTirada1.setImageResource(R.drawable.dadonaranja01)
            dadoNaranjaTirada2.setImageResource(R.drawable.dadonaranja02)
            dadoNaranjaTirada3.setImageResource(R.drawable.dadonaranja03)
            dadoAzulTirada1.setImageResource(R.drawable.dadoazul01)
            dadoAzulTirada2.setImageResource(R.drawable.dadoazul02)
            dadoAzulTirada3.setImageResource(R.drawable.dadoazul03)
            dadoAmarilloTirada1.setImageResource(R.drawable.dadoamarillo01)
            dadoAmarilloTirada2.setImageResource(R.drawable.dadoamarillo02)
            dadoAmarilloTirada3.setImageResource(R.drawable.dadoamarillo03)
            dadoNegroTirada1.setImageResource(R.drawable.dadonegro01)
            dadoNegroTirada2.setImageResource(R.drawable.dadonegro02)
            dadoNegroTirada3.setImageResource(R.drawable.dadonegro03)
        }
    }
}
