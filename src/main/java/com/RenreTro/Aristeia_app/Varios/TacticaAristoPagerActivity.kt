/*
 * Declares an activity that adds nothing to AppCompatActivity and sets no layout.
 */
package com.RenreTro.Aristeia_app.Varios

import androidx.appcompat.app.AppCompatActivity

class TacticaAristoPagerActivity : AppCompatActivity() {
}
