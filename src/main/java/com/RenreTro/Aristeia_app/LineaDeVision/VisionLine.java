package com.RenreTro.Aristeia_app.LineaDeVision;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

public class VisionLine extends Path {
    /**
     * Clase para la X-Ray que es una línea de vision.
     * Hecha por Path para que contenga desplazamientos y poder comparar con otros Path
     * En definitiva es un Path pero que contenga la información del punto inicial y final
     * y si tiene bloqueo.
     */
    public boolean blocked = false;
    /**
     * Both points stay null until setPoints is called.
     */
    public Point fromPoint;
    public Point toPoint;

    public void setPoints(Point from, Point to) {
        fromPoint = from;
        toPoint = to;
    }
    //Metodo que comprueba si un punto está contenido en la x-ray
    public boolean containsPoint(Point point) {
        int inParameter = 1;
        int fx = point.x;
        int fy = point.y;

        // Builds a 2×2 px square centred on the point and keeps only its overlap with this line.
        // Any overlap counts as containing.
        Path path = new Path();
        path.moveTo(fx, fy);
        RectF box = new RectF(fx - inParameter, fy - inParameter, fx + inParameter, fy + inParameter);
        path.addRect(box, Path.Direction.CW);
        path.op(this, Path.Op.INTERSECT);
        if (!path.isEmpty()) return true;

        return false;
    }
}
