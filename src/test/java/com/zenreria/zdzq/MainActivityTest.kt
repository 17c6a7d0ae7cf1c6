/*
 * Starts the home screen and checks its three lists after the main looper runs: four entries in
 * rv1, six in rv2, and in rv3 only wallpapers tagged "星空", with at least one row laid out.
 */
package com.zenreria.zdzq

import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.adapter.Tab4Adapter3
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsCategoriesTagsAndFirstTagsWallpapers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val rv1 = activity.findViewById<RecyclerView>(R.id.rv1)
        val rv2 = activity.findViewById<RecyclerView>(R.id.rv2)
        val rv3 = activity.findViewById<RecyclerView>(R.id.rv3)
        assertEquals(4, rv1.adapter!!.itemCount)
        assertEquals(6, rv2.adapter!!.itemCount)
        val walls = (rv3.adapter as Tab4Adapter3).data
        assertTrue(walls.isNotEmpty())
        assertTrue(walls.all { it.tags.contains("星空") })
        // A childCount above zero shows that rows were laid out, not just held by the adapter.
        assertTrue(rv3.childCount > 0)
    }
}
