/*
 * Shows the company name and ID passed in by the launching intent and sends a join request to the
 * server, with or without a key. The "JoinType" extra decides which panels are visible and whether
 * the confirm button starts enabled. After that, edits to the key field turn the button and a
 * clear icon on or off. Confirm posts the request on a new background thread using the stored
 * token. A parsed reply goes to the static handler built in onCreate, which opens the main screen
 * or the waiting screen unless the reply code is 116. After every attempt, the attempt's message
 * code goes to ErrorCodeProxy.
 */
package com.syvatra.app.CompanyList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityStaffJoinBinding;
import com.syvatra.app.http.ErrorCodeProxy;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class Staff_JoinActivity extends Base_Activity {

    TextView join_name, join_code, join_confirm;
    EditText join_key;
    String CompanyName;
    String CompanyID;
    /**
     * Static, so it is shared by every instance. onCreate replaces it, which sends worker-thread
     * replies to the most recently created instance. Until that happens, this default Handler
     * ignores messages.
     */
    public static Handler handler = new Handler();
    private static final int APPLY_MESSAGE = 0;

    private ActivityStaffJoinBinding mBinding;

    /**
     * Written by the worker thread in joinWithKey and read in its finally block. It is reset to 0
     * at the start of each attempt, so an earlier attempt's code is never reported again.
     */
    private int mErrorCode;

    /**
     * initJoinTypeView and the handler recognise only "0", "1" and "2". A null or any other value
     * leaves the XML layout as it is, and a successful reply then leads to the waiting screen.
     */
    private String mJoinType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityStaffJoinBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The no-argument Handler binds to the Looper of the thread running onCreate, which is the
        // UI thread. That lets handleMessage start activities, although the message is sent from
        // the network thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case (APPLY_MESSAGE):
                        // A reply code of 116 keeps the user on this screen. Every other code
                        // navigates, including non-zero codes that ErrorCodeProxy also handles.
                        // This activity is not finished, so it stays in the back stack.
                        if (116 != msg.arg1) {
                            // Types "2" and "0" go to MainActivity. Type "1", null or any other
                            // value goes to the waiting screen.
                            if ("2".equals(mJoinType) || "0".equals(mJoinType)) {
                                //跳转到首页
                                Intent intent = new Intent(Staff_JoinActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                //等待页面
                                Intent intent = new Intent(Staff_JoinActivity.this, Visitor_waitActivity.class);
                                startActivity(intent);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        initTitle();
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // R.id.join_key is the same view as mBinding.joinKey, so clearing it through the binding
        // also fires the watcher attached to join_key.
        join_name = (TextView) findViewById(R.id.join_name);
        join_code = (TextView) findViewById(R.id.join_code);
        join_confirm = (TextView) findViewById(R.id.join_confirm);

        CompanyName = getIntent().getStringExtra("CompanyName");
        CompanyID = getIntent().getStringExtra("CompanyID");
        mJoinType = getIntent().getStringExtra("JoinType");

        join_name.setText(CompanyName);
        join_code.setText(CompanyID);
        join_key = (EditText) findViewById(R.id.join_key);

        //初始化页面
        initJoinTypeView();

        // Sends whatever text is in the field, including an empty string when initJoinTypeView
        // enabled the button and the user never typed.
        join_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String joinKey =  join_key.getText().toString();
                joinWithKey(joinKey);
            }
        });

        join_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the first edit overrides the state set by initJoinTypeView. For example,
                // with type "2" the button stays disabled until a character is typed, and deleting
                // it back to empty disables it again.
                if (charSequence.toString().isEmpty()) {
                    join_confirm.setEnabled(false);
                    join_confirm.setTextColor(ContextCompat.getColor(Staff_JoinActivity.this,R.color.join_company_confirm_txt));
                    join_confirm.setBackground(ContextCompat.getDrawable(Staff_JoinActivity.this,R.drawable.shape_join_company_no_input));
                    mBinding.ivClose.setVisibility(View.GONE);
                } else {
                    mBinding.ivClose.setVisibility(View.VISIBLE);
                    join_confirm.setEnabled(true);
                    join_confirm.setTextColor(ContextCompat.getColor(Staff_JoinActivity.this,R.color.join_company_confirm_txt_input));
                    join_confirm.setBackground(ContextCompat.getDrawable(Staff_JoinActivity.this,R.drawable.shape_join_company_input));
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged with an empty sequence, which disables
                // confirm and hides this clear icon.
                mBinding.joinKey.setText("");
            }
        });

    }

    /**
     * Uses the same colour and background as the non-empty branch of the key watcher, so both
     * paths look the same.
     */
    private void enableClick(){
        join_confirm.setEnabled(true);
        join_confirm.setTextColor(ContextCompat.getColor(Staff_JoinActivity.this,R.color.join_company_confirm_txt_input));
        join_confirm.setBackground(ContextCompat.getDrawable(Staff_JoinActivity.this,R.drawable.shape_join_company_input));
    }

    private void disableClick(){
        join_confirm.setEnabled(false);
        join_confirm.setTextColor(ContextCompat.getColor(Staff_JoinActivity.this,R.color.join_company_confirm_txt));
        join_confirm.setBackground(ContextCompat.getDrawable(Staff_JoinActivity.this,R.drawable.shape_join_company_no_input));
    }

    /**
     * "1" shows only the join panel and "2" shows only the key panel. "0" hides both. Types "0"
     * and "1" enable confirm at once, while "2" waits for input.
     */
    private void initJoinTypeView() {
        if ("1".equals(mJoinType)) {
            enableClick();
            mBinding.clCompanyJoin.setVisibility(View.VISIBLE);
            mBinding.clCompanyKey.setVisibility(View.GONE);
        } else if ("0".equals(mJoinType)) {
            enableClick();
            mBinding.clCompanyJoin.setVisibility(View.GONE);
            mBinding.clCompanyKey.setVisibility(View.GONE);
        } else if ("2".equals(mJoinType)) {
            disableClick();
            mBinding.clCompanyJoin.setVisibility(View.GONE);
            mBinding.clCompanyKey.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Light status-bar icons, with the title bar pushed down by the status-bar height so it does
     * not sit under it.
     */
    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }

    /**
     * The form body sends the key URL-encoded and CompanyID unencoded, with type fixed to 1. For
     * example, CompanyID "C1" and key "a b" give "companyid=C1&type=1&key=a+b". Each click starts
     * a separate thread and connection.
     */
    private void joinWithKey(String key){
        new Thread(new Runnable() {
            @Override
            public void run() {
                mErrorCode = 0;
                HttpURLConnection connection = null;
                try {
                    Log.e("TAG","list");
                    JSONObject result = new JSONObject();
                    URL url = new URL(ApiConst.APISERVICE+ ApiConst.appaddSubmit);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    // A connect or read taking longer than 8 seconds throws. The outer catch
                    // handles it, so no message is sent and the proxy receives 0.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(getApplicationContext()));
                    DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
                    String params = "companyid="+ CompanyID + "&type=1" + "&key="+URLEncoder.encode(key, "UTF-8");
                    Log.e("URL:" + url, params);
                    dataOutputStream.write(params.getBytes("UTF-8"));
                    dataOutputStream.flush();
                    dataOutputStream.close();
                    // Any status other than 200, 503 included, is only logged. No message is
                    // posted, so the user stays here and the proxy receives 0.
                    if (connection.getResponseCode() == 200) {
                        InputStream inputStream = connection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String temp;
                        while ((temp = bufferedReader.readLine()) != null) {
                            response.append(temp);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            Log.e("申请加入", response.toString());
                            // Expects {"resultInfo":{"message":string,"messageCode":int}}. If
                            // either key is missing, a JSONException goes to the inner catch
                            // before mErrorCode is set, so the proxy still receives 0.
                            String message = jsonObject.getJSONObject("resultInfo").getString("message");
                            int messageCode = jsonObject.getJSONObject("resultInfo").getInt("messageCode");
                            mErrorCode = messageCode;

                            // The handler reads only what and arg1. obj carries the server's
                            // message text but is not used there.
                            Message msg = new Message();
                            msg.what = APPLY_MESSAGE;
                            msg.obj = message;
                            msg.arg1 = messageCode;
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111","");
                    }
                    else {
                        Log.e("222","");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333","");
                } finally {
                    // Runs after every attempt, on this worker thread, including after failures.
                    // If nothing was parsed in this attempt, mErrorCode is 0.
                    new ErrorCodeProxy(mErrorCode,Staff_JoinActivity.this).handleErrorCode();
                    // The proxy is called before disconnecting, so it runs even when opening the
                    // connection failed and connection is still null.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

}
