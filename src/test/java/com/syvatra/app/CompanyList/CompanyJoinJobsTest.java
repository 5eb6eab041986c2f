/*
 * Robolectric tests for joining a company. A helper logs in an account that has no company and
 * waits for the three-row company list. Further helpers walk a row through the identity selection
 * screen to the employee join screen. Each test then checks one path by the activity started next:
 * free join, key join, join by approval, local search, and a visitor application that is then read
 * back from the admin's unprocessed approvals after relaunching the splash screen with the admin's
 * credentials.
 */
package com.syvatra.app.CompanyList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.app.AppTestBase;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.LaunchPackage.LoginActivity;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Message.Setting_MessageActivity;
import com.syvatra.app.Utils.SidebarFindView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.HashSet;
import java.util.Arrays;

/** A phone-sized screen, so the three companies all show as rows. */
@Config(qualifiers = "h800dp")
public class CompanyJoinJobsTest extends AppTestBase {

    /** A user without a company logs in and lands on the company list, which is waited for. */
    private CompanyListActivity companyList() {
        LoginActivity login = launch(LoginActivity.class).get();
        // Switches the login screen's mode first; the username, password and checkbox are then set
        // in that mode before the login button is clicked.
        login.findViewById(R.id.login_changeMode).performClick();
        ((EditText) login.findViewById(R.id.login_username)).setText(NO_COMPANY);
        ((EditText) login.findViewById(R.id.login_password)).setText(NO_COMPANY_PWD);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
        // The list is reached through the activity the login started, not launched directly, so
        // the login flow itself is exercised.
        CompanyListActivity list = follow(login, CompanyListActivity.class);
        RecyclerView rv = list.findViewById(R.id.company_recyclerview);
        // Rows arrive asynchronously. Waiting for exactly three children ties the helper to the
        // three seeded companies and to the h800dp qualifier that lets all three be laid out at
        // once.
        waitFor("the companies", () -> rv.getChildCount() == 3);
        return list;
    }

    private static String name(RecyclerView rv, int row) {
        // Reads the title of a child by index, so only rows currently laid out can be read.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.newsTitle)).getText().toString();
    }

    /** The identity buttons act when the finger lifts. */
    private static void press(View button) {
        long t = SystemClock.uptimeMillis();
        // Both events carry the same down time t, and the up is stamped 50 ms later so the pair
        // reads as a short tap at (1,1) inside the button.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Company list row → identity selection → employee: the join screen for that company. */
    private Staff_JoinActivity staffJoin(CompanyListActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.company_recyclerview);
        rv.getChildAt(row).findViewById(R.id.constraintLayout).performClick();
        // Each hop waits for the activity the previous one started: the row click leads to
        // identity selection, and the employee press leads on to the join screen.
        IdentitySelectionActivity identity = follow(list, IdentitySelectionActivity.class);
        press(identity.findViewById(R.id.IdentitySelectionActivity_Employee_Button));
        return follow(identity, Staff_JoinActivity.class);
    }

