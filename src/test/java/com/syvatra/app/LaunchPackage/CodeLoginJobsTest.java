/*
 * Robolectric tests of logging in by SMS code, the mode the login screen opens in. sendCode fills
 * the number, ticks the agreement, taps "get code" and reads the code the test server recorded for
 * that number. A new number logs in with its code and goes to the company list with an empty saved
 * password. A wrong code gives its toast, and the resend button comes back after the sixty-second
 * countdown.
 */
package com.syvatra.app.LaunchPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.CompanyList.CompanyListActivity;
import com.syvatra.app.R;

import org.junit.Test;

import java.time.Duration;

public class CodeLoginJobsTest extends AppTestBase {
    private static final String PHONE = "13900000001";

    /** Code mode as the screen opens: user number, "get code", agreement ticked; returns the code the server sent. */
    private String sendCode(LoginActivity login) {
        // The mode toggle offers "use password", which shows that the screen opened in code mode.
        assertEquals(app.getString(R.string.usePassword), text(login.getWindow().getDecorView(), R.id.login_changeMode));
        ((EditText) login.findViewById(R.id.login_username)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_sendVerifyCode).performClick();
        // The server keeps the last code sent to each number. The result stays null until the
        // request has reached it.
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        return server.lastSmsCode(PHONE);
    }

    private void loginWith(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.login_password)).setText(code);
        login.findViewById(R.id.login_login).performClick();
    }

    @Test
    public void J4_newNumberRegistersWithItsSmsCode() {
        LoginActivity login = launch(LoginActivity.class).get();
        loginWith(login, sendCode(login));
        assertEquals(CompanyListActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A code login saves the number as the user but saves an empty password.
        assertEquals(PHONE, SharedPreferencesTools.getUsrNo(app));
        assertEquals("", SharedPreferencesTools.getPassWord(app));
    }

    @Test
    public void J4_wrongCodeGivesItsToastAndTheCountdownRunsSixtySeconds() {
        LoginActivity login = launch(LoginActivity.class).get();
        String code = sendCode(login);
        TextView send = login.findViewById(R.id.login_sendVerifyCode);
        // While the countdown runs, the button shows the resend text and cannot be clicked.
        assertTrue(send.getText().toString().startsWith(app.getString(R.string.re_getCode1)));
        assertFalse(send.isClickable());
        // Picks a code sure to differ from the real one: 222222 if the server sent 111111,
        // otherwise 111111.
        loginWith(login, code.equals("111111") ? "222222" : "111111");
        waitForToast(R.string.wrong_verification_code);
        // Advances the main looper's clock by sixty seconds, so the countdown ends without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(app.getString(R.string.getCode), send.getText().toString());
        assertTrue(send.isClickable());
    }
}
