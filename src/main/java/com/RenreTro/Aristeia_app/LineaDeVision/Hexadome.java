/*
 * Models a hexagonal board of HexagonoButton views for line-of-sight checks, shared through a
 * lazily created singleton. loadHexadome builds the buttons column by column, marks fixed blocking
 * hexagons from one of two layouts and the zone hexagons, and prepares translucent images centred
 * on seven chosen hexagons. When one button has FROM status and another TARGET, maxVisionLines
 * draws thin lines from each origin vertex to each target vertex. For each origin vertex it counts
 * the lines that miss every vision-blocking hexagon and returns the best count. showingXRays fades
 * every view, and resetButtonStatus empties the board before a reload.
 */
package com.RenreTro.Aristeia_app.LineaDeVision;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.RenreTro.Aristeia_app.R;

import java.util.ArrayList;

public class Hexadome {
    private static Hexadome ourInstance;

    /**
     * Buttons are kept in creation order, column by column, and the status lookups below return
     * the first match in this order.
     */
    public ArrayList<HexagonoButton> hexagonos;
    /**
     * This class creates the zone images and stores them here but never adds them to a parent
     * view.
     */
    public ArrayList<ImageView> zones;


    private boolean currentShowingXRays;
    private float xRayAlphaHexagons;
    private float xRayAlphaZones;

    public HexagonoButton.HexagonoStatus currentStatus;
    /**
     * These lines are kept from the last maxVisionLines call, one inner list per origin vertex,
     * with each line's blocked flag already set.
     */
    public ArrayList<ArrayList<VisionLine>> currentVisionLines;

    /**
     * The pairs are (x, y) board positions and must stay sorted by x, then y, in creation order.
     * loadHexadome walks them with one forward index, so a pair out of order or off the board
     * stops every later pair from matching.
     */
    private int[][] defaultBlocks = {
            {1,3},
            {1,6},
            {2,6},
            {4,1},
            {4,4},
            {4,9},
            {5,2},
            {5,8},
            {6,2},
            {6,13},
            {7,3},
            {7,7},
            {8,10},
            {8,13},
            {9,13},
            {10,4},
            {10,13},
            {11,6},
            {11,7},
            {12,9},
            {13,2},
            {13,9},
            {13,11},
            {13,12},
            {14,4},
            {15,4},
            {16,7},
            {17,6}
    };

    /**
     * The same ordering rule applies here; these blocks are used when loadHexadome gets
     * esLayoutDefecto set to false.
     */
    private int[][] saifTradersBlocks = {
            {0,7},
            {2,5},
            {2,6},
            {3,11},
            {4,10},
            {4,11},
            {5,2},
            {5,14},
            {6,3},
            {6,5},
            {6,14},
            {7,7},
            {8,10},
            {8,13},
            {9,4},
            {9,5},
            {9,13},
            {10,7},
            {11,9},
            {11,14},
            {12,15},
            {13,4},
            {13,10},
            {14,2},
            {14,3},
            {15,1},
            {15,7},
            {16,7}
    };

    /**
     * There are seven groups of seven positions. isInZone scans the whole table, so the order of
     * entries does not matter.
     */
    private int[][] zoneHexagons = {
            {1,1},
            {1,2},
            {2,1},
            {2,2},
            {2,3},
            {3,2},
            {3,3},

            {1,8},
            {1,9},
            {2,8},
            {2,9},
            {2,10},
            {3,9},
            {3,10},

            {8,1},
            {8,2},
            {9,1},
            {9,2},
            {9,3},
            {10,1},
            {10,2},

            {8,8},
            {8,9},
            {9,8},
            {9,9},
            {9,10},
            {10,8},
            {10,9},

            {8,15},
            {8,16},
            {9,15},
            {9,16},
            {9,17},
            {10,15},
            {10,16},

            {15,2},
            {15,3},
            {16,1},
            {16,2},
            {16,3},
            {17,1},
            {17,2},

            {15,9},
            {15,10},
            {16,8},
            {16,9},
            {16,10},
            {17,8},
            {17,9}
    };

    /**
     * The object is created on the first call, and every later call returns that same object.
     */
    public static Hexadome getInstance() {
        if(ourInstance == null){
            ourInstance = new Hexadome();
        }
        return ourInstance;
    }

    /**
     * This size is doubled when it is passed to each HexagonoButton.
     */
    private Size hexagonoSize = new Size(117,102);

    public Hexadome() {
        hexagonos = new ArrayList<>();
        zones = new ArrayList<>();

        currentShowingXRays = false;
        xRayAlphaHexagons = 0.3F;
        xRayAlphaZones = 0.07F;
        currentStatus = HexagonoButton.HexagonoStatus.BLOCK;
    }

