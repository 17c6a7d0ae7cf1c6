/*
 * Tests the sticker editor screen and BitmapUtil.crop. The screen test goes from a refused save
 * with no edit, through picking a sticker and folding the panel on back, to saving, then checks
 * that the saved cover width equals the sticker view's crop rect applied to the 600 px picture.
 * The crop test checks that a rect of fractions maps to pixel bounds.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.activty.function.PsSaveActivity
import com.zenreria.zdzq.activty.function.PsStickerActivity
import com.zenreria.zdzq.view.stickers.StickerView
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import transfer.BitmapUtil
import transfer.FileTransfer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StickerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stickerPanelFoldsOnBackAndSureSavesTheStickersRect() {
        val file = File(app.cacheDir, "s.png")
        FileOutputStream(file).use { Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(PsStickerActivity::class.java, Intent(app, PsStickerActivity::class.java).putExtra("Picture", file.path)).setup().get()
        val sticker = activity.findViewById<StickerView>(R.id.sticker)
        // The sticker view's size must be known before stickers are placed, so the test waits for
        // layout.
        waitFor { sticker.width > 0 }

        activity.findViewById<View>(R.id.topbar_right_btn).performClick()
        ShadowLooper.idleMainLooper()
        // Saving with no sticker placed is refused with a toast.
        assertEquals("还没编辑", ShadowToast.getTextOfLatestToast())

        activity.findViewById<RecyclerView>(R.id.recycler_sticker_type).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // 500 ms of looper time lets the panel's delayed work finish before visibility is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val panel = activity.findViewById<View>(R.id.fl_sticker)
        assertEquals(View.VISIBLE, panel.visibility)
        activity.findViewById<RecyclerView>(R.id.recycler_sticker).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // A sticker just added is not in editing mode.
        assertFalse(sticker.isEditing)

        // With the panel open, back folds the panel instead of leaving the screen.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, panel.visibility)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.topbar_right_btn).performClick()
        // Saving ends with the screen finishing, so the test polls for that.
        waitFor { activity.isFinishing }
        val save = shadowOf(activity).nextStartedActivity
        assertEquals(PsSaveActivity::class.java.name, save.component!!.className)
        val rect = sticker.getCropRect()
        val saved = FileTransfer.coverBitmap!!
        // The crop rect is in fractions, so its width times 600 gives pixels; e.g. 0.5 gives 300.
        assertEquals(Math.round(rect.width() * 600), saved.width)
        assertTrue(File(save.getStringExtra("path")!!).length() > 0)

        // Back on a finished screen must not throw.
        activity.onBackPressed()
    }

    @Test
    fun cropMapsTheRectsFractionsToPixels() {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        // Fractions times size: left 0.25*200=50, right 0.75*200=150, top 0.5*100=50, bottom 100,
        // so 100x50.
        val part = BitmapUtil.crop(bitmap, RectF(0.25f, 0.5f, 0.75f, 1f))
        assertEquals(100, part.width)
        assertEquals(50, part.height)
        // A rect lying outside the bitmap still yields a width of one pixel.
        assertEquals(1, BitmapUtil.crop(bitmap, RectF(1f, 1f, 1.2f, 1.2f)).width)
    }
}
