/*
 * Shows the stored team events as a one-column scrolling list and opens EquipoEventoPagerActivity
 * for the chosen event. The create button adds a blank EquipoEvento first and then opens it. Every
 * onResume calls updateUi, which reads the current list from the EquipoEventoList singleton. The
 * first call creates and attaches the adapter; later calls give it the new list and redraw every
 * row, so edits made in the pager appear on return.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RenreTro.Aristeia_app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class EquipoEventoListFragment extends Fragment {
    private RecyclerView mEquipoEventoReciclerView;
    private EquipoEventoAdapter mAdapter;
    private Button crearEquipo;
    private Toolbar mToolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equipoevento_list, container, false);
        mEquipoEventoReciclerView = view.findViewById(R.id.layoutgenerico_recycler_view);
        // A GridLayoutManager with a span count of 1 puts one row per line, like a vertical list.
        mEquipoEventoReciclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        crearEquipo = view.findViewById(R.id.botonGrabarEquipo);

        // The toolbar becomes the action bar. The casts require the host activity to be an
        // AppCompatActivity, and the up arrow is switched off for this screen.
        mToolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        crearEquipo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new event goes into the repository before the pager starts, so the pager's
                // list already contains it and can select it by its id.
                EquipoEvento equipo = new EquipoEvento();
                EquipoEventoList.get(getActivity()).addEquipoEvento(equipo);
                Intent intent = EquipoEventoPagerActivity
                        .newIntent(getActivity(), equipo.getId());
                startActivity(intent);

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here, not only in onCreateView, picks up events added or edited while the
        // pager was in front.
        updateUi();
    }

    /**
     * ViewHolder para la lista de equipoEventos.
     */
    private class EquipoEventoHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private TextView mEventoNombre;
        private TextView mTextoEscenario;
        private TextView mFecha;
        private EquipoEvento mEquipoEvento;

        public EquipoEventoHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.list_item_equipoevento, parent, false));
            // The listener is set on the whole row layout, so a tap anywhere on the row opens that
            // event.
            itemView.setOnClickListener(this);
            mEventoNombre = itemView.findViewById(R.id.textoNombreEvento);
            mTextoEscenario = itemView.findViewById(R.id.textoEscenario);
            mFecha = itemView.findViewById(R.id.textoFecha);
        }

        @Override
        public void onClick(View view) {
            // mEquipoEvento is set by bind, and the adapter calls bind before the row is shown, so
            // a tap always has an event to open.
            Intent intent = EquipoEventoPagerActivity
                    .newIntent(getActivity(), mEquipoEvento.getId());
            startActivity(intent);

        }

        public void bind(EquipoEvento equipoEvento) {
            mEquipoEvento = equipoEvento;
            mEventoNombre.setText(mEquipoEvento.getEventoNombre());
            mTextoEscenario.setText(mEquipoEvento.getEscenarioElegido());

            // The date shows two-digit day and month and a four-digit year, separated by slashes,
            // whatever the device locale.
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String fecha = df.format(mEquipoEvento.getFechaEvento());
            mFecha.setText(fecha);
        }
    }



    /**
     * Adapter para la lista de equipoEventos.
     */
    private class EquipoEventoAdapter extends RecyclerView.Adapter<EquipoEventoHolder> {
        /**
         * This holds the repository's list itself, not a copy, so getItemCount and
         * onBindViewHolder read it as it is when called.
         */
        private List<EquipoEvento> mEquipoEventos;

        public EquipoEventoAdapter(List<EquipoEvento> equipoEventos) {
            mEquipoEventos = equipoEventos;
        }

        @Override
        public EquipoEventoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            return new EquipoEventoHolder(layoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(EquipoEventoHolder holder, int position) {
            EquipoEvento equipoEvento = mEquipoEventos.get(position);
            holder.bind(equipoEvento);
        }

        @Override
        public int getItemCount() {
            return mEquipoEventos.size();
        }

        /**
         * Only the reference is replaced; the caller must then call notifyDataSetChanged, as
         * updateUi does.
         */
        public void setEquipoEventos(List<EquipoEvento> equipoEventos) {
            mEquipoEventos = equipoEventos;
        }
    }


    private void updateUi() {
        EquipoEventoList equipoEventoRepository = EquipoEventoList.get(getActivity());
        List<EquipoEvento> equipoEventos = equipoEventoRepository.getEquipoEventos();
        // The adapter is created and attached once; reusing it on later resumes keeps the same
        // RecyclerView adapter instead of replacing it.
        if (mAdapter == null) {
            mAdapter = new EquipoEventoAdapter(equipoEventos);
            mEquipoEventoReciclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setEquipoEventos(equipoEventos);
            mAdapter.notifyDataSetChanged();
        }

    }

}
