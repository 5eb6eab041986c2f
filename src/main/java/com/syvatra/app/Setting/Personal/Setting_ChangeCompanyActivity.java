/*
 * Shows the user's current company in a header and lists the other companies they can switch to,
 * both loaded by chained HTTP POSTs on background threads. onCreate empties the static List and
 * bumps a generation counter, then starts User_Info. User_Info adds the current company and, if
 * its generation is still current, starts Visitor_List, which appends the other companies and
 * sends COMPLETED to the static handler. On the main thread the handler splits List into the
 * header views and SwitchList, which backs the RecyclerView adapter. User_Info and Change_Company
 * pass the parsed messageCode to ErrorCodeProxy; Change_Company saves the returned user fields
 * into SharedPreferences.
 */
package com.syvatra.app.Setting.Personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.Switch_CompanyAdapter;
import com.syvatra.app.CompanyList.CompanyListActivity;
import com.syvatra.app.Object.MyCompany;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivitySettingChangeCompanyBinding;
import com.syvatra.app.http.ErrorCodeProxy;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Static request methods cannot reach the instance, so they share results through the static List
 * and handler fields, which each onCreate resets.
 */
public class Setting_ChangeCompanyActivity extends Base_Activity {

    /**
     * Built in onCreate over SwitchList, so notifyDataSetChanged in the handler redraws whatever
     * SwitchList holds at that moment.
     */
    Switch_CompanyAdapter mySwitch_CompanyAdapter;
    RecyclerView switch_company_RecyclerView;
    /**
     * Holds only the non-current companies, rebuilt from List on every COMPLETED message and
     * changed only on the main thread.
     */
    List<MyCompany> SwitchList = new ArrayList<>();
    /**
     * Message code Visitor_List sends once it has finished adding companies to List; the handler
     * ignores any other code.
     */
    private  static final int COMPLETED = 0;
    TextView first_letter, current_company_name, current_company_role,Log_Out;
    /**
     * Static so the background threads started by the static methods can post to it; onCreate
     * replaces it with a handler bound to this instance's views.
     */
    public  static Handler handler=new Handler();
    /**
     * Filled from request threads and read by the handler on the main thread, so every write and
     * the handler's scan hold the class lock.
     */
    static List<MyCompany> List=new ArrayList<>();
    /**
     * Bumped by onCreate when List is emptied; only request threads started for the current value
     * may add to List.
     */
    private static int sLoadGeneration;
    /**
     * The instance on screen, set in every onCreate; onDestroy resets the static handler only for it.
     */
    private static Activity mActivity;
    /**
     * View binding for the layout; initTitle needs it, so it must be set before initTitle runs.
     */
    private ActivitySettingChangeCompanyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingChangeCompanyBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        // Recorded so onDestroy can tell whether this instance still owns the static handler.
        mActivity=this;
        initTitle();
            switch_company_RecyclerView = findViewById(R.id.switch_company_RecyclerView);
            first_letter = findViewById(R.id.first_letter);
            current_company_name = findViewById(R.id.current_company_name);
            current_company_role = findViewById(R.id.current_company_role);
        Log_Out = findViewById(R.id.Log_Out);

