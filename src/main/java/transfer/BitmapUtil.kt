package transfer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import androidx.core.content.FileProvider
import com.doris.media.picker.utils.MediaUtils
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {
    /** Cuts the part of bitmap that rect gives as fractions (0..1) of its width and height. */
    @JvmStatic
    fun crop(bitmap: Bitmap, rect: RectF): Bitmap {
        // Clamped so the cut lies inside the bitmap and is at least 1x1. For 1000px wide with left
        // 0.25 and right 0.75, the cut starts at x=250 and is 500 wide.
        val left = (rect.left * bitmap.width).toInt().coerceIn(0, bitmap.width - 1)
        val top = (rect.top * bitmap.height).toInt().coerceIn(0, bitmap.height - 1)
        val right = (rect.right * bitmap.width).toInt().coerceIn(left + 1, bitmap.width)
        val bottom = (rect.bottom * bitmap.height).toInt().coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }

    /** Writes bitmap as a PNG into dir and returns its path, or null when that fails. */
    @JvmStatic
    fun save(context: Context, bitmap: Bitmap, dir: String): String? {
        val file = File(dir, "IMG_${System.currentTimeMillis()}.png")
        return try {
            // PNG ignores the quality value. use closes the stream even when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // A media scan makes the picture show in gallery apps.
            MediaUtils.refreshSystemMedia(context, file.path)
            file.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Offers the picture at path to another app. */
    @JvmStatic
    fun share(context: Context, path: String) {
        // The authority must match a FileProvider declared as packageName + ".fileprovider". A
        // path outside its roots makes getUriForFile throw.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享"))
    }
}
