/*
 * Shows every stored team event as a swipeable page, one EquipoEventoFragment per event, in the
 * order the EquipoEventoList singleton returns them. newIntent builds the launch intent by storing
 * the event's UUID as a Serializable extra. onCreate reads it back under the same key and opens
 * the pager on the matching page.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.RenreTro.Aristeia_app.R;

import java.util.List;
import java.util.UUID;

public class EquipoEventoPagerActivity extends AppCompatActivity {
    private ViewPager mViewPager;
    private List<EquipoEvento> mEquipoEventos;
    /**
     * This is the key that newIntent writes and onCreate reads; both sides use this constant so
     * they stay in step.
     */
    private static final String EXTRA_EQUIPOEVENTO_ID =
            "com.RenreTro.Aristeia_app.equipoevento_id";


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipoevento_pager);

        // This is null if the activity was started without newIntent; then no id matches below and
        // the pager stays on page 0.
        UUID equipoeventoId = (UUID) getIntent()
                .getSerializableExtra(EXTRA_EQUIPOEVENTO_ID);

        mViewPager = findViewById(R.id.equipoevento_view_pager);

        mEquipoEventos = EquipoEventoList.get(this).getEquipoEventos();
        FragmentManager fragmentManager =  getSupportFragmentManager();
        // FragmentPagerAdapter calls getItem only for pages it has not yet created, passing just
        // the event id so each fragment looks up its own event.
        mViewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                EquipoEvento equipoevento = mEquipoEventos.get(position);
                return EquipoEventoFragment.newInstance(equipoevento.getId());
            }

            @Override
            public int getCount() {
                return mEquipoEventos.size();
            }
        });

        //For para saber que item tiene el mismo ID que la equipoevento pulsada
        for(int i = 0; i < mEquipoEventos.size(); i++){
            // This runs after setAdapter because the page can only be selected once the pager
            // knows its page count. The break keeps the first match.
            if(mEquipoEventos.get(i).getId().equals(equipoeventoId)){
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Creador de Intent
     */
    public static Intent newIntent(Context packageContext, UUID equipoeventoId) {
        Intent intent = new Intent(packageContext, EquipoEventoPagerActivity.class);
        intent.putExtra(EXTRA_EQUIPOEVENTO_ID, equipoeventoId);
        return intent;
    }


}
