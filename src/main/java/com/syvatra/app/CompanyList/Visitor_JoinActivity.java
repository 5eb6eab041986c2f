/*
 * Dialog-style screen that asks the user to apply as a visitor to the company whose ID came in the
 * intent. The shown notice is formatted with the current time. The card is sized to 80% of the
 * screen width. Apply posts a type-2 application through OkHttpUtils. On success it opens the
 * waiting screen and closes both this screen and the identity-selection screen without transition
 * animations. Cancel just closes this screen without animation.
 */
package com.syvatra.app.CompanyList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.Calendar;
import java.util.Date;

public class Visitor_JoinActivity extends Base_Activity {

    ConstraintLayout visitor_background;

    TextView visitor_apply, visitor_cancel;
    private TextView visitor_text;
    private String mCompanyID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_join);
        visitor_background = (ConstraintLayout)findViewById(R.id.visitor_background);
        visitor_apply = (TextView)findViewById(R.id.visitor_apply);
        visitor_cancel = (TextView)findViewById(R.id.visitor_cancel);
        visitor_text = (TextView) findViewById(R.id.visitor_text);

        setupParams();
        Date currentTime = Calendar.getInstance().getTime();

        // The Date object is passed straight to String.format, so the resource string's format
        // specifiers decide how the time appears.
        String visitorApply = String.format(getString(R.string.visitor_apply_date),currentTime);
        visitor_text.setText(visitorApply);

        //设置弹窗宽度
        double window_width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) visitor_background.getLayoutParams();
        double k = 0.8;
        // For a 1080-pixel-wide display, the card width becomes (int)(1080 × 0.8) = 864 pixels.
        marginLayoutParams.width = (int) (window_width * k);
        visitor_background.setLayoutParams(marginLayoutParams);

        visitor_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Visitor_JoinActivity.this.finish();
                overridePendingTransition(0, 0);
            }
        });
        visitor_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                joinAsVisitor();
            }
        });
    }

    private void setupParams(){
        Intent intent = getIntent();
        // If the extra is missing, mCompanyID stays null and is sent that way.
        if (null != intent){
            mCompanyID = intent.getStringExtra("CompanyID");
        }
    }

    private void joinAsVisitor(){
        HttpParams httpParams = new HttpParams();
        // Visitor applications send type 2 and no key. The staff screen sends type 1 with a key.
        httpParams.put("type", 2);
        httpParams.put("companyid",mCompanyID);

        OkHttpUtils.getInstance(this).doHttpPost("/application/addApplicationSubmit.do", httpParams, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String result) {
                // On failure the callback returns silently, so the dialog stays open and Apply can
                // be pressed again.
                if (!isSuccess) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(Visitor_JoinActivity.this, Visitor_waitActivity.class);
                startActivity(intent);
                // 不设置动画达到无界面跳转效果
                overridePendingTransition(0, 0);
                // Each overridePendingTransition(0, 0) follows its own start or finish, so no
                // enter or exit animation plays.
                finish();
                overridePendingTransition(0,0);
                // Relies on the static field holding a live IdentitySelectionActivity when the
                // reply arrives. Closing it keeps Back from the waiting screen from returning to
                // identity selection.
                IdentitySelectionActivity.myIdentitySelectionActivity.finish();
                overridePendingTransition(0,0);
            }
        });
    }

}
