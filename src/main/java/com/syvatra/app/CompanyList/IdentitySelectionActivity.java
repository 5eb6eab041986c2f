/*
 * Lets the user join the company passed in the intent either as an employee or as a visitor. The
 * company name, ID and join type arrive as extras. A press on either blur button switches its icon
 * and text to the pressed look; the release restores them and starts the matching join screen with
 * the same company data. The employee option is hidden when a company ID is already saved, and
 * only the employee path finishes this screen.
 */
package com.syvatra.app.CompanyList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_NoBar_TransActivity;
import com.syvatra.app.Utils.myRealtimeBlurView;
import com.syvatra.app.databinding.ActivityIdentitySelectionBinding;

/**
 * 选择公司后的职位界面
 */
public class IdentitySelectionActivity extends Base_NoBar_TransActivity {
    String CompanyName;
    String CompanyID;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static IdentitySelectionActivity myIdentitySelectionActivity;
    private final String TAG = "IdentitySelectionActivity";

    private ActivityIdentitySelectionBinding mBinding;
    private int mPressTxtColor;
    private int mNormalTxtColor;

    /**
     * Passed on only to the employee join screen; the visitor path does not send it.
     */
    private String mJoinType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityIdentitySelectionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        CompanyName = getIntent().getStringExtra("CompanyName");
        CompanyID = getIntent().getStringExtra("CompanyID");
        mJoinType = getIntent().getStringExtra("JoinType");
        // A saved mode of "1" shows the ivAlpha overlay. Any other value, null included, leaves it
        // hidden, because equals is called on the literal.
        String mode = SharedPreferencesTools.getMode(getApplicationContext());
        ImageView ivAlpha = (ImageView) findViewById(R.id.ivAlpha);
        ivAlpha.setVisibility(View.GONE);
        //设置蒙版,防止闪屏
        if ("1".equals(mode)) {
            ivAlpha.setVisibility(View.VISIBLE);
        }

        myIdentitySelectionActivity = this;

        mNormalTxtColor = ContextCompat.getColor(
                this,
                R.color.identify_button_text
        );
        mPressTxtColor = ContextCompat.getColor(
                this,
                R.color.identify_button_text_press
        );
        String companyID = SharedPreferencesTools.getCompanyID(getApplicationContext());
        // A saved ID counts only if it is non-empty and not the text "null" in any letter case.
        // For example, "NULL" counts as no ID, so the employee option stays visible.
        boolean hasCompanyIdFromSp = !TextUtils.isEmpty(companyID) && !"null".equalsIgnoreCase(companyID);
        mBinding.clEmployeeRoot.setVisibility(hasCompanyIdFromSp ? View.GONE : View.VISIBLE);


        //点击事件
        mBinding.IdentitySelectionActivityEmployeeButton.setItemClickListener(new myRealtimeBlurView.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //点按时icon颜色变为白色
                mBinding.imageView6.setImageResource(R.drawable.ic_staffs_sel);
                //点按时字体颜色变为变为浅绿色
                mBinding.IdentitySelectionActivityStaffButtonText.setTextColor(mPressTxtColor);
            }

            @Override
            public void onItemUp() {
                //离开时icon颜色变为灰色
                mBinding.imageView6.setImageResource(R.drawable.identity_selection_staff_icon);
                //离开时字体颜色变为蒙版颜色
                mBinding.IdentitySelectionActivityStaffButtonText.setTextColor(mNormalTxtColor);
                // Starts the employee join screen with no transition animation. finish() then
                // removes this screen, so pressing back there does not return here.
                Intent intent = new Intent();
                intent.setClass(IdentitySelectionActivity.this, Staff_JoinActivity.class);
                intent.putExtra("CompanyName", CompanyName);
                intent.putExtra("CompanyID", CompanyID);
                intent.putExtra("JoinType", mJoinType);

                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });
        mBinding.IdentitySelectionActivityGuestButton.setItemClickListener(new myRealtimeBlurView.OnItemClickListener() {
            @Override
            public void onItemClick() {
                mBinding.ivVistorIcon.setImageResource(R.drawable.ic_victors_sel);
                mBinding.IdentitySelectionActivityGuestButtonText.setTextColor(mPressTxtColor);
            }

            @Override
            public void onItemUp() {
                mBinding.ivVistorIcon.setImageResource(R.drawable.identity_selection_guest_icon);
                mBinding.IdentitySelectionActivityGuestButtonText.setTextColor(mNormalTxtColor);
                Intent intent = new Intent();
                intent.setClass(IdentitySelectionActivity.this, Visitor_JoinActivity.class);
                intent.putExtra("CompanyName", CompanyName);
                intent.putExtra("CompanyID", CompanyID);
                // REORDER_TO_FRONT brings an existing Visitor_JoinActivity forward instead of
                // creating another one. This screen stays open behind it.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }
}
