/*
 * Filters a fixed in-memory catalogue of AristoFiltro profiles by choices made in spinners and
 * writes the names of the matching profiles into a TextView. onCreate fills each spinner from a
 * string-array resource. Its listener copies either the chosen text (iniciativa, movimiento,
 * energia, salud) or the selected position, read as a dice count (each colour of the defensa,
 * placaje and destrabe zones), into a local variable. The filter button turns the counts into
 * ordered colour lists and calls realizarFiltradoFinal. That method tests each profile and has
 * mostrarAristosObtenidos redraw the text, guided by booleanAristoEncontrado.
 */
package com.RenreTro.Aristeia_app

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.RenreTro.Aristeia_app.Aristo.AristoFiltro

/**
 * State shared between methods lives in properties: the catalogue, the found flag and a scratch
 * string. The spinner choices live in locals inside onCreate, which the listeners capture and
 * update.
 */
class PantallaFiltrado: AppCompatActivity() {
    //Se presentan con sus atributos en el constructor, en orden
    val maximus = AristoFiltro("Maximus","4","3","5","7", arrayListOf("verde","azul"), arrayListOf("verde","azul") , arrayListOf("criticoRojo"), arrayListOf("Tanque"))
    /**
     * The four quoted numbers are kept as strings, so the filter matches them by exact text
     * equality. A spinner entry "4" matches these "4" values; a value written differently would
     * not. Each die list is matched as an ordered whole, so a dice selection can reach a list only
     * if its colours appear in the order rojo, verde, naranja, azul, amarillo, negro, which is the
     * order the filter button uses to build its lists.
     */
    val bola8 = AristoFiltro("Bola 8","4","4","5","5", arrayListOf("verde","azul"),arrayListOf("azul","azul"),arrayListOf("naranja","naranja"), arrayListOf("Tanque"))
    val gata = AristoFiltro("Gata","7","5","5","2", arrayListOf("azul","negro"),arrayListOf("amarillo"),arrayListOf("rojo","naranja"), arrayListOf("Tanque"))
    val miyamoto = AristoFiltro("Miyamoto","6","5","5","4", arrayListOf("verde","azul"),arrayListOf("naranja","azul"),arrayListOf("naranja","amarillo"), arrayListOf("Tanque"))
    val parvatti = AristoFiltro("Parvatti","4","5","5","3", arrayListOf("verde","azul"),arrayListOf("amarillo"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val wildbill = AristoFiltro("Wild_Bill","6","4","5","4", arrayListOf("verde","azul"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val hexxer = AristoFiltro("hEXx3r","5","4","5","3", arrayListOf("azul","amarillo"),arrayListOf("azul","amarillo"),arrayListOf("amarillo","amarillo"), arrayListOf("Tanque"))

    val lunah = AristoFiltro("Lunah","5","4","5","3", arrayListOf("verde","azul"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val valkiria = AristoFiltro("Valkirie","5","4","5","4", arrayListOf("verde","azul"),arrayListOf("azul"),arrayListOf("naranja","azul"), arrayListOf("Tanque"))



    val massacre = AristoFiltro("Massacre","5","4","5","4",arrayListOf("verde","negro"),arrayListOf("azul","amarillo"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val hannibal = AristoFiltro("Hannibal","5","4","5","3",arrayListOf("verde","azul"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    /**
     * A list such as amarillo, amarillo, negro is matched by setting amarillo to 2, negro to 1 and
     * the other colours to 0 in the same zone. The button then builds exactly that sequence.
     */
    val laxmee = AristoFiltro("Laxmee","5","4","5","2",arrayListOf("amarillo","amarillo","negro"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val kozmo = AristoFiltro("Kozmo","4","3","5","4",arrayListOf("verde","azul","amarillo"),arrayListOf("verde","negro"),arrayListOf("amarillo"), arrayListOf("Tanque"))
    /**
     * The filter button only ever produces the six colour words or "-". Tokens such as "!" here,
     * or "*" and "criticoRojo" in other entries, therefore cannot be matched by a dice selection.
     * A zone holding them passes only when that zone is left unfiltered.
     */
    val murtair = AristoFiltro("Murtair","3","5","5","5",arrayListOf("azul","negro"),arrayListOf("verde"),arrayListOf("!"), arrayListOf("Tanque"))
    val taowu = AristoFiltro("Taowu","5","3","5","2",arrayListOf("negro","negro"),arrayListOf("!","!"),arrayListOf("!","!"), arrayListOf("Tanque"))
    val mendoza = AristoFiltro("Mendoza","4","4","5","3",arrayListOf("verde","azul"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val prysm = AristoFiltro("Prysm","6","4","5","4",arrayListOf("verde","amarillo","amarillo"),arrayListOf("amarillo"),arrayListOf("amarillo"), arrayListOf("Tanque"))

    val dart = AristoFiltro("Dart","5","4","5","2",arrayListOf("azul","amarillo"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val eclypse = AristoFiltro("Eclypse","5","5","5","3",arrayListOf("azul","negro"),arrayListOf("azul","amarillo"),arrayListOf("naranja","amarillo"), arrayListOf("Tanque"))
    val bixie = AristoFiltro("Bixie","5","3","3","3",arrayListOf("azul","amarillo"),arrayListOf("azul","amarillo"),arrayListOf("amarillo"), arrayListOf("Tanque"))
    val finalboss = AristoFiltro("Final_Boss","4","4","4","4",arrayListOf("verde","azul"),arrayListOf("azul","amarillo"),arrayListOf("azul","amarillo"), arrayListOf("Tanque"))
    val korie = AristoFiltro("Korie_Queen","5","4","5","3",arrayListOf("azul","amarillo"),arrayListOf("naranja"),arrayListOf("amarillo","amarillo"), arrayListOf("Tanque"))
    val shona = AristoFiltro("Shona_Carano","4","4","5","4",arrayListOf("azul","amarillo"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val oberon = AristoFiltro("Oberon","6","5","5","2",arrayListOf("azul","negro"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val hammerhead = AristoFiltro("Hammer_Head","4","3","5","5",arrayListOf("verde","azul"),arrayListOf("azul","negro"),arrayListOf("*","amarillo"), arrayListOf("Tanque"))
    val bachman = AristoFiltro("Bachman","5","4","4","3",arrayListOf("azul","amarillo"),arrayListOf("naranja"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val fiddler = AristoFiltro("Fiddler","6","4","5","3",arrayListOf("verde","negro"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val gaia = AristoFiltro("Gaia","3","3","5","3",arrayListOf("azul","amarillo"),arrayListOf("verde","amarillo"),arrayListOf("amarillo"), arrayListOf("Tanque"))
    val hipolita = AristoFiltro("Hippolyta","4","4","5","4",arrayListOf("verde","azul","negro"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val axl = AristoFiltro("Axl","7","5","5","4",arrayListOf("azul"),arrayListOf("azul","amarillo"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val moonchildDogFace = AristoFiltro("Moonchild_D_Face","4","4","5","2",arrayListOf("azul"),arrayListOf("azul","negro"),arrayListOf("naranja"), arrayListOf("Tanque"))
    /**
     * Repeated colours are written out once per die. For example, verde, negro, negro needs verde
     * count 1 and negro count 2 in the same zone.
     */
    val moonchildDogWarrior = AristoFiltro("Moonchild_D_Warrior","6","3","6","4",arrayListOf("verde","negro","negro"),arrayListOf("verde","azul"),arrayListOf("naranja"), arrayListOf("Tanque"))
    val leigongIni = AristoFiltro("Lei_Gong_Ini","5","5","5","4",arrayListOf("azul","negro"),arrayListOf("amarillo"),arrayListOf("amarillo"), arrayListOf("Tanque"))
    val leigong = AristoFiltro("Lei_Gong_Ataque","5","3","5","4",arrayListOf("verde"),arrayListOf("azul"),arrayListOf("naranja"), arrayListOf("Tanque"))

    /**
     * The order of this list is the order in which matching names appear in the result text.
     */
    val listadoAristosParaFiltrar: ArrayList<AristoFiltro>
    /**
     * Used only as a scratch buffer inside mostrarAristosObtenidos, which empties it again right
     * after each use. It is therefore empty whenever that method starts.
     */
    var cadenaAristoMostrar:String
    init{
        // Property initializers and init blocks run in declaration order, so every profile above
        // is already built when this list is assembled. All 34 declared profiles are included.
        listadoAristosParaFiltrar = arrayListOf(maximus,bola8,gata,miyamoto,parvatti,wildbill,hexxer,lunah,valkiria,
        massacre,hannibal,laxmee,kozmo,murtair,taowu,mendoza,prysm,dart,eclypse,bixie,finalboss,korie,shona,oberon,
        hammerhead,bachman,fiddler,gaia,hipolita,axl,moonchildDogFace,moonchildDogWarrior,leigongIni,leigong)

        cadenaAristoMostrar = ""
    }

    //Boolean que almacena si ha se ha encontrado un Aristo o no
    var booleanAristoEncontrado = false

    /**
     * Everything the filter needs is captured from this method's locals. The button listeners read
     * the values current at click time, not the values present when onCreate ran.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pantalla_filtrado)

        //BLOQUE DE DECLARACION DE VALORES EXISTENTES DE BASE
        var valorIniciativaFiltro = "-"
        // "-" is the wildcard that realizarFiltradoFinal treats as no filter for that attribute.
        // Each value keeps "-" until its spinner's selection callback replaces it with the chosen
        // entry.
        var valorMovimientoFiltro = "-"
        var valorEnergiaFiltro = "-"
        var valorSaludFiltro = "-"

        var valorRolFiltro = "-"

        //Dados en zona de defensa del Spinner (Contador)
        var posicionDadoDefensaRojo = 0
        // Each counter holds a spinner position, which the filter button reads as the number of
        // dice of that colour in the zone. Zero adds nothing.
        var posicionDadoDefensaVerde = 0
        var posicionDadoDefensaNaranja = 0
        var posicionDadoDefensaAzul = 0
        var posicionDadoDefensaAmarillo = 0
        var posicionDadoDefensaNegro = 0

        //Dados en zona de Placaje del Spinner (Contador)
        var posicionDadoPlacajeRojo = 0
        var posicionDadoPlacajeVerde = 0
        var posicionDadoPlacajeNaranja = 0
        var posicionDadoPlacajeAzul = 0
        var posicionDadoPlacajeAmarillo = 0
        var posicionDadoPlacajeNegro = 0

        //Dados en zona de Destrabe del Spinner (Contador)
        var posicionDadoDestrabeRojo = 0
        var posicionDadoDestrabeVerde = 0
        var posicionDadoDestrabeNaranja = 0
        var posicionDadoDestrabeAzul = 0
        var posicionDadoDestrabeAmarillo = 0
        var posicionDadoDestrabeNegro = 0

        //FIN BLOQUE DE DECLARACION DE VALORES EXISTENTES DE BASE

        //Variables que contienen los arrays con cada uno de los dados del juego en sus respectivos atributos
        val valoresIniciativa = resources.getStringArray(R.array.valorInciativa); val valoresMovimiento = resources.getStringArray(R.array.valorMovimiento)
        // These arrays are indexed by the spinner position in each listener, so the spinner's
        // adapter must be built from the same array that the listener reads.
        val valoresEnergia = resources.getStringArray(R.array.valorEnergia); val valoresSalud = resources.getStringArray(R.array.valorSalud)
        val valoresRol = resources.getStringArray(R.array.Rol)

        // All eighteen dice spinners (six colours in three zones) read the same dadosEnAtributo
        // resource into their own array. Their listeners keep only the position, so the array's
        // text only affects what the user sees.
        val valoresDadoDefensaRojo = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoDefensaVerde = resources.getStringArray(R.array.dadosEnAtributo);
        val valoresDadoDefensaNaranja = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoDefensaAzul = resources.getStringArray(R.array.dadosEnAtributo)
        val valoresDadoDefensaAmarillo = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoDefensaNegro = resources.getStringArray(R.array.dadosEnAtributo)

        val valoresDadoPlacajeRojo = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoPlacajeVerde = resources.getStringArray(R.array.dadosEnAtributo);
        val valoresDadoPlacajeNaranja = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoPlacajeAzul = resources.getStringArray(R.array.dadosEnAtributo);
        val valoresDadoPlacajeAmarillo = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoPlacajeNegro = resources.getStringArray(R.array.dadosEnAtributo)

        val valoresDadoDestrabeRojo = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoDestrabeVerde = resources.getStringArray(R.array.dadosEnAtributo);
        val valoresDadoDestrabeNaranja = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoDestrabeAzul = resources.getStringArray(R.array.dadosEnAtributo);
        val valoresDadoDestrabeAmarillo = resources.getStringArray(R.array.dadosEnAtributo); val valoresDadoDestrabeNegro = resources.getStringArray(R.array.dadosEnAtributo)

        //BLOQUE SPINNERS DE PRIMERA LINEA

            val iniciativaSpinner = findViewById<Spinner>(R.id.iniciativaSpinner)
            // If the layout has no view with this id, the spinner is skipped and the matching
            // filter value stays "-".
            if (iniciativaSpinner != null) {
                iniciativaSpinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresIniciativa)
                iniciativaSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Stores the entry text itself, not its index. For example, choosing "5"
                        // keeps only profiles whose iniciativa is exactly "5".
                        valorIniciativaFiltro = valoresIniciativa[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("not implemented")
                    }
                }
            }


            // Same pattern as iniciativa: the chosen text becomes valorMovimientoFiltro and is
            // compared verbatim against each profile's movimiento.
            val movimientoSpinner = findViewById<Spinner>(R.id.movimientoSpinner)
            if (movimientoSpinner != null) {
                movimientoSpinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresMovimiento)
                movimientoSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        valorMovimientoFiltro = valoresMovimiento[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("not implemented")
                    }
                }
            }


            val energiaSpinner = findViewById<Spinner>(R.id.energiaSpinner)
            if (energiaSpinner != null) {
                energiaSpinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresEnergia)
                energiaSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        valorEnergiaFiltro = valoresEnergia[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("not implemented")
                    }
                }
            }

            // Same pattern for salud: the chosen text is compared verbatim against each profile's
            // salud.
            val saludSpinner = findViewById<Spinner>(R.id.saludSpinner)
            if (saludSpinner != null) {
                saludSpinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresSalud)
                saludSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        valorSaludFiltro = valoresSalud[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("not implemented")
                    }
                }
            }

            val rolSpinner = findViewById<Spinner>(R.id.rolSpinner)
            if (rolSpinner != null) {
               rolSpinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresRol)
               rolSpinner.onItemSelectedListener=object: AdapterView.OnItemSelectedListener{
                   override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                       Toast.makeText(applicationContext, "En Desarrollo", Toast.LENGTH_SHORT).show()
                       valorRolFiltro = valoresRol[position]
                   }

                   override fun onNothingSelected(parent: AdapterView<*>?) {
                       TODO("not implemented")
                   }
               }
            }


        //BLOQUE SPINNERS DE PRIMERA LINEA FIN

        //BLOQUE ZONA DE DEFENSA
        //ROJOS
        val dadoDefensaRojo = findViewById<Spinner>(R.id.spinnerDadoDefensaRojo)
        // Dice spinners differ from the first-line spinners: they record the position as a count
        // rather than the entry text.
        if (dadoDefensaRojo != null) {
            dadoDefensaRojo.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDefensaRojo)
            dadoDefensaRojo.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position is used directly as the count. For example, position 2 here makes
                    // the filter button add "rojo" twice to the defensa list.
                    posicionDadoDefensaRojo = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }
           //VERDES /
        val dadoDefensaVerde = findViewById<Spinner>(R.id.spinnerDadoDefensaVerde)
        // Verde, naranja, azul, amarillo and negro below repeat the rojo pattern, each feeding its
        // own defensa counter.
        if (dadoDefensaVerde != null) {
            dadoDefensaVerde.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDefensaVerde)
            dadoDefensaVerde.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDefensaVerde = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

          //NARANJAS /
        val dadoDefensaNaranja = findViewById<Spinner>(R.id.spinnerDadoDefensaNaranja)
        if (dadoDefensaNaranja != null) {
            dadoDefensaNaranja.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDefensaNaranja)
            dadoDefensaNaranja.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDefensaNaranja = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //AZULES /
        val dadoDefensaAzul = findViewById<Spinner>(R.id.spinnerDadoDefensaAzul)
        if (dadoDefensaAzul != null) {
            dadoDefensaAzul.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDefensaAzul)
            dadoDefensaAzul.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDefensaAzul = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //AMARILLOS /
        val dadoDefensaAmarillo = findViewById<Spinner>(R.id.spinnerDadoDefensaAmarillo)
        if (dadoDefensaAmarillo != null) {
            dadoDefensaAmarillo.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDefensaAmarillo)
            dadoDefensaAmarillo.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDefensaAmarillo = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //NEGROS /
        val dadoDefensaNegro = findViewById<Spinner>(R.id.spinnerDadoDefensaNegro)
        if (dadoDefensaNegro != null) {
            dadoDefensaNegro.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDefensaNegro)
            dadoDefensaNegro.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDefensaNegro = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }
        //BLOQUE ZONA DE DEFENSA FIN

        //BLOQUE ZONA DE PLACAJE
        //ROJOS
        val dadoPlacajeRojo = findViewById<Spinner>(R.id.spinnerDadoPlacajeRojo)
        // The placaje zone repeats the defensa pattern with its own six counters, which feed
        // dadosPlacaje on click.
        if (dadoPlacajeRojo != null) {
            dadoPlacajeRojo.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoPlacajeRojo)
            dadoPlacajeRojo.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoPlacajeRojo = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }
        //VERDES /
        val dadoPlacajeVerde = findViewById<Spinner>(R.id.spinnerDadoPlacajeVerde)
        if (dadoPlacajeVerde != null) {
            dadoPlacajeVerde.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoPlacajeVerde)
            dadoPlacajeVerde.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoPlacajeVerde = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //NARANJAS /
        val dadoPlacajeNaranja = findViewById<Spinner>(R.id.spinnerDadoPlacajeNaranja)
        if (dadoPlacajeNaranja != null) {
            dadoPlacajeNaranja.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoPlacajeNaranja)
            dadoPlacajeNaranja.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoPlacajeNaranja = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //AZULES /
        val dadoPlacajeAzul = findViewById<Spinner>(R.id.spinnerDadoPlacajeAzul)
        if (dadoPlacajeAzul != null) {
            dadoPlacajeAzul.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoPlacajeAzul)
            dadoPlacajeAzul.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoPlacajeAzul = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //AMARILLOS /
        val dadoPlacajeAmarillo = findViewById<Spinner>(R.id.spinnerDadoPlacajeAmarillo)
        if (dadoPlacajeAmarillo != null) {
            dadoPlacajeAmarillo.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoPlacajeAmarillo)
            dadoPlacajeAmarillo.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoPlacajeAmarillo = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //NEGROS /
        val dadoPlacajeNegro = findViewById<Spinner>(R.id.spinnerDadoPlacajeNegro)
        if (dadoPlacajeNegro != null) {
            dadoPlacajeNegro.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoPlacajeNegro)
            dadoPlacajeNegro.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoPlacajeNegro = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //BLOQUE ZONA DE DESTRABE
        //ROJOS
        val dadoDestrabeRojo = findViewById<Spinner>(R.id.spinnerDadoDestrabeRojo)
        // The destrabe zone repeats the same pattern, feeding dadosDestrabe on click.
        if (dadoDestrabeRojo != null) {
            dadoDestrabeRojo.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDestrabeRojo)
            dadoDestrabeRojo.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDestrabeRojo = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }
        //VERDES /
        val dadoDestrabeVerde = findViewById<Spinner>(R.id.spinnerDadoDestrabeVerde)
        if (dadoDestrabeVerde != null) {
            dadoDestrabeVerde.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDestrabeVerde)
            dadoDestrabeVerde.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDestrabeVerde = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //NARANJAS /
        val dadoDestrabeNaranja = findViewById<Spinner>(R.id.spinnerDadoDestrabeNaranja)
        if (dadoDestrabeNaranja != null) {
            dadoDestrabeNaranja.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDestrabeNaranja)
            dadoDestrabeNaranja.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDestrabeNaranja = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //AZULES /
        val dadoDestrabeAzul = findViewById<Spinner>(R.id.spinnerDadoDestrabeAzul)
        if (dadoDestrabeAzul != null) {
            dadoDestrabeAzul.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDestrabeAzul)
            dadoDestrabeAzul.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDestrabeAzul = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //AMARILLOS /
        val dadoDestrabeAmarillo = findViewById<Spinner>(R.id.spinnerDadoDestrabeAmarillo)
        if (dadoDestrabeAmarillo != null) {
            dadoDestrabeAmarillo.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDestrabeAmarillo)
            dadoDestrabeAmarillo.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDestrabeAmarillo = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }

        //NEGROS /
        val dadoDestrabeNegro = findViewById<Spinner>(R.id.spinnerDadoDestrabeNegro)
        if (dadoDestrabeNegro != null) {
            dadoDestrabeNegro.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valoresDadoDestrabeNegro)
            dadoDestrabeNegro.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    posicionDadoDestrabeNegro = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            }
        }
        //BLOQUE ZONA DE DESTRABE FIN

        //BLOQUE BOTONES de filtrar y resetear
        val filtrarBoton = findViewById<Button>(R.id.filtrarBoton)
        // Builds one list per zone by appending each colour as many times as its counter says,
        // always in the order rojo, verde, naranja, azul, amarillo, negro. Example: defensa counts
        // verde 1 and azul 1 give ["verde", "azul"], which equals the list of several profiles.
        filtrarBoton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
               //Bloque 3 arrayList que contienen los dados de cada tipo y contador filtrado
                val dadosDefensa = ArrayList<String>()
                // With a count of 0, nothing is appended for this colour.
                if(posicionDadoDefensaRojo != 0){
                    for (i in 1..posicionDadoDefensaRojo){
                        dadosDefensa.add("rojo")
                    }
                }
                if(posicionDadoDefensaVerde != 0){
                    for (i in 1..posicionDadoDefensaVerde){
                        dadosDefensa.add("verde")
                    }
                }
                if(posicionDadoDefensaNaranja != 0){
                    for (i in 1..posicionDadoDefensaNaranja){
                        dadosDefensa.add("naranja")
                    }
                }
                if(posicionDadoDefensaAzul != 0){
                    for (i in 1..posicionDadoDefensaAzul){
                        dadosDefensa.add("azul")
                    }
                }
                if(posicionDadoDefensaAmarillo != 0){
                    for (i in 1..posicionDadoDefensaAmarillo){
                        dadosDefensa.add("amarillo")
                    }
                }
                if(posicionDadoDefensaNegro != 0){
                    for (i in 1..posicionDadoDefensaNegro){
                        dadosDefensa.add("negro")
                    }
                }
                //Bloque Placaje
                val dadosPlacaje = ArrayList<String>()
                if(posicionDadoPlacajeRojo != 0){
                    for (i in 1..posicionDadoPlacajeRojo){
                        dadosPlacaje.add("rojo")
                    }
                }
                if(posicionDadoPlacajeVerde != 0){
                    for (i in 1..posicionDadoPlacajeVerde){
                        dadosPlacaje.add("verde")
                    }
                }
                if(posicionDadoPlacajeNaranja != 0){
                    for (i in 1..posicionDadoPlacajeNaranja){
                        dadosPlacaje.add("naranja")
                    }
                }
                if(posicionDadoPlacajeAzul != 0){
                    for (i in 1..posicionDadoPlacajeAzul){
                        dadosPlacaje.add("azul")
                    }
                }
                if(posicionDadoPlacajeAmarillo != 0){
                    for (i in 1..posicionDadoPlacajeAmarillo){
                        dadosPlacaje.add("amarillo")
                    }
                }
                if(posicionDadoPlacajeNegro != 0){
                    for (i in 1..posicionDadoPlacajeNegro){
                        dadosPlacaje.add("negro")
                    }
                }
                //Bloque Destrabe
                val dadosDestrabe = ArrayList<String>()
                if(posicionDadoDestrabeRojo != 0){
                    for (i in 1..posicionDadoDestrabeRojo){
                        dadosDestrabe.add("rojo")
                    }
                }
                if(posicionDadoDestrabeVerde != 0){
                    for (i in 1..posicionDadoDestrabeVerde){
                        dadosDestrabe.add("verde")
                    }
                }
                if(posicionDadoDestrabeNaranja != 0){
                    for (i in 1..posicionDadoDestrabeNaranja){
                        dadosDestrabe.add("naranja")
                    }
                }
                if(posicionDadoDestrabeAzul != 0){
                    for (i in 1..posicionDadoDestrabeAzul){
                        dadosDestrabe.add("azul")
                    }
                }
                if(posicionDadoDestrabeAmarillo != 0){
                    for (i in 1..posicionDadoDestrabeAmarillo){
                        dadosDestrabe.add("amarillo")
                    }
                }
                if(posicionDadoDestrabeNegro != 0){
                    for (i in 1..posicionDadoDestrabeNegro){
                        dadosDestrabe.add("negro")
                    }
                }
                //Marcar con "-" (sin filtro) si se queda en array vacio
                if(dadosDefensa.size ==0){
                    dadosDefensa.add("-")
                }
                if(dadosPlacaje.size ==0){
                    dadosPlacaje.add("-")
                }
                if(dadosDestrabe.size ==0){
                    dadosDestrabe.add("-")
                }

                // Arguments are passed positionally and must follow the parameter order
                // iniciativa, movimiento, energia, salud, defensa, placaje, destrabe.
                realizarFiltradoFinal(valorIniciativaFiltro,valorMovimientoFiltro,valorEnergiaFiltro,valorSaludFiltro,dadosDefensa,dadosPlacaje,dadosDestrabe)
            }

        })


        val resetFiltradoBoton = findViewById<Button>(R.id.resetFiltradoBoton)
        // Puts each listed attribute and dice spinner back on its first entry. The captured filter
        // values and counters are updated through the spinners' own item-selected listeners, not
        // directly here.
        resetFiltradoBoton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                energiaSpinner.setSelection(0)
                iniciativaSpinner.setSelection(0)
                movimientoSpinner.setSelection(0)
                saludSpinner.setSelection(0)

                dadoDefensaRojo.setSelection(0)
                dadoDefensaVerde.setSelection(0)
                dadoDefensaNaranja.setSelection(0)
                dadoDefensaAzul.setSelection(0)
                dadoDefensaAmarillo.setSelection(0)
                dadoDefensaNegro.setSelection(0)

                dadoPlacajeRojo.setSelection(0)
                dadoPlacajeVerde.setSelection(0)
                dadoPlacajeNaranja.setSelection(0)
                dadoPlacajeAzul.setSelection(0)
                dadoPlacajeAmarillo.setSelection(0)
                dadoPlacajeNegro.setSelection(0)

                dadoDestrabeRojo.setSelection(0)
                dadoDestrabeVerde.setSelection(0)
                dadoDestrabeNaranja.setSelection(0)
                dadoDestrabeAzul.setSelection(0)
                dadoDestrabeAmarillo.setSelection(0)
                dadoDestrabeNegro.setSelection(0)

                // Each filter run also clears the flag itself before it searches.
                booleanAristoEncontrado = false
                // Empties the result text without running the filter. The next filter click
                // rebuilds it from scratch.
                val textoAristos =  findViewById<TextView>(R.id.textoAristosObtenidos)
                textoAristos.text = ""

            }

        })
        //BLOQUE BOTONES de filtrar y resetear fin
    }
    //Esta es La funcion para realizar el filtradoFinal
    fun realizarFiltradoFinal(iniciativa:String = "-", movimiento: String = "-", energia: String = "-",salud: String = "-",
    arrayDadosDefensa: ArrayList<String> =  arrayListOf("-"), arrayDadosPlacaje: ArrayList<String> =  arrayListOf("-"),
    arrayDadosDestrabe: ArrayList<String> =  arrayListOf("-")){
      // Accumulates the names of matching profiles, each prefixed by three spaces. After each
      // profile it redraws the TextView, so the final text reflects the whole catalogue. Example:
      // iniciativa "7" with everything else unfiltered matches Gata and Axl, giving "   Gata
      // Axl" before display.
      var listadoAristosEncontrados = ""
      val textoAristos =  findViewById<TextView>(R.id.textoAristosObtenidos)
      // Clears stale output from a previous run before the catalogue is scanned.
      textoAristos.text =""
      // Each run decides afresh whether anything matches.
      booleanAristoEncontrado = false
        // A profile matches only if every criterion passes. Each criterion passes either on an
        // exact match or because its filter value is the "-" wildcard.
        for (aristoIndividual in listadoAristosParaFiltrar){
            if((aristoIndividual.iniciativa == iniciativa || iniciativa =="-")
                && (aristoIndividual.movimiento == movimiento || movimiento=="-")
            && (aristoIndividual.energia == energia || energia=="-")
            && (aristoIndividual.salud == salud || salud =="-")
            && (comprobacionArrays(arrayDadosDefensa,aristoIndividual.defensa) ||arrayDadosDefensa.contains("-") )
            &&(comprobacionArrays(arrayDadosPlacaje,aristoIndividual.placaje)||arrayDadosPlacaje.contains("-"))
            && (comprobacionArrays(arrayDadosDestrabe,aristoIndividual.destrabe)||arrayDadosDestrabe.contains("-")) ){


                // Once set to true here, it stays true for the rest of this run.
                booleanAristoEncontrado = true
                // Names are appended in catalogue order, which fixes the order in which they are
                // shown.
                listadoAristosEncontrados += "   " + aristoIndividual.nombre
                // Redraws immediately with the list so far. Later iterations overwrite this text
                // with longer versions.
                mostrarAristosObtenidos(listadoAristosEncontrados)

            }else{
                // Before the first match, this shows the noAristoFound string. After a match, it
                // re-shows the list collected so far. After the last profile, the text holds
                // either the full list or that message.
                mostrarAristosObtenidos(listadoAristosEncontrados)
            }
        }
    }
    /**
     * Replaces the TextView content on every call rather than adding to it. What it shows depends
     * on booleanAristoEncontrado, which realizarFiltradoFinal sets before calling it.
     */
    fun mostrarAristosObtenidos(listadoAristosEncontrados:String){

        val textoAristos =  findViewById<TextView>(R.id.textoAristosObtenidos)
        if(booleanAristoEncontrado){

                    // cadenaAristoMostrar is empty at this point, so the text becomes the
                    // accumulated names plus four trailing spaces. Example: "   Gata   Axl" is
                    // shown as "   Gata   Axl    ".
                    cadenaAristoMostrar += listadoAristosEncontrados +"    "
                    textoAristos.text = cadenaAristoMostrar
                    // Emptying the buffer here stops repeated calls within one run from
                    // duplicating the names already shown.
                    cadenaAristoMostrar =""
        }else{
            // Shown whenever no profile has matched yet in the current run.
            textoAristos.text = getString(R.string.noAristoFound)

        }

    }
    //Para comprobarArrays
    fun comprobacionArrays(arrayDadosSeleccionados:ArrayList<String>, arrayPerfilAristo:ArrayList<String>) : Boolean{
        // ArrayList equality compares element by element in order, so the same colours in a
        // different order do not match. For example, ["azul", "verde"] differs from ["verde",
        // "azul"]. The size check holds whenever the lists are equal.
        return (arrayDadosSeleccionados == arrayPerfilAristo && arrayDadosSeleccionados.size == arrayPerfilAristo.size)
    }
}
