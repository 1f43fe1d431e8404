package com.RenreTro.Aristeia_app.LineaDeVision;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.RenreTro.Aristeia_app.R;

import java.util.ArrayList;

/**
 * Vista de la ventana X-Ray: un hexágono con una casilla en cada vértice, en el mismo orden que los
 * vértices de HexagonoButton. Solo puede estar marcada una casilla a la vez.
 */
public class XRayHexagonLayout extends RelativeLayout {
    private ArrayList<CheckBox> vertexBoxes = new ArrayList<CheckBox>();

    public XRayHexagonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Se llama en cada pasada de layout: crea el hexágono y sus casillas solo la primera vez que la
     * vista ya tiene tamaño.
     */
    public void initialize() {
        if (!vertexBoxes.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }

        int box = Math.min(getWidth(), getHeight()) / 6;                                       // Tamaño de cada casilla
        // El hexágono mantiene la proporción de los del Hexadome (117 x 102) y deja sitio a las casillas
        int w = Math.min(getWidth() - box, (getHeight() - box) * 117 / 102);
        int h = w * 102 / 117;
        int x = (getWidth() - w) / 2;
        int y = (getHeight() - h) / 2;
        int m = (int) Math.sqrt(Math.pow(w / 2, 2) - Math.pow(h / 2, 2));                     // Igual que marginDefault en HexagonoButton

        ImageView hexagon = new ImageView(getContext());
        hexagon.setBackgroundResource(R.drawable.hex);
        LayoutParams hexParams = new LayoutParams(w, h);
        hexParams.leftMargin = x;
        hexParams.topMargin = y;
        addView(hexagon, hexParams);

        int[][] vertex = {{x + m, y}, {x + w - m, y}, {x + w, y + h / 2}, {x + w - m, y + h}, {x + m, y + h}, {x, y + h / 2}};
        for (int[] point : vertex) {
            final CheckBox checkBox = new CheckBox(getContext());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) return;
                    for (CheckBox other : vertexBoxes) {
                        if (other != checkBox) other.setChecked(false);
                    }
                }
            });
            LayoutParams params = new LayoutParams(box, box);
            params.leftMargin = point[0] - box / 2;
            params.topMargin = point[1] - box / 2;
            vertexBoxes.add(checkBox);
            addView(checkBox, params);
        }
    }

    /**
     * @return índice del vértice marcado (0..5) o -1 si no hay ninguno
     */
    public int selectedVertex() {
        for (int i = 0; i < vertexBoxes.size(); i++) {
            if (vertexBoxes.get(i).isChecked()) return i;
        }
        return -1;
    }

    public void uncheckAll() {
        for (CheckBox checkBox : vertexBoxes) {
            checkBox.setChecked(false);
        }
    }
}
