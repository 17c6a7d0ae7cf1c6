/*
 * Edits the shared FileTransfer.thumbnail with filters. It keeps the unfiltered original and the
 * latest filtered bitmap. Tapping a filter rebuilds filtered from original and shows it. Pressing
 * compare shows the original until the finger lifts. The save button writes filtered back into
 * thumbnail and returns RESULT_OK.
 */
package com.zenreria.zdzq.activty.function

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ImageFilterAdapter
import com.zenreria.zdzq.databinding.ActivityPsFilterBinding
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R
import filter.FilterHelper
import transfer.FileTransfer.thumbnail

/**
 * Filters the editor's thumbnail: a tap on a filter shows the picture through it, holding compare
 * shows the original, and the top bar's button hands the filtered picture back as RESULT_OK.
 */
class PsFilterActivity : AdActivity<ActivityPsFilterBinding>() {
    private lateinit var original: Bitmap
    private lateinit var filtered: Bitmap

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mBinding.topBar.titleText.text = "滤镜"
        mBinding.topBar.backButton.setOnClickListener { finish() }
        // With no thumbnail the screen closes at once, and the return leaves initView before the
        // lateinit fields are used.
        original = thumbnail ?: return finish()
        // Until a filter is chosen, saving hands back the unchanged original.
        filtered = original
        mBinding.imageOriginal.setImageBitmap(original)
        mBinding.magicImage.setImageBitmap(original)
        val adapter = ImageFilterAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelected(position)
            // Each filter starts from the original, so picking one filter after another does not
            // stack them.
            filtered = FilterHelper.apply(original, adapter.getItem(position))
            mBinding.magicImage.setImageBitmap(filtered)
        }
        mBinding.recyclerFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerFilter.adapter = adapter
        mBinding.qibContrast.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mBinding.imageOriginal.visibility = View.VISIBLE
                mBinding.magicImage.visibility = View.GONE
            } else if (event.action == MotionEvent.ACTION_UP) {
                mBinding.imageOriginal.visibility = View.GONE
                mBinding.magicImage.visibility = View.VISIBLE
            }
            // Returning false leaves the touch for the button's own handling.
            false
        }
        mBinding.topBar.saveButton.setOnClickListener {
            // The thumbnail is replaced before the result is set, so a caller that reads it on
            // RESULT_OK gets the filtered picture.
            thumbnail = filtered
            setResult(Activity.RESULT_OK)
            finish()
        }
        showBanner(mBinding.bannerView, findViewById(R.id.bannerView2))
    }
}
