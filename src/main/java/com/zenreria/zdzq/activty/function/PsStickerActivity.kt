/*
 * Lets the user place a sticker over a loaded picture and save the result. initView loads the
 * picture, sizes the image view and the sticker overlay identically inside pictureLayout, and
 * wires a type list that slides a sticker grid in and out. The confirm button only shows an ad;
 * saving starts in onAdClosed, which runs saveImage on the UI thread. saveImage crops and stores
 * the bitmap on a worker thread, then hands both path and bitmap to PsSaveActivity. The fold
 * button and back press share hideStickerPanelIfVisible, so an open panel closes before the screen
 * does.
 */
package com.zenreria.zdzq.activty.function

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenreria.zdzq.App
import com.zenreria.zdzq.adapter.StickerAdapter
import com.zenreria.zdzq.adapter.StickerTypeAdapter
import com.zenreria.zdzq.databinding.ActivityPsStickerBinding
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import org.jetbrains.anko.startActivity
import sticker.StickerHelper
import transfer.BitmapUtil
import transfer.FileTransfer
import kotlin.concurrent.thread

class PsStickerActivity : PsBaseActivity<ActivityPsStickerBinding>() {

    private lateinit var stickerTypeAdapter: StickerTypeAdapter
    private lateinit var stickerAdapter: StickerAdapter

    override fun initView() {
        // When checkPictureArgument reports true, none of the views below are set up.
        if (checkPictureArgument()) return
        binding.topBar.apply {
            setTitle("贴纸")
            addLeftImageButton(
                R.mipmap.back_icon,
                com.doris.media.picker.R.id.qmui_topbar_item_left_back
            ).setOnClickListener {
                finish()
            }
            addRightImageButton(R.mipmap.ic_ps_sure, R.id.topbar_right_btn).setOnClickListener {
                showAd()
            }
        }
        loadPicture({
            // Posting waits until pictureLayout has been laid out; before that its width and
            // height read as zero.
            binding.pictureLayout.post {
                val layoutParams = binding.image.layoutParams
                val scale = it.width.toFloat() / it.height.toFloat()
                val canvasScale =
                    binding.pictureLayout.width.toFloat() / binding.pictureLayout.height.toFloat()
                // Fits the picture inside the layout while keeping its ratio. A 1000x500 picture
                // (scale 2.0) in an 800x800 layout (canvasScale 1.0) takes the full width:
                // 800x400. A 500x1000 picture (0.5) takes the full height instead: 400x800.
                if (scale > canvasScale) {
                    layoutParams.width = binding.pictureLayout.width
                    layoutParams.height = (binding.pictureLayout.width / scale).toInt()
                } else {
                    layoutParams.width = (scale * binding.pictureLayout.height).toInt()
                    layoutParams.height = binding.pictureLayout.height
                }
                binding.image.layoutParams = layoutParams
                binding.image.setImageBitmap(it)

                // The sticker view gets the image's fitted size, so its area covers exactly the
                // displayed picture.
                val stickerLayoutParams = binding.sticker.layoutParams
                stickerLayoutParams.width = layoutParams.width
                stickerLayoutParams.height = layoutParams.height
                binding.sticker.layoutParams = stickerLayoutParams
            }
        }, {
            showTip(binding.topBar, "图片错误")
        })
        stickerTypeAdapter = StickerTypeAdapter()
        // Tapping the already selected type closes the panel. Any other type becomes selected and
        // slides the panel in if it is hidden. Only position 0 loads data, from
        // FileTransfer.getStickerIds; other positions keep whatever the grid already shows.
        stickerTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (stickerTypeAdapter.checkedPosition == position) {
                hideStickerPanelIfVisible()
            } else {
                stickerTypeAdapter.setSelected(position)
                if (position == 0) {
                    stickerAdapter.setNewData(FileTransfer.getStickerIds())
                }
                if (binding.stickerLayout.visibility != View.VISIBLE) {
                    QMUIViewHelper.slideIn(
                        binding.stickerLayout,
                        200,
                        null,
                        true,
                        QMUIDirection.BOTTOM_TO_TOP
                    )
                }
            }
        }
        binding.stickerTypeRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (binding.stickerTypeRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.stickerTypeRecycler.adapter = stickerTypeAdapter
        stickerAdapter = StickerAdapter()
        stickerAdapter.setOnItemClickListener { _, _, position ->
            StickerHelper.setSticker(binding.sticker, stickerAdapter.getItem(position))
        }
        binding.stickerRecycler.layoutManager = GridLayoutManager(this, 5)
        binding.stickerRecycler.addItemDecoration(
            GridSpaceItemDecoration(
                5,
                QMUIDisplayHelper.dp2px(mContext, 2),
                QMUIDisplayHelper.dp2px(mContext, 2)
            )
        )
        binding.stickerRecycler.adapter = stickerAdapter
        binding.foldButton.setOnClickListener {
            hideStickerPanelIfVisible()
        }
        // The Flag extra from launch is an index into stickerAdapter, and that sticker is placed
        // at once.
        if (intent.hasExtra("Flag")) {
            val position = intent.getIntExtra("Flag", 0)
            StickerHelper.setSticker(binding.sticker, stickerAdapter.getItem(position))
        }
        showBanner(binding.bannerView, binding.bannerView2)
    }


