/*
 * Shows departments as rows with a name, address, drawable, three condition texts and a disabled
 * SeekBar used as a gauge of yes count against total, plus the no count as text. Tapping a row
 * starts WebViewActivity with the H5 base address from ApiConst, the saved language and theme
 * mode, the department ID as "areaid" and type "5". The new screen opens without a transition
 * animation. The list sits in a static field, so it is shared by every instance, and the last
 * constructor call wins.
 */
package com.syvatra.app.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvatra.aidesk.tools.BlueToothUtils.BluetoothLeService;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.Object.Department;
import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.app.common.ApiConst;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {
    /**
     * Static, so it is replaced by each new adapter. It must be non-null, because getItemCount
     * reads it without a guard.
     */
    private static List<Department> myDepartmentList;
    private RecyclerView recyclerView;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private BluetoothLeService mBluetoothLeService;
    /**
     * Needed as an Activity because it reads preferences, starts WebViewActivity and calls
     * overridePendingTransition.
     */
    private Activity activity;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView DepartmentTitle;
        ShapeableImageView DepartmentImage;
        ViewShadow_Company background;
        TextView DepartmentAddress;
        TextView DepartmentCdt1;
        TextView DepartmentCdt2;
        TextView DepartmentCdt3;
        SeekBar DepartmentSeekBar;
        TextView DepartmentText2;

        ConstraintLayout constraintLayout;

        public ViewHolder(View view) {
            super(view);

            DepartmentTitle = (TextView) view.findViewById(R.id.DepartmentTitle);
            constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
            DepartmentImage = (ShapeableImageView) view.findViewById(R.id.DepartmentImage);
            // Looks up the ID through com.syvatra.aidesk.R instead of this module's R. The view
            // comes from that module's resources.
            background = (ViewShadow_Company) view.findViewById(com.syvatra.aidesk.R.id.background);
            DepartmentAddress = (TextView) view.findViewById(R.id.DepartmentAddress);

            DepartmentCdt1 = (TextView) view.findViewById(R.id.DepartmentCdt1);
            DepartmentCdt2 = (TextView) view.findViewById(R.id.DepartmentCdt2);
            DepartmentCdt3 = (TextView) view.findViewById(R.id.DepartmentCdt3);

            DepartmentSeekBar = (SeekBar) view.findViewById(R.id.DepartmentSeekBar);

            DepartmentText2 = (TextView) view.findViewById(R.id.DepartmentText2);

        }


    }


    public DepartmentAdapter(List<Department> DepartmentList, Activity activity) {
        myDepartmentList = DepartmentList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.department_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentAdapter.ViewHolder holder, int position) {
        Department myDepartment = myDepartmentList.get(position);

        holder.DepartmentTitle.setText(myDepartment.getDepartmentName());
        holder.DepartmentAddress.setText(myDepartment.getDepartmentAddress());
        if (myDepartmentList.size() > position){
            holder.DepartmentImage.setBackground(myDepartmentList.get(position).getDepartmentDrawable());
        }

        holder.DepartmentCdt1.setText(myDepartment.getDepartmentCdt1());
        holder.DepartmentCdt2.setText(myDepartment.getDepartmentCdt2());
        holder.DepartmentCdt3.setText(myDepartment.getDepartmentCdt3());

        // Disabled so the user cannot drag the gauge. With total 10 and yes 4, the bar shows 4 of
        // 10 filled. SeekBar clamps a yes count above total to the maximum.
        holder.DepartmentSeekBar.setEnabled(false);
        holder.DepartmentSeekBar.setMax(myDepartment.getDepartmentCount_total());
        holder.DepartmentSeekBar.setProgress(myDepartment.getDepartmentCount_yes());
        // Converted to a String because TextView.setText(int) would treat the number as a string
        // resource ID.
        holder.DepartmentText2.setText(String.valueOf(myDepartment.getDepartmentCount_no()));



        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each read happens at tap time, so the latest saved setting is used. The equals
                // calls at 563 and 564 throw if either value is null.
                String language = SharedPreferencesTools.getLanguage(activity);
                String mode = SharedPreferencesTools.getMode(activity);
                Intent intent = new Intent();
                intent.setClass(activity, WebViewActivity.class);
                intent.putExtra("myUrl", ApiConst.APISERVICE_H5 + "/#/phonedeskbook?mode=");
                // "en" is passed through. Every other language value becomes "cn".
                intent.putExtra("language", language.equals("en") ? "en" : "cn");
                // Mode "0" maps to "light". Any other value maps to "dark".
                intent.putExtra("mode", mode.equals("0") ? "light" : "dark");
                intent.putExtra("areaid", myDepartment.getDepartmentID());
                intent.putExtra("type", "5");
                activity.startActivity(intent);
                // Passing 0 for both animations makes the switch instant. The call must follow
                // startActivity to affect that transition.
                activity.overridePendingTransition(0, 0);


            }
        });
    }

    @Override
    public int getItemCount() {
        return myDepartmentList.size();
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
