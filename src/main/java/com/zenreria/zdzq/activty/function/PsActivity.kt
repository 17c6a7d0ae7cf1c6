/*
 * Keeps a picture being edited as a list of bitmap versions with a cursor, lets the user step back
 * and forward through them, and hands the current version to a crop, filter or text tool. The
 * picture path comes from the "Picture" extra, and Glide adds the loaded picture as the first
 * version. Tools exchange bitmaps through the shared thumbnail field: launchTool writes the
 * current version there, and when a tool returns RESULT_OK this activity reads thumbnail back,
 * cuts off any versions after the cursor and appends the result. Saving puts the current version
 * into the shared coverBitmap and opens PsSaveActivity, closing this screen when that returns
 * RESULT_OK.
 */
package com.zenreria.zdzq.activty.function

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.PsAdapter
import com.zenreria.zdzq.databinding.ActivityPsBinding
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import transfer.FileTransfer.coverBitmap
import transfer.FileTransfer.thumbnail

class PsActivity : AdActivity<ActivityPsBinding>() {

    private lateinit var toolLauncher: ActivityResultLauncher<Intent>

    private lateinit var mPsAdapter: PsAdapter

    /**
     * Index into bitmaps of the version on screen; it stays 0 until a tool result arrives, and the
     * tool and save paths read bitmaps at this index.
     */
    private var current = 0

    private val bitmaps = ArrayList<Bitmap>()
    /**
     * Builds a new list on every read; its order fixes the positions handled in launchTool: 0
     * crop, 1 filter, 2 text.
     */
    private val toolIcons: ArrayList<Int>
        get() {
            return arrayListOf(
                R.mipmap.ic_ps_btn01,
                R.mipmap.ic_ps_btn03,
                R.mipmap.ic_ps_btn05
            )
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPreviewNavigation() {
        // 初始：无后退
        mBinding.redoButton.setEnabled(false)
        mBinding.undoButton.setEnabled(false)

        // This button moves the cursor one version back and disables itself at version 0; the
        // other button is re-enabled because a later version now exists.
        mBinding.redoButton.setOnClickListener {
            current--
            if (current == 0) {
                mBinding.redoButton.setEnabled(false)
            }
            mBinding.undoButton.setEnabled(true)
            mBinding.imageUpdate.setImageBitmap(bitmaps[current])
        }
        // This button moves one version forward and disables itself on the last one; with three
        // versions and the cursor at 1, one press reaches index 2 and disables it.
        mBinding.undoButton.setOnClickListener {
            current++
            if (current == bitmaps.size - 1) {
                mBinding.undoButton.setEnabled(false)
            }
            mBinding.redoButton.setEnabled(true)
            mBinding.imageUpdate.setImageBitmap(bitmaps[current])
        }

        // While pressed, the original picture replaces the edited view so the two can be compared;
        // returning false leaves the touch unconsumed for the button's own handling.
        mBinding.contrastButton.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mBinding.imageUpdate.attacher.update()
                mBinding.imageOriginal.visibility = View.VISIBLE
                mBinding.imageUpdate.visibility = View.GONE
            } else if (event.action == MotionEvent.ACTION_UP) {
                mBinding.imageOriginal.visibility = View.GONE
                mBinding.imageUpdate.visibility = View.VISIBLE
            }
            false
        }

        // 编辑返回后丢弃当前位置之后的记录，再追加新结果
        toolLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val bitmap = thumbnail
            // A cancelled tool or a null thumbnail leaves the history and buttons unchanged.
            if (result.resultCode == RESULT_OK && bitmap != null) {
                // Example: with five versions and the cursor at 1, versions 2 to 4 are removed,
                // the result becomes version 2, and the cursor moves to it.
                if (current < bitmaps.size - 1) {
                    val subList = bitmaps.subList(current + 1, bitmaps.size)
                    bitmaps.removeAll(subList)
                }
                bitmaps.add(bitmap)
                current = bitmaps.size - 1
                mBinding.imageUpdate.setImageBitmap(bitmaps[current])
                // After an append the cursor is on the last version, so only stepping back is
                // possible.
                mBinding.redoButton.setEnabled(true)
                mBinding.undoButton.setEnabled(false)
            }
        }
    }

    private fun launchTool(position: Int) {
        // Until the picture has loaded the history is empty and there is nothing to edit.
        if (bitmaps.isEmpty()) return
        // Through this shared field the tool screen works on the version currently shown, not on
        // the originally loaded picture.
        thumbnail = Bitmap.createBitmap(
            bitmaps[current]
        )
        // Positions other than 0 to 2 launch nothing.
        when (position) {
            0 -> {
                toolLauncher.launch(Intent(this, PsCropActivity::class.java))
                return
            }

            1 -> {
                toolLauncher.launch(Intent(this, PsFilterActivity::class.java))
                return
            }

            2 -> {
                toolLauncher.launch(Intent(this, PsTxtActivity::class.java))
                return
            }

            else -> return
        }
    }

    override fun initView() {
        mBinding.topBar.titleText.text = "编辑"
        mBinding.topBar.backButton.setOnClickListener { finish() }

        // Registered here so that a successful save also closes the editor.
        val successLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }
        mBinding.topBar.saveButton.setOnClickListener {
            // Before the picture loads there is no version to save.
            if (bitmaps.isEmpty()) return@setOnClickListener
            coverBitmap = Bitmap.createBitmap(bitmaps[current])
            successLauncher.launch(Intent(this, PsSaveActivity::class.java))
        }


        mPsAdapter = PsAdapter(this.toolIcons)
        mPsAdapter.addChildClickViewIds(R.id.qib_item)
        mPsAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            this.launchTool(
                position
            )
        }
        // Three columns put the three tools in one row.
        mBinding.psRecycler.setLayoutManager(GridLayoutManager(this, 3))
        mBinding.psRecycler.setAdapter(mPsAdapter)
        mPsAdapter.setItemSpacing(34)


        val picture = intent.getStringExtra("Picture")
        // Without a path nothing can be loaded, so the screen closes before the preview buttons
        // are set up.
        if (picture == null || picture.isEmpty()) {
            finish()
            return
        }
        Glide.with(mActivity).asBitmap()
            .load(picture)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The loaded picture becomes version 0; current is still 0 here, so both the
                    // original and the edited view show it.
                    bitmaps.add(resource)
                    mBinding.imageOriginal.setImageBitmap(bitmaps[current])
                    mBinding.imageUpdate.setImageBitmap(bitmaps[current])
                }

                // Left empty, so a cleared load leaves the version list and views as they are.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        setupPreviewNavigation()
        showBanner(mBinding.bannerView, findViewById(R.id.bannerView2))
    }
}
