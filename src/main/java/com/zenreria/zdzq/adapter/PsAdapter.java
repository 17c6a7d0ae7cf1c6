/*
 * Shows a row of icons whose drawable resource ids are the list items. setItemSpacing adds a gap
 * to the right of every cell except the last.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import utils.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wallpaper.app.res.R;

import java.util.List;

public class PsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PsAdapter(List<Integer> data) {
        super(R.layout.item_ps, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer iconId) {
        holder.setImageResource(R.id.qib_item, iconId);
    }

    /**
     * The adapter must already be attached to a RecyclerView, because the decoration goes on
     * getRecyclerView(). The dp value is converted to pixels once, here. Each call adds another
     * decoration, so gaps from repeated calls add up.
     */
    public void setItemSpacing(int dp) {
        final int spacing = DensityUtil.dp2px(getContext(), dp);
        getRecyclerView().addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // For example, with 4 items, positions 0 to 2 get the right gap and
                        // position 3 gets none.
                        if (parent.getChildAdapterPosition(view) != PsAdapter.this.getItemCount() - 1) {
                            outRect.right = spacing;
                        }
                    }
                }
        );
    }

}
