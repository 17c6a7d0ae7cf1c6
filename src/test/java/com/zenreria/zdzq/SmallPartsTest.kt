/*
 * Two small checks: the Tab3Adapter row backgrounds by position, and which string resource
 * MiscUtils returns for each value of AppConfig.primaryFiling.
 */
package com.zenreria.zdzq

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.adapter.Tab3Adapter
import com.wallpaper.app.res.R
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import transfer.MiscUtils

@RunWith(RobolectricTestRunner::class)
class SmallPartsTest {
    @Test
    fun tab3BackgroundsCycleNineTenTenNine() {
        val context = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = Tab3Adapter()
        val parent = FrameLayout(context)
        // The 4000 px tall parent lets all six rows lay out and get view holders; measure with 0
        // specs is unspecified, then layout fixes the size.
        parent.addView(rv, 1000, 4000)
        parent.measure(0, 0)
        parent.layout(0, 0, 1000, 4000)
        val backgrounds = (0 until 6).map {
            shadowOf(rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.tv1).background).createdFromResId
        }
        // The 9, 10, 10, 9 pattern repeats every four positions, so positions 4 and 5 start it
        // over.
        assertEquals(listOf(R.mipmap.tab3_ic9, R.mipmap.tab3_ic10, R.mipmap.tab3_ic10, R.mipmap.tab3_ic9, R.mipmap.tab3_ic9, R.mipmap.tab3_ic10), backgrounds)
    }

    @Test
    fun beianNumberFollowsTheFiling() {
        // true must pick beianhao and false beianhao1.
        AppConfig.primaryFiling = true
        assertEquals(R.string.beianhao, MiscUtils.getBeianNumber())
        AppConfig.primaryFiling = false
        assertEquals(R.string.beianhao1, MiscUtils.getBeianNumber())
    }
}
