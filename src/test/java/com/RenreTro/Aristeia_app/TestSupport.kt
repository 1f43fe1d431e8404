package com.RenreTro.Aristeia_app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Ayudas de las pruebas: arrancar pantallas, pulsar filas y deslizar como lo haría el usuario. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): ActivityController<T> {
    val controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup()
    idle()
    return controller
}

fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T = launch(type, intent).get()

/** La actividad que `from` acaba de pedir, comprobando que es la esperada, ya arrancada. */
fun <T : Activity> launchNext(from: Activity, type: Class<T>): ActivityController<T> {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return launch(type, intent)
}

fun <T : Activity> startNext(from: Activity, type: Class<T>): T = launchNext(from, type).get()

/** Como en un proceso nuevo: la lista única `type` se construye otra vez en su próximo uso. */
fun forget(type: Class<*>) = type.declaredFields.single { it.type == type }.apply { isAccessible = true }.set(null, null)

fun clickRow(recycler: RecyclerView, position: Int) {
    recycler.scrollToPosition(position)
    layOut(recycler)
    recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** El texto de la vista `id` en la fila `position` de la lista. */
fun rowText(list: RecyclerView, position: Int, id: Int): String {
    list.scrollToPosition(position)
    layOut(list)
    return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
}

fun navHost(main: MainActivity): NavHostFragment =
    main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

/** El contenedor del grafo de navegación, donde los fragmentos de cartas reciben los deslizamientos. */
fun navArea(main: MainActivity): View = navHost(main).requireView()

/** Abre desde el menú de inicio la lista `recyclerId`, comprobando cuántas filas tiene. */
fun openList(main: MainActivity, menuItem: Int, recyclerId: Int, rows: Int): RecyclerView {
    shadowOf(main).clickMenuItem(menuItem)
    idle()
    val list = main.findViewById<RecyclerView>(recyclerId)
    assertEquals(rows, list.adapter!!.itemCount)
    layOut(list)
    return list
}

fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 480, 800)
}

/** Deslizamiento rápido de (dx, dy) píxeles sobre la vista. */
fun swipe(view: View, dx: Float, dy: Float) {
    val t = SystemClock.uptimeMillis()
    val x = 200f
    val y = 200f
    for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, action, x + dx * i / 2, y + dy * i / 2, 0))
    }
}

/** Cuántas barras de título se ven en la pantalla. */
fun bars(activity: Activity): Int {
    fun count(view: View): Int = (if (view is Toolbar && view.isShown) 1 else 0) +
        ((view as? ViewGroup)?.children?.sumOf { count(it) } ?: 0)
    return count(activity.window.decorView)
}

fun drawableName(view: ImageView): String =
    view.resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId)

fun choose(spinner: Spinner, position: Int) {
    spinner.setSelection(position, false)
    idle()
}
