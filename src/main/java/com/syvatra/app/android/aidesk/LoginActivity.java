/*
 * Drives a sign-in screen with account and password fields, clear icons, a masked/plain password
 * toggle, and a login button whose background shows when both fields are filled. Text watchers
 * strip spaces from either field as it is typed and keep the clear icons, the toggle and the
 * button style in step with the contents. Tapping login posts the credentials as JSON from a
 * worker thread. A successful reply stores the account, password and nickname through
 * SharedPreferencesTools and replaces the task with MainActivity, while each failure path writes a
 * message into the tips view through showTips. The fields start prefilled from the saved account
 * and password.
 */
package com.syvatra.app.android.aidesk;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syvatra.app.android.aidesk.tools.SharedPreferencesTools;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements OnClickListener {

    /**
     * Holds the show/hide icons; it is made visible only while the password field has text, so the
     * mask can only be switched when there is something to show.
     */
    private ConstraintLayout layoutHideShowPassword;

    private ImageButton imageButtonDeletePhone;
    private ImageButton imageButtonDeletePassword;
    private ImageButton imageButtonShowText;
    private ImageButton imageButtonHideText;

    private EditText editTextAccount;
    private EditText editTextPassword;
    private Button buttonLogin;
    private Button buttonRegister;
    private TextView textViewTips;

    /**
     * Set to the instance in onCreate, so it refers to the most recently created login screen;
     * nothing here clears it.
     */
    public static LoginActivity mLoginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        textViewTips = (TextView) findViewById(R.id.textViewTipsNormal);

        buttonLogin = (Button) findViewById(R.id.buttonLogin);
        buttonLogin.setOnClickListener(this);
        buttonLogin.setBackground(getDrawable(R.drawable.button_light_red));

        buttonRegister = (Button) findViewById(R.id.buttonRegister);
        buttonRegister.setOnClickListener(this);

        layoutHideShowPassword = (ConstraintLayout) findViewById(R.id.layoutHideShowPassword);
        layoutHideShowPassword.setVisibility(View.INVISIBLE);

        imageButtonDeletePhone = (ImageButton) findViewById(R.id.imageButtonDeletePhone);
        imageButtonDeletePhone.setVisibility(View.INVISIBLE);
        imageButtonDeletePhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextAccount.setText("");
            }
        });

        imageButtonDeletePassword = (ImageButton) findViewById(R.id.imageButtonDeletePassword);
        imageButtonDeletePassword.setVisibility(View.INVISIBLE);
        imageButtonDeletePassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextPassword.setText("");
            }
        });

        // Despite its name, this icon re-masks the password and then hands visibility back to the
        // other icon, so exactly one of the pair is visible at a time.
        imageButtonShowText = (ImageButton) findViewById(R.id.imageButtonShowText);
        imageButtonShowText.setVisibility(View.INVISIBLE);
        imageButtonShowText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageButtonShowText.setVisibility(View.INVISIBLE);
                imageButtonHideText.setVisibility(View.VISIBLE);
                editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // Visible at start because the field starts masked; clicking it reveals the password as
        // plain text and shows the re-mask icon instead.
        imageButtonHideText = (ImageButton) findViewById(R.id.imageButtonHideText);
        imageButtonHideText.setVisibility(View.VISIBLE);
        imageButtonHideText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageButtonHideText.setVisibility(View.INVISIBLE);
                imageButtonShowText.setVisibility(View.VISIBLE);
                editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        editTextAccount = (EditText) findViewById(R.id.editTextAccount);
        // The saved values are set before the watchers are attached, so the clear icons, the
        // toggle and the login style keep their initial state until the first edit.
        editTextAccount.setText(SharedPreferencesTools.getPhoneNumber(this));

        editTextAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space the user types or pastes. Calling setText re-enters this
                // watcher, but the new text has no spaces, so it stops after one extra round. For
                // example, typing a space after "138" gives start 3; the text goes back to "138"
                // and setSelection(3) leaves the cursor at the end.
                if (s.toString().contains(" ")) {
                    String[] stringArray = s.toString().split(" ");
                    String newString = "";
                    for (int i = 0; i < stringArray.length; i++) {
                        newString += stringArray[i];
                    }
                    editTextAccount.setText(newString);
                    editTextAccount.setSelection(start);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Login switches to the active selector only when both fields are non-empty, and
                // emptying either field restores the light style. editTextPassword is assigned
                // further down in onCreate, but this callback only runs on later edits, by which
                // time it is set.
                if (editTextAccount.getText().toString().length() > 0) {
                    imageButtonDeletePhone.setVisibility(View.VISIBLE);
                    if (editTextPassword.getText().toString().length() > 0) {
                        buttonLogin.setBackground(getDrawable(R.drawable.button_red_selector));
                    }
                } else {
                    imageButtonDeletePhone.setVisibility(View.INVISIBLE);
                    buttonLogin.setBackground(getDrawable(R.drawable.button_light_red));
                }
            }
        });

        editTextPassword = (EditText) findViewById(R.id.editTextPassword);
        editTextPassword.setText(SharedPreferencesTools.getPassword(getApplicationContext()));
        editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same space stripping as the account field, with the same single re-entry through
                // setText.
                if (s.toString().contains(" ")) {
                    String[] stringArray = s.toString().split(" ");
                    String newString = "";
                    for (int i = 0; i < stringArray.length; i++) {
                        newString += stringArray[i];
                    }
                    editTextPassword.setText(newString);
                    editTextPassword.setSelection(start);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the account watcher; here the toggle layout also appears and disappears
                // together with the clear icon.
                if (editTextPassword.getText().toString().length() > 0) {
                    imageButtonDeletePassword.setVisibility(View.VISIBLE);
                    layoutHideShowPassword.setVisibility(View.VISIBLE);
                    if (editTextAccount.getText().toString().length() > 0) {
                        buttonLogin.setBackground(getDrawable(R.drawable.button_red_selector));
                    }
                } else {
                    imageButtonDeletePassword.setVisibility(View.INVISIBLE);
                    layoutHideShowPassword.setVisibility(View.INVISIBLE);
                    buttonLogin.setBackground(getDrawable(R.drawable.button_light_red));
                }
            }
        });

        mLoginActivity = this;

        findViewById(R.id.buttonGoBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.textViewForgotPassword).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ResetPasswordActivity.class);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonLogin:

                // Set on the UI thread before the worker starts, so the user sees feedback at
                // once.
                textViewTips.setText(getString(R.string.logging_in));

                // The network call runs on its own thread because Android forbids network I/O on
                // the main thread; results come back only through showTips or by starting
                // MainActivity.
                new Thread(new Runnable(){
                    public void run(){
                        HttpURLConnection connectionLogin = null;
                        try{
                            String account = editTextAccount.getText().toString();
                            String password = editTextPassword.getText().toString();

                            // The body is one JSON object: the fixed menuId value "loginSub", plus
                            // the typed account under usrno and the password under pwd.
                            JSONObject json = new JSONObject();
                            json.put("menuId", "loginSub");
                            json.put("usrno", account);
                            json.put("pwd", password);

                            URL url = new URL("https://desk-service.example:8080/aibooking/iot/interface_json.do");
                            connectionLogin = (HttpURLConnection) url.openConnection();
                            connectionLogin.setRequestMethod("POST");
                            // Connect and read each give up after 8000 ms; a timeout throws into
                            // the outer catch, which shows connect_timeout.
                            connectionLogin.setConnectTimeout(8000);
                            connectionLogin.setReadTimeout(8000);
                            connectionLogin.setDoInput(true);
                            connectionLogin.setDoOutput(true);
                            connectionLogin.setRequestProperty("Content-Type", "application/json");

                            DataOutputStream os = new DataOutputStream(connectionLogin.getOutputStream());
                            // The body is sent as UTF-8 bytes. The stream is closed before
                            // getResponseCode so that the request is complete when the status is
                            // read.
                            os.write(String.valueOf(json).getBytes("UTF-8"));
                            os.flush();
                            os.close();

                            if (connectionLogin.getResponseCode() == 200) {

                                InputStream in = connectionLogin.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                                StringBuilder response = new StringBuilder();
                                String line;

                                // readLine drops the line breaks, so a reply over several lines is
                                // joined into one string before parsing.
                                while ((line = reader.readLine()) != null) {
                                    response.append(line);
                                }
                                Log.e("TAG", "Wiki content=" + response.toString());

                                // This inner try means a reply with a missing key or malformed
                                // JSON shows text_server_error rather than a timeout message.
                                try {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    String type = jsonObject.getString("type");
                                    String message = jsonObject.getString("message");
                                    // A type of "1", in any case, counts as success; any other
                                    // value shows the server's own message text.
                                    if (type.equalsIgnoreCase("1")) {

                                        // sysdata is read as text and parsed a second time, and
                                        // its usrname becomes the stored nickname.
                                        String sysdata = jsonObject.getString("sysdata");

                                        JSONObject jsonObjectSysData = new JSONObject(sysdata);
                                        String nickname = jsonObjectSysData.getString("usrname");

                                        // Credentials are saved only after a successful login, so
                                        // later visits prefill the fields with values that worked.
                                        SharedPreferencesTools.setPhoneNumber(getApplication(), account);
                                        SharedPreferencesTools.setPassword(getApplication(), password);
                                        SharedPreferencesTools.setNickname(getApplication(), nickname);

                                        Intent intent = new Intent();
                                        intent.setClass(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        // finishAffinity closes this activity and those below it
                                        // in the task, so pressing back from MainActivity does not
                                        // return to the login flow.
                                        finishAffinity();
                                    } else {
                                        showTips(message);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showTips(getString(R.string.text_server_error));
                                }

                            } else if (connectionLogin.getResponseCode() == 503) {
                                showTips(getString(R.string.connect_timeout));

                            } else {
                                showTips(getString(R.string.text_server_error));
                            }

                        }catch(Exception e){
                            e.printStackTrace();
                            showTips(getString(R.string.connect_timeout));
                        }finally{
                            // Runs on every path, including failures, whenever a connection object
                            // was created.
                            if(connectionLogin != null){
                                connectionLogin.disconnect();
                            }
                        }
                    }
                }).start();

                break;

            case R.id.buttonRegister:
                // Registration opens on top of this screen; unlike a successful login, nothing is
                // finished.
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, RegisterActivityPhone.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Views may only be changed on the UI thread, so the worker posts the text through
     * runOnUiThread; the parameter is final so the anonymous Runnable can capture it.
     */
    private void showTips(final String tips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textViewTips.setText(tips);
            }
        });
    }

}
