/*
 * Drives MainActivity and MoreActivity under Robolectric and checks what taps lead to: a tag tap
 * in rv2 must become the checked position and leave rv3 holding only wallpapers with that tag, a
 * category tap in rv1 must start MoreActivity with its type, and a wallpaper tap must start
 * ImagePreviewActivity with that wallpaper's smallpicture. After every tap the main looper is
 * idled, so that work the handlers post runs before the assertions. Started activities are not
 * launched here; they are read back as intents from the activity's shadow. MoreActivity is built
 * from a typed intent twice: once with a type that has wallpapers and once with a type that must
 * show the adapter's empty layout.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.ImagePreviewActivity
import com.zenreria.zdzq.activty.MoreActivity
import com.zenreria.zdzq.adapter.Tab4Adapter2
import com.zenreria.zdzq.adapter.Tab4Adapter3
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    /**
     * Only a holder that is laid out and bound can be clicked, so the !! fails the test if the
     * position has no holder yet.
     */
    private fun click(rv: RecyclerView, position: Int) {
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun tagCategoryAndWallpaperTaps() {
        // setup() carries the activity through create, start, resume and visible, so the lists are
        // laid out and click() can find their holders.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv2 = activity.findViewById<RecyclerView>(R.id.rv2)
        val rv3 = activity.findViewById<RecyclerView>(R.id.rv3)
        // Position 1, not 0, is tapped, and the assertions below expect it to be the "风景" tag.
        click(rv2, 1)
        assertEquals(1, (rv2.adapter as Tab4Adapter2).checkedPosition)
        val walls = (rv3.adapter as Tab4Adapter3).data
        // The size check also requires the filtered list to be capped at 20 items.
        assertTrue(walls.isNotEmpty() && walls.size <= 20 && walls.all { it.tags.contains("风景") })

        click(activity.findViewById(R.id.rv1), 0)
        // nextStartedActivity takes the intent off the shadow's queue, so the later preview check
        // sees only the intent started by the rv3 tap.
        val more = shadowOf(activity).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, more.component!!.className)
        assertEquals("情侣", more.getStringExtra("type"))

        // walls was read before this tap, so walls[0] is the item this holder shows, as long as
        // the rv1 tap did not change rv3.
        click(rv3, 0)
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        // The "image" extra is the key that ImagePreview.start writes.
        assertEquals(walls[0].smallpicture, preview.getStringExtra("image"))
    }

    /** A finger's tap at the view's centre, dispatched to the window as a touch, not performClick. */
    private fun touch(view: View) {
        // Window coordinates of the top-left corner plus half the size give the centre; e.g. a
        // view at (0, 100) that is 200 by 300 is tapped at (100, 250).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Both events carry the same time, so they form an instant tap. They go through the root
        // view, so the parents' touch handling sees them, which performClick skips.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            // Each obtained event goes back to the pool once it has been dispatched.
            event.recycle()
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Builds MoreActivity directly with the "type" extra that MainActivity sends, then idles so
     * that loading posted during setup finishes first.
     */
    private fun more(type: String): MoreActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MoreActivity::class.java)
            .putExtra("type", type)
        val activity = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun moreListsTheTypesWallpapersOrTheEmptyView() {
        val activity = more("古风")
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        val walls = (rv.adapter as Tab4Adapter3).data
        assertTrue(walls.isNotEmpty() && walls.all { it.tags.contains("古风") })
        // The title is expected to be the type followed by "壁纸".
        assertEquals("古风壁纸", activity.findViewById<QMUITopBarLayout>(R.id.toolBar).titleView!!.text)
        // A real touch is used so the tap must reach the item through the list's own touch
        // dispatch.
        touch(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(walls[0].smallpicture, preview.getStringExtra("image"))

        // A type that no wallpaper has: the data must be empty, and the !! fails the test if the
        // adapter has no empty layout set.
        val empty = more("无此类")
        val adapter = empty.findViewById<RecyclerView>(R.id.rv).adapter as Tab4Adapter3
        assertTrue(adapter.data.isEmpty())
        assertEquals(View.VISIBLE, adapter.emptyLayout!!.visibility)
    }
}
