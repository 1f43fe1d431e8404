/*
 * Edits one stored team-event record. The fragment looks up the record by the UUID passed through
 * newInstance, then fills a date button, two text fields, twelve aristo spinners and a scenario
 * spinner from it. After that, each widget listener writes straight back into that same in-memory
 * object. Spinner positions and stored names are converted by paired lookup tables, so each field
 * holds a name string, not an index. Nothing reaches the database as edits happen: the whole
 * object is written back through EquipoEventoList in onPause, and the save button only validates
 * and opens the list screen.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.RenreTro.Aristeia_app.R;
import com.RenreTro.Aristeia_app.Varios.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class EquipoEventoFragment extends Fragment {
    /**
     * Request code handed to the date dialog so onActivityResult can tell its result apart from
     * any other.
     */
    private static final int REQUEST_DATE=0;
    /**
     * Tag under which the date dialog is added to the fragment manager.
     */
    private static final String DIALOG_DATE="DialogDate";

    /**
     * The one record this screen edits; every listener below writes into it, and onPause writes it
     * back whole.
     */
    private EquipoEvento mEquipoEvento;
    private Toolbar mToolbar;


    /**
     * Shows the formatted date and opens the picker when tapped.
     */
    private Button entradaFecha;
    private EditText campoEvento;
    private Spinner escenarioList;
    /**
     * Eight spinners for the eight-member team and, on the next line, four for the four-member
     * team; each is tied to exactly one aristo field of the record.
     */
    private Spinner aristo81,aristo82,aristo83,aristo84,aristo85,aristo86,aristo87,aristo88;
    private Spinner aristo41,aristo42,aristo43,aristo44;
    private EditText campoObservaciones;
    private Button grabarEquipo;
    private Button borrarEquipo;

    /**
     * Key under which newInstance stores the UUID and onCreate reads it back.
     */
    private static final String ARG_EQUIPOEVENTO_ID="equipoevento_id";

    /**
     * The way the record id reaches this fragment: one built with the plain constructor has no
     * arguments bundle, so getArguments() in onCreate would be null.
     */
    public static EquipoEventoFragment newInstance(UUID equipoEventoId){
        Bundle args = new Bundle();
        args.putSerializable(ARG_EQUIPOEVENTO_ID,equipoEventoId);
        EquipoEventoFragment fragment= new EquipoEventoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Reads back the UUID that newInstance put into the arguments bundle.
        UUID eqEvento_id=(UUID)getArguments().getSerializable(ARG_EQUIPOEVENTO_ID);
        // Loads the record whose uuid column matches; the store returns null when no such row
        // exists.
        mEquipoEvento= EquipoEventoList.get(getActivity()).getEquipoEventos(eqEvento_id);
    }

    @Override
    public void onPause(){
        super.onPause();
        // Writes every field of the edited object back to its row by uuid whenever the fragment
        // pauses, including when the save button opens the list activity; this is the only place
        // edits from this screen are persisted.
        EquipoEventoList.get(getActivity())
                .updateEquipoEvento(mEquipoEvento);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState){
        View view =inflater.inflate(R.layout.fragment_equipo_evento,container,false);

        // Installs this layout's toolbar as the action bar; the cast requires the host to be an
        // AppCompatActivity, and the up arrow is hidden.
        mToolbar=view.findViewById(R.id.toolbar);
        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        // Every widget is looked up here before any of them is filled or given a listener below.
        aristo81=view.findViewById(R.id.aristo81);
        aristo82=view.findViewById(R.id.aristo82);
        aristo83=view.findViewById(R.id.aristo83);
        aristo84=view.findViewById(R.id.aristo84);
        aristo85=view.findViewById(R.id.aristo85);
        aristo86=view.findViewById(R.id.aristo86);
        aristo87=view.findViewById(R.id.aristo87);
        aristo88=view.findViewById(R.id.aristo88);
        aristo41=view.findViewById(R.id.aristo41);
        aristo42=view.findViewById(R.id.aristo42);
        aristo43=view.findViewById(R.id.aristo43);
        aristo44=view.findViewById(R.id.aristo44);
        escenarioList=view.findViewById(R.id.textoEleccionEscenario);
        campoEvento=view.findViewById(R.id.campoEvento);
        campoObservaciones=view.findViewById(R.id.campoObservaciones);
        grabarEquipo=view.findViewById(R.id.botonGrabarEquipo);
        borrarEquipo=view.findViewById(R.id.botonBorrar);


        // Text is set before the watchers below are attached, so this initial fill does not echo
        // back into the model.
        campoEvento.setText(mEquipoEvento.getEventoNombre());
        campoObservaciones.setText(mEquipoEvento.getObservacionesEquipo());

        // The button must be found before updateDate, which writes its label.
        entradaFecha = view.findViewById(R.id.entradaFecha);
        updateDate();

        entradaFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on the current date and is targeted at this fragment with
                // REQUEST_DATE, so the chosen date comes back through onActivityResult.
                FragmentManager manager = getFragmentManager();
                DatePickerFragment dialog = DatePickerFragment.newInstance(mEquipoEvento.getFechaEvento());
                dialog.setTargetFragment(EquipoEventoFragment.this,REQUEST_DATE);
                dialog.show(manager,DIALOG_DATE);
            }
        });

        // Each keystroke copies the whole current text into the model.
        campoEvento.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mEquipoEvento.setEventoNombre(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same whole-text copy on each keystroke, into the observations field.
        campoObservaciones.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mEquipoEvento.setObservacionesEquipo(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Switching on a null String throws NullPointerException. The spinners store all twelve
        // aristos and the scenario together, so the restore runs once the scenario is stored, with
        // or without an event name. When it is skipped, every spinner stays at position 0.
        if(mEquipoEvento.getEscenarioElegido()!= null) {

            // Each stored name becomes a spinner position, with an empty or unknown name giving 0;
            // for example "Gata" gives 5, so the spinner shows its sixth entry.
            int posAristo81 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo1());
            aristo81.setSelection(posAristo81);

            int posAristo82 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo2());
            aristo82.setSelection(posAristo82);

            int posAristo83 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo3());
            aristo83.setSelection(posAristo83);

            int posAristo84 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo4());
            aristo84.setSelection(posAristo84);

            int posAristo85 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo5());
            aristo85.setSelection(posAristo85);

            int posAristo86 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo6());
            aristo86.setSelection(posAristo86);

            int posAristo87 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo7());
            aristo87.setSelection(posAristo87);

            int posAristo88 = calcularPosicionAristo(mEquipoEvento.getEquipo8Aristo8());
            aristo88.setSelection(posAristo88);

            int posAristo41 = calcularPosicionAristo(mEquipoEvento.getEquipo4Aristo1());
            aristo41.setSelection(posAristo41);

            int posAristo42 = calcularPosicionAristo(mEquipoEvento.getEquipo4Aristo2());
            aristo42.setSelection(posAristo42);

            int posAristo43 = calcularPosicionAristo(mEquipoEvento.getEquipo4Aristo3());
            aristo43.setSelection(posAristo43);

            int posAristo44 = calcularPosicionAristo(mEquipoEvento.getEquipo4Aristo4());
            aristo44.setSelection(posAristo44);

            // Both capitalisations of the hill scenario land on position 4 here.
            int posEscenario = calcularPosicionEscenario(mEquipoEvento.getEscenarioElegido());
            escenarioList.setSelection(posEscenario);

        }

        // Each aristo listener turns the selected position back into a name and overwrites one
        // field. A callback for the restored position writes the same name back, but a stored name
        // missing from the table was restored as 0 and would come back as "", which
        // checkearSpinner counts as unset.
        aristo81.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo1(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo82.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo2(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo83.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo3(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo84.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo4(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo85.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo5(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo86.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo6(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo87.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo7(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo88.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo8Aristo8(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The four-member team spinners follow the same pattern, writing to the Equipo4 fields.
        aristo41.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo4Aristo1(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo42.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo4Aristo2(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo43.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo4Aristo3(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        aristo44.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String aristo =calcularAristoSegunPosicion(position);

                mEquipoEvento.setEquipo4Aristo4(aristo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        escenarioList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 4 always stores "Rey de La Colina", so a record saved as "Rey de la
                // Colina" ends up in this spelling once this callback fires for it.
                String escenar= calcularEscenarioSegunPosicion(position);

                mEquipoEvento.setEscenarioElegido(escenar);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        grabarEquipo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only validates; the record is already current in memory and is written by
                // onPause when the new activity covers this one.
                boolean segurosActivados = checkearSpinner();
                if(segurosActivados) {
                    // Starts a new list activity on top of this one rather than finishing this
                    // one.
                    Intent intent = new Intent(getContext(), EquipoEventoListActivity.class);
                    startActivity(intent);
                }else{
                    // Shown when the event name, the scenario or any aristo field is empty;
                    // nothing else happens and the user stays on the form.
                    Toast.makeText(getActivity(),"Rellene Campos: Evento, y Listado Aristos",Toast.LENGTH_SHORT).show();
                }
            }
        });

        borrarEquipo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),"Función en desarrollo",Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Cancelled or failed dialog results are ignored, leaving the date unchanged.
        if (resultCode!= Activity.RESULT_OK){
            return;
        }
        if(requestCode==REQUEST_DATE){
            // The chosen Date arrives as a serializable extra under this key; it is stored in the
            // model first so that updateDate formats the new value.
            Date date = (Date) data
                    .getSerializableExtra("com.RenreTro.Aristeia_app.date");
            mEquipoEvento.setFechaEvento(date);
            updateDate();
        }
    }

    private void updateDate(){
        // Two-digit day, two-digit month and four-digit year separated by slashes, using the
        // device's default locale; runs on first display and after each picked date.
        String fechaFormateada = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(mEquipoEvento.getFechaEvento());
        entradaFecha.setText(fechaFormateada);
    }

    /**
     * Maps a stored aristo name to its spinner position and mirrors calcularAristoSegunPosicion,
     * so both tables must list the same 25 entries, positions 0 to 24, in the same order. Matching
     * is exact and case-sensitive, and any unlisted name falls to 0, the empty entry.
     */
    private int calcularPosicionAristo(String aristo){
        int valor;
        switch (aristo){
            case ("") :
                valor=0;
                break;
            case ("Maximus"):
                valor=1;
                break;
            case ("Bola 8"):
                valor=2;
                break;
            case ("HeXx3r"):
                valor=3;
                break;
            case ("Parvati"):
                valor=4;
                break;
            case ("Gata"):
                valor=5;
                break;
            case ("Major Lunah"):
                valor=6;
                break;
            case ("Wild Bill"):
                valor=7;
                break;
            case ("Mushashi"):
                valor=8;
                break;
            case ("Valkirye"):
                valor=9;
                break;
            case ("Laxmee"):
                valor=10;
                break;
            case ("Massacre"):
                valor=11;
                break;
            case ("Hannibal"):
                valor=12;
                break;
            case ("Kozmo"):
                valor=13;
                break;
            case ("Murtair"):
                valor=14;
                break;
            case ("Taowu"):
                valor=15;
                break;
            case ("P.I.Mendoza"):
                valor=16;
                break;
            case ("Prysm"):
                valor=17;
                break;
            case ("Bixie"):
                valor=18;
                break;
            case ("Dart"):
                valor=19;
                break;
            case ("Eclypse"):
                valor=20;
                break;
            case ("Shona Carano"):
                valor=21;
                break;
            case ("Reina Koorie"):
                valor=22;
                break;
            case ("Oberon"):
                valor=23;
                break;
            case ("Final Boss"):
                valor=24;
                break;
            default:
                valor=0;
                break;
        }
        return valor;
    }

    /**
     * Scenario counterpart with positions 0 to 6. Two spellings of the hill scenario share 4, so
     * this direction accepts both, while calcularEscenarioSegunPosicion gives back only "Rey de La
     * Colina".
     */
    private int calcularPosicionEscenario(String escenario){
        int valor;
        switch (escenario){
            case ("") :
                valor=0;
                break;
            case ("Asalto"):
                valor=1;
                break;
            case ("Conquista"):
                valor=2;
                break;
            case ("Tierra Quemada"):
                valor=3;
                break;
            case ("Rey de la Colina"):
            case ("Rey de La Colina"):
                valor=4;
                break;
            case ("Masacre"):
                valor=5;
                break;
            case ("Blitz"):
                valor=6;
                break;
            default:
                valor=0;
                break;
        }
        return valor;
    }

    /**
     * This returns true only when the event name, the scenario and all twelve aristo fields are
     * set: a spinner left at 0 stores "", so empty counts as unset as null does. Checks stop at
     * the first unset field.
     */
    private boolean checkearSpinner(){
        if(TextUtils.isEmpty(mEquipoEvento.getEventoNombre())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEscenarioElegido())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo4Aristo1())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo4Aristo2())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo4Aristo3())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo4Aristo4())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo1())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo2())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo3())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo4())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo4())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo5())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo6())){
            return false;
        }else  if(TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo7())){
            return false;
        }else
            return !TextUtils.isEmpty(mEquipoEvento.getEquipo8Aristo8());
    }

    /**
     * Inverse of calcularPosicionAristo. Position 0 and any position outside 1 to 24 return the
     * initial "", so 24 gives "Final Boss" and 25 gives "".
     */
    private String calcularAristoSegunPosicion(int posicion){
        String aristo="";
        switch (posicion){
            case 0: aristo="";
                break;
            case 1: aristo="Maximus";
                break;
            case 2: aristo="Bola 8";
                break;
            case 3: aristo="HeXx3r";
                break;
            case 4: aristo="Parvati";
                break;
            case 5: aristo="Gata";
                break;
            case 6: aristo="Major Lunah";
                break;
            case 7: aristo="Wild Bill";
                break;
            case 8: aristo="Mushashi";
                break;
            case 9: aristo="Valkirye";
                break;
            case 10: aristo="Laxmee";
                break;
            case 11: aristo="Massacre";
                break;
            case 12: aristo="Hannibal";
                break;
            case 13: aristo="Kozmo";
                break;
            case 14: aristo="Murtair";
                break;
            case 15: aristo="Taowu";
                break;
            case 16: aristo="P.I.Mendoza";
                break;
            case 17: aristo="Prysm";
                break;
            case 18: aristo="Bixie";
                break;
            case 19: aristo="Dart";
                break;
            case 20: aristo="Eclypse";
                break;
            case 21: aristo="Shona Carano";
                break;
            case 22: aristo="Reina Koorie";
                break;
            case 23: aristo="Oberon";
                break;
            case 24: aristo="Final Boss";
                break;
        }
        return aristo;
    }

    /**
     * Position 0 and any position outside 1 to 6 return ""; position 4 always yields the capital-L
     * spelling.
     */
    private String calcularEscenarioSegunPosicion(int posicion){
        String escenario="";
        switch (posicion){
            case 0: escenario="";
                break;
            case 1: escenario="Asalto";
                break;
            case 2: escenario="Conquista";
                break;
            case 3: escenario="Tierra Quemada";
                break;
            case 4: escenario="Rey de La Colina";
                break;
            case 5: escenario="Masacre";
                break;
            case 6: escenario="Blitz";
                break;
        }
        return escenario;
    }
}
