/*
 * Runs the login screen, where the user enters an account and then either a password or a code the
 * server sends for that phone number, and must tick an agreement checkbox. onCreate wires the
 * views and listeners, and a mode toggle decides whether the login button calls Login_Password or
 * loginWithCode; both are gated by verifyValidAccountName and the checkbox. Each request is a
 * form-encoded POST on its own worker thread. On message code "107" the token and user fields are
 * stored in SpUtils and SharedPreferencesTools, the static tokenOverall is set, and User_Info is
 * started. The login path then opens the company list or the main screen and finishes this
 * activity, and the static mLoginActivity lets static request code reach the live screen.
 */
package com.syvatra.app.LaunchPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.CompanyList.CompanyListActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Setting.About.Setting_About_AgreementActivity;
import com.syvatra.app.Setting.About.Setting_About_PrivacyActivity;
import com.syvatra.app.Utils.Base_WhiteBarActivity;
import com.syvatra.app.Utils.MyToast;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.mmkv.SpUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the send-code button, which is registered with this in
 * onCreate; every other view gets its own anonymous listener.
 */
public class LoginActivity extends Base_WhiteBarActivity implements View.OnClickListener {
    private TextView login_login;
    private EditText login_username;
    private EditText login_password;
    private TextView login_sendVerifyCode;
    private TextView login_changeMode;
    private ImageButton imageButtonClear;
    private CheckBox checkBoxHideShow;
    private CheckBox checkBox;
    private TextView textViewUnderline;
    private ImageView imageViewUnderline;
    private TextView textViewAgreementStatement;
    /**
     * Holds the agreement text, to which judgeLanguage attaches colour and clickable spans before
     * it is set on textViewAgreementStatement.
     */
    private SpannableStringBuilder style;
    private ForegroundColorSpan foregroundColorSpan;
    private ForegroundColorSpan foregroundColorSpan1;
    private ForegroundColorSpan foregroundColorSpan2;
    /**
     * The two clickable spans open the agreement screen and the privacy screen, and the three
     * colour spans tint those two link ranges and the character range between them.
     */
    private ClickableSpan clickableSpan;
    private ClickableSpan clickableSpan1;
    private TextView textViewTip;
    private ImageView imageViewTip;
    private TextView mTvForgetPswd;


    /**
     * Captured once at class load so that DO_NOT_VERIFY can delegate to whatever hostname verifier
     * the platform had installed at that moment.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    //使用系统默认的主机名校验
    public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Returns exactly the platform verifier's answer, so this verifier accepts and rejects
            // the same hosts as the default.
            return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };

    /**
     * Set in onCreate and read by the static Login_Password and by loginWithCode to build intents
     * and to finish the screen, so it points at the most recently created instance.
     */
    public static LoginActivity mLoginActivity;

    /**
     * Written by both login paths just before User_Info is started, because User_Info sends it as
     * the "token" request header; if User_Info ran first, the header would carry the previous
     * value or null.
     */
    private static String tokenOverall;

