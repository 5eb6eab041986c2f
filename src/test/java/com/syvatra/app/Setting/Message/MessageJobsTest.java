/*
 * Tests the message and approval screens reached from the Settings tab. An employee reads and
 * deletes messages, and the unread dot on Settings follows. An admin marks all messages read,
 * searches messages and applications, and approves a pending application so the applicant can log
 * in. Another admin test deletes both applications, after which the list and the badge must be
 * empty. Read state is checked through the colour of each row's dot drawable. settingsTab keeps
 * MainActivity's controller so a test can resume it after a sub-screen closes.
 */
package com.syvatra.app.Setting.Message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Date;

public class MessageJobsTest extends AppTestBase {

    /** The app's start with saved credentials, keeping MainActivity's controller, then the Settings tab. */
    private ActivityController<MainActivity> settingsTab(String usrno, String pwd) {
        // Credentials are saved before the splash starts, and the splash's next started intent is
        // launched as MainActivity through a controller.
        SharedPreferencesTools.setUsrNo(app, usrno);
        SharedPreferencesTools.setPassWord(app, pwd);
        SplashActivity splash = launch(SplashActivity.class).get();
        ActivityController<MainActivity> main = launch(MainActivity.class, nextStarted(splash));
        click(main.get().getWindow().getDecorView(), R.id.main_setting_button);
        idle(300);
        return main;
    }

    /**
     * Does not scroll, so the row must already be laid out; otherwise
     * findViewHolderForAdapterPosition returns null and itemView throws.
     */
    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Unread messages and pending applications carry message_approval_dot, read and decided ones the _read colour. */
    private void assertDot(View row, int color) {
        assertEquals(app.getColor(color), dot(row));
    }

