/*
 * Drives a match scoreboard screen built from a stopwatch, two alternating player clocks, five
 * turn buttons and victory-point and frag counters for two teams. All wiring happens in onCreate,
 * whose click listeners share the activity's fields as their only state. The player clocks work as
 * a hand-off: tapping the running clock freezes it and starts the other one, while turnoPlayer
 * records which clock is running. Each clock keeps its shown time in a pause offset, and every
 * start rebuilds the clock's base from it. The counters never go below zero.
 */
package com.RenreTro.Aristeia_app.Varios

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.widget.Button
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.RenreTro.Aristeia_app.R

class Marcador_PV_Frags : AppCompatActivity() {

    /**
     * Holds "pendiente" while neither player clock runs, or "player1"/"player2" for the running
     * one; the tap, pause and reset handlers depend on these exact strings.
     */
    private var turnoPlayer: String = "pendiente"
    private var puntoVictoriaEquipoA: Int = 0
    private var puntoVictoriaEquipoB: Int = 0
    private var puntoFragEquipoA: Int= 0
    private var puntoFragEquipoB: Int = 0
    /**
     * Chooses the branch of the start/stop button; only that button changes it.
     */
    private var timerPrincipalActivado = false
    /**
     * Milliseconds the main clock showed when last stopped. For example, stopping at
     * elapsedRealtime 50,000 with base 20,000 stores 30,000; starting at 80,000 sets base 50,000,
     * so the clock resumes at 0:30.
     */
    private var pauseOffset: Long = 0
    /**
     * Same meaning as pauseOffset, for each player clock.
     */
    private var pauseOffsetPlayer1: Long = 0
    private var pauseOffsetPlayer2: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contador_pv_frags)

        //TIMERS
        val cronometroPrincipal = findViewById<Chronometer>(R.id.chronometroView)
        val cronometroPlayer1 = findViewById<Chronometer>(R.id.chronometroPlayer1)
        val cronometroPlayer2 = findViewById<Chronometer>(R.id.chronometroPlayer2)

        // Greys all five turn buttons before turn 1 is highlighted, so the screen opens with
        // exactly one green turn.
        resetearFondoBotonesTurno()
        //Arranca por defecto el turno 1
        val btnTurno1 = findViewById<Button>(R.id.btn_turno1)
        btnTurno1.setBackgroundResource(R.drawable.fondo_boton_verde)

        //Botones player
        cronometroPlayer1.setOnClickListener {
            // Taps work only while no clock runs or while this clock runs; while player2's clock
            // runs, they are ignored. Tapping your own clock ends your turn.
            if (turnoPlayer.equals("pendiente") || turnoPlayer.equals("player1")) {
                // Only a running clock has played time to store; pending, its offset already holds
                // it. Taken as it stops, so the next start of this clock resumes from there.
                if (turnoPlayer.equals("player1")) {
                    pauseOffsetPlayer1 = SystemClock.elapsedRealtime() - cronometroPlayer1.getBase()
                }
                // Player2 resumes from its stored time: an offset of 12,000 makes the clock start
                // at 0:12.
                cronometroPlayer2.base = SystemClock.elapsedRealtime() - pauseOffsetPlayer2
                cronometroPlayer2.start()
                turnoPlayer = "player2"
                cronometroPlayer1.stop()
                // Blue marks the running clock and red marks the stopped one.
                cronometroPlayer2.setBackgroundColor(Color.BLUE)
                cronometroPlayer1.setBackgroundColor(Color.RED)
            }
        }
        cronometroPlayer2.setOnClickListener {
            // Mirror of the player1 handler, handing the turn back to player1.
            if (turnoPlayer.equals("pendiente") || turnoPlayer.equals("player2")) {
                if (turnoPlayer.equals("player2")) {
                    pauseOffsetPlayer2 = SystemClock.elapsedRealtime() - cronometroPlayer2.getBase()
                }
                cronometroPlayer1.base = SystemClock.elapsedRealtime() - pauseOffsetPlayer1
                cronometroPlayer1.start()
                turnoPlayer = "player1"
                cronometroPlayer2.stop()
                cronometroPlayer2.setBackgroundColor(Color.RED)
                cronometroPlayer1.setBackgroundColor(Color.BLUE)
            }
        }

            //Boton pausa player
            val btnPausaRonda = findViewById<Button>(R.id.btn_pausaRonda)
            // Stops both player clocks and returns to "pendiente", so either clock can start the
            // next turn.
            btnPausaRonda.setOnClickListener {
                // The clock in play first stores the turn in progress, so the rebase below keeps it.
                if (turnoPlayer.equals("player1")) {
                    pauseOffsetPlayer1 = SystemClock.elapsedRealtime() - cronometroPlayer1.base
                } else if (turnoPlayer.equals("player2")) {
                    pauseOffsetPlayer2 = SystemClock.elapsedRealtime() - cronometroPlayer2.base
                }
                turnoPlayer = "pendiente"
                // Rebuilding both bases from the offsets keeps each display at its stored time.
                // This holds because stop() leaves the base unchanged and the display keeps
                // showing the last value.
                cronometroPlayer1.base = SystemClock.elapsedRealtime() - pauseOffsetPlayer1
                cronometroPlayer2.base = SystemClock.elapsedRealtime() - pauseOffsetPlayer2
                cronometroPlayer2.stop()
                // Re-reads each offset after its stop, which gives the value set above apart from
                // the milliseconds between the calls.
                pauseOffsetPlayer2 = SystemClock.elapsedRealtime() - cronometroPlayer2.base
                cronometroPlayer1.stop()
                pauseOffsetPlayer1 = SystemClock.elapsedRealtime() - cronometroPlayer1.base
                // Green is the idle colour, which the reset handler also uses.
                cronometroPlayer1.setBackgroundColor(Color.parseColor("#23e53b"))
                cronometroPlayer2.setBackgroundColor(Color.parseColor("#23e53b"))
                // In the shown code, only this handler sets this button's colour.
                btnPausaRonda.setBackgroundColor(Color.BLUE)
            }

            //Boton START/STOP timer
            val btnTimerStartStop = findViewById<Button>(R.id.btn_timerStartStop)
            btnTimerStartStop.setOnClickListener {

                // Starting rebuilds the base from pauseOffset, so a stopped main clock continues
                // from where it stopped instead of from zero.
                if (!timerPrincipalActivado) {
                    btnTimerStartStop.setBackgroundColor(Color.RED)
                    cronometroPrincipal.base = SystemClock.elapsedRealtime() - pauseOffset
                    cronometroPrincipal.start()
                    timerPrincipalActivado = true
                    cronometroPrincipal.setBackgroundColor(Color.BLUE)
                } else {
                    btnTimerStartStop.setBackgroundColor(Color.BLUE)
                    cronometroPrincipal.stop()
                    // The offset is read after stop(), so the time counted until the tap is kept
                    // for the next start.
                    pauseOffset = SystemClock.elapsedRealtime() - cronometroPrincipal.base
                    timerPrincipalActivado = false
                    cronometroPrincipal.setBackgroundColor(Color.RED)
                }

            }

            //Boton RESET timer
            val btnTimeReset = findViewById<Button>(R.id.btn_timeReset)
            btnTimeReset.setOnClickListener {
                // The main clock is rebased to 0:00 but not stopped. A running clock keeps
                // counting from zero, and timerPrincipalActivado keeps its value.
                cronometroPrincipal.base = SystemClock.elapsedRealtime()
                cronometroPlayer1.stop()
                cronometroPlayer2.stop()
                // The player clocks are stopped first and then rebased to now, so both show and
                // stay at 0:00.
                cronometroPlayer1.base = SystemClock.elapsedRealtime()
                cronometroPlayer2.base = SystemClock.elapsedRealtime()
                cronometroPrincipal.setBackgroundColor(Color.parseColor("#23e53b"))
                cronometroPlayer1.setBackgroundColor(Color.parseColor("#23e53b"))
                cronometroPlayer2.setBackgroundColor(Color.parseColor("#23e53b"))
                // Offsets go to zero so the next start of any clock begins at 0:00, and either
                // player clock may start the next turn.
                turnoPlayer = "pendiente"
                pauseOffset = 0
                pauseOffsetPlayer1 = 0
                pauseOffsetPlayer2 = 0
            }


            //TURNOS
            btnTurno1.setOnClickListener {
                // Greying all five before highlighting one keeps a single turn marked.
                resetearFondoBotonesTurno()
                btnTurno1.setBackgroundResource(R.drawable.fondo_boton_verde)
            }
            val btnTurno2 = findViewById<Button>(R.id.btn_turno2)
            btnTurno2.setOnClickListener {
                resetearFondoBotonesTurno()
                btnTurno2.setBackgroundResource(R.drawable.fondo_boton_verde)
            }
            val btnTurno3 = findViewById<Button>(R.id.btn_turno3)
            btnTurno3.setOnClickListener {
                resetearFondoBotonesTurno()
                btnTurno3.setBackgroundResource(R.drawable.fondo_boton_verde)
            }
            val btnTurno4 = findViewById<Button>(R.id.btn_turno4)
            btnTurno4.setOnClickListener {
                resetearFondoBotonesTurno()
                btnTurno4.setBackgroundResource(R.drawable.fondo_boton_verde)
            }
            val btnTurno5 = findViewById<Button>(R.id.btn_turno5)
            btnTurno5.setOnClickListener {
                resetearFondoBotonesTurno()
                btnTurno5.setBackgroundResource(R.drawable.fondo_boton_verde)
            }


            //PV
            val btnMasPvEquipoA = findViewById<Button>(R.id.btn_mas_pv_team_a)
            val pvEquipoA = findViewById<TextView>(R.id.pv_team_a)
            btnMasPvEquipoA.setOnClickListener {
                // No upper bound; each tap adds one and redraws the label.
                puntoVictoriaEquipoA = puntoVictoriaEquipoA + 1
                pvEquipoA.text = puntoVictoriaEquipoA.toString()
            }
            val btnMenosPvEquipoA = findViewById<Button>(R.id.btn_menos_pv_team_a)
            btnMenosPvEquipoA.setOnClickListener {
                // The value stops at zero: a tap at 0 leaves it at 0 but still rewrites the label.
                if (puntoVictoriaEquipoA > 0) {
                    puntoVictoriaEquipoA = puntoVictoriaEquipoA - 1
                }
                pvEquipoA.text = puntoVictoriaEquipoA.toString()
            }
            val btnMasPvEquipoB = findViewById<Button>(R.id.btn_mas_pv_team_b)
            val pvEquipoB = findViewById<TextView>(R.id.pv_team_b)
            btnMasPvEquipoB.setOnClickListener {
                puntoVictoriaEquipoB = puntoVictoriaEquipoB + 1
                pvEquipoB.text = puntoVictoriaEquipoB.toString()
            }
            val btnMenosPvEquipoB = findViewById<Button>(R.id.btn_menos_pv_team_b)
            btnMenosPvEquipoB.setOnClickListener {
                if (puntoVictoriaEquipoB > 0) {
                    puntoVictoriaEquipoB = puntoVictoriaEquipoB - 1
                }
                pvEquipoB.text = puntoVictoriaEquipoB.toString()
            }


            //FRAGS
            val btnMasFragEquipoA = findViewById<Button>(R.id.btn_mas_frag_team_a)
            val fragEquipoA = findViewById<TextView>(R.id.frag_team_a)
            btnMasFragEquipoA.setOnClickListener {
                // Frags follow the same rules as victory points: they rise freely and never go
                // below zero.
                puntoFragEquipoA = puntoFragEquipoA + 1
                fragEquipoA.text = puntoFragEquipoA.toString()
            }
            val btnMenosFragEquipoA = findViewById<Button>(R.id.btn_menos_frag_team_a)
            btnMenosFragEquipoA.setOnClickListener {
                if (puntoFragEquipoA > 0){
                    puntoFragEquipoA = puntoFragEquipoA - 1
                }
                fragEquipoA.text = puntoFragEquipoA.toString()
            }
            val btnMasFragEquipoB = findViewById<Button>(R.id.btn_mas_frag_team_b)
            val fragEquipoB = findViewById<TextView>(R.id.frag_team_b)
            btnMasFragEquipoB.setOnClickListener {
                puntoFragEquipoB = puntoFragEquipoB + 1
                fragEquipoB.text = puntoFragEquipoB.toString()
            }
            val btnMenosFragEquipoB = findViewById<Button>(R.id.btn_menos_frag_team_b)
            btnMenosFragEquipoB.setOnClickListener {
                if (puntoFragEquipoB > 0){
                    puntoFragEquipoB = puntoFragEquipoB - 1
                }
                fragEquipoB.text = puntoFragEquipoB.toString()
            }

        }

    /**
     * Looks up the five turn buttons on each call and greys them all. onCreate and every turn
     * button call it right before they set their own green background.
     */
    fun resetearFondoBotonesTurno(){
        val btnTurno1 = findViewById<Button>(R.id.btn_turno1)
        val btnTurno2 = findViewById<Button>(R.id.btn_turno2)
        val btnTurno3 = findViewById<Button>(R.id.btn_turno3)
        val btnTurno4 = findViewById<Button>(R.id.btn_turno4)
        val btnTurno5 = findViewById<Button>(R.id.btn_turno5)
        btnTurno1.setBackgroundResource(R.drawable.fondo_boton_gris)
        btnTurno2.setBackgroundResource(R.drawable.fondo_boton_gris)
        btnTurno3.setBackgroundResource(R.drawable.fondo_boton_gris)
        btnTurno4.setBackgroundResource(R.drawable.fondo_boton_gris)
        btnTurno5.setBackgroundResource(R.drawable.fondo_boton_gris)
    }

    }
