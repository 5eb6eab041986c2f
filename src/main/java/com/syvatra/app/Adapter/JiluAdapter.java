/*
 * Shows Find contacts in item_find rows with name, getData() text, a ShapeableImageView photo and
 * a first-letter header that appears only where the letter changes from the row above. Tapping a
 * row opens PersonActivity with that Find. Like the other Find adapters, it keeps its list in its
 * own static field, which all JiluAdapter instances share and getPositionForSelection reads.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.syvatra.app.Object.Find;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Find.PersonActivity;

import java.util.List;

public class JiluAdapter extends RecyclerView.Adapter<JiluAdapter.ViewHolder>{
    /**
     * Static, so creating another JiluAdapter replaces the list that every instance and
     * getPositionForSelection read.
     */
    private static List<Find> myFindList;
    private Context mContext;

    public JiluAdapter(List<Find> myFindList, Context mContext) {
        this.myFindList = myFindList;
        this.mContext = mContext;
    }

    /**
     * Looks up the item_find views once per inflated row so that binding does not search the tree
     * again; Photo is found as a ShapeableImageView here, not the RoundImageView FindAdapter uses.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView Letter, name, data;
        ConstraintLayout constraintLayout;
        ShapeableImageView Photo;
        ImageView line;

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
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Find myFind = myFindList.get(position);

        holder.name.setText(myFind.getName());
        holder.data.setText(myFind.getData());

        Glide.with(mContext).load(myFind.getPhoto()).fitCenter().into(holder.Photo);

        // Row 0 has no row above it, so it always shows its header and line.
        if (position == 0) {
            holder.line.setVisibility(View.VISIBLE);
            holder.Letter.setText(myFindList.get(position).getFirstLetter());
            holder.Letter.setVisibility(View.VISIBLE);
        } else {
            // Case-sensitive here, unlike FindAdapter: letters "A" then "a" give two headers. Rows
            // that start no new letter hide the header and line.
            if (!myFindList.get(position - 1).getFirstLetter().equals(myFindList.get(position).getFirstLetter())) {
                holder.line.setVisibility(View.VISIBLE);
                holder.Letter.setText(myFindList.get(position).getFirstLetter());
                holder.Letter.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
                holder.Letter.setVisibility(View.GONE);
            }
        }

        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, PersonActivity.class);
                Bundle bundle = new Bundle();
                // The extra key is "bundle" here, whereas FindAdapter and Find_Filter_Adapter use
                // "myFind", so code reading this extra must ask for "bundle".
                bundle.putSerializable("bundle",myFind);
                intent.putExtras(bundle);
                // Lets startActivity work when mContext is not an Activity.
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
     * Returns the first row whose letter equals A, else the row before the first row whose first
     * character code exceeds A's, else the last row. With letters "A", "C" and A = "a", nothing
     * matches exactly, and 'A' (65) and 'C' (67) are both below 'a' (97), so it returns 1. An
     * empty list gives -1.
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
