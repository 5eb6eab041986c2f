/*
 * Shows a list of desk entries, each row holding a check box and the desk number. Ticking or
 * unticking a box replaces the entry at that position with a copy carrying the new check state.
 * The list lives in a static field, so any code reading AddAdapter.date sees the choices made in
 * the last list passed to a constructor.
 */
package com.syvatra.app.android.aidesk.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syvatra.app.android.aidesk.R;
import com.syvatra.app.android.aidesk.tools.AddEntity;

import java.util.List;

public class AddAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Static, so each new AddAdapter overwrites it for all instances and readers.
     */
    public static List<AddEntity> date;
    private Zujian zujian;

    public AddAdapter(Context context, List<AddEntity> data) {
        this.context = context;
        date = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return date.size();
    }

    @Override
    public Object getItem(int position) {
        return date.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        zujian = null;
        zujian = new Zujian();
        // A fresh row is inflated on every call, and the convertView passed in is ignored.
        convertView = layoutInflater.inflate(R.layout.station_no_item, null);
        zujian.cb = (CheckBox) convertView.findViewById(R.id.cb_check);
        zujian.tv = (TextView) convertView.findViewById(R.id.tv_stationNo);
        zujian.tv.setText(date.get(position).getDeskNo());

        // The box is set from the entity before its listener is attached, so this setChecked
        // triggers no listener.
        if (date.get(position).isCheck() == true) {
            zujian.cb.setChecked(true);

        } else {
            zujian.cb.setChecked(false);

        }
        zujian.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the check state, desk name, desk number, area id and serial number are
                // carried into the copy.
                AddEntity added = new AddEntity();
                added.setCheck(isChecked);
                added.setDeskName(date.get(position).getDeskName());
                added.setDeskNo(date.get(position).getDeskNo());
                added.setAreaId(date.get(position).getAreaId());
                added.setSerialNo(date.get(position).getSerialNo());
                // The entry is replaced at the same index, so the list size stays the same.
                date.set(position, added);
            }
        });
        convertView.setTag(zujian);
        return convertView;
    }

    public final class Zujian {
        public CheckBox cb;
        public TextView tv;
    }
}
