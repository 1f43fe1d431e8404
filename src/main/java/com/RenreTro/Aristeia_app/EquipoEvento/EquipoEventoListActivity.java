/*
 * Hosts the event list screen; the shared single-fragment activity asks createFragment for an
 * EquipoEventoListFragment.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import androidx.fragment.app.Fragment;

import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity;

public class EquipoEventoListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new EquipoEventoListFragment();
    }
}
