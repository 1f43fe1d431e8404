package com.RenreTro.Aristeia_app.Varios

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        // Un fragmento que trae su propia Toolbar la pone en lugar de la de esta pantalla, que se
        // oculta para que solo se vea una barra
        val propia = findViewById<View>(R.id.toolbar)
        propia.visibility = if (propia === toolbar) View.VISIBLE else View.GONE
    }
}
