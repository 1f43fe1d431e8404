package com.RenreTro.Aristeia_app.LineaDeVision;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;
import android.widget.RelativeLayout;

import com.RenreTro.Aristeia_app.R;
import com.github.siyamed.shapeimageview.HexagonImageView;

import java.util.ArrayList;

/**
 * Clase que representa cada uno de los Botones de la Interfaz de Linea de Vision.
 */
public class HexagonoButton extends HexagonImageView implements View.OnClickListener  {
    /**
     * Both sizes stay 0 until setSize runs, which the constructor always does.
     */
    private int heightHex = 0;
    private int widthHex = 0;

    private Path hexagonPath;                                                               // Camino con los 6 vertices en orden

    /** Coordenadas (x,y) de los 6 vértices de cada hexágono individual del Hexadome.
     *       (0) __ (1)
     *      (5)/    \(2)
     *         \__ __/
     *       (4)    (3)
     */
    private ArrayList<Point> vertex = new ArrayList<Point>();                                // Vertices de cada hexágono en orden
    private int row=0;                                                                        // Posición Y del hexágono en su hexadome
    private int column = 0;                                                                   // Posición X del hexágono en su hexadome

    /**
     * Horizontal inset of the top and bottom edges from the box sides; derived in setSize.
     */
    private int marginDefault = 0;
    /**
     * Gap in pixels added between neighbouring hexagons in setPositionInHexadome.
     */
    private int margin = 1;
    public boolean isArea = false;
    public boolean showPath = false;
    /**
     * isArea must be set before setStatus(NORMAL) for the zone image to be chosen.
     */
    private HexagonoStatus hexagonoStatus = HexagonoStatus.NORMAL;                            // Estado por defecto del Boton
    /**
     * Tipos de Botones que existen:
     *  NORMAL Es un botón vacío.
     *  FROM Es la casilla con la miniatura
     *  TARGET Es una casilla donde podria ir la miniatura mediante movimiento,desplazamiento,etc.
     *  BLOCK Es una casilla añadida por el usuario donde su ubicacion afecta a las lineas de visión.
     *  DEFAULT_BLOCK Es una casilla que afecta a las lineas de vision pero siempre está presente, no pueded ser cambiada nunca desde este punto
     */
    public enum HexagonoStatus { BLOCK, DEFAULT_BLOCK,  FROM, TARGET, NORMAL };

    /**
     * setSize runs before any positioning, because setPositionInHexadome and the vertices depend
     * on the sizes and marginDefault.
     */
    public HexagonoButton(Context context, int w, int h) {
        super(context);
        setSize(w, h);
        setOnClickListener(this);
    }

    public ArrayList<Point> getVertex() { return vertex; }
    public Path getHexagonPath() { return hexagonPath; }

    public int getRow() { return row; }
    public int getColumn() { return column; }

    /**
     * Only the background image changes here; vertices and path are left as they are.
     */
    public void setStatus(HexagonoStatus status) {
        hexagonoStatus = status;
        switch (hexagonoStatus) {
            case FROM:      setBackgroundResource(R.drawable.hex_desde); break;
            // NORMAL has two looks: hex_zone when isArea is set, hex otherwise.
            case NORMAL:    if(!isArea) setBackgroundResource(R.drawable.hex); else  setBackgroundResource(R.drawable.hex_zone);     break;
            case TARGET:    setBackgroundResource(R.drawable.hex_hasta); break;
            case BLOCK:     setBackgroundResource(R.drawable.hex_bloqueo); break;
            case DEFAULT_BLOCK:  setBackgroundResource(R.drawable.hex_bloqueo_defecto); break;
        }
    }

    public HexagonoStatus getStatus() { return hexagonoStatus; }
    /**
     * User blocks and default blocks both stop vision lines.
     */
    public boolean blockVision() { return (getStatus() == HexagonoStatus.BLOCK || getStatus() == HexagonoStatus.DEFAULT_BLOCK); }

