/*
 * Exercises the picture editor and its tool screens. The editor starts a tool for a result;
 * runTool builds that tool from the captured intent, lets the test act on it, checks that it
 * finished and feeds its result back. The edited bitmap is read from FileTransfer's shared
 * thumbnail and coverBitmap fields right after each tool returns, not from the result intent.
 * History is judged by the enabled state of two buttons, qib_redo for back and qib_undo for
 * forward.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.activty.function.PsActivity
import com.zenreria.zdzq.activty.function.PsCropActivity
import com.zenreria.zdzq.activty.function.PsFilterActivity
import com.zenreria.zdzq.activty.function.PsSaveActivity
import com.zenreria.zdzq.activty.function.PsTxtActivity
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import transfer.FileTransfer
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call overwrites the same cache file with one opaque red colour, so later edits show up
     * as changed pixels.
     */
    private fun picture(width: Int, height: Int): File {
        val file = File(app.cacheDir, "edit.png")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Runs the tool the editor started and hands its result back to the editor. */
    private fun <T : Activity> runTool(editor: PsActivity, tool: Class<T>, use: (T) -> Unit) {
        // Fails if the editor started nothing, and the class check proves the clicked tool opened
        // the expected screen.
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(tool.name, started.intent.component!!.className)
        val controller = Robolectric.buildActivity(tool, started.intent).setup()
        use(controller.get())
        ShadowLooper.idleMainLooper()
        val result = shadowOf(controller.get())
        // The tool must finish itself on save; its result code and intent are taken from the
        // shadow and handed back as if the system had delivered them.
        assertTrue(controller.get().isFinishing)
        shadowOf(editor).receiveResult(started.intent, result.resultCode, result.resultIntent)
    }

    /**
     * Positions follow the tool order used in these tests: 0 crop, 1 filter, 2 text.
     */
    private fun tool(editor: PsActivity, position: Int) {
        // The holder is null unless the row has been laid out, hence the !! after setup.
        editor.findViewById<RecyclerView>(R.id.recycler_ps).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<View>(R.id.qib_item).performClick()
    }

    @Test
    fun cropFilterTextThenHistoryAndSave() {
        val file = picture(400, 200)
        val editor = Robolectric.buildActivity(PsActivity::class.java, Intent(app, PsActivity::class.java).putExtra("Picture", file.path)).setup().get()
        // The picture loads asynchronously, and the tools need it shown first.
        waitFor { editor.findViewById<android.widget.ImageView>(R.id.image_update).drawable != null }
        val back = editor.findViewById<View>(R.id.qib_redo)
        val forward = editor.findViewById<View>(R.id.qib_undo)

        tool(editor, 0)
        runTool(editor, PsCropActivity::class.java) {
            // rb_crop2 must give a square, checked below by equal width and height.
            it.findViewById<RadioButton>(R.id.rb_crop2).isChecked = true
            it.findViewById<View>(R.id.save_button).performClick()
        }
        val square = FileTransfer.thumbnail!!
        assertEquals(square.width, square.height)
        // After one edit, back is possible and forward is not.
        assertTrue(back.isEnabled)
        assertFalse(forward.isEnabled)

        tool(editor, 1)
        runTool(editor, PsFilterActivity::class.java) {
            // The filter at position 1 must give gray, meaning equal red, green and blue at a
            // sample pixel.
            it.findViewById<RecyclerView>(R.id.recycler_filter).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            it.findViewById<View>(R.id.save_button).performClick()
        }
        val gray = FileTransfer.thumbnail!!.getPixel(10, 10)
        assertEquals(Color.red(gray), Color.green(gray))
        assertEquals(Color.green(gray), Color.blue(gray))

        // Two steps back, then a text edit drops the filtered entry.
        back.performClick()
        back.performClick()
        // Back is disabled, so history is at the original picture again.
        assertFalse(back.isEnabled)
        tool(editor, 2)
        runTool(editor, PsTxtActivity::class.java) {
            it.findViewById<EditText>(R.id.edit_text).setText("你好")
            it.findViewById<View>(R.id.save_button).performClick()
        }
        val text = FileTransfer.thumbnail!!
        // A width of 400 shows that the text went onto the original 400x200 picture, not the
        // square crop.
        assertEquals(400, text.width)
        // Samples 5 px above the centre (200, 100); the pixel must differ from the fill, so text
        // was drawn there.
        assertNotEquals(Color.rgb(200, 40, 40), text.getPixel(200, 100 - 5))
        // The new edit left nothing ahead in history, so forward stays off.
        assertFalse(forward.isEnabled)
        back.performClick()
        // One step back reaches the start, so history now holds only the original and the text
        // edit.
        assertFalse(back.isEnabled)
        forward.performClick()
        // Forward reaches the text edit, which is the last entry.
        assertFalse(forward.isEnabled)

        // Save starts PsSaveActivity with coverBitmap set to the current edit.
        editor.findViewById<View>(R.id.save_button).performClick()
        val saveIntent = shadowOf(editor).nextStartedActivityForResult
        val save = Robolectric.buildActivity(PsSaveActivity::class.java, saveIntent.intent).setup().get()
        assertEquals(text.width, FileTransfer.coverBitmap!!.width)
        save.findViewById<View>(R.id.qtv_save).performClick()
        // The toast holds the saved path after a fixed prefix, and that path must lie under
        // saveDir and be non-empty.
        val saved = ShadowToast.getTextOfLatestToast().removePrefix("已保存到")
        assertTrue(saved.startsWith(App.getInstance().saveDir) && File(saved).length() > 0)
        // Passing the save screen's result code back makes the editor finish.
        shadowOf(editor).receiveResult(saveIntent.intent, shadowOf(save).resultCode, null)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun toolsAndSaveDoNothingWhileThePictureIsMissing() {
        // Points at a file that does not exist.
        val editor = Robolectric.buildActivity(PsActivity::class.java, Intent(app, PsActivity::class.java)
            .putExtra("Picture", File(app.cacheDir, "none.png").path)).setup().get()
        ShadowLooper.idleMainLooper()
        tool(editor, 0)
        editor.findViewById<View>(R.id.save_button).performClick()
        // Neither the crop tool nor save may start anything without a loaded picture.
        assertEquals(null, shadowOf(editor).nextStartedActivityForResult)
    }

    @Test
    fun cropWithPictureOpensSaveAndAspectRatiosHold() {
        val file = picture(300, 300)
        val crop = Robolectric.buildActivity(PsCropActivity::class.java, Intent(app, PsCropActivity::class.java).putExtra("Picture", file.path)).setup().get()
        // Width 300 shows that the crop screen has loaded this file into FileTransfer.thumbnail.
        waitFor { FileTransfer.thumbnail?.width == 300 }
        // Each ratio is checked within 0.02; e.g. 4/3 accepts a width/height between about 1.313
        // and 1.353.
        val ratios = mapOf(R.id.rb_crop3 to 4f / 3, R.id.rb_crop4 to 4f / 5, R.id.rb_crop5 to 3f / 2, R.id.rb_crop6 to 2f)
        for ((button, ratio) in ratios) {
            crop.findViewById<RadioButton>(button).isChecked = true
            crop.findViewById<View>(R.id.save_button).performClick()
            ShadowLooper.idleMainLooper()
            val result = FileTransfer.coverBitmap!!
            assertEquals(ratio, result.width.toFloat() / result.height, 0.02f)
            // Each save starts PsSaveActivity, and reading the next started intent consumes one
            // per loop.
            assertEquals(PsSaveActivity::class.java.name, shadowOf(crop).nextStartedActivityForResult.intent.component!!.className)
        }
    }
}
