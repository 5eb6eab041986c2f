/*
 * Lists Reservation items with the item_history_fails row layout, but convert sets nothing, so
 * each row shows the layout as inflated.
 */
package com.syvatra.app.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.Object.Reservation;
import com.syvatra.app.R;

public class MainReservationAdapter extends BaseQuickAdapter<Reservation, BaseViewHolder> {
    public MainReservationAdapter() {
        super(R.layout.item_history_fails);
    }

    @Override
    protected void convert(BaseViewHolder helper, Reservation item) {
    }
}
