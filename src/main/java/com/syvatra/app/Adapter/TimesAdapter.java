package com.syvatra.app.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.R;
import com.syvatra.app.bean.TimesBean;

/**
 * Each row shows a TimesBean's time name in tv_time_zero.
 */
public class TimesAdapter extends BaseQuickAdapter<TimesBean, BaseViewHolder> {

    public TimesAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimesBean item) {
        helper.setText(R.id.tv_time_zero, item.getTimeName());

    }
}