    public void loadHexadome(Context context, boolean esLayoutDefecto){
        boolean iterations = true;
        int y = 0;
        int x = 0;
        // Column sizes start at 10 for x = 0, grow by one up to 19 at x = 9, then shrink back to
        // 10 at x = 18. That makes 145 + 126 = 271 buttons in all.
        int buttonsOnThisColumn = 10;
        int buttonsWithBlocks = 0;

        int[][] blocks = defaultBlocks;

        if(!esLayoutDefecto){
            blocks = saifTradersBlocks;
        }

        while(iterations){
            HexagonoButton button = new HexagonoButton(context, hexagonoSize.getWidth() * 2, hexagonoSize.getHeight() * 2);
            button.setPositionInHexadome(x,y);

            // The block test comes first, so a block on a zone position stays a block. The length
            // check stops comparing once every pair has matched.
            if(buttonsWithBlocks < blocks.length && x == blocks[buttonsWithBlocks][0] && y == blocks[buttonsWithBlocks][1]){
                buttonsWithBlocks++;
                button.setStatus(HexagonoButton.HexagonoStatus.DEFAULT_BLOCK);
            }
            else if(isInZone(x,y)){
                button.isArea = true;
                button.setStatus(HexagonoButton.HexagonoStatus.NORMAL);
            }

            hexagonos.add(button);

            y++;

            // The column is full once y reaches its size. For example, x = 0 ends after y = 9.
            if(buttonsOnThisColumn == y){
                if(x == 18){
                    iterations = false;
                }
                else{
                    x++;

                    // This test sees the already incremented x, so x = 9 gets 19 buttons and x =
                    // 10 drops to 18.
                    if(x < 10){
                        buttonsOnThisColumn++;
                    }
                    else{
                        buttonsOnThisColumn--;
                    }

                    y = 0;
                }
            }
        }

        // This runs last because addZoneNumber looks up centre hexagons that must already exist.
        addZoneNumbers(context);
    }

    /**
     * The method returns the first button whose getRow equals X and whose getColumn equals Y, from
     * the list of the instance getInstance returns, or null if none matches.
     */
    public HexagonoButton findHexagon(int X, int Y){
        for(HexagonoButton button: getInstance().hexagonos){
            if(button.getRow() == X && button.getColumn() == Y){
                return button;
            }
        }

        return null;
    }

    public void showingXRays(boolean showingXRays){
        // Repeating the current setting does nothing, so the loops run only on a real change.
        if(currentShowingXRays != showingXRays){
            currentShowingXRays = showingXRays;

            for(HexagonoButton button: hexagonos){
                if(currentShowingXRays){
                    button.setAlpha(xRayAlphaHexagons);
                }
                else{
                    button.setAlpha(1);
                }
            }

            for(ImageView image: zones){
                if(currentShowingXRays){
                    image.setAlpha(xRayAlphaZones);
                }
                else{
                    // 0.4 matches the alpha addZoneNumber gives each image, so switching X-ray off
                    // restores the starting look.
                    image.setAlpha(0.4f);
                }
            }
        }
    }


    private void addZoneNumbers(Context context){
        // Each centre pair belongs to one of the seven groups in zoneHexagons; the last call puts
        // a different image on (9,9).
        addZoneNumber(context, 16, 2, R.drawable.zone_1);
        addZoneNumber(context, 9, 2, R.drawable.zone_2);
        addZoneNumber(context, 2, 2, R.drawable.zone_3);
        addZoneNumber(context, 2, 9, R.drawable.zone_4);
        addZoneNumber(context, 9, 16, R.drawable.zone_5);
        addZoneNumber(context, 16, 9, R.drawable.zone_6);

        addZoneNumber(context, 9, 9, R.drawable.logo_aristeia);

    }

    private void addZoneNumber(Context context, int X, int Y, int id){
        ImageView image;
        HexagonoButton centerHexagon = findHexagon(X, Y);
        // The cast requires the button to carry RelativeLayout parameters already, since the image
        // is positioned from its margins.
        RelativeLayout.LayoutParams hexParams = (RelativeLayout.LayoutParams) centerHexagon.getLayoutParams();
        image = new ImageView(context);
        image.setImageResource(id);
        image.setAlpha(0.4f);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A fixed 500 by 500 size replaces the WRAP_CONTENT values given just above.
        layoutParams.height = 500;
        layoutParams.width = 500;
        // This centres the image on the hexagon. For a hexagon 234 wide at left margin 1000, the
        // image's left margin is 1000 + 117 - 250 = 867.
        layoutParams.leftMargin = hexParams.leftMargin + hexParams.width / 2 - layoutParams.width / 2;
        layoutParams.topMargin = hexParams.topMargin + hexParams.height / 2 - layoutParams.height / 2;
        image.setLayoutParams(layoutParams);
        zones.add(image);
    }

