/*
 * Binds desk records (JcDeskVo) into item_manage_desk rows: a desk name, a coloured status dot, a
 * status label, and an arrow that opens Manage_DeskDetailsActivity for that desk. mflag, fixed at
 * construction, changes how desks with no MAC are shown.
 */
package com.syvatra.app.Adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Manage.Manage_DeskDetailsActivity;
import com.syvatra.app.bean.response.JcDeskVo;

public class ManageDeskAdapter  extends BaseQuickAdapter<JcDeskVo, BaseViewHolder> {
    public int mflag;

    public ManageDeskAdapter(int flag) {
        super(R.layout.item_manage_desk);
        mflag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, JcDeskVo item) {
        String manage_Stations_wbd = getContext().getString(R.string.manage_stations_wbd);
        String manage_Stations_yqy = getContext().getString(R.string.manage_stations_yqy);
        String manage_Stations_wqy = getContext().getString(R.string.manage_stations_wqy);
        helper.setText(R.id.tv_deskname, item.getDeskname());
        // TextUtils.isEmpty treats null and "" alike. A desk without a MAC gets the grey dot and
        // manage_stations_wbd, but with mflag 1 that is overwritten by the deskuse state. In that
        // case deskuse "1" gives blue and manage_stations_yqy, and anything else gives
        // background_dark26 and manage_stations_wqy.
        if (TextUtils.isEmpty(item.getDeskmac())) {
            helper.setImageResource(R.id.iv_Point,com.syvatra.aidesk.R.drawable.background_dark_ccc);
            helper.setText(R.id.tv_deskstatus, manage_Stations_wbd);
            if(mflag == 1){
                if ("1".equals(item.getDeskuse())) {
                    helper.setImageResource(R.id.iv_Point,com.syvatra.aidesk.R.drawable.background_dark_blue);
                    helper.setText(R.id.tv_deskstatus, manage_Stations_yqy);
                }else {
                    helper.setImageResource(R.id.iv_Point,com.syvatra.aidesk.R.drawable.background_dark26);
                    helper.setText(R.id.tv_deskstatus, manage_Stations_wqy);
                }
            }
        } else {
            // Writing "1".equals(...) makes a null deskuse count as not "1" instead of throwing.
            if ("1".equals(item.getDeskuse())) {
                helper.setImageResource(R.id.iv_Point,com.syvatra.aidesk.R.drawable.background_dark_blue);
                helper.setText(R.id.tv_deskstatus, manage_Stations_yqy);
            }else {
                helper.setImageResource(R.id.iv_Point,com.syvatra.aidesk.R.drawable.background_dark26);
                helper.setText(R.id.tv_deskstatus, manage_Stations_wqy);
            }
        }

        helper.getView(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Manage_DeskDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("jcDeskVo", item);
                // The desk travels inside a nested Bundle stored under extra "Message" with key
                // "jcDeskVo", not as top-level extras, so the reader must unwrap both levels.
                intent.putExtra("Message", bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });

    }
}
