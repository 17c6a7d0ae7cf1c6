/*
 * Shows each tag string as the text of tvname in an item_tag row.
 */
package com.zenreria.zdzq.call

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R

class TagDeltailsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvname, item)
    }
}
