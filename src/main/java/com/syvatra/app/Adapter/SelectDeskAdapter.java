/*
 * Lists JcAppointmentVo desks by name and picks each row's background by whether its layout
 * position is in the public arrayList.
 */
package com.syvatra.app.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.R;
import com.syvatra.app.bean.response.JcAppointmentVo;

import java.util.ArrayList;

public class SelectDeskAdapter extends BaseQuickAdapter<JcAppointmentVo, BaseViewHolder> {

    /**
     * Positions of selected rows, edited by callers and only read here; after a change the caller
     * must refresh rows. For example, holding 2 gives the third row the background_dark8_1fc
     * background.
     */
    public ArrayList<Integer> arrayList = new ArrayList<>();

    public SelectDeskAdapter() {
        super(R.layout.item_select_desk);
    }

    @Override
    protected void convert(BaseViewHolder helper, JcAppointmentVo item) {
        helper.setText(R.id.tv_desk_name, item.getDeskname());
        if (arrayList.contains(helper.getLayoutPosition())) {
            helper.getView(R.id.tv_desk_name).setBackground(getContext().getResources().getDrawable(com.syvatra.aidesk.R.drawable.background_dark8_1fc));
        } else {
            helper.getView(R.id.tv_desk_name).setBackground(getContext().getResources().getDrawable(com.syvatra.aidesk.R.drawable.background_dark8_81a));
        }
    }
}
