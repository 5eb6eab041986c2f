/*
 * Robolectric tests of the forgotten-password screen. A reset by SMS code saves the new password,
 * and a login with it from the still-open login screen reaches main. Saving checks the fields in a
 * fixed order and shows the toast of the first check that fails. A send-code reply that is an HTML
 * page must not start the countdown.
 */
package com.syvatra.app.LaunchPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.common.ApiConst;

import org.junit.Test;

public class ForgetPswdJobsTest extends AppTestBase {

    /**
     * Each form field is a compound view whose text box has the id etIput, so values are typed
     * into that inner box.
     */
    private static void fill(View screen, int field, String value) {
        ((EditText) screen.findViewById(field).findViewById(R.id.etIput)).setText(value);
    }

    @Test
    public void J5_resetPasswordByCodeThenLogInWithIt() {
        LoginActivity login = launch(LoginActivity.class).get();
        // The screen is switched to password mode before the forgot-password link is tapped.
        click(login.getWindow().getDecorView(), R.id.login_changeMode);
        click(login.getWindow().getDecorView(), R.id.tvForgetPswd);
        ForgetPswdActivity forget = follow(login, ForgetPswdActivity.class);
        View screen = forget.getWindow().getDecorView();
        fill(screen, R.id.etForgetAccount, STAFF);
        // The send-code button is a view inside the code field's compound view.
        TextView send = screen.findViewById(R.id.etForgetYzm).findViewById(R.id.etYzm);
        send.performClick();
        // The countdown label shows that the code request succeeded, so the server's recorded code
        // can be read next.
        waitFor("the countdown", () -> send.getText().toString().startsWith(app.getString(R.string.re_getCode1)));
        fill(screen, R.id.etForgetYzm, server.lastSmsCode(STAFF));
        fill(screen, R.id.etForgetNewPswd, "fresh123");
        fill(screen, R.id.etForgetConfirmPswd, "fresh123");
        click(screen, R.id.tvSave);
        waitFor("the screen to close", forget::isFinishing);
        // After the save the screen closes and the new password is stored in preferences.
        assertEquals("fresh123", SharedPreferencesTools.getPassWord(app));

        ((EditText) login.findViewById(R.id.login_username)).setText(STAFF);
        ((EditText) login.findViewById(R.id.login_password)).setText("fresh123");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void J5_saveChecksTheFieldsInOrder() {
        ForgetPswdActivity forget = launch(ForgetPswdActivity.class).get();
        View screen = forget.getWindow().getDecorView();
        // With every field empty, the account check fails first.
        click(screen, R.id.tvSave);
        waitForToast(R.string.forget_account_toast);
        fill(screen, R.id.etForgetAccount, STAFF);
        click(screen, R.id.tvSave);
        waitForToast(R.string.forget_code_toast);
        // The new password is filled but the confirmation is left empty, so the password toast
        // comes next.
        fill(screen, R.id.etForgetYzm, "123456");
        fill(screen, R.id.etForgetNewPswd, "fresh123");
        click(screen, R.id.tvSave);
        waitForToast(R.string.forget_pswd_toast);
        // "fresh124" differs from "fresh123", so only the equality check fails.
        fill(screen, R.id.etForgetConfirmPswd, "fresh124");
        click(screen, R.id.tvSave);
        waitForToast(R.string.pswd_not_equal_toast);
        // None of the checks passed, so the screen stays open.
        assertFalse(forget.isFinishing());
    }

    /** Known fault: a success reply whose body is a web page, not JSON, crashed the screen in OkHttpUtils. */
    @Test
    public void J5_aPageInsteadOfJsonFailsTheCodeRequest() {
        ApiConst.APISERVICE = server.h5Base();   // answers every path with the H5 page
        ForgetPswdActivity forget = launch(ForgetPswdActivity.class).get();
        View screen = forget.getWindow().getDecorView();
        fill(screen, R.id.etForgetAccount, STAFF);
        TextView send = screen.findViewById(R.id.etForgetYzm).findViewById(R.id.etYzm);
        send.performClick();
        // After 1.5 s of idling the button must not show the countdown text: the request counted
        // as failed and the screen kept running.
        idle(1500);
        assertFalse(send.getText().toString().startsWith(app.getString(R.string.re_getCode1)));
    }
}