    /**
     * Detaches every button and zone image from its parent and empties both lists.
     * loadHexadome appends, so clear the board before loading it again.
     */
    public void resetButtonStatus() {
        // The cast of getParent expects every button and image to be attached to a ViewGroup when
        // this runs.
        for(HexagonoButton hexagon: hexagonos){
                ((ViewGroup)hexagon.getParent()).removeView(hexagon);
        }
        for(ImageView zone: zones){
                ((ViewGroup)zone.getParent()).removeView(zone);
        }

        hexagonos.clear();
        zones.clear();
    }


    /**
     * The method throws if there is no origin or no target. Otherwise it returns the highest
     * number of clear lines from any single origin vertex, from 0 up to 6.
     */
    public int maxVisionLines() throws Exception {
        checkFromTarget();

        HexagonoButton fromHexagono = getFromHexagono();
        HexagonoButton targetHexagono = getTargetHexagono();

        int currentAdjacentLines = 0;
        int clearLines;

        //Calculamos las líneas de un punto del hexagono a otro
        currentVisionLines = visionLines(fromHexagono, targetHexagono);

        for(ArrayList<VisionLine> lines: currentVisionLines){
            // Each group starts at 6, and each line found blocked takes away one.
            clearLines = 6;
            for(VisionLine line: lines){
                for (HexagonoButton hexagono : hexagonos) {
                    // The origin and target hexagons are never treated as obstacles, even when
                    // their status would block vision.
                    if (hexagono.blockVision() && hexagono != fromHexagono && hexagono != targetHexagono) {
                        if(areAdjacentAndLineCrossEdge(hexagono,line)){
                            // The line is copied because op replaces p with the overlap of the
                            // line and the hexagon; a non-empty result means the line enters it.
                            Path p = new Path();
                            p.addPath(line);
                            p.op(hexagono.getHexagonPath(), Path.Op.INTERSECT);
                            line.blocked = false;
                            if (!p.isEmpty()) {
                                clearLines--;
                                line.blocked = true;
                                // The break leaves the hexagon loop only, so a line is counted as
                                // blocked at most once before the next line is checked.
                                break;
                            }
                        }
                    }
                }
            }

            // Only the best origin vertex counts. For example, if one vertex has 2 blocked lines
            // and another has none, the result is 6.
            if(currentAdjacentLines < clearLines){
                currentAdjacentLines = clearLines;
            }
        }

        return currentAdjacentLines;
    }


    /**
     * The method returns false only when the line ends on a vertex of this hexagon and also passes
     * through a vertex next to it, that is, the line runs along an edge. True means the overlap
     * test must run.
     */
    private boolean areAdjacentAndLineCrossEdge(HexagonoButton hexagono, VisionLine line){

        //Una línea de longitud cero se comprueba siempre.
        if(line.toPoint.equals(line.fromPoint)){
            return  true;
        }

        // The result is -1 when toPoint is not a vertex of this hexagon; then the method goes on
        // to return true.
        int pointIndex = hexagono.indexVertexContainsPoint(line.toPoint);
        if(pointIndex != -1){
            int indexPositivePoint = pointIndex + 1;

            switch (pointIndex){
                //Si estamos en el 5 el siguiente vértice es el 0
                case 5:
                    indexPositivePoint = 0;
                    break;
                //En el resto, será el pointIndex +1
                default:
                    break;
            }

            int indexNegativePoint = pointIndex - 1;
            //Lo mismo que anteriormente, el contrario.
            switch (pointIndex){
                //Si estamos en el 0, el vértice anterior es el 5.
                case 0:
                    indexNegativePoint = 5;
                    break;
                default:
                    break;
            }

            // For example, a line ending at vertex 0 is tested against vertices 1 and 5.
            if(line.containsPoint(hexagono.getVertex().get(indexPositivePoint)) || line.containsPoint(hexagono.getVertex().get(indexNegativePoint))){
                //La línea pasa por un vértice contiguo: este hexágono no la bloquea.
                return false;
            }
        }


        return true;
    }

    private HexagonoButton getFromHexagono(){
        return getStatusHexagono(HexagonoButton.HexagonoStatus.FROM);
    }

