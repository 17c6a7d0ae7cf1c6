/*
 * Lists the pickup lines from FileTransfer.getPickupLines() as text cells whose background follows
 * the item's index.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wallpaper.app.res.R;

import transfer.FileTransfer;

public class Tab3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Tab3Adapter() {
        super(R.layout.item_box, FileTransfer.getPickupLines());
    }

    @Override
    protected void convert(BaseViewHolder holder, String pickupLine) {
        holder.setText(R.id.tv1, pickupLine);

        int textBackgroundResId = 0;

        // Indices cycle through the backgrounds ic9, ic10, ic10, ic9; for example, index 5 gives 5
        // % 4 = 1 and so ic10. If getItemPosition returns -1, then -1 % 4 is -1 in Java, and the
        // default case returns without setting any background.
        switch (getItemPosition(pickupLine) % 4) {
            case 0:
                textBackgroundResId = R.mipmap.tab3_ic9;
                break;
            case 1:
                textBackgroundResId = R.mipmap.tab3_ic10;
                break;
            case 2:
                textBackgroundResId = R.mipmap.tab3_ic10;
                break;
            case 3:
                textBackgroundResId = R.mipmap.tab3_ic9;
                break;
            default:
                return;
        }
        holder.setBackgroundResource(R.id.tv1, textBackgroundResId);
    }
}
