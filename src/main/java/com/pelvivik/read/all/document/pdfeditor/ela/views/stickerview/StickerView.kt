/*
 * Keeps an ordered list of stickers, each placed by its own Matrix, and paints them after the
 * children in dispatchDraw so they lie on top. onTouchEvent runs a small state machine in mode:
 * DRAG for one finger, ZOOM when a second finger lands, ICON when touch-down hits a corner icon,
 * and NONE otherwise. Every gesture starts again from downMatrix, so each move rebuilds the
 * transform rather than adding to the last one. Icon positions are written while drawing and read
 * by the hit test.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.sticker.Sticker
import app.sticker.StickerIcon

/**
 * Draws its stickers over its children (such as the page image under a stamp). One finger moves
 * the sticker it lands on; two fingers, or a drag on a corner icon, scale and rotate it. The last
 * sticker touched is the current one, which shows the border and the icons.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Deleted, flipped and double-tapped belong to the listener the screens implement; this view
     * has no delete, flip or double-tap action, so it does not report them.
     */
    interface StickerListener {
        fun onStickerAdded(sticker: Sticker)
        fun onStickerClicked(sticker: Sticker)
        fun onStickerDeleted(sticker: Sticker)
        fun onStickerDragFinished(sticker: Sticker)
        fun onStickerTouchedDown(sticker: Sticker)
        fun onStickerZoomFinished(sticker: Sticker)
        fun onStickerFlipped(sticker: Sticker)
        fun onStickerDoubleTapped(sticker: Sticker)
    }

    /**
     * Draw order is list order, so later stickers paint over earlier ones, and the touch hit test
     * scans from the end to find the top one.
     */
    private val stickers = ArrayList<Sticker>()
    private var icons: List<StickerIcon> = emptyList()
    /**
     * Both default to false, so no border or icons are drawn until a caller turns them on.
     */
    var showIcons = false
    var showBorder = false
    var stickerListener: StickerListener? = null
    var currentSticker: Sticker? = null
        private set

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 2f
    }
    /**
     * Distance in pixels a finger must travel before a touch counts as a drag rather than a click.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The current gesture, one of the companion constants; NONE makes ACTION_MOVE do nothing.
     */
    private var mode = NONE
    private var currentIcon: StickerIcon? = null
    /**
     * Copy of the current sticker's matrix taken when a gesture starts; every move resets to it
     * before applying the total change.
     */
    private val downMatrix = Matrix()
    /**
     * Pivot for scaling and rotating: the midpoint of the two fingers in ZOOM, the sticker's
     * centre in ICON, fixed for the rest of the gesture.
     */
    private val midPoint = PointF()
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    /**
     * Starting length and angle of the finger line; zoomAndRotate divides by the length and
     * subtracts the angle.
     */
    private var oldDistance = 1f
    private var oldRotation = 0f

    fun setIcons(icons: List<StickerIcon>) {
        this.icons = icons
        invalidate()
    }

    /**
     * Adds [sticker] and makes it current. Position 1, the only one the screens use, centres it,
     * scaled so that it fills half of the view's width or height, whichever is reached first.
     * The view must have been laid out (StickerRunnable waits for that).
     */
    fun addStickerImmediately(sticker: Sticker, position: Int) {
        // A 1000x800 view with a 500x200 sticker gives min(2, 4) / 2 = 1, so the sticker spans
        // 500, half the width.
        val scale = Math.min(width.toFloat() / sticker.getWidth(), height.toFloat() / sticker.getHeight()) / 2
        // Centres the unscaled sticker: in that example it is moved by (250, 300).
        sticker.matrix.setTranslate((width - sticker.getWidth()) / 2f, (height - sticker.getHeight()) / 2f)
        // Scaling about the view's centre keeps the already centred sticker centred.
        sticker.matrix.postScale(scale, scale, width / 2f, height / 2f)
        stickers.add(sticker)
        // Current is set before the listener runs, so the listener sees the new sticker as
        // current.
        currentSticker = sticker
        stickerListener?.onStickerAdded(sticker)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickers) sticker.draw(canvas)
        // Without a current sticker, neither the border nor the icons are drawn.
        val corners = currentSticker?.getCorners() ?: return
        if (showBorder) {
            // Draws the closed path through corner pairs 0, 1, 3, 2, so pairs 0 and 3 are opposite
            // corners.
            canvas.drawLines(floatArrayOf(
                corners[0], corners[1], corners[2], corners[3], corners[2], corners[3], corners[6], corners[7],
                corners[6], corners[7], corners[4], corners[5], corners[4], corners[5], corners[0], corners[1]
            ), borderPaint)
        }
        if (showIcons) {
            for (icon in icons) {
                // gravity selects a corner pair, so it must be 0 to 3; the stored x and y are what
                // the next touch-down tests against.
                icon.x = corners[icon.gravity * 2]
                icon.y = corners[icon.gravity * 2 + 1]
                val r = icon.radius
                icon.drawable?.setBounds((icon.x - r).toInt(), (icon.y - r).toInt(), (icon.x + r).toInt(), (icon.y + r).toInt())
                icon.drawable?.draw(canvas)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                // The hit test uses icon positions from the last draw and accepts a touch within
                // the icon's radius of its centre.
                currentIcon = if (showIcons && currentSticker != null) icons.firstOrNull {
                    distance(it.x, it.y, event.x, event.y) <= it.radius
                } else null
                if (currentIcon != null) {
                    // The icon scales and rotates about the sticker's centre.
                    val corners = currentSticker!!.getCorners()
                    // The midpoint of opposite corners 0 and 3 is the sticker's centre even when
                    // it is rotated.
                    midPoint.set((corners[0] + corners[6]) / 2, (corners[1] + corners[7]) / 2)
                    oldDistance = distance(midPoint.x, midPoint.y, event.x, event.y)
                    oldRotation = rotation(midPoint.x, midPoint.y, event.x, event.y)
                    mode = ICON
                } else {
                    // The topmost sticker under the finger wins; a miss clears the current
                    // sticker, which hides its border and icons.
                    currentSticker = stickers.lastOrNull { it.contains(event.x, event.y) }
                    mode = DRAG
                }
                invalidate()
                // Returning false on ACTION_DOWN tells Android to send no further events of this
                // gesture to this view.
                val sticker = currentSticker ?: return false
                downMatrix.set(sticker.matrix)
                stickerListener?.onStickerTouchedDown(sticker)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val sticker = currentSticker
                // Only the second finger starts a zoom; a third finger landing is ignored.
                if (sticker != null && event.pointerCount == 2) {
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                    downMatrix.set(sticker.matrix)
                    mode = ZOOM
                }
            }
            MotionEvent.ACTION_MOVE -> when (mode) {
                DRAG -> {
                    val sticker = currentSticker ?: return true
                    // The slop check applies only until the finger first goes past it; after that
                    // every move drags.
                    if (!moved && distance(downX, downY, event.x, event.y) < touchSlop) return true
                    moved = true
                    sticker.matrix.set(downMatrix)
                    // Down at (100, 100) and now at (130, 90) moves the sticker by (30, -10) from
                    // where it was at touch-down.
                    sticker.matrix.postTranslate(event.x - downX, event.y - downY)
                    invalidate()
                }
                // Uses pointers 0 and 1 and skips the event if fewer than two are down.
                ZOOM -> if (event.pointerCount >= 2) zoomAndRotate(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                ICON -> currentIcon?.iconEvent?.onActionMove(this, event)
            }
            // Lifting one finger ends the zoom and sets NONE, so the finger left down does not
            // start dragging.
            MotionEvent.ACTION_POINTER_UP -> if (mode == ZOOM) {
                mode = NONE
                currentSticker?.let { stickerListener?.onStickerZoomFinished(it) }
            }
            MotionEvent.ACTION_UP -> {
                val sticker = currentSticker
                // A drag that never passed the slop is reported as a click instead of a finished
                // drag.
                if (sticker != null && mode == DRAG) {
                    if (moved) stickerListener?.onStickerDragFinished(sticker) else stickerListener?.onStickerClicked(sticker)
                } else if (mode == ICON) {
                    currentIcon?.iconEvent?.onActionUp(this)
                }
                mode = NONE
            }
        }
        // Every event is consumed once the gesture has been accepted on ACTION_DOWN.
        return true
    }

    /** Scales and rotates the current sticker about the icon's centre as the icon is dragged. */
    fun zoomAndRotateCurrentSticker(event: MotionEvent) = zoomAndRotate(midPoint.x, midPoint.y, event.x, event.y)

    /**
     * Sets the current sticker to its matrix at touch-down, scaled by how much the line from
     * (x0, y0) to (x1, y1) has grown and rotated by how much it has turned, about [midPoint].
     */
    private fun zoomAndRotate(x0: Float, y0: Float, x1: Float, y1: Float) {
        val sticker = currentSticker ?: return
        // The line grew from an oldDistance of 100 to 150, so scale is 1.5, applied to the matrix
        // from touch-down.
        val scale = distance(x0, y0, x1, y1) / oldDistance
        sticker.matrix.set(downMatrix)
        sticker.matrix.postScale(scale, scale, midPoint.x, midPoint.y)
        // The line turned from 0 to 90 degrees, so the sticker turns 90 degrees; with y pointing
        // down on screen, that is clockwise.
        sticker.matrix.postRotate(rotation(x0, y0, x1, y1) - oldRotation, midPoint.x, midPoint.y)
        invalidate()
    }

    private fun distance(x0: Float, y0: Float, x1: Float, y1: Float) =
        Math.hypot((x1 - x0).toDouble(), (y1 - y0).toDouble()).toFloat()

    /**
     * atan2 gives -180 to 180 degrees; crossing that edge makes the difference jump by 360, which
     * is the same rotation.
     */
    private fun rotation(x0: Float, y0: Float, x1: Float, y1: Float) =
        Math.toDegrees(Math.atan2((y1 - y0).toDouble(), (x1 - x0).toDouble())).toFloat()

    companion object {
        // Gesture modes kept in mode; only DRAG, ZOOM and ICON react to ACTION_MOVE.
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
        private const val ICON = 3
    }
}