    /**
     * Replaces the process-wide default socket factory for HttpsURLConnection, so it affects every
     * later HTTPS connection opened through that class, not only the ones in this screen.
     */
    public static void trustAllHosts() {
        // Install the platform default trust manager
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers and null trust managers make the context use the JSSE defaults, so
            // certificates are still checked against the platform trust store.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
        }catch (Exception e) {
            // A failure here only prints the stack trace and leaves the earlier default socket
            // factory in place.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The status bar takes the white background colour, and the branch below picks the icon
        // style from that colour.
        getWindow().setStatusBarColor(getResources().getColor(R.color.background_white2)); // 设置状态栏颜色
        // 判断颜色是浅色是设置深色字体，判断颜色是深色是设置浅色字体
        if (isLightColor(getWindow().getStatusBarColor())) {
            // A light bar gets the light-status-bar flag, which gives dark icons; both branches
            // also hide the navigation bar in sticky immersive mode.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Must be assigned before any login request starts, because the request threads read this
        // static to start the next screen and to finish this one.
        mLoginActivity = this;
        mTvForgetPswd = findViewById(R.id.tvForgetPswd);
        login_login = findViewById(R.id.login_login);
        login_username = findViewById(R.id.login_username);
        login_password = findViewById(R.id.login_password);
        login_sendVerifyCode = findViewById(R.id.login_sendVerifyCode);
        login_sendVerifyCode.setOnClickListener(this);
        login_changeMode = findViewById(R.id.login_changeMode);
        imageButtonClear = findViewById(R.id.imageButtonClear);
        checkBoxHideShow = findViewById(R.id.checkBoxHideShow);
        imageViewUnderline = findViewById(R.id.imageViewUnderline);
        textViewUnderline = findViewById(R.id.textViewUnderline);
        checkBox = findViewById(R.id.checkBox);
        textViewTip = findViewById(R.id.textViewTip);
        imageViewTip = findViewById(R.id.imageViewTip);
        textViewAgreementStatement = findViewById(R.id.textViewAgreementStatement);

        // The initial 10-character limit matches the code-entry mode that the toggle restores;
        // password mode raises it to 30.
        login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        style = new SpannableStringBuilder();
        style.append(getString(R.string.remind));
        // Overriding updateDrawState with underline off keeps the link text without an underline,
        // and its colour comes from the separate ForegroundColorSpan on the same range.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getApplicationContext(), Setting_About_AgreementActivity.class));
            }// 去掉下划线

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getApplicationContext(), Setting_About_PrivacyActivity.class));
            }// 去掉下划线

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        //获取前景色
        foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.login_verify_color));
        // Two spans share the same colour because one span object can be attached at only one
        // range of a Spannable, and the agreement link and the privacy link each need their own.
        foregroundColorSpan2 = new ForegroundColorSpan(getColor(R.color.login_verify_color));
        foregroundColorSpan1 = new ForegroundColorSpan(getColor(R.color.remind_color));

        // Spans have to be attached before setText below, so the TextView receives the text with
        // its links already in place.
        judgeLanguage(SharedPreferencesTools.getLanguage(getApplicationContext()));

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links are
        // only coloured.
        textViewAgreementStatement.setMovementMethod(LinkMovementMethod.getInstance());
        textViewAgreementStatement.setText(style);
        // A transparent highlight stops the tapped link range from flashing a selection colour.
        textViewAgreementStatement.setHighlightColor(getColor(R.color.transparent));

        // Ticking the box clears the "please agree" tip; unticking does not show it again, because
        // only the login button does that.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showTipSelect(false);
                }

            }
        });

        // The tip starts hidden and appears only after a login attempt while the box is unticked.
        showTipSelect(false);

        imageViewUnderline.setVisibility(View.INVISIBLE);
        textViewUnderline.setVisibility(View.INVISIBLE);

        // The screen opens in code mode, where the code is shown in plain text and the show/hide
        // toggle is hidden.
        login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        checkBoxHideShow.setVisibility(View.INVISIBLE);
        checkBoxHideShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean visible) {
                if (visible) {
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
            }
        });
        // Only afterTextChanged does any work: the clear button is shown while the account field
        // has at least one character and hidden when it is empty.
        login_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (login_username.getText().toString().length() > 0) {
                    imageButtonClear.setVisibility(View.VISIBLE);
                } else {
                    imageButtonClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        imageButtonClear.setVisibility(View.INVISIBLE);
        // Clearing the text triggers afterTextChanged too, which hides the button again; the
        // explicit hide here gives the same result.
        imageButtonClear.setOnClickListener(view -> {
            login_username.setText("");
            imageButtonClear.setVisibility(View.INVISIBLE);
        });
        //账号密码切换
        login_changeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read from the toggle's own label: a label of usePassword means the
                // screen is in code mode and this click switches to password mode, and otherwise
                // it switches back.
                if (login_changeMode.getText().toString().equals(getResources().getString(R.string.usePassword))) {
                    // This label is overwritten two lines below, so after the click the toggle
                    // shows UseCode, the label that offers switching back.
                    login_changeMode.setText(getResources().getString(R.string.usePassword));
                    login_password.setText("");
                    login_changeMode.setText(getResources().getString(R.string.UseCode));
                    login_sendVerifyCode.setVisibility(View.GONE);
                    login_login.setText(getResources().getString(R.string.login));
                    login_password.setHint(getResources().getString(R.string.Enter_Password));
                    // Password mode allows up to 30 characters, shows "forgot password" and the
                    // show/hide box, and applies the transformation that matches the box's current
                    // state.
                    login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    mTvForgetPswd.setVisibility(View.VISIBLE);
                    checkBoxHideShow.setVisibility(View.VISIBLE);
                    if (checkBoxHideShow.isChecked()){
                        login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    } else {
                        login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    }
                } else {
                    // Code mode sets a raw input type value, clears the field, shows the send-code
                    // button again, and restores the 10-character limit.
                    login_password.setInputType(144);
                    login_password.setText("");
                    login_changeMode.setText(getResources().getString(R.string.usePassword));
                    login_sendVerifyCode.setVisibility(View.VISIBLE);
                    login_login.setText(getResources().getString(R.string.login_regis));
                    login_password.setHint(getResources().getString(R.string.hint2));
                    login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    mTvForgetPswd.setVisibility(View.GONE);
                    checkBoxHideShow.setVisibility(View.INVISIBLE);
                    // In code mode the entry is always shown in plain text, whatever state the
                    // hidden show/hide box was left in.
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        mTvForgetPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPswdActivity.start(LoginActivity.this);
            }
        });
        // The keyboard is hidden first so that the toast or tip shown afterwards is not covered.
        login_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏输入法
                ((InputMethodManager) LoginActivity.this.getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);

                // An empty or rejected account stops here, before the mode or the agreement box is
                // checked.
                if (!verifyValidAccountName()) {
                    return;
                }
                // A UseCode label means the screen is in password mode, the same label test the
                // toggle listener uses.
                if(login_changeMode.getText().toString().equals(getResources().getString(R.string.UseCode))){
                    //密码登录
                    if (checkBox.isChecked()) {
                        // The raw texts are passed without trimming, so leading or trailing spaces
                        // in the account are sent to the server.
                        Login_Password(login_username.getText().toString(), login_password.getText().toString(), mLoginActivity);
                    } else {
                        // Either mode shows the agreement tip instead of sending a request when
                        // the box is unticked.
                        showTipSelect(true);
                    }
                } else {
                    //验证码登录
                    if (checkBox.isChecked()) {
                        loginWithCode(mLoginActivity);
                    } else {
                        showTipSelect(true);
                    }
                }
            }
        });
    }


    /**
     * The span offsets are character indexes into R.string.remind and hold only if that text has
     * these exact lengths. For "zh" the agreement link covers 22 to 28, one separator character 28
     * to 29 gets the remind colour, and the privacy link covers 29 to 35.
     */
    private void judgeLanguage(String language) {
        switch (language) {
            case "zh":
                style.setSpan(foregroundColorSpan1, 28, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(foregroundColorSpan, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(clickableSpan, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(foregroundColorSpan2, 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(clickableSpan1, 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);;
                break;
            // Every language other than "zh" uses the offsets for the other translation, with the
            // agreement link at 116 to 132, the separator range at 132 to 137, and the privacy
            // link at 137 to 156.
            default:
                style.setSpan(foregroundColorSpan1, 132, 137, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(foregroundColorSpan, 116, 132, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(clickableSpan, 116, 132, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(foregroundColorSpan2, 137, 156, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(clickableSpan1, 137, 156, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);;
                break;
        }
    }

    /**
     * Asks the server to send a login code for the typed account, on a new thread; the response is
     * only logged, and nothing is shown to the user on success or failure.
     */
    private void sendVerifyCode() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // Reads the EditText contents on the worker thread after the click, so the
                    // account sent is whatever the field holds when the thread runs.
                    String username = login_username.getText().toString();
                    String password = login_password.getText().toString();
                    JSONObject json = new JSONObject();// JSONObject
                    json.put("usrno", username);
                    json.put("pwd", password);
                    //利用string url构建URL对象
                    URL mURL = new URL(ApiConst.APISERVICE + "/sendCodeLogin.do");
                    connection = (HttpURLConnection) mURL.openConnection();
                    //使用POST方法
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);

                    connection.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded;charset=utf-8");
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    // Only the URL-encoded account goes into the body as the phone parameter; the
                    // JSON object built above is not sent.
                    String content = "phone=" + URLEncoder.encode(username, "UTF-8");
                    Log.e("TAG", "content=" + content);
                    //将要上传的内容写入流中
                    out.write(content.getBytes("UTF-8"));
                    //刷新、关闭
                    out.flush();
                    out.close();
                    //getInputStream执行网络请求
                    //使用getInputStream获得服务器返回的输入流
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        //下面对获取到的输入流进行读取
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        // Joins the body line by line with the line breaks dropped, then only logs
                        // it.
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        Log.e("TAG", "Wiki content=" + response.toString());
                    } else if (connection.getResponseCode() == 503) {
                        // A 503 and any other non-200 status only produce a log line, and so does
                        // an exception in the catch below.
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("333", "");
                } finally {
                    if (connection != null) {
                        // The connection is always disconnected, even after an exception.
                        connection.disconnect();
                    }
                }
            }
        });
        thread.start();
    }


    /**
     * Starts the 60-second countdown before the request is sent, so the button is locked even if
     * the request later fails.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.login_sendVerifyCode) {
                if (verifyValidAccountName()) {
                    // A new timer is created on each accepted click; the first tick makes the
                    // button unclickable, so further clicks are blocked until onFinish.
                    TimeCount timeCount = new TimeCount(60000, 1000);
                    timeCount.start();
                    sendVerifyCode();
                }
        }
    }

    /**
     * Inner class, so it can reach the activity's send-code view and resources directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Each tick shows the whole seconds left between two text pieces; for example, 59 990
            // ms left gives 59990 / 1000 = 59.
            login_sendVerifyCode.setClickable(false);
            login_sendVerifyCode.setText(getString(R.string.re_getCode1) + l / 1000 + getString(R.string.re_getCode2));
            login_sendVerifyCode.setTextColor(getColor(R.color.hint_color));
        }

        @Override
        public void onFinish() {
            // Restores the original label, makes the button clickable again and sets the link
            // colour once the full time has run.
            login_sendVerifyCode.setText(R.string.getCode);
            login_sendVerifyCode.setClickable(true);
            login_sendVerifyCode.setTextColor(getColor(R.color.login_verify_color));
        }
    }


    /**
     * Static so that other code can log in with stored credentials, but it still needs
     * mLoginActivity to be set, because the success branch uses it to build the intent and to
     * finish the screen.
     */
    public static void Login_Password(String usrno, String password, Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    JSONObject json = new JSONObject();// JSONObject
                    json.put("usrno", usrno);
                    json.put("pwd", password);
                    //利用string url构建URL对象
                    URL mURL = new URL(ApiConst.APISERVICE + ApiConst.loginsubmit);
                    //使用POST方法
                    connection = (HttpURLConnection) mURL.openConnection();

                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);

                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    // Both fields are URL-encoded into an application/x-www-form-urlencoded body;
                    // the JSON object above is not what gets sent.
                    String content = "usrno=" + URLEncoder.encode(usrno, "UTF-8") + "&pwd=" + URLEncoder.encode(password, "UTF-8");
                    //将要上传的内容写入流中
                    out.write(content.getBytes("UTF-8"));
                    //刷新、关闭
                    out.flush();
                    out.close();

                    //getInputStream执行网络请求
                    //使用getInputStream获得服务器返回的输入流
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        //下面对获取到的输入流进行读取
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        Log.e("登录", "Wiki content=" + response.toString());
                        try {
                            // A parse error, a missing field or a failure in the success branch
                            // lands in the inner catch, which only prints the trace, so the user
                            // sees nothing.
                            JSONObject obj1 = new JSONObject(response.toString());
                            String type = obj1.getString("resultInfo");
                            // getString gives the text form of resultInfo, whether the server
                            // sends it as a nested object or as a JSON string, and that text is
                            // then parsed again to read messageCode.
                            JSONObject obj2 = new JSONObject(type);
                            String code = obj2.getString("messageCode");
                            // messageCode is compared as a string, and each known failure code
                            // maps to its own toast. 107 is success, and any code not listed shows
                            // the generic login-failure message.
                            switch (code) {
                                case "117" :
                                    //密码未设置
                                    showToastOnMain(context, context.getString(R.string.no_password_for_account));
                                    break;
                                case "115" :
                                    //验证码错误
                                    showToastOnMain(context, context.getString(R.string.wrong_verification_code));
                                    break;
                                case "114" :
                                    //用户名或密码错误
                                    showToastOnMain(context, context.getString(R.string.wrong_name_or_password));
                                    break;
                                case "107" :
                                    //登录成功
                                    Log.d("登录成功", "");
                                    // Every field is read with getString, so a missing key throws
                                    // and skips the rest of the success branch. A JSON null comes
                                    // back as the text "null", which is why companyId is compared
                                    // with "null" below.
                                    String token = obj1.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("token");
                                    String companyId = obj1.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("companyid");
                                    String rolo = obj1.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("rolo");
                                    String photoUrl = obj1.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("photourl");
                                    String userName = obj1.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("usrname");
                                    // userstates is optional: when it is absent or empty the user
                                    // is let in, and only an exact, case-insensitive match of the
                                    // literal below is turned away with a toast.
                                    String userStates = obj1.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").optString("userstates","");
                                    if (TextUtils.isEmpty(userStates) || !userStates.equalsIgnoreCase("无效")){
                                        SpUtils.getInstance().encode("token", token);
                                        SpUtils.getInstance().encode("companyid",companyId);
                                        SpUtils.getInstance().encode("usrno",usrno);
                                        SpUtils.getInstance().encode("rolo",rolo);
                                        // Assigned before User_Info starts, so its token header
                                        // carries this login's token.
                                        tokenOverall = token;
                                        // User_Info runs on its own thread in parallel with the
                                        // steps below, so the company name, role and password flag
                                        // it stores may arrive after the next screen has opened.
                                        User_Info(usrno, context.getApplicationContext());

                                        SharedPreferencesTools.setCompanyID(context, companyId);
                                        SharedPreferencesTools.setUsrNo(context, usrno);
                                        // The password login path stores the entered password,
                                        // whereas the code path stores an empty string.
                                        SharedPreferencesTools.setPassWord(context, password);
                                        SharedPreferencesTools.setRolo(context, rolo);
                                        SharedPreferencesTools.setPhotourl(context, photoUrl);
                                        SharedPreferencesTools.setUsrName(context, userName);
                                        SharedPreferencesTools.setToken(context, token);
                                        Intent intent = new Intent();
                                        // A user with no company, given as an empty value or the
                                        // text "null", is sent to the company list instead of the
                                        // main screen.
                                        if(TextUtils.isEmpty(companyId) || "null".equals(companyId)){
                                            intent.setClass(mLoginActivity, CompanyListActivity.class);
                                        }else{
                                            intent.setClass(mLoginActivity, MainActivity.class);
                                        }
                                        // Started from the worker thread with the passed context;
                                        // the class was already set on the intent using
                                        // mLoginActivity.
                                        context.startActivity(intent);
                                        SplashActivity.Visitor_List(usrno, context);
                                        // Finishing afterwards leaves only the new screen on the
                                        // back stack for this task.
                                        mLoginActivity.finish();
                                    } else {
                                        showToastOnMain(context, context.getString(R.string.invalid_user));
                                    }
                                    break;
                                case "911" :
                                    //没有密码
                                    showToastOnMain(context, context.getString(R.string.Enter_Password));
                                    break;
                                case "101" :
                                    //此用户不存在
                                    showToastOnMain(context, context.getString(R.string.user_not_exist));
                                    break;
                                default:
                                    //登录失败
                                    showToastOnMain(context, context.getString(R.string.login_fail));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (connection.getResponseCode() == 503) {
                        // Non-200 responses are only logged, so a server error or an unexpected
                        // status gives the user no feedback.
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");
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
        });
        thread.start();
    }


    /**
     * Fetches the user record on a new thread and caches the company id, role, a password flag and
     * the company name; it depends on tokenOverall already holding the current token.
     */
    public static void User_Info(String usrno, Context context) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    Log.e("TAG", "list");
                    JSONObject json = new JSONObject();// JSONObject
                    //利用string url构建URL对象
                    URL mURL = new URL(ApiConst.APISERVICE + ApiConst.findUserByusrno);
                    connection = (HttpURLConnection) mURL.openConnection();
                    //使用POST方法
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);

                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    // Sends the shared token as a custom header named "token"; if no login has set
                    // it yet, the value is null.
                    connection.setRequestProperty("token", tokenOverall);
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    String content = "usrno=" + URLEncoder.encode(usrno, "UTF-8");
                    //将要上传的内容写入流中
                    out.write(content.getBytes("UTF-8"));
                    //刷新、关闭
                    out.flush();
                    out.close();

                    //getInputStream执行网络请求
                    //使用getInputStream获得服务器返回的输入流
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        //下面对获取到的输入流进行读取
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        try {
                            JSONObject obj = new JSONObject(response.toString());
                            Log.e("员工信息", response.toString());
                            // All fields come from sysdata.dstuserCustom, and a missing key throws
                            // and is caught below, so nothing after that point is stored.
                            String company_id = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("companyid");
                            String rolo = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("rolo");
                            String userpwd = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("usrpasss");//密码
                            // An empty usrpasss or the text "null" becomes 0, and any other value
                            // is parsed as an integer, so "1" gives 1. A non-numeric value throws
                            // NumberFormatException into the catch, and neither the role nor the
                            // company name is then saved.
                            int pswdFlag = TextUtils.isEmpty(userpwd) || userpwd.equalsIgnoreCase("null") ?
                                    0 : Integer.parseInt(userpwd);
                            // The flag is stored with the application instance, while the other
                            // two values use the passed context.
                            SharedPreferencesTools.putSetPswd(BaseApplication.getInstance(), pswdFlag);
                            SharedPreferencesTools.setRolo(context, rolo);
                            String companyName = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("dstuserCustom").getString("companyName");
                            SharedPreferencesTools.setCompanyName(context, companyName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");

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
        });
        thread.start();
    }

    /**
     * 验证手机号有效性
     */
    private boolean verifyValidAccountName() {
        // The account is trimmed before checking, so an entry made only of spaces counts as empty.
        String username = login_username.getText().toString().trim();
        if (username.equalsIgnoreCase("")) {
            //显示错误
            textViewUnderline.setVisibility(View.VISIBLE);
            imageViewUnderline.setVisibility(View.VISIBLE);
            return false;
        } else if (username.equalsIgnoreCase("admin")) {
            // The account "admin", in any letter case, is rejected with a toast, and the red
            // underline error is hidden because the field is not empty.
            hideAbnormal();
            new MyToast().show(getApplicationContext(), getString(R.string.account_error), Toast.LENGTH_SHORT);
            return false;
        } else {
            hideAbnormal();
            return true;
        }
    }

    /**
     * Hides the empty-account error views set by verifyValidAccountName.
     */
    private void hideAbnormal() {
        textViewUnderline.setVisibility(View.INVISIBLE);
        imageViewUnderline.setVisibility(View.INVISIBLE);
    }

    /**
     * The code login reuses the password field for the code and posts the account and code to the
     * verify endpoint on a new thread; the message codes are handled as in Login_Password, except
     * 911, which shows the code hint.
     */
    private  void loginWithCode(Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // Both fields are read on the worker thread, so they hold whatever the user
                    // has typed by the time the thread runs.
                    String username = login_username.getText().toString();
                    String password = login_password.getText().toString();
                    JSONObject json = new JSONObject();// JSONObject
                    json.put("usrno", username);
                    json.put("code", password);
                    //利用string url构建URL对象
                    URL mURL = new URL(ApiConst.APISERVICE + ApiConst.verifyCaptcha);
                    connection = (HttpURLConnection) mURL.openConnection();
                    //使用POST方法
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);

                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    // The field's text is sent as the code parameter, URL-encoded the same way as
                    // the account.
                    String content = "usrno=" + URLEncoder.encode(username, "UTF-8") + "&code=" + URLEncoder.encode(password, "UTF-8");
                    //将要上传的内容写入流中
                    out.write(content.getBytes("UTF-8"));
                    //刷新、关闭
                    out.flush();
                    out.close();

                    //getInputStream执行网络请求
                    //使用getInputStream获得服务器返回的输入流
                    if (connection.getResponseCode() == 200) {
                        InputStream in = connection.getInputStream();
                        //下面对获取到的输入流进行读取
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        Log.e("TAG", "Wiki content=" + response.toString());
                        try {
                            JSONObject obj = new JSONObject(response.toString());
                            String type = obj.getString("resultInfo");
                            Log.e("TAG", "type=" + type);
                            JSONObject obj2 = new JSONObject(type);
                            // Same two-step parse as the password path: resultInfo is read as
                            // text, reparsed, and its messageCode is switched on as a string.
                            String code = obj2.getString("messageCode");
                            switch (code) {
                                case "117" :
                                    showToastOnMain(context, context.getString(R.string.no_password_for_account));
                                    break;
                                case "115" :
                                    showToastOnMain(context, context.getString(R.string.wrong_verification_code));
                                    break;
                                case "114" :
                                    showToastOnMain(context, context.getString(R.string.wrong_name_or_password));
                                    break;
                                case "107" :

                                    Log.d("登录成功", "");
                                    String token = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("token");
                                    String companyId = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("companyid");
                                    // Unlike the password path, the stored account id comes from
                                    // the server's activeUser record rather than from what was
                                    // typed.
                                    String user = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("usrno");
                                    String rolo = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("rolo");
                                    String photoUrl = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("photourl");
                                    String userName = obj.getJSONObject("resultInfo").getJSONObject("sysdata").getJSONObject("activeUser").getString("usrname");

                                    // The token is written both here and again below, and
                                    // userstates is not checked on this path.
                                    SharedPreferencesTools.setToken(getApplicationContext(), token);
                                    SharedPreferencesTools.setCompanyID(mLoginActivity, companyId);
                                    tokenOverall = token;
                                    // Started after tokenOverall is set, so its header carries
                                    // this login's token, and it uses the account id returned by
                                    // the server.
                                    User_Info(user, mLoginActivity);

                                    SharedPreferencesTools.setUsrNo(mLoginActivity, user);
                                    // An empty stored password marks that this session came from a
                                    // code login rather than a password.
                                    SharedPreferencesTools.setPassWord(mLoginActivity, "");
                                    SharedPreferencesTools.setRolo(mLoginActivity, rolo);
                                    SharedPreferencesTools.setPhotourl(mLoginActivity, photoUrl);
                                    SharedPreferencesTools.setUsrName(mLoginActivity, userName);
                                    SharedPreferencesTools.setToken(mLoginActivity, token);
                                    SpUtils.getInstance().encode("token", token);
                                    SpUtils.getInstance().encode("companyid",companyId);
                                    SpUtils.getInstance().encode("usrno",user);
                                    SpUtils.getInstance().encode("rolo",rolo);

                                    Intent intent = new Intent();
                                    // The same rule as the password path: an empty or "null"
                                    // company id opens the company list.
                                    if(TextUtils.isEmpty(companyId) || "null".equals(companyId)){
                                        intent.setClass(mLoginActivity, CompanyListActivity.class);
                                    }else{
                                        intent.setClass(mLoginActivity, MainActivity.class);
                                    }
                                    // Called on the worker thread through this activity's own
                                    // methods rather than through the passed context.
                                    startActivity(intent);

                                    finish();
                                    break;
                                case "911":
                                    // Code 911 shows the code-entry hint here, where the password
                                    // path shows the password hint.
                                    showToastOnMain(context, context.getString(R.string.hint2));
                                    break;

                                case "101"://此用户不存在
                                    showToastOnMain(context, context.getString(R.string.user_not_exist));
                                    break;
                                default:
                                    showToastOnMain(context, context.getString(R.string.login_fail));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (connection.getResponseCode() == 503) {
                        Log.e("111", "");
                    } else {
                        Log.e("222", "");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including a failed connection or an encoding error, only logs
                    // and prints here, and the user sees no message.
                    Log.e("网络异常", "");
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * The request threads cannot show toasts themselves; posting to the main looper runs the toast
     * on the UI thread, and the application context lets it appear even if the activity has
     * finished.
     */
    private static void showToastOnMain(Context context, String text) {
        new Handler(Looper.getMainLooper()).post(() ->
                new MyToast().show(context.getApplicationContext(), text, Toast.LENGTH_SHORT));
    }

    /**
     * GONE rather than INVISIBLE, so the hidden tip takes up no layout space.
     */
    private void showTipSelect(boolean show) {
        if (show) {
            textViewTip.setVisibility(View.VISIBLE);
            imageViewTip.setVisibility(View.VISIBLE);
        } else {
            textViewTip.setVisibility(View.GONE);
            imageViewTip.setVisibility(View.GONE);
        }
    }
}
