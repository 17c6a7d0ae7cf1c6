/*
 * Shows each selected media file with its thumbnail, size, a transfer status line and a progress
 * bar. The list is FileTransfer.selectedMedia itself, and each row's status comes from
 * FileTransfer.statusMap keyed by the item's index. A row therefore changes only when the adapter
 * rebinds it after the map changes.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.doris.media.picker.model.MediaModel;
import com.zenreria.zdzq.entity.TransmissionStatusModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.wallpaper.app.res.R;

import transfer.SizeFormatter;
import transfer.FileTransfer;

public class TransmissionMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public TransmissionMediaAdapter() {
        super(R.layout.item_transmission_media, FileTransfer.selectedMedia);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel model) {
        QMUIRadiusImageView2 iv2Item = holder.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(model.getPath()).into(iv2Item);
        ProgressBar pbItem = holder.getView(R.id.pb_item);
        // The bar's maximum is the file size, so progress values from statusMap are read in the
        // same unit; a finished transfer fills the bar to exactly that size.
        pbItem.setMax((int) model.getSize());

        TextView tv1Item = holder.getView(R.id.tv_item1);
        TextView tv2Item = holder.getView(R.id.tv_item2);

        TransmissionStatusModel statusModel = FileTransfer.statusMap.get(getItemPosition(model));
        // With no map entry yet, the row shows the transmission1 text, an empty bar and the _0kb
        // label.
        if (statusModel == null) {
            tv1Item.setText(R.string.transmission1);
            pbItem.setProgress(0);
            tv2Item.setText(R.string._0kb);
        } else {
            // SENDING and PROGRESS show the progress so far, formatted by SizeFormatter. SUCCESS
            // fills the bar and shows the raw size. Any other type shows the transmission4 text
            // with the last progress reached.
            switch (statusModel.getType()) {
                case SENDING:
                case PROGRESS:
                    tv1Item.setText(R.string.transmission2);
                    pbItem.setProgress(statusModel.getProgress());
                    tv2Item.setText(SizeFormatter.format(statusModel.getProgress()));
                    break;
                case SUCCESS:
                    tv1Item.setText(R.string.transmission3);
                    pbItem.setProgress(pbItem.getMax());
                    tv2Item.setText(model.getSize() + "");
                    break;
                default:
                    tv1Item.setText(R.string.transmission4);
                    pbItem.setProgress(statusModel.getProgress());
                    tv2Item.setText(SizeFormatter.format(statusModel.getProgress()));
                    break;
            }
        }
        TextView tv3Item = holder.getView(R.id.tv_item3);
        tv3Item.setText(model.getSize() + "");
        TextView tv4Item = holder.getView(R.id.tv_item4);
        // The duration label is shown only for media of type 2 and hidden otherwise, so a recycled
        // row does not keep an old duration.
        if (model.getType() == 2) {
            tv4Item.setVisibility(View.VISIBLE);
            tv4Item.setText(model.getDurationTransform());
        } else {
            tv4Item.setVisibility(View.GONE);
        }

    }
}
