/*
 * Shows a three-column grid of wallpapers whose tags contain the text passed under the "type"
 * extra, titled with that text plus 壁纸. initView builds the grid and the tap-to-preview handler
 * once. onResume reloads the rows from LitePal each time the screen comes back to the foreground,
 * so the list follows database changes made elsewhere.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.zenreria.zdzq.adapter.Tab4Adapter3
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAlbumBinding
import com.zenreria.zdzq.entity.Bizhi
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import cc.shinichi.library.ImagePreview
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal
import utils.DensityUtil

class MoreActivity : AdActivity<ActivityAlbumBinding>() {

    private lateinit var mAdapter: Tab4Adapter3

    override fun initView() {
        val extra = intent.getStringExtra("type")
        mBinding.topBar.setTitle("${extra}壁纸")
        mBinding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        mAdapter = Tab4Adapter3()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mAdapter.setEmptyView(R.layout.empty_ui)
        // Both spacing values are converted from dp to pixels for this device's density before
        // they reach the decoration.
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3, DensityUtil.dp2px(mActivity, 10), DensityUtil.dp2px(
                    mActivity, 15
                )
            )
        )
        mAdapter.setOnItemClickListener { adapter, view, position ->
            Log.i("8989", "initView: ${mAdapter.getItem(position).smallpicture}")
            // Opens a full-screen preview of the tapped row's smallpicture, with a download button
            // and no close button.
            ImagePreview.getInstance().setImage(mAdapter.getItem(position).smallpicture).setContext(this).setShowDownload(true).setShowClose(false).start()
        }

    }

    override fun onResume() {
        super.onResume()
        // Posting defers the query to a later main-thread message, after onResume has returned.
        mBinding.recyclerView.post {
            // Substring match: with type 风景 the pattern is %风景%, which matches a tags value such
            // as 山水风景.
            val list = LitePal.where("tags like ?", "%${intent.getStringExtra("type")}%")
                .find(Bizhi::class.java)
            // setList replaces the whole data set, and an empty result falls back to the empty_ui
            // view set in initView.
            mAdapter.setList(list)
        }
    }

    companion object {
        /**
         * Passes the tag text under the "type" key, which initView uses for the title and onResume
         * uses for the query.
         */
        fun start(mContext: Context, type: String) {
            AnkoInternals.internalStartActivity(mContext, MoreActivity::class.java, arrayOf("type" to type))
        }
    }
}
