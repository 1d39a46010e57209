/*
 * Binds each Geshu to an item_geshu row, copying its name, its label, its jx value and its three
 * labels into the matching text views.
 */
package com.bribeza.ming.adapter;

import com.bribeza.ming.R;
import com.bribeza.ming.entity.Geshu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GeshuAdapter extends BaseQuickAdapter<Geshu, BaseViewHolder> {

    public GeshuAdapter() {
        super(R.layout.item_geshu);
    }

    /**
     * Runs for every bound row and rewrites all six texts, so a recycled holder keeps no value
     * from its earlier item.
     */
    @Override
    protected void convert(BaseViewHolder holder, Geshu item) {
        holder.setText(R.id.geName, item.getGeName());
        holder.setText(R.id.geLabel, item.getGeLabel());
        holder.setText(R.id.geJx, item.getGeJx());
        holder.setText(R.id.label1, item.getLabel1());
        holder.setText(R.id.label2, item.getLabel2());
        holder.setText(R.id.label3, item.getLabel3());
    }
}