    @Test
    public void J7_listInPinyinOrderWithLettersAndFreeJoinOpensMain() {
        CompanyListActivity list = companyList();
        RecyclerView rv = list.findViewById(R.id.company_recyclerview);
        // Rows come back sorted by name.
        assertEquals(Arrays.asList("Acme Tech", "Beta Trading", "Gamma Labs"),
                Arrays.asList(name(rv, 0), name(rv, 1), name(rv, 2)));
        SidebarFindView sidebar = list.findViewById(R.id.SidebarView);
        // The sidebar holds one initial per company. It is compared as a set, so the order of
        // list1 is not checked.
        assertEquals(new HashSet<>(Arrays.asList("A", "B", "G")), new HashSet<>(sidebar.list1));

        // Row 0 joins without a key: the key block is gone, confirm starts enabled, and confirming
        // opens MainActivity directly.
        Staff_JoinActivity join = staffJoin(list, 0);
        assertEquals(View.GONE, join.findViewById(R.id.clCompanyKey).getVisibility());
        assertTrue(join.findViewById(R.id.join_confirm).isEnabled());
        join.findViewById(R.id.join_confirm).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(join).getComponent().getClassName());
    }

    @Test
    public void J7_keyJoinNeedsAKeyAndAWrongKeyStays() {
        Staff_JoinActivity join = staffJoin(companyList(), 2);
        View confirm = join.findViewById(R.id.join_confirm);
        assertEquals(View.VISIBLE, join.findViewById(R.id.clCompanyKey).getVisibility());
        // Confirm stays disabled until the key field has text, and any text then enables it. The
        // wrong key is turned away only after the click, with toast_116.
        assertFalse(confirm.isEnabled());
        EditText key = join.findViewById(R.id.join_key);
        key.setText("WRONG");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitForToast(R.string.toast_116);
        // The idle gives a late start time to be queued before asserting that none was, so the
        // check does not pass just by looking too early.
        idle(200);
        assertNull(shadowOf(join).getNextStartedActivity());

        // The same screen then accepts the right key, so a rejected key does not lock the form.
        key.setText("GAMMA-2024");
        confirm.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(join).getComponent().getClassName());
    }

    @Test
    public void J7_joinByApprovalWaits() {
        Staff_JoinActivity join = staffJoin(companyList(), 1);
        // Row 1 joins by approval: clCompanyJoin is shown, and confirming opens the waiting screen
        // instead of MainActivity.
        assertEquals(View.VISIBLE, join.findViewById(R.id.clCompanyJoin).getVisibility());
        join.findViewById(R.id.join_confirm).performClick();
        assertEquals(Visitor_waitActivity.class.getName(), nextStarted(join).getComponent().getClassName());
    }

    @Test
    public void J7_localSearchFindsBySubstring() {
        CompanyListActivity list = companyList();
        ((EditText) list.findViewById(R.id.company_list_search_editText)).setText("Trad");
        // The search matches a substring of the name, so the fragment finds one of the three
        // companies. Results land in rvCompany, a separate list from company_recyclerview.
        list.findViewById(R.id.company_list_search_button).performClick();
        idle(200);
        RecyclerView found = list.findViewById(R.id.rvCompany);
        waitFor("the result", () -> found.getChildCount() == 1);
        assertEquals("Beta Trading", name(found, 0));
        found.getChildAt(0).performClick();
        assertEquals(IdentitySelectionActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void J8_visitorApplicationWaitsAndReachesTheAdmin() {
        CompanyListActivity list = companyList();
        RecyclerView rv = list.findViewById(R.id.company_recyclerview);
        rv.getChildAt(0).findViewById(R.id.constraintLayout).performClick();
        IdentitySelectionActivity identity = follow(list, IdentitySelectionActivity.class);
        // The guest button leads to the visitor application screen instead of the employee join
        // screen.
        press(identity.findViewById(R.id.IdentitySelectionActivity_Guest_Button));
        Visitor_JoinActivity apply = follow(identity, Visitor_JoinActivity.class);
        String shown = text(apply.getWindow().getDecorView(), R.id.visitor_text);
        // The text must start with the visitor_apply_date format filled with an empty string, and
        // must contain today as a three-letter US month and a two-digit day.
        assertTrue(shown, shown.startsWith(String.format(app.getString(R.string.visitor_apply_date), ""))
                && shown.contains(new SimpleDateFormat("MMM dd", Locale.US).format(new Date())));
        apply.findViewById(R.id.visitor_apply).performClick();
        assertEquals(Visitor_waitActivity.class.getName(), nextStarted(apply).getComponent().getClassName());
        // Applying also leaves the identity screen finishing, which is checked on that earlier
        // activity.
        assertTrue(identity.isFinishing());

        // The admin's next start; the settings tab's message icon opens the approvals.
        SharedPreferencesTools.setUsrNo(app, ADMIN);
        // With the admin's number and password stored, the splash screen logs in as the admin and
        // goes on to MainActivity.
        SharedPreferencesTools.setPassWord(app, ADMIN_PWD);
        SplashActivity splash = launch(SplashActivity.class).get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The message screen is launched directly, and the unprocessed list is polled until some
        // row's text contains the applicant's name.
        Setting_MessageActivity messages = launch(Setting_MessageActivity.class).get();
        RecyclerView pending = messages.findViewById(R.id.ApprovalRecyclerView_Unprocessed);
        waitFor("Dan's application", () -> {
            for (int i = 0; i < pending.getChildCount(); i++) {
                if (hasText(pending.getChildAt(i), "Dan Newcomer")) return true;
            }
            return false;
        });
    }

    private static boolean hasText(View v, String text) {
        // Depth-first search for any TextView whose text contains the string. A view that is
        // neither a TextView nor a group ends its branch with false.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
