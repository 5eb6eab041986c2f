/*
 * Opens screens from the main screen's settings tab and checks what they store and show. These are
 * the height unit, the desk's sit, stand and rest heights with their inch conversion, the
 * troubleshooting help pages, and the notification and reminder screens. settingsTab logs in with
 * the guide flag off and clicks the settings tab. open clicks a row on the main screen and follows
 * the activity it starts, so settingsTab must run first for the rows to exist.
 */
package com.syvatra.app.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Setting.Setting_SettingActivity;
import com.syvatra.app.Setting.Setting.Setting_UnitActivity;
import com.syvatra.stub.desk.StandInDesk;

import org.junit.Test;

public class SettingScreensJobsTest extends AppTestBase {

    private MainActivity settingsTab(String usrno, String pwd) {
        SharedPreferencesTools.setGuide(app, false);
        MainActivity main = startLoggedIn(usrno, pwd);
        click(main.getWindow().getDecorView(), R.id.main_setting_button);
        return main;
    }

    private <T extends Activity> T open(MainActivity main, int row, Class<T> screen) {
        click(main.getWindow().getDecorView(), row);
        return follow(main, screen);
    }

    @Test
    public void J30_inchesChosenAreStoredAndTheControlTabShowsInches() {
        MainActivity main = settingsTab("13800000005", "eve12345");   // checked in at desk D3
        // The finally block unregisters the desk address even when an assertion fails, so later
        // tests do not find it registered.
        StandInDesk.register("AA:BB:CC:DD:EE:03");
        try {
            Setting_SettingActivity settings = open(main, R.id.setting_setting_background, Setting_SettingActivity.class);
            click(settings.getWindow().getDecorView(), R.id.clUnit);
            Setting_UnitActivity unit = follow(settings, Setting_UnitActivity.class);
            View save = unit.findViewById(R.id.tvSave);
            RecyclerView rows = unit.findViewById(R.id.rvUnit);
            // The unit list has two rows, and the second one is stored as "in".
            waitFor("the unit rows", () -> rows.getChildCount() == 2);
            rows.getChildAt(1).performClick();
            assertTrue(save.isEnabled());
            save.performClick();
            assertEquals("in", SharedPreferencesTools.getHeightUnit(app));
            // The unit screen reports RESULT_OK to the settings screen that started it.
            assertEquals(Activity.RESULT_OK, shadowOf(unit).getResultCode());

            click(main.getWindow().getDecorView(), R.id.main_control_button);
            // The control tab picks up the stored unit and ends its height text with "in".
            waitFor("the height in inches", () -> text(main.getWindow().getDecorView(), R.id.control_height).endsWith("in"));
        } finally {
            StandInDesk.unregister("AA:BB:CC:DD:EE:03");
        }
    }

    @Test
    public void J30_deskSetUpRefusesASitHeightAboveStandAndStoresTheRest() {
        MainActivity main = settingsTab(STAFF, STAFF_PWD);
        Setting_SettingDeskActivity desk = open(main, R.id.setting_top_setting_button, Setting_SettingDeskActivity.class);
        EditText sit = desk.findViewById(R.id.editTextSit), stand = desk.findViewById(R.id.editTextStand),
                rest = desk.findViewById(R.id.editTextRest);
        // Captured so the refused save can be shown to leave the stored sit height untouched.
        int storedSit = SharedPreferencesTools.getHeightSit(app);
        sit.setText("120");
        stand.setText("100");
        assertTrue(desk.findViewById(R.id.textViewSave).isClickable());
        click(desk.getWindow().getDecorView(), R.id.textViewSave);
        // A sit height of 120 above a stand height of 100 is refused.
        waitForToast(R.string.sit_height_exceed_stand);
        assertEquals(storedSit, SharedPreferencesTools.getHeightSit(app));

        sit.setText("70");
        stand.setText("110");
        rest.setText("65");
        click(desk.getWindow().getDecorView(), R.id.textViewSave);
        waitForToast(R.string.save_successfully);
        // Entries are taken in centimetres and stored times ten, so 70 becomes 700, 110 becomes
        // 1100 and 65 becomes 650.
        assertEquals(700, SharedPreferencesTools.getHeightSit(app));
        assertEquals(1100, SharedPreferencesTools.getHeightStand(app));
        assertEquals(650, SharedPreferencesTools.getHeightRest(app));
        // After a successful save the save button is no longer clickable.
        assertFalse(desk.findViewById(R.id.textViewSave).isClickable());
    }

