/*
 * Drives the album screen under Robolectric. One test walks the password lock of the "私密" album
 * through a first set, a wrong entry and a change; the other adds a picture through the add screen
 * and checks that it lists only in the album it was added to. Every screen is built from an intent
 * whose "type" extra selects the album. Most steps click a view, then idle the main looper so
 * posted work runs before the assertions read the result.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.model.MediaModel
import com.zenreria.zdzq.activty.AddPictureActivity
import com.zenreria.zdzq.activty.AlbumActivity
import com.zenreria.zdzq.adapter.AlbumAdapter
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so its views are ready to
     * click.
     */
    private fun album(type: String): AlbumActivity =
        Robolectric.buildActivity(AlbumActivity::class.java, Intent(app, AlbumActivity::class.java).putExtra("type", type))
            .setup().get()

    /** Taps the lock and types password into the dialog's field, then presses its button. */
    private fun unlock(activity: Activity, field: Int, password: String, button: Int) {
        // tab3_bg stands for the lock: it stays visible while locked and goes once the password is
        // accepted, and the tests read that visibility as the unlock result.
        activity.findViewById<View>(R.id.tab3_bg).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(field).setText(password)
        dialog.findViewById<View>(button).performClick()
        // Runs anything the button posted to the main thread before the caller checks visibility.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun passwordIsSetThenCheckedThenChanged() {
        var activity = album("私密")
        activity.findViewById<View>(R.id.tab3_bg).performClick()
        // Closing the dialog without entering a password must leave the album locked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonClose).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tab3_bg).visibility)
        // No password is stored yet, so the dialog takes the new-password field, and the value
        // entered there becomes the password.
        unlock(activity, R.id.editTextNewPassword, "1234", R.id.buttonSetPassword)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab3_bg).visibility)

        // A fresh screen for the same album must ask for the stored password, so the value has to
        // outlive the first activity.
        activity = album("私密")
        // 0000 differs from the stored 1234, so the toast appears and the lock stays visible.
        unlock(activity, R.id.editTextCurrentPassword, "0000", R.id.buttonConfirm)
        assertEquals("密码验证失败,暂时不能查看数据", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tab3_bg).visibility)

        // Changing the password needs the old one twice plus the new one; after that, the new one
        // must unlock.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.textViewChangePassword).performClick()
        dialog.findViewById<EditText>(R.id.editTextOldPassword1).setText("1234")
        dialog.findViewById<EditText>(R.id.editTextOldPassword2).setText("1234")
        dialog.findViewById<EditText>(R.id.editTextNewPassword).setText("5678")
        dialog.findViewById<View>(R.id.buttonResetPassword).performClick()
        // No looper idle follows, so the check below expects this click itself to hide the lock.
        dialog.findViewById<EditText>(R.id.editTextCurrentPassword).setText("5678")
        dialog.findViewById<View>(R.id.buttonConfirm).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab3_bg).visibility)
    }

    @Test
    fun addedPictureShowsInItsAlbumOnly() {
        // Writes a real 4x4 PNG in the cache dir so the faked picker result points at a readable
        // file.
        val picture = File(app.cacheDir, "pic.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val albumController = Robolectric.buildActivity(AlbumActivity::class.java, Intent(app, AlbumActivity::class.java).putExtra("type", "私密")).setup()
        // The top bar's right button starts the add screen; its intent is taken from the shadow
        // and built by hand.
        albumController.get().findViewById<View>(R.id.topbar_right_btn).performClick()
        val addIntent = shadowOf(albumController.get()).nextStartedActivity
        val add = Robolectric.buildActivity(AddPictureActivity::class.java, addIntent).setup().get()
        // With nothing picked, the add is refused; the picture is checked before the name.
        add.findViewById<View>(R.id.add).performClick()
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())

        add.findViewById<View>(R.id.img1).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        // Fakes the media picker returning one MediaModel under "data", the key the add screen
        // reads its pick from.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            "data", arrayListOf(MediaModel(picture.path, "pic.png", picture.length(), 1, 0))))
        add.findViewById<View>(R.id.add).performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.add_name).setText("第一张")
        add.findViewById<View>(R.id.add).performClick()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        // Pausing and resuming lets the album reload its list, and 600 ms of looper time lets
        // delayed posts finish before the adapter is read.
        albumController.pause().resume()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val items = (albumController.get().findViewById<RecyclerView>(R.id.rv).adapter as AlbumAdapter).data
        assertEquals(listOf("第一张"), items.map { it.name })
        assertEquals(picture.path, items[0].path)

        // A different type must show nothing, so pictures are kept per album type.
        val other = album("公开")
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(0, (other.findViewById<RecyclerView>(R.id.rv).adapter as AlbumAdapter).data.size)
    }
}
