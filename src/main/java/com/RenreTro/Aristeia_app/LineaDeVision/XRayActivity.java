package com.RenreTro.Aristeia_app.LineaDeVision;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.RenreTro.Aristeia_app.R;

public class XRayActivity extends AppCompatActivity {
    /**
     * Clase para lo que es la ventana de XRay
     * En esta clase se carga un layout especifico
     * Y dentro del layout hay un Vista personalizada propia para mostrar el uso del Touch.
     */

    XRayHexagonLayout xrayHexagonLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xray);                                                                     //Aqui indicamos que le cargue el Layout "xray"

        xrayHexagonLayout = findViewById(R.id.xrayHexagon);                                                         //Asignamos para "xrayhexagon" el layout especifico del hexagono
        xrayHexagonLayout.bringToFront();

        // This listener fires on every layout pass, not just the first, so initialize runs each
        // time the layout changes. Running after layout means the view sizes are known.
        getWindow().getDecorView().getRootView().getViewTreeObserver()                                              //Espera a que se distribuya el layout
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        xrayHexagonLayout.initialize();
                    }
                });

        findViewById(R.id.acceptXRayButton).setOnClickListener(new View.OnClickListener() {                         //Boton de aceptar del modo XRay
            @Override
            public void onClick(View v) {
                int vertex = xrayHexagonLayout.selectedVertex();
                Intent intent = new Intent();
                // The vertex index goes back as the result code and is read by
                // LineaDeVision.onActivityResult; a negative index hides the X-Rays.
                XRayActivity.this.setResult(vertex, intent);
                finish();
            }
        });

        findViewById(R.id.uncheckXRayButtons).setOnClickListener(new View.OnClickListener() {                      //Boton de desmarcar todos los puntos del modo XRay
            @Override
            public void onClick(View v) { xrayHexagonLayout.uncheckAll(); }
        });
    }
}
