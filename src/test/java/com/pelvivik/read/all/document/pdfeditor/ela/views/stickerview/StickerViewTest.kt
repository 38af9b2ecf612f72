/*
 * Checks StickerView's touch handling end to end. A 600 x 800 view, measured and laid out, takes a
 * 200 x 100 drawable sticker. Built MotionEvents then drag the sticker with one finger, and then
 * spread and turn it with two. The final size, angle and position are read from the sticker's
 * matrix.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview

import android.app.Application
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import app.sticker.DrawableSticker
import app.sticker.StickerIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickerViewTest {

    /**
     * The points are x, y pairs, one pair per finger; pointer ids 0, 1, ... keep each finger's
     * identity from one event to the next, so (350, 450, 450, 450) is finger 0 at (350, 450) and
     * finger 1 at (450, 450).
     */
    private fun touch(view: StickerView, action: Int, vararg points: Float) {
        val count = points.size / 2
        val properties = Array(count) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(count) { MotionEvent.PointerCoords().apply { x = points[2 * it]; y = points[2 * it + 1] } }
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now; meta state, buttons, device, edge flags, source
        // and flags are all 0, with a precision of 1 on both axes.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun placedStampGivesTheSizeAngleAndPositionTheStampScreenPasses() {
        val view = StickerView(RuntimeEnvironment.getApplication())
        // Set up as ImegeForStampActivity2 does, on a 600 x 800 view.
        view.setIcons(listOf(StickerIcon(null, 3).apply { iconEvent = StickerIconAction() }))
        view.setBackgroundColor(Color.WHITE)
        view.showIcons = false
        view.showBorder = true
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 800)
        // Only a laid-out view has its 600 x 800 size, whose half gives the centre (300, 400) the
        // sticker starts at.
        assertTrue(ViewCompat.isLaidOut(view))
        val sticker = DrawableSticker(ShapeDrawable().apply { intrinsicWidth = 200; intrinsicHeight = 100 })
        view.addStickerImmediately(sticker, 1)

        // Centred at (300, 400) at scale 1.5; one finger drags it by (100, 50).
        touch(view, MotionEvent.ACTION_DOWN, 300f, 400f)
        // The drag moves the centre from (300, 400) to (400, 450).
        touch(view, MotionEvent.ACTION_MOVE, 400f, 450f)
        touch(view, MotionEvent.ACTION_UP, 400f, 450f)
        // Two fingers 100 apart around its centre spread to 200 apart and turn by 90 degrees.
        touch(view, MotionEvent.ACTION_DOWN, 350f, 450f)
        // The second finger's index 1 sits in the pointer-index bits of the action, so this
        // reports finger 1 coming down at (450, 450), 100 to the right of finger 0, with the pair
        // centred on the sticker at (400, 450).
        touch(view, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 350f, 450f, 450f, 450f)
        // The fingers move to (400, 350) and (400, 550): 200 apart, so the scale doubles from 1.5
        // to 3, and the line between them turns from horizontal to vertical, 90 degrees.
        touch(view, MotionEvent.ACTION_MOVE, 400f, 350f, 400f, 550f)
        touch(view, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400f, 350f, 400f, 550f)
        touch(view, MotionEvent.ACTION_UP, 400f, 350f)

        // Read as StickerSaveClickListener reads it.
        val current = view.currentSticker!!
        assertSame(sticker, current)
        // Scale 3 times width 200 gives 600, and times height 100 gives 300.
        assertEquals(600f, current.getCurrentScale(current.matrix) * current.getWidth(), 0.01f)
        assertEquals(300f, current.getCurrentScale(current.matrix) * current.getHeight(), 0.01f)
        assertEquals(90f, current.getCurrentAngle(), 0.01f)
        val bounds = RectF()
        // mapRect gives the axis-aligned box of the turned sticker: 600 x 300 turned by 90 degrees
        // is 300 wide and 600 tall about (400, 450), so left is 400 - 150 = 250 and top is 450 -
        // 300 = 150.
        current.matrix.mapRect(bounds, RectF(0f, 0f, current.getWidth().toFloat(), current.getHeight().toFloat()))
        assertEquals(250f, bounds.left, 0.01f)
        assertEquals(150f, bounds.top, 0.01f)
    }
}
