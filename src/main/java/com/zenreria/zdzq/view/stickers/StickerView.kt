package com.zenreria.zdzq.view.stickers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A layer the size of the shown picture holding one sticker, which a finger moves about until the
 * view is locked. The sticker starts centred, a third of the view's width wide.
 */
class StickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var sticker: Bitmap? = null
    private val rect = RectF()
    private var locked = false
    private var lastX = 0f
    private var lastY = 0f

    /** True while no sticker is on the picture yet. */
    val isEditing: Boolean get() = sticker == null

    fun setSticker(bitmap: Bitmap) {
        sticker = bitmap
        // Before layout (width 0) the sticker keeps its bitmap's own width. On a view 900 wide it
        // is 300 wide.
        val w = (if (width > 0) width else bitmap.width * 3) / 3f
        // Keeps the bitmap's aspect ratio.
        val h = w * bitmap.height / bitmap.width
        rect.set(0f, 0f, w, h)
        // Centred in the view. Before layout it stays at the top left.
        rect.offset(((if (width > 0) width.toFloat() else w) - w) / 2, ((if (height > 0) height.toFloat() else h) - h) / 2)
        invalidate()
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /** The sticker's rect as fractions (0..1) of this view's size. */
    fun getCropRect(): RectF = RectF(rect.left / width, rect.top / height, rect.right / width, rect.bottom / height)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        sticker?.let { canvas.drawBitmap(it, null, rect, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches reach views below while the view is locked or empty.
        if (locked || sticker == null) return false
        if (event.action == MotionEvent.ACTION_MOVE) {
            // Clamped so the sticker never leaves the view.
            val dx = (event.x - lastX).coerceIn(-rect.left, width - rect.right)
            val dy = (event.y - lastY).coerceIn(-rect.top, height - rect.bottom)
            rect.offset(dx, dy)
            invalidate()
        }
        // Updated on every action, DOWN included, so the first move is measured from where the
        // finger landed.
        lastX = event.x
        lastY = event.y
        return true
    }
}
