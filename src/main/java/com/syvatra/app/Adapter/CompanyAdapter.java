/*
 * Shows companies as rows grouped by first letter. Each row shows the company name, a badge
 * holding the name's first character on one of nine rotating backgrounds, and a letter header with
 * a divider line at the start of each letter group. Tapping a row starts IdentitySelectionActivity
 * with the company's name, ID and join type as extras. The list is kept in a static field so the
 * static getPositionForSelection can map a letter key to a row index without an adapter instance.
 * Both the headers and that lookup assume the list is sorted by first letter.
 */
package com.syvatra.app.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.BlueToothUtils.BluetoothLeService;
import com.syvatra.app.CompanyList.IdentitySelectionActivity;
import com.syvatra.app.Object.Company;
import com.syvatra.app.R;

import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {
    /**
     * Static, so every instance and getPositionForSelection share the list passed to the most
     * recently constructed adapter.
     */
    private static List<Company> myCompanyList;
    private RecyclerView recyclerView;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private BluetoothLeService mBluetoothLeService;
    private Activity activity;
    /**
     * Used to load drawables and to start the activity. A context that is not an Activity would
     * need FLAG_ACTIVITY_NEW_TASK for startActivity to work.
     */
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView newsImage;
        TextView newsTitle;
        TextView Letter;
        ImageView line;

        ConstraintLayout constraintLayout;

        public ViewHolder(View view) {
            super(view);
            newsTitle = (TextView) view.findViewById(R.id.newsTitle);
            constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
            line = (ImageView) view.findViewById(R.id.line);
            Letter = (TextView) view.findViewById(R.id.Letter);
            newsImage = (TextView) view.findViewById(R.id.newsImage);
        }


    }


    public CompanyAdapter(List<Company> CompanyList, Context context) {
        myCompanyList = CompanyList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyAdapter.ViewHolder holder, int position) {
        Company myCompany = myCompanyList.get(position);

        // Hides the header first because a recycled holder may still show the header of its
        // previous row. The block at the end of this method shows it again only where a group
        // starts.
        holder.Letter.setVisibility(View.GONE);
        holder.line.setVisibility(View.GONE);

        holder.newsTitle.setText(myCompany.getCompanyName());
        // Takes the first character for the badge. An empty company name throws
        // StringIndexOutOfBoundsException here.
        holder.newsImage.setText(myCompany.getCompanyName().substring(0, 1));

        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, IdentitySelectionActivity.class);
                intent.putExtra("CompanyName", myCompany.getCompanyName());
                intent.putExtra("CompanyID", myCompany.getCompanyID());
                intent.putExtra("JoinType", myCompany.getJointype());
                mContext.startActivity(intent);

            }
        });

        // Cycles the nine backgrounds by position. For example, position 10 gives 10 % 9 = 1,
        // which selects background_company2, so colours repeat every nine rows.
        switch (position % 9) {
            case 0:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company1));
                break;
            case 1:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company2));
                break;
            case 2:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company3));
                break;
            case 3:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company4));
                break;
            case 4:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company5));
                break;
            case 5:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company6));
                break;
            case 6:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company7));
                break;
            case 7:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company8));
                break;
            case 8:
                holder.newsImage.setBackground(mContext.getResources().getDrawable(R.drawable.background_company9));
                break;
        }

        // A header appears at row 0 and wherever a row's first letter differs from the row before
        // it. For letters A, A, B, headers show at rows 0 and 2. If the list is unsorted, a letter
        // can get more than one header.
        if (position == 0) {
            holder.line.setVisibility(View.VISIBLE);
            holder.Letter.setText(myCompanyList.get(position).getFirstLetter());
            holder.Letter.setVisibility(View.VISIBLE);
        } else {
            if (!myCompanyList.get(position - 1).getFirstLetter().equals(myCompanyList.get(position).getFirstLetter())) {
                holder.line.setVisibility(View.VISIBLE);
                holder.Letter.setText(myCompanyList.get(position).getFirstLetter());
                holder.Letter.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list must be non-null.
        return myCompanyList.size();
    }

    //根据首字母获取位置
    public static int getPositionForSelection(String key) {
        // Scans rows in order and returns the first index whose letter equals key. Otherwise it
        // stops at the first row whose letter's first char is greater than key's and returns the
        // row before it, which is the end of the preceding group. For letters A, C, D and key "B",
        // i = 1 finds 'C' > 'B' and returns 0. If row 0 is already greater, the result is -1. If
        // no row is greater, it returns size - 1, which is -1 for an empty list. An empty key or
        // letter throws when index [0] is read.
        for (int i = 0; i < myCompanyList.size(); i++) {
            //字母开头显示在列表中
            if (myCompanyList.get(i).getFirstLetter().equals(key)) {
                Log.e("等于", "");
                return i;
            } else {
                if (myCompanyList.get(i).getFirstLetter().toCharArray()[0] > key.toCharArray()[0]) {
                    Log.e("大于", "");
                    return i - 1;
                }
            }
        }
        return myCompanyList.size() - 1;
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
