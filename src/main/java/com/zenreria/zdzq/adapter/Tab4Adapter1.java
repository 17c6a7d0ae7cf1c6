/*
 * Shows the wallpaper categories from BizhiClass.getlist(), each as its type2 text with its img
 * loaded into the image view by Glide.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.BizhiClass;
import com.wallpaper.app.res.R;

public class Tab4Adapter1 extends BaseQuickAdapter<BizhiClass, BaseViewHolder> {
    public Tab4Adapter1() {
        super(R.layout.tab4_item1, BizhiClass.getlist());
    }

    @Override
    protected void convert(BaseViewHolder helper, BizhiClass item) {
        helper.setText(R.id.tv1, item.type2);
        // Glide is tied to the adapter's context, so each load follows that context's lifecycle.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv1));
    }
}
