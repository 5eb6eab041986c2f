/*
 * A confirmation popup for deleting one area, whose id arrives in the "areaid" extra. Its layout
 * is sized to the screen in code. Confirm closes the popup and posts the id to the delete endpoint
 * on a background thread; cancel, or a tap on the full-screen layer, only closes it. The worker
 * thread stores the server's message code in a field, notifies the handler it was given with what
 * = DELETE, and always passes the code to ErrorCodeProxy before disconnecting.
 */
package com.syvatra.app.Setting.Manage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.BeActivity;
import com.syvatra.app.R;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.http.ErrorCodeProxy;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class Delete_OfficeActivity extends BeActivity {

    String areaid;
    ConstraintLayout background;
    ConstraintLayout background1;
    TextView confirm;
    TextView cancel;
    /**
     * Written only by the worker thread and read in its finally block. It holds the response's
     * "messageCode" (-1 if absent), or 500 after an exception. On a non-200 reply it keeps its
     * earlier value, which is 0 on the first call.
     */
    private int mMessageCode;//返回错误码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_delete_office);
        background = (ConstraintLayout)findViewById(R.id.background);
        background1 = (ConstraintLayout)findViewById(R.id.background1);
        confirm = (TextView)findViewById(R.id.confirm);
        cancel = (TextView)findViewById(R.id.cancel);
        areaid = getIntent().getStringExtra("areaid");

        // Pixel size of the display. For example, a 1080 x 2340 screen gives a card 864 px wide
        // (1080 * 0.8, truncated) and a full-screen layer of 1080 x 2340.
        double width = getResources().getDisplayMetrics().widthPixels;
        double higth= getResources().getDisplayMetrics().heightPixels;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
        params.width = (int)(width*0.8);
        background.setLayoutParams(params);

        // background1 is stretched to the whole display, so its click listener below closes the
        // popup.
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) background1.getLayoutParams();
        params1.height = (int)higth;
        params1.width = (int)width;
        background1.setLayoutParams(params1);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup finishes before the request starts. The thread keeps running
                // afterwards and still uses this activity for the token lookup and for
                // ErrorCodeProxy.
                Delete_OfficeActivity.this.finish();
                Delete_OfficeActivity.this.overridePendingTransition(0,0);
                Delete_office(areaid,Setting_ManageActivity.handler);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete_OfficeActivity.this.finish();
                Delete_OfficeActivity.this.overridePendingTransition(0,0);
            }
        });
        background1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete_OfficeActivity.this.finish();
                Delete_OfficeActivity.this.overridePendingTransition(0,0);
            }
        });

    }

    /**
     * The what value of every message this popup posts to the handler.
     */
    private static final int DELETE = 2;
    /**
     * Opens an HttpURLConnection on a new thread and POSTs the id as form data with the saved
     * token in a "token" header. The given handler hears back only after a 200 reply whose body
     * parses as JSON, or after an exception.
     */
    private void Delete_office(String areaid,Handler handler){
        final String delRegionSubmit = ApiConst.delRegionSubmit;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    Log.e("TAG","list");
                    URL url = new URL(ApiConst.APISERVICE + delRegionSubmit);
                    connection = (HttpURLConnection)url.openConnection();

                    connection.setRequestMethod("POST");
                    // Eight seconds each for connecting and reading. A timeout throws and lands in
                    // the outer catch, which posts code 500.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(getApplicationContext()));
                    DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
                    // The body is a single form field, written as UTF-8 bytes to match the
                    // Content-Type header.
                    String send = "areaid="+areaid;
                    Log.e("URL:"+url,send);
                    dos.write(send.getBytes("UTF-8"));
                    dos.flush();
                    dos.close();
                    if(connection.getResponseCode()==200){
                        InputStream in = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder resBuilder = new StringBuilder();
                        String line;
                        // Reads the whole reply into one string, dropping line breaks, so the JSON
                        // parser gets a single document.
                        while ((line = reader.readLine())!=null){
                            resBuilder.append(line);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(resBuilder.toString());
                            // optInt gives -1 when "messageCode" is missing or not a number. It
                            // does not throw.
                            mMessageCode = jsonObject.optInt("messageCode",-1);
                            Log.e("删除办公室",resBuilder.toString());
                            // Reached only when the body parsed. If parsing fails, the handler
                            // gets no message, but the finally block still runs ErrorCodeProxy.
                            Message msg = new Message();
                            msg.what = DELETE;
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    else if(connection.getResponseCode()==503){
                        Log.e("111","");
                    }
                    else
                    {
                        Log.e("222","");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("333","");
                    // Any exception on the way (bad URL, timeout, I/O) is treated as code 500, and
                    // the handler is still told with the DELETE message.
                    mMessageCode = 500;
                    Message msg = new Message();
                    msg.what = DELETE;
                    handler.sendMessage(msg);
                }
                finally {
                    // Runs on every path; a network failure passes 500, so it is reported.
                    new ErrorCodeProxy(mMessageCode, Delete_OfficeActivity.this).handleErrorCode();
                    // Null when the URL or openConnection threw before a connection existed.
                    if(connection!=null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
