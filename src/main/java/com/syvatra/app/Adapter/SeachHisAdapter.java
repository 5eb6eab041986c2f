/*
 * Shows each search-history string in the tv_seach text of item_seach_history; BaseQuickAdapter
 * supplies row creation and list handling.
 */
package com.syvatra.app.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.R;

public class SeachHisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SeachHisAdapter() {
        super(R.layout.item_seach_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_seach, item);

    }
}
