package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for MagicShow's filter view (not served by the registry): shows the bitmap that the
 * filter screen has already filtered.
 */
public class MagicImageView extends AppCompatImageView {
    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
