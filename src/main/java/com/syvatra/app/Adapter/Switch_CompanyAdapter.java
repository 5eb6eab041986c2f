/*
 * Shows the user's companies as rows with a name, a first-letter badge coloured by position, and a
 * role label chosen from the identity code. Tapping a row calls
 * Setting_ChangeCompanyActivity.Change_Company and stores the chosen company ID and name through
 * SharedPreferencesTools. It then clears SplashActivity.myList, starts MainActivity with no
 * transition animation and finishes the hosting activity. The company list sits in a static field,
 * so a newer adapter's list replaces it for every instance.
 */
package com.syvatra.app.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.MyCompany;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Personal.Setting_ChangeCompanyActivity;

import java.util.List;

public class Switch_CompanyAdapter extends RecyclerView.Adapter<Switch_CompanyAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private static List<MyCompany> myCompanyList;
    private Context mContext;
    private Activity myActivity;
    /**
     * myActivity is the screen that is finished on a switch, while mContext serves strings,
     * drawables and preference writes.
     */
    public Switch_CompanyAdapter(List<MyCompany> myCompanyList, Context myContext,Activity myActivity) {
        this.myCompanyList = myCompanyList;
        this.mContext = myContext;
        this.myActivity = myActivity;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载子项布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.switch_company_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyCompany myCompany = myCompanyList.get(position);
        holder.current_company_name.setText(myCompany.getCompanyName());
        // An empty name gets no letter. It takes the first UTF-16 char, so a surrogate pair is
        // split.
        String firstLetter = myCompany.getCompanyName().isEmpty() ? "" : myCompany.getCompanyName().substring(0,1);
        holder.first_letter.setText(firstLetter);
        // Only identity "1004" gets the visitor_apply_fk label; every other value shows
        // person_employee.
        if (myCompany.getIdentity().equals("1004")){
            holder.current_company_role.setText(mContext.getString(R.string.visitor_apply_fk));
        }else {
            holder.current_company_role.setText(mContext.getString(R.string.person_employee));
        }
        //切换公司
        holder.current_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Setting_ChangeCompanyActivity.Change_Company(myCompany.getCompanyID(),mContext);
                SharedPreferencesTools.setCompanyID(mContext,myCompany.getCompanyID());
                SharedPreferencesTools.setCompanyName(mContext,myCompany.getCompanyName());
                SplashActivity.myList.clear();
                // Uses the list size as the log tag with a fixed message; right after clear() the
                // tag is "0".
                Log.e(String.valueOf(SplashActivity.myList.size()),"myList.size()");
                //跳转
                Intent intent = new Intent();
                intent.setClass(myActivity, MainActivity.class);
                myActivity.startActivity(intent);
                // overridePendingTransition(0,0) right after startActivity removes the switch
                // animation, and finish() drops this screen so back does not return to the old
                // list.
                myActivity.overridePendingTransition(0,0);
                myActivity.finish();

            }
        });
        //首字母背景色
        switch (position % 9){
            case 0:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company2));
                break;
            case 1:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company3));
                break;
            case 2:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company4));
                break;
            case 3:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company5));
                break;
            case 4:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company6));
                break;
            case 5:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company7));
                break;
            case 6:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company8));
                break;
            case 7:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company9));
                break;
            case 8:
                holder.first_letter.setBackground(mContext.getResources().getDrawable(R.drawable.background_company1));
                break;
        }
        }

    @Override
    public int getItemCount() {
        return myCompanyList.size();
    }
    /**
     * Caches the badge, the clickable row background and the two labels once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_letter;
        ViewShadow_Company current_background;
        TextView current_company_name;
        TextView current_company_role;
        public ViewHolder (View view) {
            super(view);
            first_letter = (TextView) view.findViewById(R.id.first_letter);
            current_background = (ViewShadow_Company)view.findViewById(R.id.current_background);
            current_company_name = (TextView)view.findViewById(R.id.current_company_name);
            current_company_role = (TextView)view.findViewById(R.id.current_company_role);
        }
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener listen) {
        this.listener = listen;
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
    public void setOnItemLongClickListener(OnItemLongClickListener longlistener) {
        this.longClickListener = longlistener;
    }
}
