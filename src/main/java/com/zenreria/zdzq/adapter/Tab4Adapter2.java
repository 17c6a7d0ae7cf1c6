/*
 * Lists category names from FileTransfer.getCategories() as text chips. The chip at
 * checkedPosition gets the tab4_ic7 background and white text, and every other chip gets tab4_ic8
 * and black text.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wallpaper.app.res.R;

import transfer.FileTransfer;

public class Tab4Adapter2 extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public Tab4Adapter2() {
        super(R.layout.tab4_item2, FileTransfer.getCategories());
    }

    @Override
    protected void convert(BaseViewHolder holder, String category) {
        holder.setText(R.id.tv1, category);

        // These defaults are the unchecked look; the check below replaces both values together.
        int textBackgroundResId = R.mipmap.tab4_ic8;
        int textColorId = com.doris.media.picker.R.color.black;

        if (getItemPosition(category) == checkedPosition) {
            textBackgroundResId = R.mipmap.tab4_ic7;
            textColorId = com.doris.media.picker.R.color.white;
        }
        holder.setBackgroundResource(R.id.tv1, textBackgroundResId)
                .setTextColorRes(R.id.tv1, textColorId);
    }
}
