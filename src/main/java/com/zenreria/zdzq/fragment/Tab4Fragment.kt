/*
 * Builds a screen of three lists: a four-column category grid, a linear tag list and a
 * three-column wallpaper grid filled from LitePal by tag. Clicks on categories, wallpapers and the
 * two buttons only record a kind code and position, then call showAd(). The navigation happens
 * later in onSelectionChanged, which onPostShow posts to the tag list, so the recorded fields must
 * be set before showAd() runs.
 */
package com.zenreria.zdzq.fragment

import com.zenreria.zdzq.activty.DetailsActivity2
import com.zenreria.zdzq.activty.MoreActivity
import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.adapter.Tab4Adapter1
import com.zenreria.zdzq.adapter.Tab4Adapter2
import com.zenreria.zdzq.adapter.Tab4Adapter3
import com.zenreria.zdzq.databinding.FragmentTab4Binding
import com.zenreria.zdzq.entity.Bizhi
import com.qmuiteam.qmui.arch.QMUIActivity
import cc.shinichi.library.ImagePreview
import transfer.RecyclerUtil
import org.litepal.LitePal

class Tab4Fragment : AdFragment<FragmentTab4Binding>() {
    lateinit var madapter1: Tab4Adapter1
    lateinit var madapter2: Tab4Adapter2
    lateinit var madapter3: Tab4Adapter3
    private var selectedPosition = -1
    /**
     * Kind codes: 0 is a category item, 1 is btnOther, 2 is btnLast and 3 is a wallpaper. -1
     * matches no branch in onSelectionChanged, so nothing opens.
     */
    private var selectedKind = -1
    override fun createViews() {
        binding.rv1.apply {
            RecyclerUtil.setGridLayout(this, 4)
            madapter1 = Tab4Adapter1()
            adapter = madapter1
            madapter1.setOnItemClickListener { adapter, view, position ->
                selectedKind = 0
                selectedPosition = position
                showAd()
            }
        }

        //标签
        binding.rv2.apply {
            RecyclerUtil.setLinearLayout(this)
            madapter2 = Tab4Adapter2()
            adapter = madapter2
            // Highlights the tapped tag and replaces the wallpaper grid with that tag's matches.
            madapter2.setOnItemClickListener { adapter, view, position ->
                madapter2.setSelected(position)
                loadBizhiByTag(position)
            }
        }

        //壁纸
        binding.rv3.apply {
            RecyclerUtil.setGridLayout(this, 3)
            madapter3 = Tab4Adapter3()
            adapter = madapter3
            madapter3.setOnItemClickListener { adapter, view, position ->
                selectedKind = 3
                selectedPosition = position
                showAd()
            }
        }

        binding.btnOther.setOnClickListener {
            selectedKind = 1
            showAd()
        }

        binding.btnLast.setOnClickListener {
            selectedKind = 2
            showAd()
        }

        // Fills the wallpaper grid with the first tag's results before any tap.
        loadBizhiByTag(0)
    }

    override fun onPostShow() {
        super.onPostShow()
        // Posting queues the navigation on rv2's message queue instead of running it inside
        // onPostShow.
        binding.rv2.post { onSelectionChanged() }
    }

    private fun onSelectionChanged() {
        when (selectedKind) {
            0 -> MoreActivity.start(mActivity, madapter1.getItem(selectedPosition).type)
            1 -> DetailsActivity2.start(
                mActivity as QMUIActivity,
                binding.rv2,
                0,
                "0",
                "其他"
            )

            2 -> DetailsActivity2.start(
                mActivity as QMUIActivity,
                binding.rv2,
                0,
                "1",
                ""
            )

            3 -> {
                ImagePreview.getInstance().setContext(mActivity).setImage(madapter3.getItem(selectedPosition).smallpicture).setShowDownload(true).setShowClose(false).start()
            }
        }
    }

    private fun loadBizhiByTag(position: Int) {
        val tag = madapter2.getItem(position)
        // Substring match: tag t gives the pattern %t%, so any row whose tags text contains t
        // matches, and at most 20 rows are returned.
        val walls = LitePal.where("tags like ?", "%$tag%").limit(20).find(Bizhi::class.java)
        madapter3.setNewData(walls)
    }
}
