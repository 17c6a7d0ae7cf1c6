/*
 * Shows each album record as a row: Glide loads the image at item.path into the img view using the
 * adapter's context, and tv_name shows item.name.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.AlbumEntity
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R

class AlbumAdapter : BaseQuickAdapter<AlbumEntity, BaseViewHolder>(R.layout.item_album) {
    override fun convert(holder: BaseViewHolder, item: AlbumEntity) {
        Glide.with(context).load(item.path).into(holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.tv_name, item.name)
    }
}
