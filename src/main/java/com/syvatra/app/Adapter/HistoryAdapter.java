/*
 * Binds appointment records (JcAppointmentVo) into item_history_fails rows through
 * BaseQuickAdapter, which inflates the layout and calls convert once per bound item.
 */
package com.syvatra.app.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.R;
import com.syvatra.app.bean.response.JcAppointmentVo;

public class HistoryAdapter extends BaseQuickAdapter<JcAppointmentVo, BaseViewHolder> {
    public HistoryAdapter() {
        super(R.layout.item_history_fails);
    }

    @Override
    protected void convert(BaseViewHolder helper, JcAppointmentVo item) {
        TextView startTime = helper.getView(R.id.fail_start_time);
        TextView endTime = helper.getView(R.id.fail_end_time);
        TextView desk_name = helper.getView(R.id.tv_fail_desk_name);
        TextView status  = helper.getView(R.id.tv_status);
        ImageView icon = helper.getView(R.id.fail_iv_error_tip);
        // Labels are whole hours, and the end label adds one to getTimeEN(). A numeric start of 9
        // and end of 10 read 9:00 and 11:00.
        startTime.setText(item.getTimeSN()+":00");
        endTime.setText((item.getTimeEN()+1)+":00");
        desk_name.setText(item.getAreaname()+"  "+item.getDeskname());
        // Status "0" and "1" each pick an icon and a text. Any other value sets neither, so the
        // row keeps whatever the views already held.
        if(item.getStatus().equals("0")){

            icon.setImageResource(R.drawable.record_ic_finish);
            status.setText(getContext().getResources().getString(R.string.history_resettingw));
        }else if(item.getStatus().equals("1")){

            icon.setImageResource(R.drawable.record_ic_unfinished);
            status.setText(getContext().getResources().getString(R.string.my_reservation_no));
        }

    }
}
