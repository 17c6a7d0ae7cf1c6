package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose pages are stacked and swiped vertically. */
class VerticalViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    init {
        setPageTransformer(true) { page: View, position: Float ->
            // Undo the horizontal slide and slide the page vertically instead.
            page.translationX = page.width * -position
            // Pages more than one step away are left unmoved vertically.
            page.translationY = if (position in -1f..1f) position * page.height else 0f
        }
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /** Swaps the touch's x and y so the horizontal pager logic follows vertical moves. */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        // Maps y onto the width range and x onto the height range. On a 1080x1920 view, y=960
        // becomes x=540.
        ev.setLocation(ev.y / height * width, ev.x / width * height)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping again restores the event's coordinates for the views that receive it after this
        // one.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))
}
