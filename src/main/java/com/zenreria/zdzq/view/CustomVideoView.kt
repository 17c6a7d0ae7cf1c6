package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

/** A VideoView that fills the space it is given instead of keeping the video's ratio. */
class CustomVideoView(context: Context, attrs: AttributeSet?) : VideoView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing 0 as the wanted size: an UNSPECIFIED spec yields 0, while AT_MOST and EXACTLY
        // give the spec's full size.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec))
    }
}