    /**
     * Metodo para establecer el Tamaño del Hexágono
     * @param w Ancho en Pixeles
     * @param h Alto en Pixeles
     */
    public void setSize(int w, int h) {
        // Integer division happens before the conversion to double, so an odd width or height
        // loses half a pixel. Example: w=60, h=52 gives a=30, b=26 and marginDefault = (int)
        // sqrt(900-676) = 14. If h/2 exceeds w/2 the square root is NaN and the cast gives 0.
        widthHex = w;
        heightHex = h;
        double a = widthHex / 2;
        double b = heightHex / 2;
        marginDefault = (int) Math.sqrt(Math.pow(a,2) - Math.pow(b,2));
    }

    /**
     * Método para cambiar la posición X,Y del Hexágono y establecer sus vertices.
     * @param y Coordenada Y del Hexágono
     * @param x Coordenada X del Hexágono
     */
    public void setPositionInHexadome(int y, int x) {
        // Example with w=60, h=52, margin=1, marginDefault=14: each column steps 47 px right and
        // 26 px up from a base of 270 px. Cell (y=0, x=1) lands at (47, 244).
        RelativeLayout.LayoutParams params = null;                                            // Parametros de layout

        int _x = 0;
        int _y = 0;

        column = x;
        row = y;

        /*
            widthHex = Ancho del hexagono
            heightHex = Altura del hexagono
            marginDefault = Offset izquierda y derecha que deja libre el borde del Hexágono
            margin = Margen que hay entre hex y hex, de añadido para hacer coincidir el borde
        */

        if(y < 10) {                                // Las primeras 10 filas
            // Rows 0 to 9 start at column 0. Each later column shifts up by half a cell height.
            _x = (widthHex + margin - marginDefault) * x;
            _y = ((heightHex / 2) + margin) * 10 + (heightHex + margin) * y;
            _y -= (heightHex + margin) / 2 * x;
        } else {
            // From row 10 on, every row adds one extra column step, so row 10, column 0 sits where
            // column 1 would be: with the example sizes, _x=47 and _y = 270 + 530 - 26 = 774.
            _x = ((widthHex - marginDefault + margin) * x) + ((widthHex - marginDefault + margin) * (y - 9));
            _y = ((heightHex / 2) + margin) * 10 + (heightHex + margin) * y;
            _y -= (heightHex + margin) / 2 * (x + (y - 9));

        }

        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);          // Creamos unos parametros que comprendan el tamaño del hexagono completo
        params.width = widthHex;                                                              // Establecemos los parametros de ancho igual que el ancho del hexagono
        params.height = heightHex;                                                            // Establecemos los parametros de alto igual que el alto del hexagono

        params.topMargin = _y;                                                                // Hacemos que el margen superior sea tanto como calcuando antes
        params.leftMargin = _x;                                                               // Hacemos que el margen izquierdo sea tanto como calcuando antes

        setLayoutParams(params);                                                        // Asignamos los margenes y parametros al hexagono (En Pixeles)
        // This always resets to the plain image, whatever the current status or isArea. Call
        // setStatus afterwards to restore the look.
        setBackgroundResource(R.drawable.hex);                                            // Le siempre fijamos la imagen del hexagono normal. Si luego se cambia el estado se cambiará el backgroundResource

