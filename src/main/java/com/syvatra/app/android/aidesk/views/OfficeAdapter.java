/*
 * Shows a list of area entries in one of two modes chosen by the constructor's flag. With flag 1,
 * each row shows a check box, and ticking it replaces the entry with a copy carrying the new
 * state. Any other flag shows a selector that opens ReviseStationActivity with the row's whole
 * entity as the "areaid" extra. The static data field and the rows field both point to the list
 * object given to the constructor. Changes made through rows can therefore be read through
 * OfficeAdapter.data, until another instance replaces it.
 */
package com.syvatra.app.android.aidesk.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvatra.app.android.aidesk.R;
import com.syvatra.app.android.aidesk.ReviseStationActivity;
import com.syvatra.app.android.aidesk.tools.OfficeEntity;

import java.util.List;

public class OfficeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Static, so constructing any OfficeAdapter overwrites it for every instance and reader.
     */
    public static List<OfficeEntity> data;
    /**
     * Holds the same list as data, and all reads and writes in this adapter go through it.
     */
    private List<OfficeEntity> rows;
    /**
     * Compared only against 1 in getView, and any other value, such as 0 or 2, gives the selector
     * mode.
     */
    private int flag;

    public OfficeAdapter(Context context, List<OfficeEntity> data, int flag) {
        this.context = context;
        this.data = data;
        this.rows = data;
        this.flag = flag;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Zujian listObj = new Zujian();
        // A new row is inflated on every call, and the passed convertView is not reused.
        convertView = layoutInflater.inflate(R.layout.office_item, null);
        listObj.tv_areaName = (TextView) convertView.findViewById(R.id.tv_areaName);
        listObj.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_desk);
        listObj.selector = (LinearLayout) convertView.findViewById(R.id.ll_selector);
        listObj.ll_check = (LinearLayout) convertView.findViewById(R.id.ll_check);
        listObj.selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReviseStationActivity.class);
                // This putExtra overload only resolves if OfficeEntity implements Serializable or
                // Parcelable.
                intent.putExtra("areaid", rows.get(position));
                context.startActivity(intent);
            }
        });
        listObj.check = (CheckBox) convertView.findViewById(R.id.ib_check);
        // The state is restored before the listener is attached, so this setChecked does not fire
        // the listener.
        if (rows.get(position).isFlag() == true) {
            listObj.check.setChecked(true);
        } else {
            listObj.check.setChecked(false);
        }
        listObj.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The copy carries only the flag, area name, area id, bf and desk id from the old
                // entry.
                OfficeEntity oe = new OfficeEntity();
                oe.setFlag(isChecked);
                oe.setAreaName(rows.get(position).getAreaName());
                oe.setAreaId(rows.get(position).getAreaId());
                oe.setBf(rows.get(position).getBf());
                oe.setDeskId(rows.get(position).getDeskId());

                // The entry is replaced at the same index, and the change is also visible through
                // the static data list.
                rows.set(position, oe);

            }
        });
        convertView.setTag(listObj);
        Zujian zujian1 = (Zujian) convertView.getTag();
        //区域名
        zujian1.tv_areaName.setText(rows.get(position).getAreaName());
        // flag 1 shows the check box instead of the selector
        if (flag == 1) {
            zujian1.selector.setVisibility(View.GONE);
            zujian1.ll_check.setVisibility(View.VISIBLE);
        } else {
            // Selector mode hides the check box row, so no check state changes can happen in this
            // mode.
            zujian1.selector.setVisibility(View.VISIBLE);
            zujian1.ll_check.setVisibility(View.GONE);
        }
        return convertView;
    }

    public final class Zujian {
        public TextView tv_areaName;
        public LinearLayout ll_item, selector, ll_check;
        public CheckBox check;
    }
}
