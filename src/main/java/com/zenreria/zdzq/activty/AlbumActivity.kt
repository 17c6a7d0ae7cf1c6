/*
 * Lists the stored pictures whose type matches the "type" extra in a three-column grid. Tapping a
 * picture opens a full-size preview, and a long press deletes it and reloads the list from the
 * database. The top bar's add button hands the same type to AddPictureActivity. The list is filled
 * only in onResume, so it also refreshes when the user returns from adding a picture. An overlay
 * and its back button cover the album until a password dialog succeeds.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import callshow.app.resources.R
import cc.shinichi.library.ImagePreview
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.AlbumAdapter
import com.zenreria.zdzq.databinding.ActivityAlbumBinding
import com.zenreria.zdzq.entity.AlbumEntity
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import com.zenreria.zdzq.view.PasswordDialog
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import utils.DensityUtil

class AlbumActivity : AdActivity<ActivityAlbumBinding>() {

    private lateinit var mAdapter: AlbumAdapter

    override fun initView() {
        // This extra is the filter for every query on this screen and is passed on to
        // AddPictureActivity.
        val type = intent.getStringExtra("type")
        binding.topBar.setTitle(type)
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.topBar.addRightImageButton(R.mipmap.white_add, R.id.topbar_right_btn).setOnClickListener {
            AddPictureActivity.start(mContext, type!!, null)
        }
        mAdapter = AlbumAdapter()
        binding.recyclerView.setAdapter(mAdapter)
        // The column count of 3 has to match the span count given to GridSpaceItemDecoration
        // below, or the spacing will not line up with the columns.
        binding.recyclerView.setLayoutManager(GridLayoutManager(mContext, 3))
        mAdapter.setEmptyView(R.layout.empty_ui)
        // Both spacing values are converted from dp to pixels for the current screen density
        // before they are passed in.
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 15)))

        // 查看大图
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ImagePreview.getInstance()
                .setImage(mAdapter.getItem(position).path)
                .setContext(this)
                .setShowDownload(true)
                .setShowClose(false)
                .start()
        }

        // 长按删除
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val id = mAdapter.getItem(position).id
            // A row without an id is not deleted, but the toast and the reload still run.
            if (id != null) {
                LitePal.find(AlbumEntity::class.java, id.toLong()).delete()
            }
            Toast.makeText(this@AlbumActivity, "删除成功", Toast.LENGTH_SHORT).show()
            // The list is reloaded from the database instead of removing one item from the
            // adapter, so the grid shows what is actually stored.
            mAdapter.setList(LitePal.where("type = ?", type).find(AlbumEntity::class.java))
            // Returning true marks the long press as handled.
            true
        }

        // The overlay is shown from the start, so the album stays hidden until the password has
        // been checked.
        showControls()
        binding.backButton.setOnClickListener { finish() }
        binding.tab3Background.setOnClickListener {
            showPasswordDialog(
                {
                    // Only success removes the overlay; cancelling the dialog keeps the album
                    // covered.
                    hideControls()
                },
                {
                    // On failure the overlay is left in place.
                    Toast.makeText(mContext, "密码验证失败,暂时不能查看数据", Toast.LENGTH_SHORT).show()
                },
                {
                    // On cancel the overlay and back button are shown again.
                    showControls()
                },
                {})
        }
    }

    override fun onResume() {
        super.onResume()
        // The list first appears about 500 ms after each resume, because initView never loads it.
        binding.recyclerView.postDelayed({
            val type = intent.getStringExtra("type")
            mAdapter.setList(LitePal.where("type = ?", type).find(AlbumEntity::class.java))
        },500)
    }

    companion object {
        fun start(mContext: Context, type: String) {
            mContext.startActivity<AlbumActivity>("type" to type)
        }
    }


    private fun showControls() {
        binding.tab3Background.visibility = View.VISIBLE
        binding.backButton.visibility = View.VISIBLE
    }

    private fun hideControls() {
        binding.tab3Background.visibility = View.GONE
        binding.backButton.visibility = View.GONE
    }

    /**
     * The dialog is created with the "tab2_private" key and the four callbacks are attached before
     * it is shown.
     */
    private fun showPasswordDialog(onSuccess: () -> Unit, onFailure: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
        val verifyDialog = PasswordDialog.create(mContext, "tab2_private")
        verifyDialog.setSuccessCallback(onSuccess)
        verifyDialog.setFailureCallback(onFailure)
        verifyDialog.setCancelCallback(onCancel)
        verifyDialog.setDismissCallback(onDismiss)
        verifyDialog.show(false,false,false)
    }

}