    private HexagonoButton getTargetHexagono(){
        return getStatusHexagono(HexagonoButton.HexagonoStatus.TARGET);
    }

    /**
     * The method returns the first button with this status in list order, or null.
     */
    private HexagonoButton getStatusHexagono(HexagonoButton.HexagonoStatus status){
        for (HexagonoButton hexagono : hexagonos) {
            if(hexagono.getStatus() == status){
                return hexagono;
            }
        }

        return null;
    }

    /**
     * The origin is checked before the target, so when both are missing the origin message is
     * thrown. Both messages come from string resources through the first button's context.
     */
    private void checkFromTarget() throws Exception {
        boolean isFrom = false;
        boolean isTarget = false;

        for (HexagonoButton hexagono : hexagonos) {
            if (hexagono.getStatus() == HexagonoButton.HexagonoStatus.FROM)
                isFrom = true;
            else if (hexagono.getStatus() == HexagonoButton.HexagonoStatus.TARGET)
                isTarget = true;
        }

        if (!isFrom)
            throw new Exception(hexagonos.get(0).getContext().getString(R.string.noorigenLDV));

        if (!isTarget)
            throw new Exception(hexagonos.get(0).getContext().getString(R.string.objetivonodefinido));

    }

    /**
     * Devuelve true en caso de que la posición X e Y pertenezca a alguna zona del mapa.
     * @param posicionX Posicion x a comprobar.
     * @param posicionY Posicion y a comprobar.
     * @return Devuelve true en caso de ser de una zona / false en otro caso.
     */
    private boolean isInZone(int posicionX, int posicionY){
        boolean isInZone = false;

        for(int i = 0; i < zoneHexagons.length && !isInZone; i++){
            int[] zoneHexagon = zoneHexagons[i];

            if(posicionX == zoneHexagon[0] && posicionY == zoneHexagon[1]){
                isInZone = true;
            }
        }

        return isInZone;
    }

    /**
     * The result has one inner list per vertex of f, each holding one line to every vertex of t,
     * in vertex order.
     */
    private ArrayList<ArrayList<VisionLine>> visionLines(HexagonoButton f, HexagonoButton t) {
        ArrayList<Point> fVertices = f.getVertex();
        ArrayList<Point> tVertices = t.getVertex();
        ArrayList<ArrayList<VisionLine>> lines = new ArrayList<>();
        for (Point p1 : fVertices) {
            ArrayList<VisionLine> lines_of_p1 = new ArrayList<>();
            for (Point p2 : tVertices) {
                VisionLine line = new VisionLine();
                line.setPoints(p1, p2);

                //Calculamos la distancia de un punto al otro.
                double distance = Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));

                // The path is a thin closed shape, 2 pixels wide, drawn straight up (towards
                // negative y) from p1 for the full distance. It is then rotated onto the real
                // direction.
                line.moveTo(p1.x , p1.y);

                line.lineTo(p1.x +1, p1.y - 3);
                line.lineTo(p1.x +1, p1.y + 3 - (float)distance);
                line.lineTo(p1.x, p1.y - (float)distance - 0.5F);
                line.lineTo(p1.x - 1, p1.y + 3 - (float)distance);
                line.lineTo(p1.x - 1, p1.y - 3);
                line.close();

                Matrix currentMatrix = new Matrix();
                // acos of the vertical part gives the turn from straight up. A target directly to
                // the right gives acos(0) = 90, and rotating by 90 turns the upward shape to point
                // right.
                float angle = (float) Math.acos((p1.y - p2.y) / distance) * 180 / (float) Math.PI;

                // acos only returns 0 to 180, so targets to the left are mirrored. A target
                // directly to the left gives 360 - 90 = 270.
                if(p2.x - p1.x < 0){
                    angle = 360 - angle;
                }

                currentMatrix.postRotate(angle, p1.x, p1.y);
                line.transform(currentMatrix);

                lines_of_p1.add(line);
            }
            lines.add(lines_of_p1);
        }
        return lines;
    }

    public void cleanFromButtons(){
        cleanStatusButton(HexagonoButton.HexagonoStatus.FROM);
    }

    public void cleanTargetButtons() {
        cleanStatusButton(HexagonoButton.HexagonoStatus.TARGET);
    }


    /**
     * Only the first button with the status is set back to NORMAL; the break leaves any later
     * matches unchanged.
     */
    private void cleanStatusButton(HexagonoButton.HexagonoStatus status){
        for(HexagonoButton hexagono: hexagonos){
            if (hexagono.getStatus() == status) {
                hexagono.setStatus(HexagonoButton.HexagonoStatus.NORMAL);
                break;
            }
        }
    }

}
