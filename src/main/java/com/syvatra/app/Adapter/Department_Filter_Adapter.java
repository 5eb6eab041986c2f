/*
 * Lists filter choices as plain text rows inside a popup belonging to ReservationFragment. Tapping
 * a row writes its text into one of the fragment's static filter labels, chosen by the type given
 * to the constructor. It then empties the fragment's search field, posts a FILTER message to the
 * fragment's static handler and dismisses its static popupWindow. Those static fragment fields
 * must already be set when a row is tapped, otherwise the click throws.
 */
package com.syvatra.app.Adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.app.Fragment.ReservationFragment;
import com.syvatra.app.R;

import java.util.List;

public class Department_Filter_Adapter extends RecyclerView.Adapter<Department_Filter_Adapter.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView department_filter_item_text;

        public ViewHolder(View view) {
            super(view);
            department_filter_item_text = (TextView) view.findViewById(R.id.department_filter_item_text);
        }
    }

    /**
     * Static, so it is shared by all instances and replaced by each constructor call.
     */
    private static List<String> myDepartmentNameList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Selects the target label: "cdt1" for department, "cdt2" for floor and "cdt3" for building. A
     * null value makes the switch throw. Any other string skips every case, but the tap still
     * clears the search and posts FILTER.
     */
    private String mytype;

    public Department_Filter_Adapter(List<String> DepartmentNameList, String type) {
        myDepartmentNameList = DepartmentNameList;
        mytype = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.department_filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.department_filter_item_text.setText(myDepartmentNameList.get(position));
        viewHolder.department_filter_item_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads back the text bound just above for this position, so it matches the list
                // entry.
                String str = viewHolder.department_filter_item_text.getText().toString();
                switch (mytype) {
                    case "cdt1":
                        ReservationFragment.filter_department_text.setText(str);
                        break;
                    case "cdt2":
                        // Picking a floor also empties the building label. Picking a building
                        // leaves the floor label unchanged.
                        ReservationFragment.filter_floor_text.setText(str);
                        ReservationFragment.filter_building_text.setText("");
                        break;
                    case "cdt3":
                        ReservationFragment.filter_building_text.setText(str);
                        break;
                }
                // On every tap the search text is cleared and what = FILTER is posted to the fragment's
                // handler, and only then is the popup dismissed.
                ReservationFragment.reservation_search_editText.setText(null);
                Message message = new Message();
                message.what = ReservationFragment.FILTER;
                ReservationFragment.handler.sendMessage(message);
                ReservationFragment.popupWindow.dismiss();
            }
        });

    }


    @Override
    public int getItemCount() {
        // There is no null guard, so the list passed in must be non-null.
        return myDepartmentNameList.size();
    }

    /**
     * 点击事件
     */
//第一步, 我们定义一个接口
    public interface OnItemClickListener {
        /**
         * Callback that receives an adapter position. It is stored by setOnItemClickListener.
         */
        void onClick(int position);
    }

    //第二步, 写一个公共的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * 长按事件
     */
//第一步, 我们定义一个接口
    public interface OnItemLongClickListener {
        /**
         * Long-press callback that receives an adapter position. It is stored by
         * setOnItemLongClickListener.
         */
        void onClick(int position);
    }

    //第二步, 写一个公共的方法
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
