/*
 * Pairs a sticker type's plain icon with the icon shown when it is selected.
 */
package com.zenreria.zdzq.entity

import com.wkgb.hkxywhnxqp.yorvrtfcwj.R

class StickerModel(val icon: Int, val checkIcon: Int) {
    companion object {
        @JvmStatic
        fun getStickerTypeModel(): ArrayList<StickerModel> {
            // Each call builds a new list with the same four types in fixed order, so index 0 is
            // type1 and index 3 is type4.
            return arrayListOf<StickerModel>().apply {
                add(StickerModel(R.mipmap.ic_sticker_type1, R.mipmap.ic_sticker_type1_1))
                add(StickerModel(R.mipmap.ic_sticker_type2, R.mipmap.ic_sticker_type2_1))
                add(StickerModel(R.mipmap.ic_sticker_type3, R.mipmap.ic_sticker_type3_1))
                add(StickerModel(R.mipmap.ic_sticker_type4, R.mipmap.ic_sticker_type4_1))
            }
        }
    }
}
