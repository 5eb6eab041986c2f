/*
 * Shows Find contacts as a flat RecyclerView list with name, getData() text and photo per row and
 * no letter headers, inflating item_find_filter. Tapping a row opens PersonActivity with that
 * Find, as in FindAdapter. Its list is a static field separate from FindAdapter's, so
 * getPositionForSelection here searches the list given to the newest Find_Filter_Adapter.
 */
package com.syvatra.app.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatra.app.Object.Find;
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;
import com.syvatra.app.Setting.Find.PersonActivity;

import java.util.List;

public class Find_Filter_Adapter extends RecyclerView.Adapter<Find_Filter_Adapter.ViewHolder>{
    /**
     * Static, so constructing a second adapter replaces the list the first one binds from.
     */
    private static List<Find> myFindList;
    private Context mContext;
    private Activity activity;


    public Find_Filter_Adapter(List<Find> myFindList, Context mContext) {
        this.myFindList = myFindList;
        this.mContext = mContext;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, data;
        ConstraintLayout constraintLayout;
        RoundImageView Photo;


        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(com.syvatra.aidesk.R.id.name);
            constraintLayout = view.findViewById(com.syvatra.aidesk.R.id.constraintLayout);
            data = view.findViewById(com.syvatra.aidesk.R.id.data);
            Photo = view.findViewById(com.syvatra.aidesk.R.id.Photo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_filter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Find myFind = myFindList.get(position);

        holder.name.setText(myFind.getName());
        // The second line shows getData(), where FindAdapter shows getComname().
        holder.data.setText(myFind.getData());

        Glide.with(mContext).load(myFind.getPhoto()).fitCenter().into(holder.Photo);

        // The tapped Find travels as a Serializable extra under "myFind"; FLAG_ACTIVITY_NEW_TASK
        // lets startActivity run from a non-Activity mContext.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, PersonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("myFind",myFind);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return myFindList.size();
    }


    /**
     * Same lookup as in FindAdapter, over this class's own static list. For rows with letters "B",
     * "D" and A = "C", row 0 neither matches nor exceeds, and row 1's 'D' (68) exceeds 'C' (67),
     * so it returns 0, the last "B" row.
     */
    public static  int getPositionForSelection(String A) {
        for (int i = 0; i < myFindList.size(); i++) {
            if (myFindList.get(i).getFirstLetter().equals(A)) {
                Log.e("等于", "");
                return i;
            } else if ((int) myFindList.get(i).getFirstLetter().toCharArray()[0] > (int) A.toCharArray()[0]) {
                Log.e("大于", "");
                return i-1;
            }
        }

        return myFindList.size() - 1;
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
