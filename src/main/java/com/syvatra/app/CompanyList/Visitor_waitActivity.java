/*
 * Waiting screen shown after a join application is sent. The back arrow closes it, and the LogOut
 * button only shows a short toast with a fixed string. The title bar uses dark status-bar icons
 * and is pushed down by the status-bar height.
 */
package com.syvatra.app.CompanyList;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.MyToast;
import com.syvatra.app.databinding.ActivityVisitorWaitBinding;

public class Visitor_waitActivity extends Base_Activity {

    private ActivityVisitorWaitBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVisitorWaitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();

        initClick();
    }

    private void initClick(){
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Nothing here clears the token or changes screens. The click only builds a new MyToast
        // and shows the visitor_wait_toast text briefly.
        mBinding.LogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyToast myToast = new MyToast();
                myToast.show(Visitor_waitActivity.this, getString(R.string.visitor_wait_toast),Toast.LENGTH_SHORT);
            }
        });
    }

    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }
}
