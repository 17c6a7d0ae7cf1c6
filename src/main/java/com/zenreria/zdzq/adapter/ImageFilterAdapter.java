/*
 * Lists the filters from FilterData.filters as icon-and-name cells and gives the checked cell a
 * different background; checkedPosition starts at 0, so the first filter is highlighted at first.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wallpaper.app.res.R;

import java.util.Arrays;

import filter.FilterData;
import filter.FilterHelper;
import imagefilter.FilterItem;

public class ImageFilterAdapter extends BaseCheckPositionAdapter<FilterItem, BaseViewHolder> {

    public ImageFilterAdapter() {
        // Arrays.asList gives a fixed-size list backed by the filters array.
        super(R.layout.item_filter1, Arrays.asList(FilterData.filters));
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItem item) {
        holder.setImageResource(R.id.iv_item, FilterHelper.getIconRes(item));
        holder.setText(R.id.tv_item, FilterHelper.getName(item));
        holder.setBackgroundResource(R.id.fl_item, getItemPosition(item) == checkedPosition ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }

}
