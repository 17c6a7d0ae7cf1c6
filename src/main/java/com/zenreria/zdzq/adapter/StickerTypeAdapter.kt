/*
 * Lists the sticker types from StickerModel and shows checkIcon only for the item whose index
 * equals checkedPosition.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.StickerModel
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R

class StickerTypeAdapter : BaseCheckPositionAdapter<StickerModel, BaseViewHolder>(R.layout.item_sticker_type, StickerModel.getStickerTypeModel()) {

    init {
        // -1 matches no index, so every sticker starts with its plain icon.
        checkedPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: StickerModel) {
        holder.setImageResource(R.id.iv_item, if (getItemPosition(item) == checkedPosition) item.checkIcon else item.icon)
    }
}