        // Vertices use the same pixel origin as the layout margins, so they match the parent
        // layout's coordinates.
        loadVertex(_x, _y);                                                               //Funciones propias auxiliares
        loadEdges();
    }

    /**
     * Método que carga los vertices en base a las coordenadas X,Y
     * @param x
     * @param y
     */
    private void loadVertex(int x, int y) {
        // Order follows the diagram above: 0 top-left, clockwise to 5 middle-left.
        // indexVertexContainsPoint returns indices in this order. A new position replaces the old
        // vertices.
        vertex.clear();
        vertex.add(new Point(x + marginDefault, y));
        vertex.add(new Point(x + widthHex - marginDefault, y));
        vertex.add(new Point(x + widthHex, y + (heightHex / 2)));
        vertex.add(new Point(x + widthHex - marginDefault, y + heightHex));
        vertex.add(new Point(x + marginDefault, y + heightHex));
        vertex.add(new Point(x, y + (heightHex / 2)));
    }

    /**
     * Método que por coordenadas establece todas las lineas del hexagono en su respectivo path
     */
    private void loadEdges() {
        // Each corner is cut off 18 px back along both edges. The slanted offset is 18 px at 60
        // degrees: py = 18*cos(30°) ≈ 15.59, r = 18*sin(30°) = 9.
        float px = 18;
        float py = (float) (px * Math.cos(Math.PI / 6d));

        float r = (float) (px * Math.sin(Math.PI / 6d));

        hexagonPath = new Path();

        hexagonPath.moveTo(vertex.get(0).x + px, vertex.get(0).y);                   // MoveTo 0 -> Empezamos junto al vertice 0
        hexagonPath.lineTo(vertex.get(1).x - px, vertex.get(1).y);                   // LineTo 1 -> Trazamos una linea hasta el 1
        hexagonPath.lineTo(vertex.get(1).x + r,  vertex.get(1).y + py);              // Junto al vertice 1
        hexagonPath.lineTo(vertex.get(2).x - r,  vertex.get(2).y - py);              // Junto al vertice 2
        hexagonPath.lineTo(vertex.get(2).x - r,  vertex.get(2).y + py);              // Junto al vertice 2
        hexagonPath.lineTo(vertex.get(3).x + r,  vertex.get(3).y - py);              // Junto al vertice 3
        hexagonPath.lineTo(vertex.get(3).x - px, vertex.get(3).y);                   // Junto al vertice 3
        hexagonPath.lineTo(vertex.get(4).x + px, vertex.get(4).y);                   // Junto al vertice 4
        hexagonPath.lineTo(vertex.get(4).x - r,  vertex.get(4).y - py);              // Junto al vertice 4
        hexagonPath.lineTo(vertex.get(5).x + r,  vertex.get(5).y + py);              // Junto al vertice 5
        hexagonPath.lineTo(vertex.get(5).x + r,  vertex.get(5).y - py);              // Junto al vertice 5
        hexagonPath.lineTo(vertex.get(0).x - r,  vertex.get(0).y + py);              // Junto al vertice 0
        hexagonPath.lineTo(vertex.get(0).x + px, vertex.get(0).y);                   // LineTo 0

        // Uses vertex 0 to 5, so loadVertex must have run first.
        hexagonPath.close();
    }

    /**
     * Método que comprueba si un punto está cerca de una esquina de un Hexágono
     * Comprueba mediante el margen que antes se establecio.
     * @param point El punto para comprobar
     * @return int    Devuelve el índice del vértice cercano al punto, o -1 si no hay ninguno
     */
    public int indexVertexContainsPoint(Point point) {
        // Tolerance is ±2 px inclusive on each axis, a 5×5 square. The first matching vertex in
        // order wins.
        for(int i=0; i<getVertex().size(); i++)  {
            Point p1 = getVertex().get(i);

            int a = p1.x-point.x;
            int b = p1.y-point.y;

            int inParameter = 2;
            if( (a >= -inParameter) && (a <= inParameter) && (b >= -inParameter) && (b <= inParameter) ) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Same ±2 px square test as indexVertexContainsPoint, applied to any two points.
     */
    public static boolean comparePointWithPoint(Point point1, Point point2) {
        int a = point1.x-point2.x;
        int b = point1.y-point2.y;

        int inParameter = 2;
        if( (a >= -inParameter) && (a <= inParameter) && (b >= -inParameter) && (b <= inParameter) ) {
            return true;
        }

        return false;
    }

    public int indexOfVertex(Point point) {
        for(int i=0; i<getVertex().size(); i++)  {
            if(comparePointWithPoint(getVertex().get(i), point)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onClick(View v) {
        // Default blocks ignore every click in every mode.
        if(hexagonoStatus == HexagonoStatus.DEFAULT_BLOCK) {
            return;
        }
        // Según el modo actual del Hexadome se cambia el estado del botón
        switch (Hexadome.getInstance().currentStatus) {
            case FROM:
                // Clearing comes before setStatus, so the status set here is the last one written
                // to this button.
                Hexadome.getInstance().cleanFromButtons();
                setStatus(HexagonoStatus.FROM);
                break;
            case TARGET:
                Hexadome.getInstance().cleanTargetButtons();
                setStatus(HexagonoStatus.TARGET);
                break;
            case BLOCK:
                // In block mode a click toggles between BLOCK and NORMAL.
                if(hexagonoStatus == HexagonoStatus.BLOCK)
                    setStatus(HexagonoStatus.NORMAL);
                else setStatus(HexagonoStatus.BLOCK);
                break;
            default:
                break;
        }
    }
}