            // The arrow only closes this screen; it triggers no request.
            mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        // Opens the company list screen with no transition animation and leaves this activity on
        // the back stack.
        Log_Out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(Setting_ChangeCompanyActivity.this, CompanyListActivity.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        });
        // Bumping the generation and clearing List under one lock means a request thread cannot
        // add to the emptied list with an old generation in between. For example, the first
        // onCreate sets generation 1; reopening sets 2, so a late thread from the first visit
        // calling addCompany with 1 adds nothing.
        synchronized (Setting_ChangeCompanyActivity.class) {
            sLoadGeneration++;
            List.clear();
        }
        // Starts the chain User_Info then Visitor_List, using the generation just set and the user
        // number stored in SharedPreferences.
        User_Info(SharedPreferencesTools.getUsrNo(getApplicationContext()),getApplicationContext());
            // Replaces the static handler so later COMPLETED messages update this instance's views
            // rather than an earlier one's.
            handler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what==COMPLETED) {
                        SwitchList.clear();
                        // The lock stops a request thread from adding to List while the loop reads
                        // it by index.
                        synchronized (Setting_ChangeCompanyActivity.class) {
                        for(int i=0;i<List.size();i++){
                            // Exactly one entry, the one User_Info adds, is marked current; it
                            // fills the header and is left out of the switch list.
                            if (List.get(i).getIsCurrent()){
                                String companyName = List.get(i).getCompanyName();
                                // Shows the first character of the name, for example "Acme" gives
                                // "A"; an empty or null name leaves the badge blank instead of
                                // making substring throw.
                                first_letter.setText(TextUtils.isEmpty(companyName) ? "" : companyName.substring(0, 1));
                                current_company_name.setText(List.get(i).getCompanyName());
                                // Identity "1004" shows the visitor label and any other value
                                // shows the employee label; the current entry's identity is the
                                // rolo User_Info read from the server.
                                if (List.get(i).getIdentity().equals("1004")){
                                    current_company_role.setText(getString(R.string.visitor_apply_fk));
                                }else{
                                    current_company_role.setText(getString(R.string.person_employee));
                                }
                            }else {
                                // Non-current entries are copied into new MyCompany objects with
                                // the current flag false, so the adapter never holds the objects
                                // in List.
                                String name=List.get(i).getCompanyName();
                                String companyID=List.get(i).getCompanyID();
                                String identity=List.get(i).getIdentity();
                                SwitchList.add(new MyCompany(name,companyID,identity,false));
                            }

                        }
                        }
                        mySwitch_CompanyAdapter.notifyDataSetChanged();
                    }
                }
            };
        // The adapter gets the same SwitchList instance the handler clears and refills, so no new
        // list is handed over on refresh.
        mySwitch_CompanyAdapter = new Switch_CompanyAdapter(SwitchList,Setting_ChangeCompanyActivity.this, this);
        // A staggered grid with one vertical column lays the companies out as a single vertical
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        switch_company_RecyclerView.setLayoutManager(staggeredGridLayoutManager);
        switch_company_RecyclerView.setAdapter(mySwitch_CompanyAdapter);
        }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a newer instance has already taken over, its handler is left alone; this instance
        // touches the static handler only while it owns it.
        if (mActivity == this) {
            mActivity = null;
            handler.removeCallbacksAndMessages(null);
            // A plain Handler's handleMessage does nothing, so COMPLETED messages sent after
            // destruction are dropped instead of touching destroyed views.
            handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Adds to List only when the caller's generation still matches, so results from a request
     * begun before the latest onCreate are discarded.
     */
    private static void addCompany(int generation, MyCompany company) {
        synchronized (Setting_ChangeCompanyActivity.class) {
            if (generation == sLoadGeneration) {
                List.add(company);
            }
        }
    }

    /**
     * Makes the status bar icons dark and pushes the title bar below the status bar.
     */
    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }

    /**
     * Asks the server to switch the user to the given company, then stores the returned role,
     * company id, photo URL, user number and user name. It runs on its own thread and returns at
     * once.
     */
    public  static void  Change_Company(String companyid,Context context){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 unless a messageCode is parsed, and ErrorCodeProxy receives it in every
                // outcome, including non-200 responses and exceptions.
                int messageCode = -1;
                HttpURLConnection connection = null;
                try {
                    JSONObject object = null;

                    Log.e("TAG", "list");

                    StringBuilder response = null;
                    object = new JSONObject();
                    URL url = new URL(ApiConst.APISERVICE + "/jcuser/upadteCompanyVister.do");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    // The stored token is sent as a header; the server is expected to identify the
                    // user from it.
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    String content = "" + "companyid=" + companyid;
                    os.write(content.getBytes("UTF-8"));
                    os.flush();
                    os.close();

                    // 503 and other non-200 codes return early. The finally block still runs and
                    // passes -1, since no messageCode was parsed.
                    if (connection.getResponseCode() == 200) {
                        InputStream input = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                        response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }


                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                        return;
                    } else {
                        Log.e("2223", "");
                        return;
                    }
                    try {
                        object = new JSONObject(response.toString());

                        // The code is read from the top level first and falls back to
                        // resultInfo.messageCode; for example, a body with only
                        // resultInfo.messageCode 0 yields 0.
                        messageCode = object.optInt("messageCode", -1);
                        Log.e("更换公司", response.toString());

                        int s = object.getJSONObject("resultInfo").optInt("messageCode", -1);
                        if (messageCode == -1) {
                            messageCode = s;
                        }



                    // These fields sit under the key dstuerCustom, while User_Info reads
                    // dstuserCustom; each getString throws if its key is absent.
                    String rolo = object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuerCustom").getString("rolo");
                    String companyID = object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuerCustom").getString("companyid");
                    String photourl = object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuerCustom").getString("photourl");
                    String usrno = object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuerCustom").getString("usrno");
                    String usrname = object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuerCustom").getString("usrname");
                    // Values are written one by one after all five are read, so a missing field
                    // stops the method before any SharedPreferences value changes.
                    SharedPreferencesTools.setRolo(BaseApplication.getInstance(),rolo);
                    SharedPreferencesTools.setCompanyID(BaseApplication.getInstance(),companyID);
                    SharedPreferencesTools.setPhotourl(BaseApplication.getInstance(),photourl);
                    SharedPreferencesTools.setUsrNo(BaseApplication.getInstance(),usrno);
                    SharedPreferencesTools.setUsrName(BaseApplication.getInstance(),usrname);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    // Runs after both normal completion and an early return, so the error proxy
                    // always sees the final messageCode.
                    new ErrorCodeProxy(messageCode, context).handleErrorCode();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }


            }
        }).start();
        }

      /**
       * Fetches the other companies for this user, adds them to List and sends COMPLETED. It does
       * not call ErrorCodeProxy.
       */
      public static void  Visitor_List(String username,Context context){
        // Read on the calling thread; when called from User_Info this happens inside the lock
        // after a generation match, so it captures the current generation.
        final int generation = sLoadGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    JSONObject object = null;

                    Log.e("TAG", "list");

                    StringBuilder response = null;
                    object = new JSONObject();
                    URL url = new URL(ApiConst.APISERVICE + "/jcuser/findUser2_result.do");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    // The user number is URL-encoded because the body is form-encoded.
                    String content = "" + "usrno=" + URLEncoder.encode(username, "UTF-8");
                    os.write(content.getBytes("UTF-8"));
                    os.flush();
                    os.close();

                    if (connection.getResponseCode() == 200) {
                        InputStream input = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                        response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }


                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                        return;
                    } else {
                        Log.e("222", "");
                        return;
                    }
                    try {
                        object = new JSONObject(response.toString());
                        Log.e("访客公司", response.toString());
                        // Only for a user whose stored role is "1004" is the single company in
                        // sysdata added, tagged "1003".
                        if (SharedPreferencesTools.getRolo(context).equals("1004")){
                            String  company_ID= object.getJSONObject("resultInfo").getJSONObject("sysdata").getString("companyId");
                            String  company_name= object.getJSONObject("resultInfo").getJSONObject("sysdata").getString("companyName");
                            // Empty values and the literal text "null" in either field are
                            // skipped, so no blank company row appears.
                            if (!TextUtils.isEmpty(company_name)&&!TextUtils.isEmpty(company_ID)&&!"null".equalsIgnoreCase(company_name)&&!"null".equalsIgnoreCase(company_ID)){
                                addCompany(generation, new MyCompany(company_name,company_ID,"1003",false));
                            }
                        }
                        // The loop trusts total; if jcUserList has fewer entries, getJSONObject
                        // throws, the loop stops, and COMPLETED is never sent, so the screen is
                        // not refreshed.
                        int total= object.getJSONObject("resultInfo").getJSONObject("sysdata").getInt("total");

                        for (int i=0;i<total;i++){
                            String  company_ID= object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcUserList").getJSONObject(i).getString("companyid");
                            String  company_name= object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcUserList").getJSONObject(i).getString("companyname");
                            // Every company from jcUserList is tagged "1004", so the handler never
                            // shows it in the header and it goes into SwitchList.
                            addCompany(generation, new MyCompany(company_name,company_ID,"1004",false));
                        }

                        // Sent only after all adds succeed; a stale generation still sends it, and
                        // the handler then redraws from the current List.
                        Message message = new Message();
                        message.what = COMPLETED;
                        handler.sendMessage(message);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }


            }
        }).start();

        }

    /**
     * Fetches the user's current company and role, stores role and company name in
     * SharedPreferences, adds the company as the current entry and chains Visitor_List.
     */
    public  static  void User_Info(String username,Context context){
        // Captured before the thread starts so the result is checked against the generation at
        // call time, not at completion.
        final int generation = sLoadGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int messageCode = -1;
                HttpURLConnection connection = null;
                try {
                    JSONObject object = null;

                    Log.e("TAG", "list");

                    StringBuilder response = null;
                    object = new JSONObject();
                    URL url = new URL(ApiConst.APISERVICE + "/user/findUserByusrno.do");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    String content = "" + "usrno=" + URLEncoder.encode(username, "UTF-8");
                    os.write(content.getBytes("UTF-8"));
                    os.flush();
                    os.close();

                    if (connection.getResponseCode() == 200) {
                        InputStream input = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                        response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }


                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                        return;
                    } else {
                        Log.e("222", "");
                        return;
                    }
                    try {
                        object = new JSONObject(response.toString());
                        // Uses the same top-level-then-resultInfo fallback for messageCode as
                        // Change_Company.
                        messageCode = object.optInt("messageCode", -1);
                        int s = object.getJSONObject("resultInfo").optInt("messageCode", -1);
                        if (messageCode == -1) {
                            messageCode = s;
                        }
                        Log.e("员工信息", response.toString());
                        // Each getString throws if dstuserCustom or its key is missing, which
                        // skips the add and Visitor_List, so the list stays empty.
                        String companyID= object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("companyid");
                        String rolo= object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("rolo");
                        // Saved before the list is built because Visitor_List reads this role to
                        // decide whether to add the visitor company.
                        SharedPreferencesTools.setRolo(context,rolo);
                        String company_name= object.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("companyName");
                        SharedPreferencesTools.setCompanyName(context,company_name);
                        // Adding and starting Visitor_List under one lock ties both to the same
                        // check, so a stale response neither adds an entry nor starts the second
                        // request.
                        synchronized (Setting_ChangeCompanyActivity.class) {
                            if (generation == sLoadGeneration) {
                                List.add(new MyCompany(company_name, companyID, rolo,true));
                                Visitor_List(username,context);
                            }
                        }
                        Log.e(String.valueOf(List.size()), "List.size()");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    // Reports the parsed code, or -1 when none was parsed, after success, early
                    // return or exception alike.
                    new ErrorCodeProxy(messageCode, context).handleErrorCode();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }


            }
        }).start();
    }
}
