/*
 * Shows a grid of stickers, one per drawable resource id from FileTransfer.getStickerIds(), each
 * set straight on the item's image view.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wallpaper.app.res.R;

import transfer.FileTransfer;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, FileTransfer.getStickerIds());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer stickerId) {
        holder.setImageResource(R.id.iv_item, stickerId);
    }
}
