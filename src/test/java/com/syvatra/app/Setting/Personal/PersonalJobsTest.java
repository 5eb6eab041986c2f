/*
 * Drives the personal settings page through the app's own screens and then checks what the server
 * holds afterwards. Each test logs in on the login screen, either with a password or with an SMS
 * code read from `server`, and opens Setting_PersonalActivity. It acts on the page, then often
 * replays a cold start through splashLogsIn with stored credentials to prove the server accepted
 * the change. login only submits the form and returns at once, so callers learn the outcome from
 * the next started activity or from a toast.
 */
package com.syvatra.app.Setting.Personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.CompanyList.CompanyListActivity;
import com.syvatra.app.LaunchPackage.LoginActivity;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;

import org.junit.Test;

import java.util.Locale;

public class PersonalJobsTest extends AppTestBase {

    /**
     * Clicks the mode switch before filling the form. The SMS-code test skips this switch and puts
     * the code into the same password field, so here the switch makes that field take the
     * password. The checkbox is ticked before submitting.
     */
    private LoginActivity login(String usrno, String pwd) {
        LoginActivity login = launch(LoginActivity.class).get();
        login.findViewById(R.id.login_changeMode).performClick();
        ((EditText) login.findViewById(R.id.login_username)).setText(usrno);
        ((EditText) login.findViewById(R.id.login_password)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
        return login;
    }

    /** From the main screen: the settings tab, then its picture. */
    private Setting_PersonalActivity personalPage(MainActivity main) {
        // idle(200) gives the settings tab time to show before its picture is clicked.
        click(main.getWindow().getDecorView(), R.id.main_setting_button);
        idle(200);
        click(main.getWindow().getDecorView(), R.id.setting_profile_picture);
        return follow(main, Setting_PersonalActivity.class);
    }

    /**
     * Logs in on the login screen, which also stores whether the account has a password, and opens the page as the
     * settings tab's picture does (the main screen itself is drawn once, in the first test).
     */
    private Setting_PersonalActivity personalPage(String usrno, String pwd) {
        LoginActivity login = login(usrno, pwd);
        // Login success is judged only by MainActivity being the next started activity. The main
        // screen is never launched here, and the page is started on its own.
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        return launch(Setting_PersonalActivity.class).get();
    }

    /** The app's next start with these credentials saved: the splash logs in and heads for the main screen. */
    private void splashLogsIn(String usrno, String pwd) {
        // Stores the pair the splash screen logs in with. The assertion below passes only if the
        // server accepts this pair, which is how later tests prove a new password or name took
        // effect.
        SharedPreferencesTools.setUsrNo(app, usrno);
        SharedPreferencesTools.setPassWord(app, pwd);
        SplashActivity splash = launch(SplashActivity.class).get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the string exactly. It is
     * used on list rows, where the wanted text sits in some unknown child.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Each password row is a composite layout with its own inner etPwd field. The field is looked
     * up inside the given row, so the same inner id can repeat across clPwd1, clPwd2 and clPwd3.
     */
    private static void type(View root, int field, String text) {
        ((EditText) root.findViewById(field).findViewById(R.id.etPwd)).setText(text);
    }

    @Test
    public void pageShowsNameCompanyPasswordStateAndLogsOut() {
        // This is the only test that goes through the main screen's settings tab, so the
        // tab-to-page path is exercised once.
        Setting_PersonalActivity page = personalPage(follow(login(STAFF, STAFF_PWD), MainActivity.class));
        View root = page.getWindow().getDecorView();
        assertEquals("Ben Staff", text(root, R.id.UserName));
        assertEquals("Acme Tech", text(root, R.id.CompanyName));
        // An account that logged in with a password shows the person_already_set state.
        assertEquals(app.getString(R.string.person_already_set), text(root, R.id.Password));

        click(root, R.id.Log_Out);
        Intent next = nextStarted(page);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK on the logout intent drops the logged-in screens from the back stack, and the
        // stored password is emptied as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreferencesTools.getPassWord(app));
    }

    @Test
    public void J26_editNameEmptyIsRefusedNewNameShowsAndIsStored() {
        Setting_PersonalActivity page = personalPage(STAFF, STAFF_PWD);
        View root = page.getWindow().getDecorView();
        click(root, R.id.ivEditName);
        idle(300);
        // The name dialog's input is etIput inside etName. The dialog lives under the page's decor
        // view, so root still finds it after the idle.
        View field = root.findViewById(R.id.etName).findViewById(R.id.etIput);
        ((EditText) field).setText("  ");
        // A name of only spaces counts as empty and the save is refused with edit_name_toast.
        click(root, R.id.tvSave);
        waitForToast(R.string.edit_name_toast);

        ((EditText) field).setText("Ben Renamed");
        click(root, R.id.tvSave);
        waitFor("the new name", () -> "Ben Renamed".equals(text(root, R.id.UserName)));

        // Clearing the local name first means the name read back after the splash login can only
        // come from the server's login answer.
        SharedPreferencesTools.setUsrName(app, "");
        splashLogsIn(STAFF, STAFF_PWD);   // the login answer carries the server's name
        assertEquals("Ben Renamed", SharedPreferencesTools.getUsrName(app));
    }

    @Test
    public void J27_changePasswordChecksInOrderAndTheNextLoginNeedsTheNewOne() {
        Setting_PersonalActivity page = personalPage(STAFF, STAFF_PWD);
        View root = page.getWindow().getDecorView();
        click(root, R.id.Change_Password);
        idle(300);
        // With a password already set, the dialog shows all three rows: old, new and repeat.
        assertEquals(View.VISIBLE, root.findViewById(R.id.clPwd3).getVisibility());
        // Saving with nothing filled, then with only the old password, then with unequal new ones
        // walks the checks in order: old password, new password, then equality.
        click(root, R.id.tvSave);
        waitForToast(R.string.old_pswd_totas);
        type(root, R.id.clPwd1, STAFF_PWD);
        click(root, R.id.tvSave);
        waitForToast(R.string.new_pswd_toast);
        type(root, R.id.clPwd2, "fresh999");
        type(root, R.id.clPwd3, "fresh998");
        click(root, R.id.tvSave);
        waitForToast(R.string.pswd_not_equal_toast);
        type(root, R.id.clPwd3, "fresh999");
        click(root, R.id.tvSave);
        // The dialog's views leave the window once the change is accepted, so a null lookup means
        // it closed.
        waitFor("the dialog to close", () -> root.findViewById(R.id.clPwd1) == null);

        LoginActivity old = login(STAFF, STAFF_PWD);
        waitForToast(R.string.wrong_name_or_password);
        // The old password is refused with a toast and no screen is started.
        assertEquals(null, shadowOf(old).getNextStartedActivity());
        splashLogsIn(STAFF, "fresh999");
    }

    @Test
    public void J27_setPasswordForAnAccountWithoutOne() {
        // This account signs in by SMS code and has no password yet; the code is read back from
        // the server's record.
        String phone = "13800000006";
        LoginActivity login = launch(LoginActivity.class).get();
        ((EditText) login.findViewById(R.id.login_username)).setText(phone);
        login.findViewById(R.id.login_sendVerifyCode).performClick();
        waitFor("an SMS code", () -> server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.login_password)).setText(server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        Setting_PersonalActivity page = launch(Setting_PersonalActivity.class).get();
        View root = page.getWindow().getDecorView();
        // An account that never had a password shows person_not_set.
        assertEquals(app.getString(R.string.person_not_set), text(root, R.id.Password));

        click(root, R.id.Change_Password);
        idle(300);
        // Without an old password the third row is hidden, so clPwd1 acts as the new password and
        // clPwd2 as its repeat.
        assertEquals(View.GONE, root.findViewById(R.id.clPwd3).getVisibility());
        type(root, R.id.clPwd1, "first123");
        click(root, R.id.tvSave);
        // With only the first field filled, the save is refused with no_pswd_toast.
        waitForToast(R.string.no_pswd_toast);
        type(root, R.id.clPwd2, "first124");
        click(root, R.id.tvSave);
        waitForToast(R.string.pswd_not_equal_toast);
        type(root, R.id.clPwd2, "first123");
        click(root, R.id.tvSave);
        // Success shows as the password state flipping to person_already_set, not as a toast.
        waitFor("the password state", () -> app.getString(R.string.person_already_set).equals(text(root, R.id.Password)));
        splashLogsIn(phone, "first123");
    }

    @Test
    public void J28_deletedAccountReturnsToLoginAndCannotLogIn() {
        Setting_PersonalActivity page = personalPage(STAFF, STAFF_PWD);
        View root = page.getWindow().getDecorView();
        click(root, R.id.Cancellation);
        idle(300);
        assertTrue(text(root, R.id.tvContent).startsWith("Delete your account"));
        // The Chinese configuration is built from a copy of the app's configuration, so the app's
        // own locale is left as it was.
        Configuration zh = new Configuration(app.getResources().getConfiguration());
        zh.setLocale(Locale.CHINESE);
        assertTrue(app.createConfigurationContext(zh).getString(R.string.dialog_logout_content).contains("注销"));
        click(root, R.id.tvSave);
        // Confirming the dialog deletes the account and sends the page to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());

        login(STAFF, STAFF_PWD);
        // A deleted account gets user_not_exist, not the wrong-password toast.
        waitForToast(R.string.user_not_exist);
    }

    @Test
    public void J25_switchCompanyAndLogOutToTheCompanyList() {
        Setting_PersonalActivity page = personalPage(STAFF, STAFF_PWD);
        click(page.getWindow().getDecorView(), R.id.Change_Company);
        Setting_ChangeCompanyActivity change = follow(page, Setting_ChangeCompanyActivity.class);
        View root = change.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.switch_company_RecyclerView);
        // Waits until the adapter holds one item and that row is laid out. The list shows only the
        // user's other companies, while the current one sits in the header.
        waitFor("the other companies", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Acme Tech", text(root, R.id.current_company_name));
        assertTrue(hasText(list.getChildAt(0), "Gamma Labs"));

        click(root, R.id.Log_Out);
        // On this screen Log_Out opens the company list rather than the login screen.
        assertEquals(CompanyListActivity.class.getName(), nextStarted(change).getComponent().getClassName());

        // The row is clicked on the still-live switch screen. This stores the new company id C3
        // and starts the main screen.
        list.getChildAt(0).findViewById(R.id.current_background).performClick();
        assertEquals("C3", SharedPreferencesTools.getCompanyID(app));
        assertEquals(MainActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        // The role for the new company is stored only later, hence the wait.
        waitFor("the role there", () -> "1004".equals(SharedPreferencesTools.getRolo(app)));
        SharedPreferencesTools.setCompanyName(app, "");
        splashLogsIn(STAFF, STAFF_PWD);   // the server reads the user's company as Gamma now
        assertEquals("Gamma Labs", SharedPreferencesTools.getCompanyName(app));

        // the switch screen again: Gamma Labs in the header, only Acme Tech in the list
        View again = launch(Setting_ChangeCompanyActivity.class).get().getWindow().getDecorView();
        // After the switch the header and the list trade places: the new company is in the header,
        // and the old one is the only row.
        RecyclerView others = again.findViewById(R.id.switch_company_RecyclerView);
        waitFor("the current company", () -> "Gamma Labs".equals(text(again, R.id.current_company_name)) && others.getChildCount() > 0);
        assertEquals(1, others.getAdapter().getItemCount());
        assertTrue(hasText(others.getChildAt(0), "Acme Tech"));
    }
}
