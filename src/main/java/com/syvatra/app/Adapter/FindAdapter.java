/*
 * Shows Find contacts in a RecyclerView, each row with name, company text and photo, plus a letter
 * header and line only on the first row of each first-letter group. onCreateViewHolder inflates
 * item_find, ViewHolder caches its views, and onBindViewHolder fills them and wires a tap that
 * opens PersonActivity with the tapped Find. The list sits in a static field, so each new adapter
 * replaces the list that every instance and the static getPositionForSelection read.
 */
package com.syvatra.app.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatra.app.Object.Find;
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;
import com.syvatra.app.Setting.Find.PersonActivity;

import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder>{
    private static List<Find> myFindList;
    private Context mContext;

    public FindAdapter(List<Find> myFindList, Context mContext) {
        this.myFindList = myFindList;
        this.mContext = mContext;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView Letter, name, data;
        ConstraintLayout constraintLayout;
        ImageView line;
        RoundImageView Photo;

        public ViewHolder(View view) {
            super(view);
            Letter =  view.findViewById(com.syvatra.aidesk.R.id.Letter);
            name = view.findViewById(com.syvatra.aidesk.R.id.name);
            constraintLayout = view.findViewById(com.syvatra.aidesk.R.id.constraintLayout);
            line = view.findViewById(com.syvatra.aidesk.R.id.line);
            data = view.findViewById(com.syvatra.aidesk.R.id.data);
            Photo = view.findViewById(com.syvatra.aidesk.R.id.Photo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Find myFind = myFindList.get(position);
        holder.name.setText(myFind.getName());
        holder.data.setText(myFind.getComname());

        holder.line.setVisibility(View.VISIBLE);
        holder.Letter.setText(myFind.getFirstLetter());

        // Compares with the row above, ignoring case. For letters "A", "a", "B", row 1 hides its
        // header and line while rows 0 and 2 show "A" and "B". Position 0 has no row above, so it
        // always shows its header.
        if (position > 0 && myFindList.get(position-1).getFirstLetter().equalsIgnoreCase(myFind.getFirstLetter())) {
            holder.Letter.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            holder.Letter.setText(myFindList.get(position).getFirstLetter());
            holder.Letter.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(myFind.getPhoto()).fitCenter().into(holder.Photo);


        // myFind is final so the anonymous listener keeps this row's item; the Find goes to
        // PersonActivity as a Serializable extra under key "myFind".
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, PersonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("myFind",myFind);
                intent.putExtras(bundle);
                // Lets startActivity work when mContext is not an Activity, since a non-Activity
                // context needs a new task to start one.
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
     * Returns the first row whose letter equals A exactly, else the row before the first row whose
     * first character code exceeds A's, else the last row. With letters A, A, C, D and A = "B",
     * rows 0 and 1 neither match nor exceed, and row 2's 'C' (67) exceeds 'B' (66), so it returns
     * 1. If row 0 already exceeds A, or the list is empty, the result is -1.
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