    /**
     * Returns true only when the panel was visible and a slide-out has begun. Resetting the
     * selection to -1 means the next tap on any type, including the last one, reopens the panel.
     */
    private fun hideStickerPanelIfVisible(): Boolean {
        if (binding.stickerLayout.visibility == View.VISIBLE) {
            stickerTypeAdapter.setSelected(-1)
            QMUIViewHelper.slideOut(
                binding.stickerLayout,
                200,
                null,
                true,
                QMUIDirection.TOP_TO_BOTTOM
            )
            return true
        }
        return false
    }

    /**
     * Saving waits until the ad is dismissed. Posting to topBar runs saveImage on the UI thread
     * once the current callback has finished.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        binding.topBar.post {
            saveImage()
        }
    }

    /**
     * 保存图片
     */
    private fun saveImage() {
        // isEditing stays true until a sticker has been placed on the picture.
        if (binding.sticker.isEditing) {
            Toast.makeText(this, "还没编辑", Toast.LENGTH_SHORT).show()
            return
        }
        // Locking the sticker freezes its placement while the bitmap is cropped.
        binding.sticker.setLocked(true)
        showLoading("")
        // Cropping and writing the file run off the main thread. Hiding the loader, starting the
        // next screen and finishing must go back through runOnUiThread.
        thread {
            val drawable: BitmapDrawable = binding.image.drawable as BitmapDrawable
            val bitmap = BitmapUtil.crop(drawable.bitmap, binding.sticker.getCropRect())
            val path = BitmapUtil.save(mContext, bitmap, App.getInstance().saveDir)
            Log.d("TAG", "path:" + path)
            runOnUiThread {
                hideLoading()
                // The cropped bitmap is passed to the next screen through FileTransfer, alongside
                // the saved path.
                FileTransfer.coverBitmap = bitmap
                PsSaveActivity.launch(mActivity, path!!)
                finish()
            }
        }
    }

    /**
     * Back first closes an open sticker panel. The default back handling runs only when nothing
     * was hidden.
     */
    override fun doOnBackPressed() {
        if (!hideStickerPanelIfVisible()) {
            super.doOnBackPressed()
        }
    }

    companion object {

        /**
         * A null context does nothing. Otherwise picture and flag become the Picture and Flag
         * extras, and initView reads Flag.
         */
        fun launch(context: Context?, picture: String, flag: Int) {
            if (context != null) {
                context.startActivity<PsStickerActivity>(
                    "Picture" to picture,
                    "Flag" to flag
                )
            }
        }
    }
}
