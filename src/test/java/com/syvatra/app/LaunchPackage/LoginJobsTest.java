/*
 * Robolectric tests of logging in by password. passwordMode opens the login screen and switches it
 * out of code mode, and enter types a number and password, sets the agreement box and taps login.
 * The tests cover the way to main, the way to the company list for a user without a company, and
 * the toasts for each refusal. Local checks stop a login before any request goes out.
 */
package com.syvatra.app.LaunchPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import android.widget.CheckBox;
import android.widget.EditText;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.CompanyList.CompanyListActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.common.ApiConst;

import org.junit.Test;

public class LoginJobsTest extends AppTestBase {

    private LoginActivity passwordMode() {
        LoginActivity login = launch(LoginActivity.class).get();
        click(login.getWindow().getDecorView(), R.id.login_changeMode);
        // Once switched, the toggle offers "use code", which shows password mode is on.
        assertEquals(app.getString(R.string.UseCode), text(login.getWindow().getDecorView(), R.id.login_changeMode));
        return login;
    }

    private void enter(LoginActivity login, String usrno, String pwd, boolean agreed) {
        ((EditText) login.findViewById(R.id.login_username)).setText(usrno);
        ((EditText) login.findViewById(R.id.login_password)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(agreed);
        login.findViewById(R.id.login_login).performClick();
    }

    @Test
    public void J3_employeeLogsInWithPasswordAndReachesMain() {
        LoginActivity login = passwordMode();
        enter(login, STAFF, STAFF_PWD, true);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A successful login saves the user number.
        assertEquals(STAFF, SharedPreferencesTools.getUsrNo(app));
    }

    @Test
    public void J3_userWithoutCompanyGoesToCompanyList() {
        LoginActivity login = passwordMode();
        enter(login, NO_COMPANY, NO_COMPANY_PWD, true);
        // An account without a company is sent to the company list instead of main.
        assertEquals(CompanyListActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void J3_wrongPasswordGivesItsToast() {
        LoginActivity login = passwordMode();
        enter(login, STAFF, "wrong", true);
        waitForToast(R.string.wrong_name_or_password);
    }

    @Test
    public void J3_checksBeforeSendingStopTheLogin() {
        LoginActivity login = passwordMode();
        // A blank number shows the underline hint instead of a toast.
        enter(login, "  ", STAFF_PWD, true);
        assertEquals(View.VISIBLE, login.findViewById(R.id.textViewUnderline).getVisibility());
        // "Admin" is not a phone number, so the account check refuses it.
        enter(login, "Admin", STAFF_PWD, true);
        waitForToast(R.string.account_error);
        // With the agreement unticked, the tip is shown.
        enter(login, STAFF, STAFF_PWD, false);
        assertEquals(View.VISIBLE, login.findViewById(R.id.textViewTip).getVisibility());
        // After a second of idling none of the three attempts has started a screen.
        idle(1000);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void J3_invalidUserIsRefused() {
        LoginActivity login = passwordMode();
        enter(login, "13800000008", "gone1234", true);
        waitForToast(R.string.invalid_user);
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves no user number saved.
        assertNull(SharedPreferencesTools.getUsrNo(app));
    }

    @Test
    public void J3_errorCodesGiveTheirToasts() {
        LoginActivity login = passwordMode();
        enter(login, "13800000006", "any12345", true);
        waitForToast(R.string.no_password_for_account);   // 117
        enter(login, STAFF, "", true);
        waitForToast(R.string.Enter_Password);            // 911
        enter(login, "13899999999", "any12345", true);
        waitForToast(R.string.user_not_exist);            // 101
        // From here on every login request fails, even with correct details.
        ApiConst.APISERVICE = server.apiBase() + "/gone";  // the server answers 500
        enter(login, STAFF, STAFF_PWD, true);
        // A server error gives the general login-failed toast.
        waitForToast(R.string.login_fail);
    }
}