    /** Known faults: inch heights were shown cut to whole inches, so saving lowered them, and a lone "." crashed the screen. */
    @Test
    public void J30_inchHeightsKeepTheirMillimetresWhenSaved() {
        MainActivity main = settingsTab(STAFF, STAFF_PWD);
        SharedPreferencesTools.setHeightUnit(app, "in");
        SharedPreferencesTools.setHeightStand(app, 1090);
        SharedPreferencesTools.setHeightSit(app, 700);
        SharedPreferencesTools.setHeightRest(app, 650);
        Setting_SettingDeskActivity desk = open(main, R.id.setting_top_setting_button, Setting_SettingDeskActivity.class);
        EditText sit = desk.findViewById(R.id.editTextSit);
        // 1090 mm / 25.4 = 42.913… in, shown with two decimals.
        assertEquals("42.91", ((EditText) desk.findViewById(R.id.editTextStand)).getText().toString());
        sit.setText(".");
        // A lone "." is not a number, so the save button stays unclickable.
        assertFalse(desk.findViewById(R.id.textViewSave).isClickable());
        sit.setText("27.6");
        click(desk.getWindow().getDecorView(), R.id.textViewSave);
        waitForToast(R.string.save_successfully);
        assertEquals(1090, SharedPreferencesTools.getHeightStand(app));
        // 27.6 in × 25.4 = 701.04 mm, stored as 701. Stand and rest were not edited and keep their
        // exact millimetres; the shown 42.91 in, converted back, would give about 1089.9.
        assertEquals(701, SharedPreferencesTools.getHeightSit(app));
        assertEquals(650, SharedPreferencesTools.getHeightRest(app));
    }

    @Test
    public void J31_troubleshootingRowsOpenTheirHelpPages() {
        MainActivity main = settingsTab(STAFF, STAFF_PWD);
        Setting_TrobleShootingActivity list = open(main, R.id.setting_troubleshooting_background, Setting_TrobleShootingActivity.class);
        int[] rows = {R.id.ConstraintLayout1, R.id.ConstraintLayout2, R.id.ConstraintLayout3, R.id.ConstraintLayout4,
                R.id.ConstraintLayout5, R.id.ConstraintLayout6};
        Class<?>[] screens = {TroubleshootingActivity1.class, TroubleshootingActivity2.class, TroubleshootingActivity3.class,
                TroubleshootingActivity4.class, TroubleshootingActivity5.class, TroubleshootingActivity6.class};
        String[] pages = {"reset", "cantbook", "signfailed", "updown", "control", "abnormal"};
        // The three arrays are parallel. Row i must open screens[i], whose title repeats the row's
        // first text and whose WebView loads pages[i] from the server with lang=en.
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = list.findViewById(rows[i]);
            String label = ((TextView) row.getChildAt(0)).getText().toString();
            row.performClick();
            Activity page = follow(list, screens[i].asSubclass(Activity.class));
            assertEquals(label, text(page.getWindow().getDecorView(), R.id.textViewTitleBar));
            WebView web = page.findViewById(R.id.webView);
            assertEquals(server.baseUrl() + "/error/" + pages[i] + ".html?lang=en", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void J35_notificationAndReminderScreensOpen() {
        MainActivity main = settingsTab(STAFF, STAFF_PWD);
        open(main, R.id.setting_notification_background, Setting_NotificationActivity.class);
        // Both rows are clicked on the same main screen, and each open only checks that its
        // activity starts.
        open(main, R.id.setting_top_reminder_button, Setting_ReminderActivity.class);
    }
}
