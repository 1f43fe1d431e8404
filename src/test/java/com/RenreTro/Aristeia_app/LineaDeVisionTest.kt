/*
 * Robolectric tests of the line-of-sight tool, reached from row 5 of the utilities list. Tapping a
 * mode button and then a hexagon marks that hexagon as origin, target or block, and the check
 * button reports the number of lines of sight in a toast. The tests cover counting, cleaning, the
 * X-Ray vertex choice, changing arenas, and a fresh board on a second visit. The board is read
 * through Hexadome.getInstance(), the same board the activity's clicks change.
 */
package com.RenreTro.Aristeia_app

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.RenreTro.Aristeia_app.LineaDeVision.Hexadome
import com.RenreTro.Aristeia_app.LineaDeVision.HexagonoButton.HexagonoStatus
import com.RenreTro.Aristeia_app.LineaDeVision.LineaDeVision
import com.RenreTro.Aristeia_app.LineaDeVision.MyRelativeLayout
import com.RenreTro.Aristeia_app.LineaDeVision.VisionLine
import com.RenreTro.Aristeia_app.LineaDeVision.XRayActivity
import com.RenreTro.Aristeia_app.LineaDeVision.XRayHexagonLayout
import com.RenreTro.Aristeia_app.Utilidad.UtilidadesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LineaDeVisionTest {
    private val utilidades: UtilidadesListActivity
    private var ldv: LineaDeVision

    init {
        val main = start(MainActivity::class.java)
        shadowOf(main).clickMenuItem(R.id.menuUtilidades)
        utilidades = startNext(main, UtilidadesListActivity::class.java)
        ldv = open()
    }

    private fun open(): LineaDeVision {
        // Row 5 of the utilities list opens the line-of-sight activity.
        clickRow(utilidades.findViewById<RecyclerView>(R.id.layoutgenerico_recycler_view), 5)
        return startNext(utilidades, LineaDeVision::class.java)
    }

    /** Un solo tablero: 271 hexágonos y 7 zonas, en la lista del Hexadome y en pantalla. */
    private fun assertOneBoard() {
        assertEquals(271, Hexadome.getInstance().hexagonos.size)
        assertEquals(7, Hexadome.getInstance().zones.size)
        // The 271 hexagons plus the 7 zones make up the 278 children of the board view.
        assertEquals(278, ldv.findViewById<MyRelativeLayout>(R.id.contentView).childCount)
    }

    private fun hex(x: Int, y: Int) = Hexadome.getInstance().findHexagon(x, y)

    /**
     * The mode button has to be clicked first, because the hexagon click applies whichever mode is
     * selected at that moment.
     */
    private fun set(mode: Int, x: Int, y: Int) {
        ldv.findViewById<View>(mode).performClick()
        hex(x, y).performClick()
    }

    private fun check(): String? {
        ldv.findViewById<View>(R.id.checkButton).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun countsLinesOfSightAndBlocksCutThem() {
        assertOneBoard()
        set(R.id.radioButtonFrom, 3, 5)
        set(R.id.radioButtonTarget, 4, 5)
        // Origin (3,5) and target (4,5) give 6 lines of sight, and so do origin (3,5) and target
        // (5,5).
        assertEquals("Tiene 6 líneas de visión", check())
        set(R.id.radioButtonTarget, 5, 5)
        assertEquals("Tiene 6 líneas de visión", check())
        set(R.id.radioButtonBlocks, 4, 5)
        assertEquals(HexagonoStatus.BLOCK, hex(4, 5).status)
        // A block on (4,5), between origin (3,5) and target (5,5), leaves only one line.
        assertEquals("Tiene una línea de visión", check())
    }

    @Test
    fun cleaningKeepsTheArenaBlocksAndCheckingNeedsOriginAndTarget() {
        set(R.id.radioButtonBlocks, 4, 5)
        set(R.id.radioButtonFrom, 3, 5)
        ldv.findViewById<View>(R.id.buttonClean).performClick()
        // Clean resets the placed block and the origin to NORMAL but keeps the arena's
        // DEFAULT_BLOCK at (1,3).
        assertEquals(HexagonoStatus.NORMAL, hex(4, 5).status)
        assertEquals(HexagonoStatus.NORMAL, hex(3, 5).status)
        assertEquals(HexagonoStatus.DEFAULT_BLOCK, hex(1, 3).status)
        // Check needs an origin first and then a target, and each missing one has its own message.
        assertEquals(ldv.getString(R.string.noorigenLDV), check())
        set(R.id.radioButtonFrom, 3, 5)
        assertEquals(ldv.getString(R.string.objetivonodefinido), check())
    }

    @Test
    fun xRayDrawsTheLinesOfTheChosenVertex() {
        set(R.id.radioButtonFrom, 3, 5)
        set(R.id.radioButtonTarget, 5, 5)
        set(R.id.radioButtonBlocks, 4, 5)
        check()

        ldv.findViewById<View>(R.id.buttonXRay).performClick()
        val pedido = shadowOf(ldv).nextStartedActivityForResult
        val xray = launch(XRayActivity::class.java, pedido.intent).get()
        val hexagono = xray.findViewById<XRayHexagonLayout>(R.id.xrayHexagon)
        val casillas = (0 until hexagono.childCount).map { hexagono.getChildAt(it) }.filterIsInstance<CheckBox>()
        // There are six boxes, one for each vertex, in the order of HexagonoButton's vertices.
        assertEquals(6, casillas.size)
        casillas[4].performClick()
        casillas[2].performClick()
        // Checking box 2 after box 4 unchecks box 4, because the layout lets only one box stay
        // checked.
        assertEquals(listOf(false, false, true, false, false, false), casillas.map { it.isChecked })
        xray.findViewById<View>(R.id.acceptXRayButton).performClick()
        assertTrue(xray.isFinishing)
        // The result code carries the chosen vertex index, here 2.
        assertEquals(2, shadowOf(xray).resultCode)
        // The X-Ray result is handed back to the line-of-sight activity as if that activity had
        // returned.
        shadowOf(ldv).receiveResult(pedido.intent, shadowOf(xray).resultCode, shadowOf(xray).resultIntent)

        val lineas = mutableListOf<Pair<VisionLine, Int>>()
        // A Canvas subclass records each VisionLine path and its paint colour instead of drawing
        // it.
        ldv.findViewById<MyRelativeLayout>(R.id.contentView).draw(object : Canvas() {
            override fun drawPath(path: Path, paint: Paint) {
                if (path is VisionLine) lineas.add(path to paint.color)
            }
        })
        assertEquals(6, lineas.size)
        // All six lines start at vertex 2 of the origin (3,5), the vertex chosen in X-Ray.
        assertTrue(lineas.all { it.first.fromPoint == hex(3, 5).vertex[2] })
        // Blocked lines are painted opaque red (0xFFFF0000) and all the others opaque green
        // (0xFF00FF00).
        assertTrue(lineas.all { it.second == if (it.first.blocked) 0xFFFF0000.toInt() else 0xFF00FF00.toInt() })
    }

    @Test
    fun theUncheckButtonClearsTheXRayChoice() {
        ldv.findViewById<View>(R.id.buttonXRay).performClick()
        val xray = launch(XRayActivity::class.java, shadowOf(ldv).nextStartedActivityForResult.intent).get()
        val hexagono = xray.findViewById<XRayHexagonLayout>(R.id.xrayHexagon)
        (hexagono.getChildAt(2) as CheckBox).performClick()
        xray.findViewById<View>(R.id.uncheckXRayButtons).performClick()
        assertEquals(-1, hexagono.selectedVertex())
        xray.findViewById<View>(R.id.acceptXRayButton).performClick()
        assertEquals(-1, shadowOf(xray).resultCode)
    }

    @Test
    fun changingTheArenaLoadsTheSaifBlocks() {
        // Each arena change confirms the dialog and must still leave a single board, not a second
        // one added on top.
        fun change() {
            ldv.findViewById<View>(R.id.change_hexadome_button).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertOneBoard()
        }
        change()
        // After one change, (0,7) is a default block and (1,3) is free; a second change blocks
        // (1,3) again, as in the starting arena.
        assertEquals(HexagonoStatus.DEFAULT_BLOCK, hex(0, 7).status)
        assertEquals(HexagonoStatus.NORMAL, hex(1, 3).status)
        change()
        assertEquals(HexagonoStatus.DEFAULT_BLOCK, hex(1, 3).status)
    }

    @Test
    fun aSecondVisitShowsACleanBoard() {
        set(R.id.radioButtonBlocks, 7, 4)
        // Leaving and reopening builds the board again, so the block on (7,4) is gone and no
        // origin is set.
        ldv.onBackPressed()
        idle()
        ldv = open()
        assertOneBoard()
        assertEquals(HexagonoStatus.NORMAL, hex(7, 4).status)
        assertEquals(ldv.getString(R.string.noorigenLDV), check())
        set(R.id.radioButtonFrom, 5, 4)
        set(R.id.radioButtonTarget, 9, 4)
        // The rebuilt board still counts lines of sight, here 6 between (5,4) and (9,4).
        assertEquals("Tiene 6 líneas de visión", check())
    }
}
