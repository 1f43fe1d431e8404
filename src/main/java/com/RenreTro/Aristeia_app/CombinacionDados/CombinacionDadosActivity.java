/*
 * Hosts a CombinacionDadosFragment as the single fragment shown by this activity.
 */
package com.RenreTro.Aristeia_app.CombinacionDados;

import androidx.fragment.app.Fragment;

import com.RenreTro.Aristeia_app.Varios.SingleFragmentActivity;

public class CombinacionDadosActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new CombinacionDadosFragment();
    }
}
