package com.zenreria.zdzq.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * An adapter with one checked position, which convert compares against getItemPosition.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first item shows as checked until setSelected is called.
     */
    public int checkedPosition;

    public BaseCheckPositionAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Checks position (-1 for none) and redraws the items. */
    public void setSelected(int position) {
        checkedPosition = position;
        // Redraws every item, since both the old and the new checked item change.
        notifyDataSetChanged();
    }
}
