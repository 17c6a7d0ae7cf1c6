/*
 * Runs a whole send and receive on the loopback address. send drives SendMiddleActivity through
 * faked picker and scanner results to a TransmissionActivity, and WaitingConnectionActivity runs
 * the receive loop on port 9999. The test sends with no receiver and expects failure, then starts
 * the receiver, sends two random files and compares bytes, then uses raw sockets to reach the
 * empty-sender error and the contacts path. Dialog and log texts are the only signals read, so
 * each step polls them.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.doris.media.picker.model.MediaModel
import com.zenreria.zdzq.activty.SendMiddleActivity
import com.zenreria.zdzq.activty.TransmissionActivity
import com.zenreria.zdzq.activty.WaitingConnectionActivity
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import com.zxing.android.CaptureActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.Socket
import kotlin.random.Random

/**
 * Sender and receiver in one run on 127.0.0.1. One test only: the receive loop it starts keeps
 * port 9999 for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Joins every TextView text in the latest dialog's window with spaces, or gives an empty
     * string when there is no dialog.
     */
    private fun dialogText(): String =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: ""

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * Clicks every TextView in the tree whose text equals text exactly, so a dialog button is
     * found by its label.
     */
    private fun click(view: View, text: String) {
        if (view is TextView && view.text.toString() == text) view.performClick()
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { click(view.getChildAt(it), text) }
    }

    /** SendMiddleActivity: picks files, types the address into the scanner, starts the transfer. */
    private fun send(files: List<File>, address: String): TransmissionActivity {
        val middle = Robolectric.buildActivity(SendMiddleActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // btn_image opens the picker for a result, and its reply is faked below.
        middle.findViewById<View>(R.id.btn_image).performClick()
        val pick = shadowOf(middle).nextStartedActivityForResult
        val models = ArrayList(files.map { MediaModel(it.path, it.name, it.length(), 1, 0) })
        shadowOf(middle).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("data", models))
        // Once the files arrive, the screen starts the scanner, whose faked result carries the
        // address under codedContent.
        val scan = shadowOf(middle).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(middle).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", address))
        val transfer = shadowOf(middle).nextStartedActivity
        return Robolectric.buildActivity(TransmissionActivity::class.java, transfer).setup().get()
    }

    @Test
    fun sendsPicturesToTheReceiverAndFailsWithoutOne() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 5000 and 10000 random bytes, so a byte-for-byte match shows that each whole file
        // arrived.
        val files = (1..2).map { i -> File(app.cacheDir, "photo$i.jpg").apply { writeBytes(Random.nextBytes(5000 * i)) } }

        // Nothing listens on 9999 yet, so this send must fail.
        send(files, "127.0.0.1")
        waitFor { dialogText().contains("发送失败！") }

        // Building the waiting screen starts the receive loop before the second send.
        val waiting = Robolectric.buildActivity(WaitingConnectionActivity::class.java).setup().get()
        send(files, "127.0.0.1")
        waitFor(20) { dialogText().contains("发送完成！") }
        for (file in files) {
            // Received files land in receiveDir under their own names.
            assertArrayEquals(file.readBytes(), File(App.getInstance().receiveDir, file.name).readBytes())
        }
        val log = waiting.findViewById<TextView>(R.id.log_text)
        waitFor { log.text.contains("接收完成~") }
        assertTrue(log.text.contains("接收成功：photo2.jpg"))

        // A sender that connects and says nothing is the receive loop's error path.
        Socket("127.0.0.1", 9999).close()
        // A socket closed with no bytes sent ends in the failure log line.
        waitFor { log.text.endsWith("接收失败！") }

        // Contacts come as "联系人", one character the loop skips, then the JSON on one line; they
        // are stored only once the user agrees.
        val contacts = Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        for (answer in listOf("拒绝", "存储")) {
            Socket("127.0.0.1", 9999).getOutputStream().use {
                // The same payload is sent twice; the first is answered "拒绝" and the second "存储".
                it.write("联系人\n\n{\"张三\":[{\"content\":\"13800000000\"}]}".toByteArray())
            }
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText().contains("张三") }
            click(ShadowDialog.getLatestDialog().window!!.decorView, answer)
        }
        waitFor { log.text.endsWith("接收完成~") && log.text.contains("正在存储联系人：张三") }
        assertTrue(log.text.contains("未存储联系人"))
        // Only the agreed contact is stored: its name, then its number.
        assertEquals(listOf("张三", "13800000000"), contacts.values)
    }

    /** Keeps the name and numbers that the receive loop stores. */
    class Contacts : ContentProvider() {
        /**
         * Filled in insert order, with the name before the number for each contact.
         */
        val values = ArrayList<String>()

        override fun insert(uri: Uri, contentValues: ContentValues?): Uri {
            contentValues?.getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)?.let { values.add(it) }
            contentValues?.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)?.let { values.add(it) }
            // The id only needs to differ per insert, and it grows with the list size.
            return ContentUris.withAppendedId(uri, values.size.toLong() + 1)
        }

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
