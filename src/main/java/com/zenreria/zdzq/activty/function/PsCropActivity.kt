/*
 * Crops a picture in one of two modes chosen by the "Picture" extra. With a path, it loads that
 * picture with Glide into the shared thumbnail; on save it puts the crop into the shared
 * coverBitmap and opens PsSaveActivity, closing itself when that returns RESULT_OK. Without a
 * path, it crops the bitmap that PsActivity already placed in thumbnail and returns the crop
 * through thumbnail with RESULT_OK. In both modes the save button only calls showAd, and the crop
 * is taken in onAdClosed.
 */
package com.zenreria.zdzq.activty.function

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsCropBinding
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import transfer.FileTransfer.coverBitmap
import transfer.FileTransfer.thumbnail

class PsCropActivity : AdActivity<ActivityPsCropBinding>() {

    /**
     * Registered only in the path mode, so it stays null when cropping a bitmap handed in through
     * thumbnail.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var hasPicture = false

    private fun loadPicture() {
        val picture = getIntent().getStringExtra("Picture")
        // True only for a non-null, non-empty path; this value picks the mode used by initView and
        // onAdClosed.
        hasPicture = picture != null && !picture.isEmpty()
        if (hasPicture) {
            launcher = registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult -> if (result.resultCode == RESULT_OK) finish() }
            showLoading("")
            Glide.with(this).asBitmap()
                .load(picture)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        hideLoading()
                        // The loaded picture replaces whatever bitmap was already in the shared
                        // thumbnail.
                        thumbnail = resource
                        resizeCropView()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // A failed load leaves the screen open and shows only a tip.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        hideLoading()
                        showTip(mBinding.cropRadioGroup, "图片错误")
                    }
                })
        }
    }

    private fun resizeCropView() {
        // Posted so the picture layout has been measured; reading its size earlier could give
        // zero.
        mBinding.pictureLayout.post {
            val bitmap = thumbnail
            val params = mBinding.cropImage.getLayoutParams()
            val widthOfBitmap = bitmap.getWidth().toFloat()
            val heightOfBitmap = bitmap.getHeight().toFloat()
            // The crop view gets the largest size with the bitmap's aspect ratio that fits the
            // layout. A 2000x1000 bitmap (ratio 2.0) in a 1000x1500 layout (ratio about 0.67)
            // takes the full width and gets height 1000 / 2.0 = 500. A 1000x2000 bitmap (ratio
            // 0.5) in a 1000x1000 layout takes the full height and gets width 1000 * 0.5 = 500.
            val ratio = widthOfBitmap / heightOfBitmap

            val widthOfBox =
                mBinding.pictureLayout.getWidth().toFloat()
            val heightOfBox =
                mBinding.pictureLayout.getHeight().toFloat()
            val ratioOfBox = widthOfBox / heightOfBox

            // 压缩方向
            if (ratio > ratioOfBox) {
                params.width =
                    mBinding.pictureLayout.getWidth()
                params.height = (mBinding.pictureLayout.getWidth() / ratio).toInt()
            } else {
                params.width = (mBinding.pictureLayout.getHeight() * ratio).toInt()
                params.height =
                    mBinding.pictureLayout.getHeight()
            }
            mBinding.cropImage.setLayoutParams(params)
            mBinding.cropImage.setImageBitmap(bitmap)
        }
    }

    override fun initView() {
        mBinding.topBar.titleText.text = "图片裁剪"
        mBinding.topBar.backButton.setOnClickListener { finish() }
        mBinding.topBar.saveButton.setOnClickListener { showAd() }
        loadPicture()
        if (!hasPicture) {
            // Without a path and without a handed-in bitmap there is nothing to crop, so the
            // screen closes.
            if (thumbnail == null) {
                finish()
                return
            }
            resizeCropView()
        }
        // rb_crop1 allows free cropping; every other option fixes the ratio, with 10:10 giving a
        // square; any other id leaves the current setting.
        mBinding.cropRadioGroup.setOnCheckedChangeListener(
            { _, checkedId ->
                when (checkedId) {
                    R.id.rb_crop1 -> mBinding.cropImage.setFixedAspectRatio(false)
                    R.id.rb_crop2 -> {
                        mBinding.cropImage.setFixedAspectRatio(true)
                        mBinding.cropImage.setAspectRatio(10, 10)
                    }

                    R.id.rb_crop3 -> {
                        mBinding.cropImage.setFixedAspectRatio(true)
                        mBinding.cropImage.setAspectRatio(4, 3)
                    }

                    R.id.rb_crop4 -> {
                        mBinding.cropImage.setFixedAspectRatio(true)
                        mBinding.cropImage.setAspectRatio(4, 5)
                    }

                    R.id.rb_crop5 -> {
                        mBinding.cropImage.setFixedAspectRatio(true)
                        mBinding.cropImage.setAspectRatio(3, 2)
                    }

                    R.id.rb_crop6 -> {
                        mBinding.cropImage.setFixedAspectRatio(true)
                        mBinding.cropImage.setAspectRatio(2, 1)
                    }
                }
            })
        showBanner(mBinding.bannerView, findViewById(R.id.bannerView2))
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // The crop runs in a posted task after the ad closes, using whatever frame and ratio are
        // set on the crop view at that moment.
        mBinding.topBar.titleText.post {
            if (hasPicture) {
                coverBitmap =
                    mBinding.cropImage.getCroppedImage()
                // This branch runs only when hasPicture is true, which is also the only case in
                // which the launcher was registered.
                launcher
                    ?.launch(
                        Intent(
                            this@PsCropActivity,
                            PsSaveActivity::class.java
                        )
                    )
            } else {
                // PsActivity reads thumbnail when it receives RESULT_OK and appends it as a new
                // version, so the crop must be stored here before setResult.
                thumbnail =
                    mBinding.cropImage.getCroppedImage()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