    private static int dot(View row) {
        // The dot's background must be a GradientDrawable with a colour set. getDefaultColor gives
        // its colour in the default state, which is compared with the resolved colour resource.
        return ((GradientDrawable) row.findViewById(R.id.dot).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void J17_employeeReadsAndDeletesMessagesAndTheDotFollows() {
        ActivityController<MainActivity> main = settingsTab(STAFF, STAFF_PWD);
        View dot = main.get().findViewById(R.id.setting_message_imageView_point);
        // The Settings dot must first be visible for this user, since one of the messages starts
        // unread.
        waitFor("the unread dot", () -> dot.getVisibility() == View.VISIBLE);

        click(main.get().getWindow().getDecorView(), R.id.setting_message_imageView);
        Intent open = nextStarted(main.get());
        assertEquals(NormalPeopleMessageActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<NormalPeopleMessageActivity> screen = launch(NormalPeopleMessageActivity.class, open);
        View root = screen.get().getWindow().getDecorView();
        String title = app.getString(R.string.messagge_title);
        // The count in parentheses after the title is the number of messages, two for this user.
        waitFor("two messages", () -> text(root, R.id.Unprocessed).equals(title + " (2)"));
        RecyclerView rv = root.findViewById(R.id.MessageRecyclerView);
        // After this idle the first row's relative time is checked only from one o'clock on. A
        // message from an hour ago falls on the previous day when the test runs just after
        // midnight.
        idle(100);
        // today's message an hour ago (seed), the other five days ago
        if (LocalTime.now().getHour() >= 1)
            assertEquals("1 " + app.getString(R.string.hour_ago_single), text(row(rv, 0), R.id.item_time));
        // The older message sits five days and one hour back and shows as a yyyy/MM/dd date, not a
        // relative time. The expected date is built from the same offset when the test runs.
        String fiveDaysAgo = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() - 5 * 86400000L - 3600000L));
        assertEquals(fiveDaysAgo, text(row(rv, 1), R.id.item_time));
        assertDot(row(rv, 0), R.color.message_approval_dot);
        assertDot(row(rv, 1), R.color.message_approval_dot_read);

        // tapping the unread one marks it read: back on Settings the dot is gone
        click(row(rv, 0), R.id.clContent);
        waitFor("the tapped row read", () -> dot(row(rv, 0)) == app.getColor(R.color.message_approval_dot_read));
        click(row(rv, 1), R.id.item_del);
        waitFor("one message left", () -> text(root, R.id.Unprocessed).equals(title + " (1)"));
        // Destroying the message screen and then pausing and resuming MainActivity makes the
        // Settings tab check again; with no unread message left, its dot must become GONE.
        screen.pause().stop().destroy();
        main.pause().resume();
        waitFor("the dot to go", () -> dot.getVisibility() == View.GONE);
    }

    /**
     * For an admin the same button that opens NormalPeopleMessageActivity for staff must start
     * Setting_MessageActivity.
     */
    private Setting_MessageActivity adminMessages(ActivityController<MainActivity> main) {
        click(main.get().getWindow().getDecorView(), R.id.setting_message_imageView);
        Intent open = nextStarted(main.get());
        assertEquals(Setting_MessageActivity.class.getName(), open.getComponent().getClassName());
        return launch(Setting_MessageActivity.class, open).get();
    }

    /** Opens the search, searches the keyword and checks the mode (type) and the number of rows found. */
    private RecyclerView search(android.app.Activity screen, int type, String keyword, int rvId, int found) {
        // The search intent's int extra type is 1 from the message list and 0 from the approval
        // list, as the two callers pass it.
        click(screen.getWindow().getDecorView(), R.id.ivSearch);
        Intent intent = nextStarted(screen);
        assertEquals(type, intent.getExtras().getInt("type"));
        View search = launch(MessageSearchActivity.class, intent).get().getWindow().getDecorView();
        ((android.widget.EditText) search.findViewById(R.id.company_list_search_editText)).setText(keyword);
        // The keyword is submitted with the search button. Results appear in a different list for
        // each mode, so the caller names the list id and the expected number of rows.
        click(search, R.id.company_list_search_button);
        RecyclerView rv = search.findViewById(rvId);
        // Only the adapter count is awaited, and the idle then lets the rows be laid out for row.
        waitFor("search results", () -> rv.getAdapter().getItemCount() == found);
        idle(100);
        return rv;
    }

    @Test
    public void J17_adminMarksAllMessagesReadAndSearchesThem() {
        Setting_MessageActivity screen = adminMessages(settingsTab(ADMIN, ADMIN_PWD));
        View root = screen.getWindow().getDecorView();
        View badge = root.findViewById(R.id.tvMessageRed);
        waitFor("the message badge", () -> badge.getVisibility() == View.VISIBLE);
        // Tapping setting_Message_button shows the message list, whose count for the admin is one.
        click(root, R.id.setting_Message_button);
        idle(300);
        waitFor("the message count", () -> text(root, R.id.Unprocessed).equals(app.getString(R.string.messagge_title) + " (1)"));
        RecyclerView rv = root.findViewById(R.id.MessageRecyclerView);
        idle(100);
        assertDot(row(rv, 0), R.color.message_approval_dot);
        // Clear marks the messages read: the message badge hides and the row's dot turns to the
        // read colour.
        click(root, R.id.Clear);
        waitFor("the badge to go", () -> badge.getVisibility() == View.GONE);
        waitFor("the row read", () -> dot(row(rv, 0)) == app.getColor(R.color.message_approval_dot_read));
        // The keyword has spaces on both sides, yet exactly one message row must be found.
        search(screen, 1, " Finn ", R.id.rvMessage, 1);
    }

    @Test
    public void J18_adminApprovesAnApplicationAndTheApplicantIsAMember() {
        Setting_MessageActivity screen = adminMessages(settingsTab(ADMIN, ADMIN_PWD));
        View root = screen.getWindow().getDecorView();
        View badge = root.findViewById(R.id.tvApprovalRed);
        // At the start there is one pending application, shown with its badge, and one approved
        // one.
        waitFor("one pending application", () -> text(root, R.id.Unprocessed).endsWith("(1)"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(app.getString(R.string.wait_approved) + " (1)", text(root, R.id.Processed));
        // Searching Finn in approval mode finds one row, still shown as unread before the
        // approval.
        assertDot(row(search(screen, 0, "Finn", R.id.rvApproval, 1), 0), R.color.message_approval_dot);

        RecyclerView pending = root.findViewById(R.id.ApprovalRecyclerView_Unprocessed);
        assertDot(row(pending, 0), R.color.message_approval_dot);
        assertDot(row(root.findViewById(R.id.ApprovalRecyclerView_Processed), 0), R.color.message_approval_dot_read);
        // Approving moves the application to the approved list, giving two approved and none
        // pending. The badge hides, and the same search then shows the row as read.
        click(row(pending, 0), R.id.approval_button);
        waitFor("two approved", () -> text(root, R.id.Processed).endsWith("(2)"));
        assertEquals(app.getString(R.string.wait_deal) + " (0)", text(root, R.id.Unprocessed));
        assertEquals(View.GONE, badge.getVisibility());
        assertDot(row(search(screen, 0, "Finn", R.id.rvApproval, 1), 0), R.color.message_approval_dot_read);

        // the applicant (no company before) now logs in into the company
        while (shadowOf(app).getNextStartedActivity() != null) ;
        com.syvatra.app.LaunchPackage.LoginActivity login = launch(com.syvatra.app.LaunchPackage.LoginActivity.class).get();
        // login_changeMode is tapped before the phone number and password are typed, so they go
        // into the switched form.
        click(login.getWindow().getDecorView(), R.id.login_changeMode);
        ((android.widget.EditText) login.findViewById(R.id.login_username)).setText("13800000007");
        ((android.widget.EditText) login.findViewById(R.id.login_password)).setText("finn1234");
        ((android.widget.CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** Known fault: an empty application list kept the last rows and the approval badge. */
    @Test
    public void J18_deletingTheLastApplicationEmptiesTheListAndTheBadge() {
        Setting_MessageActivity screen = adminMessages(settingsTab(ADMIN, ADMIN_PWD));
        View root = screen.getWindow().getDecorView();
        View badge = root.findViewById(R.id.tvApprovalRed);
        // Waits for both lists to load, one approved application and the badge for the pending
        // one.
        waitFor("the applications", () -> text(root, R.id.Processed).endsWith("(1)") && badge.getVisibility() == View.VISIBLE);
        RecyclerView pending = root.findViewById(R.id.ApprovalRecyclerView_Unprocessed);
        RecyclerView approved = root.findViewById(R.id.ApprovalRecyclerView_Processed);
        idle(100);
        // Deletes the approved row and then the pending one, waiting for each count to reach zero.
        // After a further idle the pending adapter must hold no rows and the badge must be gone,
        // not just the counts.
        click(row(approved, 0), R.id.item_del);
        waitFor("the approved one deleted", () -> text(root, R.id.Processed).endsWith("(0)"));
        click(row(pending, 0), R.id.item_del);
        waitFor("the pending one deleted", () -> text(root, R.id.Unprocessed).endsWith("(0)"));
        idle(200);
        assertEquals(0, pending.getAdapter().getItemCount());
        assertEquals(View.GONE, badge.getVisibility());
    }
}
