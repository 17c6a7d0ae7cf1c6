/*
 * A TextView that plays a shrink animation when pressed and a grow animation when the touch ends
 * or is cancelled, giving press feedback without changing how touches are handled. The three
 * constructors only forward to AppCompatTextView, so the view can be created in code or inflated
 * from XML.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public class ZoomTextView extends AppCompatTextView {
    public ZoomTextView(Context context) {
        super(context);
    }

    public ZoomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both animations come from R.anim.reduce and R.anim.magnify and are loaded again on each
     * event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down shrinks the view; up and a cancelled gesture restore it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下时缩小
                this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.reduce));
                Log.i("8989", "onTouchEvent: ACTION_DOWN");
                break;
            case MotionEvent.ACTION_UP:
            // Handling ACTION_CANCEL as well means the view returns to full size even when the
            // gesture ends without an up event.
            case MotionEvent.ACTION_CANCEL:
                //恢复原来的大小
                this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.magnify));
                Log.i("8989", "onTouchEvent: ACTION_UP");
                break;
            default:
                break;
        }
        // Returns what the superclass returns, so clicks and long clicks still work, because the
        // animation does not consume the event.
        return super.onTouchEvent(event);
    }



}
