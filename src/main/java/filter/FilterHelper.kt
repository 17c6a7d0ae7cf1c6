/*
 * Maps each FilterItem to a display name, an icon resource and a ColorMatrix; apply draws a bitmap
 * through that matrix into a new bitmap. Each mapping is an exhaustive when, so a new FilterItem
 * won't compile until all three have a branch.
 */
package filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.wallpaper.app.res.R
import imagefilter.FilterItem

/** Each filter's name, icon and colour matrix. */
object FilterHelper {
    @JvmStatic
    fun getName(item: FilterItem): String = when (item) {
        FilterItem.NONE -> "原图"
        FilterItem.GRAY -> "黑白"
        FilterItem.SEPIA -> "怀旧"
        FilterItem.INVERT -> "反色"
        FilterItem.WARM -> "暖色"
        FilterItem.COOL -> "冷色"
    }

    @JvmStatic
    fun getIconRes(item: FilterItem): Int = when (item) {
        FilterItem.NONE -> R.mipmap.ic_filter_none
        FilterItem.GRAY -> R.mipmap.ic_filter_gray
        FilterItem.SEPIA -> R.mipmap.ic_filter_sepia
        FilterItem.INVERT -> R.mipmap.ic_filter_invert
        FilterItem.WARM -> R.mipmap.ic_filter_warm
        FilterItem.COOL -> R.mipmap.ic_filter_cool
    }

    private fun matrix(item: FilterItem): ColorMatrix = when (item) {
        FilterItem.NONE -> ColorMatrix()
        FilterItem.GRAY -> ColorMatrix().apply { setSaturation(0f) }
        // Each row builds one output channel (red, green, blue, alpha) from the input channels,
        // plus an offset in its last column; the alpha row passes alpha through.
        FilterItem.SEPIA -> ColorMatrix(floatArrayOf(
            0.393f, 0.769f, 0.189f, 0f, 0f,
            0.349f, 0.686f, 0.168f, 0f, 0f,
            0.272f, 0.534f, 0.131f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f))
        // Each colour channel becomes 255 minus itself: red 55 turns to 200, while alpha stays.
        FilterItem.INVERT -> ColorMatrix(floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f))
        // Scales the channels, with results clamped to 255: red 220 times 1.2 gives 264, so 255,
        // and blue 200 times 0.85 gives 170.
        FilterItem.WARM -> ColorMatrix().apply { setScale(1.2f, 1.05f, 0.85f, 1f) }
        FilterItem.COOL -> ColorMatrix().apply { setScale(0.85f, 1.05f, 1.2f, 1f) }
    }

    /** A new bitmap: source drawn through the filter's colour matrix. */
    @JvmStatic
    fun apply(source: Bitmap, item: FilterItem): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix(item)) }
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        return result
    }
}
