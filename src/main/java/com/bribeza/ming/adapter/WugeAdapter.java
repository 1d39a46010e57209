/*
 * Binds each NameDetailFenxi to an item_label_desc_ui row, putting its label and its desc into two
 * text views.
 */
package com.bribeza.ming.adapter;

import com.bribeza.ming.R;
import com.bribeza.ming.entity.NameDetailFenxi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WugeAdapter extends BaseQuickAdapter<NameDetailFenxi, BaseViewHolder> {

    public WugeAdapter() {
        super(R.layout.item_label_desc_ui);
    }

    /**
     * Both texts are set on every bind, so recycled rows carry nothing over.
     */
    @Override
    protected void convert(BaseViewHolder holder, NameDetailFenxi item) {
        holder.setText(R.id.label, item.getLabel());
        holder.setText(R.id.desc, item.getDesc());
    }
}
