/*
 * Base class for picture tools that take a picture path from the "Picture" extra and load it as a
 * bitmap with Glide. A subclass calls checkPictureArgument first, which initialises mPicture, and
 * then loadPicture, which shows a loading indicator until one of its callbacks runs.
 */
package com.zenreria.zdzq.activty.function

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenreria.zdzq.ad.AdActivity

abstract class PsBaseActivity<VB : ViewBinding> : AdActivity<VB>() {
    protected lateinit var mPicture: String

    /**
     * Returns true when the extra is missing or empty and the activity has been finished, so the
     * caller should stop; a null extra becomes an empty string, so mPicture is initialised either
     * way.
     */
    protected fun checkPictureArgument(): Boolean {
        val picture = getIntent().getStringExtra("Picture")
        mPicture = picture ?: ""
        if (this.mPicture.isEmpty()) {
            finish()
            return true
        } else {
            return false
        }
    }

    protected fun loadPicture(
        success: (Bitmap) -> Unit,
        fail: () -> Unit
    ) {
        showLoading("")
        Glide.with(mContext).asBitmap()
            .load(mPicture)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    hideLoading()
                    success(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    fail()
                }
            })
    }

}
