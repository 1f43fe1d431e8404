/*
 * Puts one fixed image, the dice-result table, into the reference-guide layout and makes that
 * layout's own Toolbar the activity's action bar.
 */
package com.RenreTro.Aristeia_app.CombinacionDados;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.RenreTro.Aristeia_app.R;

/**
 * Muestra la imagen de referencia con los resultados de los dados.
 */
public class CombinacionDadosFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_refereciaguia, container, false);
        ImageView referencia = view.findViewById(R.id.referenciasGuia);
        referencia.setImageResource(R.drawable.resultado_dados);
        // The cast assumes the host is an AppCompatActivity. When the host is a
        // SingleFragmentActivity, its setSupportActionBar override hides the activity's own
        // toolbar so only this one shows.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }
}
