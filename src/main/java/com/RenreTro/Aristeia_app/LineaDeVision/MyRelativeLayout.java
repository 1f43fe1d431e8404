package com.RenreTro.Aristeia_app.LineaDeVision;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Without setWillNotDraw(false) a ViewGroup skips onDraw and no X-Rays would appear.
 */
public class MyRelativeLayout extends RelativeLayout {
    /**
     * Clase que es el Layout del contenido principal en la Linea de Vision.
     * Sirve para pintar de forma propia los X-Rays que se generan solo desde un punto
     * seleccionado.
     */
    private int vertexToShow = 1;
    private boolean showXRays = false;
    private Paint paintFailed = new Paint();
    private Paint paintCorrect = new Paint();

    public MyRelativeLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        initialize();
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        initialize();
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        initialize();
    }


    private void initialize() {
        paintFailed.setStyle(Paint.Style.STROKE);
        paintFailed.setStrokeWidth(1.0f);
        // Opaque red, 1 px stroke, used for blocked lines and for hexagon outlines.
        paintFailed.setColor(0xFFFF0000);

        paintCorrect.setStyle(Paint.Style.STROKE);
        paintCorrect.setStrokeWidth(1.0f);
        // Opaque green, 1 px stroke, used for lines with no block.
        paintCorrect.setColor(0xFF00FF00);
    }

    /*
    Metodo Propio para pintar las X-Ray
    */
    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing in onDraw puts these lines beneath the hexagon child views, which dispatchDraw
        // paints afterwards.
        super.onDraw(canvas);

        if (showXRays) {

            if( Hexadome.getInstance().currentVisionLines != null) {
                // index counts the lists in currentVisionLines. If vertexToShow is out of range,
                // no line is drawn but the outlines still are.
                int index = 0;
                // Recorremos todos los X-Rays posibles
                for (ArrayList<VisionLine> visionLines : Hexadome.getInstance().currentVisionLines) {
                    // Si el indice del X-Ray coincide con el que le pedimos mostrar:
                    if (index == vertexToShow) {
                        /*
                        Bucle que recorre las Lineas de Vision para pintar cada una de ellas
                        (Definido: linea de vision es un path por defecto)
                        */
                        for (VisionLine visionLine : visionLines) {
                            if (visionLine.blocked) {
                                canvas.drawPath(visionLine, paintFailed);                       // Si la linea de vision tiene bloqueo se pinta en rojo
                            } else {
                                canvas.drawPath(visionLine, paintCorrect);                      // Si la linea está libre de bloqueos se pinta en verde
                            }
                        }

                        break;
                    }

                    ++index;
                }
            }
            /*
            Bucle que recorre los hexagonos para pintar el contorno de cada uno de ellos
            */
            for (HexagonoButton hexagonButton : Hexadome.getInstance().hexagonos) {
                // Requires every hexagon to have a path, set by setPositionInHexadome.
                canvas.drawPath(hexagonButton.getHexagonPath(), paintFailed);
                // showingXRays is called once per hexagon with the same value, and not at all when
                // there are no hexagons.
                Hexadome.getInstance().showingXRays(true);
            }
        } else{
            for (HexagonoButton hexagonButton : Hexadome.getInstance().hexagonos) {
                Hexadome.getInstance().showingXRays(false);
            }
        }
    }

    public void showXRaysFromVertex(int vertex) {
        vertexToShow = vertex;
        showXRays = true;
        // invalidate only schedules onDraw; drawing happens on the next frame.
        invalidate();       // Refresca el layout
    }

    public void hideXRays() {
        showXRays = false;
        vertexToShow = 1;
        invalidate();
    }
}
