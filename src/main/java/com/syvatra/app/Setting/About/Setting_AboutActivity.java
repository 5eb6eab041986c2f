/*
 * Shows the About screen: the installed version name and three rows that open the agreement page,
 * the privacy page or a version check. A tap on the update row shows a checking toast and calls
 * checkUpdate. checkUpdate POSTs to the update service on a new thread and parses the reply into
 * mMessageCode. It then shows a newest-version toast or opens HasUpdateActivityDialog with the
 * server's version and notes. The finally block always hands mMessageCode to ErrorCodeProxy and
 * closes the connection, and getVersion feeds both the label and that comparison.
 */
package com.syvatra.app.Setting.About;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.BaseActivityWithTitleBar;
import com.syvatra.app.R;
import com.syvatra.app.Utils.MyToastCheckingUpdate;
import com.syvatra.app.Utils.MyToastNewestVersion;
import com.syvatra.app.dialog.HasUpdateActivityDialog;
import com.syvatra.app.http.ErrorCodeProxy;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class Setting_AboutActivity extends BaseActivityWithTitleBar {
    /**
     * Holds this activity so the anonymous click listeners below can pass it as the Intent's
     * context, since inside them this refers to the listener.
     */
    Setting_AboutActivity mySetting_AboutActivity;
    ConstraintLayout update;
    ConstraintLayout agreement;
    ConstraintLayout privacy;
    /**
     * Written on the background thread in checkUpdate and read there again in the finally block;
     * each request first resets it to 0.
     */
    private int mMessageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);
        initialTitleBar(getString(R.string.setting_About));
        TextView version = (TextView) findViewById(R.id.textViewTitle);
        // Shows the installed versionName, or getVersion's fixed fallback text when the package
        // lookup fails.
        version.setText("Version "+getVersion());

        mySetting_AboutActivity = this;
        update =  (ConstraintLayout)findViewById(R.id.update);
        agreement =  (ConstraintLayout)findViewById(R.id.agreement);
        privacy =  (ConstraintLayout)findViewById(R.id.privacy);
        // Each tap shows the checking toast first and then starts a separate request thread.
        update.setOnClickListener(view -> {
            new MyToastCheckingUpdate().show(getApplicationContext(), 0);
            checkUpdate();
        });
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mySetting_AboutActivity, Setting_About_AgreementActivity.class);
                startActivity(intent);
                // Passing 0 for both animations opens the page with no transition.
                overridePendingTransition(0,0);
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mySetting_AboutActivity, Setting_About_PrivacyActivity.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        });
    }

    private void checkUpdate() {
        // The network call runs off the main thread; the newest-version toast is posted back with
        // runOnUiThread, while the dialog is started directly from this thread.
        new Thread(new Runnable() {
            public void run() {
                mMessageCode = 0;
                HttpURLConnection connection = null;
                try {

                    JSONObject object = new JSONObject();
                    object.put("seqno", "Android");
                    object.put("language", SharedPreferencesTools.getLanguage(getApplicationContext()));
                    // The same language and seqno pair goes out twice: as query parameters here
                    // and as the JSON body written below.
                    String address = com.syvatra.app.common.ApiConst.APISERVICE_UPDATE + "/findVersion.do?language="+SharedPreferencesTools.getLanguage(getApplicationContext())+"&seqno=Android";

                    URL url = new URL(address);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    // Eight-second connect and read limits; a timeout throws into the outer catch,
                    // and the finally block still runs.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    connection.setRequestProperty("token", SharedPreferencesTools.getToken(getApplicationContext()));
                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    // The body is the JSON object's text, such as
                    // {"seqno":"Android","language":...}, written one byte per char.
                    os.writeBytes(String.valueOf(object));
                    os.flush();
                    os.close();
                    // Only a 200 reply is read; any other code leaves mMessageCode at 0.
                    if (connection.getResponseCode() == 200) {

                        InputStream is = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                        StringBuilder builder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                        Log.e("TAG", "Wiki content=" + builder.toString());
                        try {
                            JSONObject json_string = new JSONObject(builder.toString());
                            // The code comes from the top-level messageCode, else from
                            // resultInfo.messageCode: for a reply
                            // {"resultInfo":{"messageCode":5,...}} it is -1 at first, then 5. If
                            // resultInfo is absent, the next line throws into the inner catch with
                            // the top-level value kept.
                            mMessageCode = json_string.optInt("messageCode", -1);
                            String resultInfo = json_string.getString("resultInfo");
                            int resultInfoMessageCode = json_string.getJSONObject("resultInfo").optInt("messageCode", -1);
                            if (mMessageCode == -1) {
                                mMessageCode = resultInfoMessageCode;
                            }
                            // resultInfo is read as text and parsed again into its own object
                            // before the type is checked.
                            JSONObject json_string_resultInfo = new JSONObject(resultInfo );
                            String type = json_string_resultInfo.getString("type");
                            // Only type "1" carries version data; any other type ends parsing
                            // here.
                            if(type.equalsIgnoreCase("1")){
                                String sysdata = json_string_resultInfo.getString("sysdata");

                                JSONObject json_string_sysdata = new JSONObject(sysdata );
                                String jcVersionApp = json_string_sysdata.getString("jcVersionApp");

                                // The chain resultInfo, sysdata, jcVersionApp, version, content
                                // must all be present; a missing key throws into the inner catch,
                                // so neither toast nor dialog appears.
                                JSONObject json_string_jcVersionApp = new JSONObject(jcVersionApp );
                                String version = json_string_jcVersionApp.getString("version");
                                String content = json_string_jcVersionApp.getString("content");

                                // A case-insensitive string match, not a numeric comparison:
                                // installed "1.2.0" against server "1.2.1" opens the dialog, and
                                // so would "1.2.0" against "1.2".
                                if(getVersion().equalsIgnoreCase(version)){
                                    runOnUiThread(() -> new MyToastNewestVersion().show(getApplicationContext(),0));
                                }else {
                                    // The dialog receives the server's version and release notes
                                    // under the VERSION_VALUE and VERSION_CONTENT extras.
                                    Intent intent = new Intent(getApplicationContext(), HasUpdateActivityDialog.class);
                                    intent.putExtra("VERSION_VALUE", version );
                                    intent.putExtra("VERSION_CONTENT",content);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        connection.getResponseCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The parsed message code goes to ErrorCodeProxy even after exceptions; when
                    // this attempt parsed nothing, it is 0.
                    new ErrorCodeProxy(mMessageCode, Setting_AboutActivity.this).handleErrorCode();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();

    }

    /**
     * Reads this package's versionName from PackageManager; if the lookup throws, returns a fixed
     * fallback text instead.
     */
    public String getVersion() {
        String versionName = "";
        PackageManager pm = this.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "无法获取到版本号";
        }
        return versionName;
    }
}
