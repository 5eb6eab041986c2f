/*
 * Shows Department cards in manage_department_item rows with name, address, image background,
 * three text fields and a read-only seek bar of counts. Tapping the card opens a dialog through
 * DialogManageUtils for that department, and tapping the delete area starts Delete_OfficeActivity
 * with the department ID. The list is a static field, so each new adapter replaces the list every
 * instance reads, while the Activity is kept per instance for launching screens and dialogs.
 */
package com.syvatra.app.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvatra.app.Object.Department;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Manage.Delete_OfficeActivity;
import com.syvatra.app.dialog.DialogManageUtils;

import java.util.List;

public class Manage_DepartmentAdapter extends RecyclerView.Adapter<Manage_DepartmentAdapter.ViewHolder> {
    private static List<Department> myDepartmentList;
    private Activity activity;

    public Manage_DepartmentAdapter(List<Department> myDepartmentList, Activity activity) {
        this.myDepartmentList = myDepartmentList;
        this.activity = activity;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView DepartmentImage;
        TextView DepartmentTitle, DepartmentAddress, DepartmentCdt1, DepartmentCdt2, DepartmentCdt3, DepartmentText2;
        ConstraintLayout constraintLayout,delete;
        SeekBar DepartmentSeekBar;

        public ViewHolder(View view) {
            super(view);
            delete = view.findViewById(R.id.delete);
            DepartmentTitle = view.findViewById(R.id.DepartmentTitle);
            constraintLayout = view.findViewById(R.id.constraintLayout);
            DepartmentImage = view.findViewById(R.id.DepartmentImage);
            DepartmentAddress = view.findViewById(R.id.DepartmentAddress);
            DepartmentCdt1 = view.findViewById(R.id.DepartmentCdt1);
            DepartmentCdt2 = view.findViewById(R.id.DepartmentCdt2);
            DepartmentCdt3 = view.findViewById(R.id.DepartmentCdt3);
            DepartmentSeekBar = view.findViewById(R.id.DepartmentSeekBar);
            DepartmentText2 = view.findViewById(R.id.DepartmentText2);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_department_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Department myDepartment = myDepartmentList.get(position);
        holder.DepartmentTitle.setText(myDepartment.getDepartmentName());
        holder.DepartmentAddress.setText(myDepartment.getDepartmentAddress());
        if (myDepartmentList.size()>position){
            // The Department's drawable is set as the view's background, not as its image source.
            holder.DepartmentImage.setBackground(myDepartmentList.get(position).getDepartmentDrawable());
        }
        holder.DepartmentCdt1.setText(myDepartment.getDepartmentCdt1());
        holder.DepartmentCdt2.setText(myDepartment.getDepartmentCdt2());
        holder.DepartmentCdt3.setText(myDepartment.getDepartmentCdt3());

        // Disabled so the user cannot drag it; the bar only displays counts.
        holder.DepartmentSeekBar.setEnabled(false);
        // Max must be set before progress, because SeekBar clamps progress to the current max.
        // With total 150 and yes 120, setting progress first against the default max of 100 or a
        // recycled row's smaller max would store that lower value.
        holder.DepartmentSeekBar.setMax(myDepartment.getDepartmentCount_total());
        holder.DepartmentSeekBar.setProgress(myDepartment.getDepartmentCount_yes());
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource ID.
        holder.DepartmentText2.setText(String.valueOf(myDepartment.getDepartmentCount_no()));


        // Passes the department ID, name and host Activity to the shared DialogManageUtils
        // instance.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManageUtils.getInstance().showDialog(myDepartment.getDepartmentID(),myDepartment.getDepartmentName(),activity);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, Delete_OfficeActivity.class);
                // Delete_OfficeActivity receives the department ID under extra "areaid";
                // overridePendingTransition(0,0) right after startActivity turns off the switch
                // animation.
                intent.putExtra("areaid", myDepartment.getDepartmentID());
                activity.startActivity(intent);
                activity.overridePendingTransition(0,0);
            }
        });
    }


    @Override
    public int getItemCount() {
        return myDepartmentList.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    //设置长按事件监听
    private OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    private RecyclerView recyclerView;

}
