/*
 * Shows the launch screen, settles the app language, and then either signs the user in again with
 * saved credentials or, when none are saved, opens the introductory screen after 700 ms. Auto
 * sign-in chains three background HTTP POSTs. Login_Password stores the account fields and token
 * from a successful reply and calls User_Info, which uses that token to fetch the user's own
 * company and then starts Visitor_List to fetch further companies. Both User_Info and Visitor_List
 * append to the shared static myList, which onCreate clears first. The LoginCallback gets
 * loginSuccess only at the end of User_Info and loginError on any failed step before it, and every
 * callback runs on a worker thread.
 */
package com.syvatra.app.LaunchPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.MyCompany;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.LanguageUtils;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.common.Constants;
import com.syvatra.app.interfaces.LoginCallback;
import com.syvatra.app.mmkv.SpUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SplashActivity extends Base_Activity {
    /**
     * Appended to from worker threads by User_Info and Visitor_List and emptied only in onCreate,
     * so entries from an earlier sign-in stay until the next auto sign-in starts.
     */
    public static List<MyCompany> myList = new ArrayList<>();
    /**
     * Holds this activity so the anonymous callback and Runnable can name it as the Intent source;
     * it is set before either can run.
     */
    SplashActivity mSplashActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("测试", "SplashActivityonCreate");
        setContentView(R.layout.activity_splash);
        firstLanguageSet();
        mSplashActivity = this;
        String userName = SharedPreferencesTools.getUsrNo(getApplicationContext());
        String passWord = SharedPreferencesTools.getPassWord(getApplicationContext());
        // Auto sign-in needs both saved values; if either is null or empty, the user goes to the
        // introductory screen instead.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)) {
            // Cleared before the new sign-in so companies added by User_Info and Visitor_List are
            // not appended to an older list.
            myList.clear();
            Login_Password(userName, passWord, this.getApplicationContext(), new LoginCallback() {
                @Override
                public void loginSuccess() {
                    // Reset before MainActivity starts; this callback runs on the worker thread of
                    // User_Info, not the main thread.
                    Constants.changeMode = false;
                    Intent intent = new Intent();
                    intent.setClass(mSplashActivity, MainActivity.class);
                    startActivity(intent);
                    // Zero resources turn off the transition animation, and finish removes the
                    // splash from the back stack so Back does not return here.
                    overridePendingTransition(0, 0);
                    finish();
                }

                @Override
                public void loginError() {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

        } else {
            // The Handler is created on the main thread, where onCreate runs, so the Runnable runs
            // there after 700 ms and the splash layout is shown briefly.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mSplashActivity, IntroductoryActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }

            }, 700);
        }

    }

    /**
     * 本地语言设置
     */
    private void firstLanguageSet() {
        // The result is always zh or en. An empty stored value falls back to the system language,
        // limited to those two, and any other stored value becomes English. Example: nothing
        // stored and system language fr gives en; a stored ZH gives Locale.CHINA.getLanguage(),
        // which is zh.
        String lauguageSp = SharedPreferencesTools.getLanguage(this.getApplicationContext());
        String lauguage = null;
        if (TextUtils.isEmpty(lauguageSp)) {//如果为空说明 本地语言为系统语言
            lauguage = LanguageUtils.getSystemLanguage();//获取系统语言
            if (!"zh".equalsIgnoreCase(lauguage) && !"en".equalsIgnoreCase(lauguage)) {//如果为其他 默认英文
                lauguage = Locale.ENGLISH.getLanguage();
            }
        } else if ("zh".equalsIgnoreCase(lauguageSp)) {  //中文
            lauguage = Locale.CHINA.getLanguage();
        } else if ("en".equalsIgnoreCase(lauguageSp)) { //英文
            lauguage = Locale.ENGLISH.getLanguage();
        } else {
            lauguage = Locale.ENGLISH.getLanguage();
        }

            // Written back so the next launch takes a stored-value branch instead of reading the
            // system language again.
            SharedPreferencesTools.setLanguage(this.getApplicationContext(),lauguage);
        LanguageUtils.setLocaleSplash(this, lauguage);
    }

    /**
     * Posts usrno and pwd as a form body from a new thread and returns at once; the outcome
     * reaches the caller only through loginCallback. A non-200 status, unparsable JSON, a missing
     * field or any I/O error ends in loginError. The connection is disconnected in finally on
     * every path.
     */
    public static void Login_Password(final String usrno, final String password, final Context mContext, final LoginCallback loginCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("usrno", usrno);
                    jsonObject.put("pwd", password);
                    //创建URL对象
                    URL url = new URL(ApiConst.APISERVICE+ApiConst.loginsubmit);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("POST");
                    //设置连接超时时间为8秒
                    urlConnection.setConnectTimeout(8000);
                    //设置从主机读取数据的超时时间为8秒
                    urlConnection.setReadTimeout(8000);
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
                    // Both values are URL-encoded so characters such as & or = in a password
                    // cannot split the form fields.
                    out.write(("usrno=" + URLEncoder.encode(usrno, "UTF-8") + "&pwd=" + URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    //获取服务器返回的数据
                    if (urlConnection.getResponseCode() == 200) {
                        InputStream inputStream = urlConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String line;
                        // readLine drops line breaks, so the reply is joined into one string
                        // before it is parsed.
                        while ((line = bufferedReader.readLine()) != null) {
                            response.append(line);
                        }
                        Log.e("登录", "Wiki content length=" + response.length());
                        try {
                            //开始解析
                            JSONObject jsonObjects = new JSONObject(response.toString());
                            // messageCode inside resultInfo decides the branch below.
                            JSONObject obj_1 = new JSONObject(jsonObjects.getString("resultInfo"));
                            String messageCode = obj_1.getString("messageCode");
                            switch (messageCode) {
                                // Only this code goes on to User_Info; every other code, listed or
                                // not, calls loginError.
                                case "107"://登录成功
                                    Log.d("登录成功", "");
                                    // If any key under activeUser is missing, a JSONException is
                                    // thrown here and caught below as loginError before anything
                                    // is stored, because all five reads come before the first
                                    // save.
                                    String token = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("token");
                                    String companyID = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("companyid");
                                    String rolo = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("rolo");
                                    String photourl = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("photourl");
                                    String usrName = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("usrname");
                                    SharedPreferencesTools.setUsrName(mContext, usrName);
                                    SharedPreferencesTools.setToken(mContext,token);

                                    SpUtils.getInstance();
                                    // The token goes to both stores; User_Info and Visitor_List
                                    // read it back through SharedPreferencesTools for their token
                                    // header.
                                    SpUtils.encode("token",token);
                                    SharedPreferencesTools.setCompanyID(mContext, companyID);
                                    SharedPreferencesTools.setUsrNo(mContext,usrno );
                                    // These saved credentials are what onCreate checks on the next
                                    // launch for auto sign-in.
                                    SharedPreferencesTools.setPassWord(mContext, password);
                                    SharedPreferencesTools.setRolo(mContext, rolo);
                                    SharedPreferencesTools.setPhotourl(mContext, photourl);
                                    // loginSuccess is left to User_Info, so the caller hears of
                                    // success only after the second request also works.
                                    User_Info(usrno, mContext, loginCallback);


                                    break;
                                case "117":
                                case "114":
                                    loginCallback.loginError();
                                    break;
                                case "101":
                                    Log.e("用户不存在", "");
                                    loginCallback.loginError();
                                    break;
                                default:
                                    loginCallback.loginError();
                                    break;
                            }

                        } catch (Exception jsonException) {
                            jsonException.printStackTrace();
                            // A malformed body or a missing resultInfo or messageCode lands here.
                            loginCallback.loginError();
                        }

                    } else if (urlConnection.getResponseCode() == 503) {
                        Log.e("111", "");
                        loginCallback.loginError();
                    } else {
                        Log.e("222", "");
                        loginCallback.loginError();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    // Covers connection, timeout and write errors raised before any reply is
                    // parsed.
                    loginCallback.loginError();
                    Log.e("333", "");
                } finally {
                    //释放资源
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Fetches further companies for usrno in the background and appends them to myList. It has no
     * callback, so a non-200 reply or a parse error is only logged, and the list keeps whatever
     * was added before the failure.
     */
    public static void Visitor_List(final String usrno, final Context mContext) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    //创建URL对象
                    URL url = new URL(ApiConst.APISERVICE+ApiConst.findUser2_result);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    //设置请求方法
                    urlConnection.setRequestMethod("POST");
                    //设置连接超时时间为8秒
                    urlConnection.setConnectTimeout(8000);
                    //设置从主机读取数据的超时时间为8秒
                    urlConnection.setReadTimeout(8000);
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    // Sends the token saved by Login_Password with the request.
                    urlConnection.setRequestProperty("token", SharedPreferencesTools.getToken(mContext));
                    DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
                    out.write(("usrno=" + URLEncoder.encode(usrno, "UTF-8")).getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    //获取服务器返回的数据
                    if (urlConnection.getResponseCode() == 200) {
                        InputStream inputStream = urlConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            response.append(line);
                        }
                        try {
                            //开始解析
                            JSONObject jsonObjects = new JSONObject(response.toString());
                            Log.e("访客公司", response.toString());
                            // Reads the rolo that User_Info stored just before starting this
                            // thread. Only when it is 1004 is the reply's own companyId added, and
                            // that entry is tagged 1003.
                            if (SharedPreferencesTools.getRolo(mContext).equals("1004")) {
                                String companyID = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getString("companyId");//经销商
                                String companyName = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getString("companyName");//经销商名
                                myList.add(new MyCompany(companyName, companyID, "1003", false));
                            }
                            // total, not the array length, sets the loop count; if total is larger
                            // than jcUserList, the out-of-range getJSONObject throws and the
                            // entries already added stay. Example: total 2 adds two entries, each
                            // tagged 1004.
                            int total = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getInt("total");
                            for (int i = 0; i < total; ++i) {
                                String companyID = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcUserList").getJSONObject(i).getString("companyid");//集成商
                                String companyName = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONArray("jcUserList").getJSONObject(i).getString("companyname");//集成商名
                                myList.add(new MyCompany(companyName, companyID, "1004", false));
                            }
                            Log.e(String.valueOf(myList.size()), "myList.size()");
                        } catch (Exception jsonException) {
                            jsonException.printStackTrace();
                        }
                    } else if (urlConnection.getResponseCode() == 503) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    Log.e("333", "");
                } finally {
                    //释放资源
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }


    /**
     * Fetches the signed-in user's profile and saves its rolo and company name. It adds that
     * company to myList with the last argument true, unlike the false entries from Visitor_List,
     * and then reports success. Any failure here calls loginError, even though Login_Password has
     * already saved the credentials and token.
     */
    public static void User_Info(String usrno, Context context, LoginCallback loginCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    Log.e("TAG", "list");
                    JSONObject jsonObject = new JSONObject();
                    //创建URL对象
                    URL url = new URL(ApiConst.APISERVICE+ApiConst.findUserByusrno);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    //设置请求方法
                    urlConnection.setRequestMethod("POST");
                    //设置连接超时时间为8秒
                    urlConnection.setConnectTimeout(8000);
                    //设置从主机读取数据的超时时间为8秒
                    urlConnection.setReadTimeout(8000);
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    // Uses the token stored moments earlier by Login_Password on the same sign-in.
                    urlConnection.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                    DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
                    out.write(("usrno=" + URLEncoder.encode(usrno, "UTF-8")).getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    //获取服务器返回的数据
                    if (urlConnection.getResponseCode() == 200) {
                        InputStream inputStream = urlConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            response.append(line);
                        }
                        try {
                            //开始解析
                            JSONObject jsonObjects = new JSONObject(response.toString());
                            Log.e("员工信息", response.toString());
                            String companyid = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("companyid");
                            String rolo = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("rolo");
                            // Overwrites the rolo saved by Login_Password, so Visitor_List's check
                            // sees this value.
                            SharedPreferencesTools.setRolo(context, rolo);
                            String companyName = jsonObjects.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("companyName");
                            SharedPreferencesTools.setCompanyName(context, companyName);
                            // Added before Visitor_List starts, so this entry comes ahead of those
                            // it appends.
                            myList.add(new MyCompany(companyName, companyid, rolo, true));
                            // Starts another thread and returns at once; loginSuccess below does
                            // not wait for its entries, so myList may still be growing when
                            // MainActivity opens.
                            Visitor_List( usrno, context);
                            Log.e(String.valueOf(myList.size()), "myList.size()");


                            loginCallback.loginSuccess();
                        } catch (Exception jsonException) {
                            jsonException.printStackTrace();
                            // A missing dstuserCustom field fails the whole sign-in here.
                            loginCallback.loginError();
                        }
                    } else if (urlConnection.getResponseCode() == 503) {
                        Log.e("111", "");
                        loginCallback.loginError();
                    } else {
                        Log.e("222", "");
                        loginCallback.loginError();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    loginCallback.loginError();
                    Log.e("333", "");
                } finally {
                    //释放资源
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }

}
