package com.RenreTro.Aristeia_app.LineaDeVision;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.RenreTro.Aristeia_app.R;

public class LineaDeVision extends AppCompatActivity {
    /**
     * El Hexadome es el conjunto de Hexagonos que forman el conjunto.
     * Hay dos tipos de Hexadome:
     *  Default y Saif.
     */
    private MyRelativeLayout content;
    /**
     * Also read back in onActivityResult; the result code there carries a vertex index.
     */
    private int REQUEST_VERTEX = 1;                                                         // Identificador de código para ventana XRay
    private boolean isDefaultHexadome = true;                                               // Booleano que indica si es el hexadome por defecto (False es Saif)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lineadevision);                                             // Layout de la Linea de Vision
        // content must exist before generateHexadome, which adds every hexagon to it.
        content = findViewById(R.id.contentView);                                           // Vista del contenido completo (Los Hexagonos)
        // The Hexadome outlives this screen: the board of an earlier visit is cleared first.
        Hexadome.getInstance().resetButtonStatus();

        generateHexadome(isDefaultHexadome);                                                // Genera el Hexadome por defecto

        configureButtons();                                                                 // Configura los Botones de la Linea de Vision

    }

    private void configureButtons() {
        // Pressing it shows the count of vision lines as a toast and redraws the layout.
        Button checkButton = findViewById(R.id.checkButton);                                // Boton para comprobar si hay nuncho entre el Desde y el Hasta.
        checkButton.setOnClickListener(new View.OnClickListener() {
            // Al clickar visualiza si hay nuncho
            @Override
            public void onClick(View view) { checkLineaVision(); }
        });

        Button buttonClean = findViewById(R.id.buttonClean);
        buttonClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { cleanHexagons(); }
        });

        // Boton para ver en X-Ray
        Button buttonXRay = findViewById(R.id.buttonXRay);
        buttonXRay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openXRay(); }                                      // Metodo para abrir la siguiente ventana X-Ray
        });

        // Boton para bloquear cualquier hexagono para cambiar las líneas de vision pasando o no por él
        RadioButton radioButtonBlocks = findViewById(R.id.radioButtonBlocks);
        radioButtonBlocks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) Hexadome.getInstance().currentStatus = HexagonoButton.HexagonoStatus.BLOCK;
            }
        });
        // Set after the listener is attached, so the listener fires and the hexadome starts in
        // block mode.
        radioButtonBlocks.setChecked(true);

        // Boton para seleccionar la casilla de la miniatura
        RadioButton radioButtonFrom = findViewById(R.id.radioButtonFrom);
        radioButtonFrom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) Hexadome.getInstance().currentStatus = HexagonoButton.HexagonoStatus.FROM;
            }
        });

        // Boton para seleccionar todas las casillas posibles donde puede ir la miniatura
        RadioButton radioButtonTarget = findViewById(R.id.radioButtonTarget);
        radioButtonTarget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)Hexadome.getInstance().currentStatus = HexagonoButton.HexagonoStatus.TARGET;
            }
        });

        Button changeHexadome = findViewById(R.id.change_hexadome_button);
        changeHexadome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { askForChangeHexadome(); }                      // Dialogo para cambiar el tipo de hexadome
        });
    }

    // Metodo para abrir la siguiente ventana X-Ray y en resultado obtenemos el índice del vértice para mostrar sus lineas de visión
    private void openXRay() {
        Intent intent = new Intent(this, XRayActivity.class);
        startActivityForResult(intent, REQUEST_VERTEX);
    }

    // Metodo para comprobar las líneas de visión y mostrarlas por pantalla
    private void checkLineaVision() {
        try {
            // Any exception from the count is shown as a toast with its message, and no redraw
            // happens.
            int maxLines = Hexadome.getInstance().maxVisionLines();

            String mensaje = "";

            // Three message forms: none, exactly one, or the number with the plural text.
            if(maxLines == 0) {
                mensaje = getString(R.string.nolineaVision);
            } else if (maxLines == 1) {
                mensaje = getString(R.string.tieneunalineavision);
            } else {
                mensaje = getString(R.string.tiene) +  " " + maxLines + " " + getString(R.string.lineasdevisionLDV);
            }

            Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show();
            // Redraw so MyRelativeLayout paints the current vision lines.
            content.invalidate();
        } catch (Exception exception) {
            Toast.makeText(this, exception.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Default blocks survive cleaning; every other hexagon goes back to NORMAL.
     */
    private void cleanHexagons() {
        for(HexagonoButton  hexagonoButton : Hexadome.getInstance().hexagonos) {
            if (hexagonoButton.getStatus() != HexagonoButton.HexagonoStatus.DEFAULT_BLOCK) {
                hexagonoButton.setStatus(HexagonoButton.HexagonoStatus.NORMAL);
            }
        }
    }

    private void askForChangeHexadome() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);

        String mensaje = getString(R.string.mensajeCambioHexadome);
        builder.setTitle(getString(R.string.cambiodeHexadome));
        // The question names the arena that will be switched to, not the current one.
        if(isDefaultHexadome) {
            mensaje += "Saif Traders Coliseum?";
        }
        else mensaje += "The Corregidor Praesidio Arena?";

        //Le asignamos todos los parametros a la ventana emergente
        builder.setMessage(mensaje);
        builder.setPositiveButton(getString(R.string.si), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                LineaDeVision.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        content.invalidate();
                        // X-Rays are hidden and statuses reset before the flag flips, so no old
                        // vision lines are drawn over the new grid.
                        content.hideXRays();

                        Hexadome.getInstance().resetButtonStatus();
                        isDefaultHexadome = !isDefaultHexadome;                                               //Cambiamos el estado del booleano ahora para que sea al revés
                        generateHexadome(isDefaultHexadome);                                                               //Generamos el Hexadome
                    }
                });
            } });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {} });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Metodo que genera los hexagonos y los añade al layout principal
     * @param byDefault true para el hexadome por defecto, false para el Saif
     */
    private void generateHexadome(boolean byDefault) {
        Hexadome.getInstance().loadHexadome(this, byDefault);

        // Se añade los Hexagonos en el layout principal
        for(HexagonoButton hexagonoButton : Hexadome.getInstance().hexagonos) {
            // A View can have only one parent. Adding one that is still attached throws, so it is
            // detached first.
            if( hexagonoButton.getParent() != null) {
                ((ViewGroup) hexagonoButton.getParent()).removeView(hexagonoButton);
            }
            content.addView(hexagonoButton);
        }

        // Zones are added after the hexagons, so they are drawn above them.
        for(ImageView imageView : Hexadome.getInstance().zones) {
            if(imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            content.addView(imageView);
        }
    }

    /**
     * Metodo que recibe el resultado de la siguiente ventana y selecciona cual X-Ray se tiene que mostrar
     * @param requestCode indicador de código para la ventana X-Ray
     * @param resultCode índice del vértice que genera ese X-Ray si es -1 es un vertice que no genera X-Ray
     * @param data Atributo para intercambiar información entre las dos ventanas pero no es necesario.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_VERTEX) {
            // The result code is the vertex index chosen in XRayActivity. A negative value hides
            // the X-Rays.
            if(resultCode > -1) {
                content.showXRaysFromVertex(resultCode);
            } else {
                content.hideXRays();
            }
        }
    }
}
