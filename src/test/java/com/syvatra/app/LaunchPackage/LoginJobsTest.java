package com.syvatra.app.LaunchPackage;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.CompanyList.CompanyListActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;

import org.junit.Test;

public class LoginJobsTest extends AppTestBase {

    private LoginActivity passwordMode() {
        LoginActivity login = launch(LoginActivity.class).get();
        click(login.getWindow().getDecorView(), R.id.login_changeMode);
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
        assertEquals(STAFF, SharedPreferencesTools.getUsrNo(app));
    }

    @Test
    public void J3_userWithoutCompanyGoesToCompanyList() {
        LoginActivity login = passwordMode();
        enter(login, NO_COMPANY, NO_COMPANY_PWD, true);
        assertEquals(CompanyListActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void J3_wrongPasswordGivesItsToast() {
        LoginActivity login = passwordMode();
        enter(login, STAFF, "wrong", true);
        waitForToast(R.string.wrong_name_or_password);
    }
}
