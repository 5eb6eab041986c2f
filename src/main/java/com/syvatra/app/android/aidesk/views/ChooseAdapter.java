/*
 * Shows a list of areas, each row giving an area name, a company name and a second area name text.
 * Tapping a row's layout opens OfficeActivity, passing that row's area id and area name as extras.
 * Each call builds a new row view and a holder for it, and the holder is read back through the
 * view's tag before the texts are filled.
 */
package com.syvatra.app.android.aidesk.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvatra.app.android.aidesk.OfficeActivity;
import com.syvatra.app.android.aidesk.R;
import com.syvatra.app.android.aidesk.tools.RegionCustomEntity;

import java.util.List;

public class ChooseAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<RegionCustomEntity> data;

    public ChooseAdapter(Context context, List<RegionCustomEntity> data) {
        this.context = context;
        this.data = data;

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Zujian listObj = new Zujian();
        // Every call inflates a new view, so any recycled convertView from the list is discarded.
        convertView = layoutInflater.inflate(R.layout.choose_list_item, null);
        listObj.tv_areaName = (TextView) convertView.findViewById(R.id.tv_areaName);
        listObj.tv_gsName = (TextView) convertView.findViewById(R.id.tv_gsName);
        listObj.tv_areaNameS = (TextView) convertView.findViewById(R.id.tv_areaNameS);
        listObj.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_office);
        convertView.setTag(listObj);
        // Reads back the same holder object stored one line earlier.
        Zujian zujian = (Zujian) convertView.getTag();
        //区域名
        zujian.tv_areaName.setText(data.get(position).getAreaName());
        //公司名
        zujian.tv_gsName.setText(data.get(position).getGsName());
        zujian.tv_areaNameS.setText(data.get(position).getAreaNameS());
        // The listener uses the final position from this call, so a tap always refers to the entry
        // this row was built for.
        zujian.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OfficeActivity.class);
                // OfficeActivity has to read these same "areaid" and "areaname" keys to get the
                // values.
                intent.putExtra("areaid", data.get(position).getAreaId());
                intent.putExtra("areaname", data.get(position).getAreaName());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public final class Zujian {
        public TextView tv_areaName;
        public TextView tv_gsName;
        public TextView tv_areaNameS;
        public LinearLayout ll_item;
    }
}
