/*
 * Shows each typeface as a sample text cell drawn in that font. The cell at checkedPosition gets
 * the highlighted background and black text, and the others get the plain background and white
 * text. The list is supplied later by the caller.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wallpaper.app.res.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {

    public TypefaceAdapter() {
        super(R.layout.item_typeface);
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface typeface) {
        TextView tv = holder.getView(R.id.tv_item);
        tv.setTypeface(typeface);
        tv.setBackgroundResource(getItemPosition(typeface) == checkedPosition ? R.mipmap.ic_txt_typeface_item_t : R.mipmap.ic_txt_typeface_item);
        tv.setTextColor(getItemPosition(typeface) == checkedPosition ? Color.BLACK : Color.WHITE);
    }
}
