/*
 * Binds each NameSingle to an item_name row that shows only its name; the url and the character
 * notes are not displayed here.
 */
package com.bribeza.ming.adapter;

import com.bribeza.ming.R;
import com.bribeza.ming.entity.NameSingle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NameListAdapter extends BaseQuickAdapter<NameSingle, BaseViewHolder> {

    public NameListAdapter() {
        super(R.layout.item_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, NameSingle item) {
        holder.setText(R.id.name, item.getName());
    }
}
