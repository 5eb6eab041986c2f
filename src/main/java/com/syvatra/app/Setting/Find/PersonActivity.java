/*
 * Shows one contact passed in the launching intent's extras as the Serializable Find under
 * "myFind": name, company, photo and booking status. The status string chooses the icon and text:
 * "1" shows reserved with no address, "2" shows checked-in with a tappable address that opens a
 * web page, and any other value, including null, shows not booked.
 */
package com.syvatra.app.Setting.Find;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Find;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityPersonStatusBinding;

public class PersonActivity extends Base_Activity {
    private Find myFind;
    ActivityPersonStatusBinding mBinding;

    private static final int COMPLETED = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPersonStatusBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white);

        Intent infoIntent = getIntent();
        Bundle myBundle = infoIntent.getExtras();
        // The activity requires the extras to hold a Find under "myFind", as Find_SearchActivity
        // provides.
        myFind = (Find) myBundle.getSerializable("myFind");

        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvPersonName.setText(myFind.getName());
        mBinding.tvPersonCompany.setText(myFind.getComname());

        Glide.with(getApplicationContext())
                .load(myFind.getPhoto())
                .fitCenter()
                .into(mBinding.imgHead);
        // The literal is the receiver of equals, so a null status falls through to the last branch
        // instead of throwing.
        if ("1".equals(myFind.getStatusBook())){
            mBinding.ivAddressSign.setVisibility(View.GONE);
            mBinding.tvSenno.setVisibility(View.GONE);
            mBinding.ivTipSign.setBackgroundResource(R.drawable.ic_reserved);
            mBinding.tvIssign.setText(getResources().getString(R.string.find_colleagues_reserved));

        }else if ("2".equals(myFind.getStatusBook())){
            mBinding.tvIssign.setText(getResources().getString(R.string.find_colleagues_signed));
            mBinding.ivTipSign.setBackgroundResource(R.drawable.ic_checkedin);
            mBinding.ivAddressSign.setVisibility(View.VISIBLE);
            // An address stored as the text "null" is shown as a single space instead.
            if ("null".equals(myFind.getAddrBook())){
                mBinding.tvSenno.setText(" ");
            }else {
                mBinding.tvSenno.setText(myFind.getAddrBook());
            }

            mBinding.tvSenno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String language = SharedPreferencesTools.getLanguage(BaseApplication.getContext());
                    String modepage = SharedPreferencesTools.getMode(BaseApplication.getContext());
                    Intent detailintent = new Intent();
                    // The intent's class is set using the static context MainActivity.activity,
                    // not this activity.
                    detailintent.setClass(MainActivity.activity, WebViewActivity.class);
                    // The URL ends with an empty mode parameter; language, light or dark mode,
                    // area id and type "5" travel as separate extras. Any language setting other
                    // than "en" becomes "cn", and any mode other than "0" becomes dark.
                    detailintent.putExtra("myUrl", ApiConst.APISERVICE_H5 + "/#/phonedeskbook?mode=");
                    detailintent.putExtra("language", language.equals("en") ? "en" : "cn");
                    detailintent.putExtra("mode", modepage.equals("0") ? "light" : "dark");
                    detailintent.putExtra("areaid", myFind.getAreaid());
                    detailintent.putExtra("type", "5");
                    startActivity(detailintent);
                }
            });
        }else {
            Log.e("测试","============PersonActivity");
            mBinding.ivTipSign.setBackgroundResource(R.drawable.ic_noappointment);
            mBinding.tvSenno.setVisibility(View.GONE);
            mBinding.ivAddressSign.setVisibility(View.GONE);
            mBinding.tvIssign.setText(getResources().getString(R.string.find_colleagues_havent));
        }
    }

    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }
}
