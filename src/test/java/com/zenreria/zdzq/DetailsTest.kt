/*
 * Checks the wallpaper details pager, opened from the home screen, against the LitePal database.
 * The "other" button must page through static wallpapers whose type2 contains the tag, and the
 * "last" button through dynamic ones. Each case reaches DetailsActivity2 by clicking on a set-up
 * MainActivity and building the activity from the started intent, then inspects the ViewPager's
 * current page.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Environment
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenreria.zdzq.activty.DetailsActivity2
import com.zenreria.zdzq.entity.Bizhi
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /** Taps "other" (or "last") on the home screen and starts the details screen it asks for. */
    private fun openFromHome(button: Int): DetailsActivity2 {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(DetailsActivity2::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun page(activity: Activity): View {
        val pager = activity.findViewById<ViewPager>(R.id.vvp_show)
        return pager.getChildAt(pager.currentItem)
    }

    @Test
    fun otherListsStaticOtherWallpapersAndLikesAreSaved() {
        val activity = openFromHome(R.id.btn_other)
        // The query the screen is expected to match: dynamic 0 and type2 containing the tag, so
        // the page count must equal the row count.
        val expected = LitePal.where("dynamic = ? and type2 like ?", "0", "%其他%").find(Bizhi::class.java)
        val pager = activity.findViewById<ViewPager>(R.id.vvp_show)
        assertEquals(expected.size, pager.adapter!!.count)
        val first = page(activity)
        // Static wallpapers show the set-wallpaper control and hide set-show.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.setbz).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.qtv_set_show).visibility)

        // Like, then collect. The row is re-read with no looper idle, so each click must write to
        // the database at once.
        first.findViewById<View>(R.id.tvlike).performClick()
        first.findViewById<View>(R.id.qib_collection).performClick()
        val saved = LitePal.find(Bizhi::class.java, expected[0].id)
        assertEquals(1, saved.islike)
        // Liking adds one to the stored count, e.g. 7 becomes 8, and sets islike to 1.
        assertEquals(expected[0].like + 1, saved.like)
        assertEquals(1, saved.iscollection)
        // A second like click turns islike back to 0.
        first.findViewById<View>(R.id.tvlike).performClick()
        assertEquals(0, LitePal.find(Bizhi::class.java, expected[0].id).islike)
    }

    @Test
    fun lastListsDynamicWallpapersWhoseSetShowStoresThePicture() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the set-show click gets through to storing the picture.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.USE_SIP,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.ANSWER_PHONE_CALLS,
            "com.android.voicemail.permission.ADD_VOICEMAIL", Manifest.permission.READ_CONTACTS
        )
        // A fake external storage directory and an allowed MANAGE_EXTERNAL_STORAGE op let the
        // external file writes succeed.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val activity = openFromHome(R.id.btn_last)
        val pager = activity.findViewById<ViewPager>(R.id.vvp_show)
        // The dynamic list is every row with dynamic 1, with no type filter.
        assertEquals(LitePal.where("dynamic = ?", "1").find(Bizhi::class.java).size, pager.adapter!!.count)
        val setShow = page(activity).findViewById<View>(R.id.qtv_set_show)
        assertEquals(View.VISIBLE, setShow.visibility)
        setShow.performClick()
        val prefs = app.getSharedPreferences("myShow", Context.MODE_PRIVATE)
        // The picture is stored in the background, and its path appears under "showPath" once it
        // is written.
        waitFor { prefs.getString("showPath", "")!!.isNotEmpty() }
        val path = prefs.getString("showPath", "")!!
        assertTrue(File(path).length() > 0)
        // The file must lie under the app's external Pictures directory.
        assertTrue(path.startsWith(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path))
    }
}
