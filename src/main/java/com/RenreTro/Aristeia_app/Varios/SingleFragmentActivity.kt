package com.RenreTro.Aristeia_app.Varios

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.RenreTro.Aristeia_app.R

/**
 * Pantalla con su Toolbar como action bar y un único fragmento, el que da createFragment().
 */
abstract class SingleFragmentActivity : AppCompatActivity() {

    protected abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        setSupportActionBar(findViewById(R.id.toolbar))

        // Tras recrearse la actividad el fragmento ya está en el contenedor y no se añade otra vez
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val fragment = createFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commit()
        }
    }
}
