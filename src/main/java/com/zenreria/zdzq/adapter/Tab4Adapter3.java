/*
 * Shows wallpaper thumbnails by loading each item's smallpicture with Glide. The adapter starts
 * with no data, so the caller must supply the list.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Bizhi;
import com.wallpaper.app.res.R;

public class Tab4Adapter3 extends BaseQuickAdapter<Bizhi, BaseViewHolder> {

    public Tab4Adapter3() {
        super(R.layout.tab4_item3);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bizhi b) {
        Glide.with(getContext()).load(b.smallpicture).into((ImageView) baseViewHolder.getView(R.id.iv1));
    }
}
