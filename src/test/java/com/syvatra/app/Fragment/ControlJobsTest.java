/*
 * Robolectric tests of the Control tab. Each test registers a simulated desk under a MAC, logs an
 * account in past the guide and opens the tab. It then presses the tab's buttons and checks both
 * the desk's height and the frames the desk has received. Heights are in millimetres, so 720 is
 * shown as 72.0cm. openControl must run first, because it sets the main field that the dialog
 * helpers and the started-activity checks read.
 */
package com.syvatra.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.stub.desk.StandInDesk;

import org.junit.Test;

/** J15: the Control tab drives the desk of the user's checked-in reservation; fault help. */
public class ControlJobsTest extends AppTestBase {
    static final String EVE = "13800000005", EVE_PWD = "eve12345"; // checked in at D3
    /**
     * MACs of the registered desks. D7 and D9 are both used for the visitor account, and D3 for
     * the account above.
     */
    static final String MAC_D3 = "AA:BB:CC:DD:EE:03", MAC_D7 = "AA:BB:CC:DD:EE:07", MAC_D9 = "AA:BB:CC:DD:EE:09";

    /**
     * Set by openControl and read by dialog and by the tests' started-activity checks; it is null
     * until openControl has run.
     */
    private MainActivity main;

    /** The app's start for a user who has been through the guide, then the Control tab. */
    private View openControl(String usrno, String pwd) {
        // Clearing the guide flag before startLoggedIn starts the app past the first-run guide, so
        // the tab buttons are there to click.
        SharedPreferencesTools.setGuide(app, false);
        main = startLoggedIn(usrno, pwd);
        click(main.getWindow().getDecorView(), R.id.main_control_button);
        // A short idle lets the tab switch settle. The decor view is returned because the tab's
        // views and the DialogX dialogs are searched from there.
        idle(100);
        return main.getWindow().getDecorView();
    }

    private String height(View root) {
        return text(root, R.id.control_height);
    }

    private void waitForHeight(View root, String shown) {
        // The height text alone is not enough; cl_main must also be shown, so the match comes from
        // the visible control panel.
        waitFor("height " + shown, () -> shown.equals(height(root)) && root.findViewById(R.id.cl_main).isShown());
    }

    private static void press(View root, int id) {
        View v = root.findViewById(id);
        // Sends a down then an up with zero times at the view's origin, as a tap delivered through
        // touch events rather than performClick.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The shown DialogX view holding the given id, or null. */
    private View dialog(int id) {
        // Returns the root of the dialog holding a shown view with this id; a hidden or absent
        // view gives null.
        View v = main.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown() ? v.getRootView() : null;
    }

    private boolean noMemoryDialogShown() {
        // Both the no-memory dialog and the sit set dialog have tv_confirm, but only the set
        // dialog holds ll_sit.
        return dialog(R.id.tv_confirm) != null && dialog(R.id.ll_sit) == null;
    }

    private boolean received(StandInDesk desk, int cmd) {
        // Looks through every received frame for one whose third byte, read unsigned, equals cmd.
        // An empty list gives false.
        for (byte[] f : desk.getReceived()) if ((f[2] & 0xFF) == cmd) return true;
        return false;
    }

    @Test
    public void J15_checkedInDeskIsSetAndMoved() {
        StandInDesk desk = StandInDesk.register(MAC_D3);
        // The limits 680 and 760 bound up and down. The desk starts at 720, shown as 72.0cm.
        desk.setLimits(680, 760);
        View root = openControl(EVE, EVE_PWD);
        waitForHeight(root, "72.0cm");

        press(root, R.id.control_button_sit);   // no memory yet: the no-memory dialog leads to the set dialog
        waitFor("no-memory dialog", this::noMemoryDialogShown);
        click(dialog(R.id.tv_confirm), R.id.tv_confirm);
        waitFor("set dialog", () -> dialog(R.id.ll_sit) != null);
        View set = dialog(R.id.ll_sit);
        // Sit is saved at the current height, which is why the later sit press returns the desk to
        // 720. The desk receiving a 0x03 frame shows the save went out.
        click(set, R.id.ll_sit);
        click(set, R.id.tv_confirm);
        waitFor("sit saved", () -> received(desk, 0x03));

        // Up runs to 760 and down to 680. Sit goes back to 720, this time with no dialog, because
        // memory now exists. Each wait checks both the desk and the shown text.
        press(root, R.id.control_button_up);
        waitFor("desk at its upper limit", () -> desk.getHeight() == 760 && "76.0cm".equals(height(root)));
        press(root, R.id.control_button_sit);
        waitFor("desk back at sit", () -> desk.getHeight() == 720 && "72.0cm".equals(height(root)));
        assertNull(dialog(R.id.tv_confirm));
        press(root, R.id.control_button_down);
        waitFor("desk at its lower limit", () -> desk.getHeight() == 680 && "68.0cm".equals(height(root)));
    }

    /** Known fault: before the desk reported its limits, up sent the height 0, so the desk went down. */
    @Test
    public void J15_upBeforeTheLimitsArriveLeavesTheDeskWhereItIs() {
        StandInDesk desk = StandInDesk.register(MAC_D3);
        desk.setLimits(680, 760);
        View root = openControl(EVE, EVE_PWD);
        waitForHeight(root, "72.0cm");   // the status frame comes 500 ms before the limits are asked for
        press(root, R.id.control_button_up);
        // A 1500 ms idle gives any move time to happen. The height must still be 720, and a second
        // up, once the limits are in, reaches 760.
        idle(1500);
        assertEquals(720, desk.getHeight());
        press(root, R.id.control_button_up);
        waitFor("desk at its upper limit", () -> desk.getHeight() == 760);
    }

    @Test
    public void J15_noCheckedInReservationShowsNotSignedIn() {
        View root = openControl(STAFF, STAFF_PWD);
        // No desk is registered here, so a fixed wait is used before checking the not-signed-in
        // panel and its control_no_sigin text.
        idle(1500);
        assertTrue(root.findViewById(R.id.cl_nosign).isShown());
        assertEquals(app.getString(R.string.control_no_sigin), text(root, R.id.tv_nosign1));
    }

    @Test
    public void J15_severalCheckedInDesksConnectTheChosenOne() {
        StandInDesk d7 = StandInDesk.register(MAC_D7), d9 = StandInDesk.register(MAC_D9);
        // Only d9 is raised to 1000, so reading 100.0cm proves the chosen desk was connected. d7
        // receiving nothing shows the other desk was never contacted.
        d9.setHeight(1000);
        View root = openControl(VISITOR, VISITOR_PWD);
        waitFor("desk choice", () -> dialog(R.id.rv_desk_context) != null);
        RecyclerView rows = dialog(R.id.rv_desk_context).findViewById(R.id.rv_desk_context);
        View hub = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), "Hub 1")) hub = rows.getChildAt(i);
        }
        assertNotNull("no row for Hub 1", hub);
        click(dialog(R.id.rv_desk_confirm), R.id.rv_desk_confirm);   // nothing chosen yet: the choice stays open
        idle(1000);
        assertNotNull(dialog(R.id.rv_desk_context));
        hub.performClick();
        click(dialog(R.id.rv_desk_confirm), R.id.rv_desk_confirm);
        waitForHeight(root, "100.0cm");
        assertTrue(d7.getReceived().isEmpty());
    }

    /** Known fault: the memory flags were only ever set from the mask, so a desk without memory still moved. */
    @Test
    public void J15_lostDeskReconnectsAndItsEmptyMemoryIsHonoured() {
        // With the unit set to inches, the start height of 720 mm is 28.35 in, shown to one
        // decimal as 28.3in.
        SharedPreferencesTools.setHeightUnit(app, "in");
        StandInDesk desk = StandInDesk.register(MAC_D3);
        View root = openControl(EVE, EVE_PWD);
        waitForHeight(root, "28.3in");
        press(root, R.id.control_button_set);   // connected, no memory: no-memory dialog first
        waitFor("no-memory dialog", this::noMemoryDialogShown);
        click(dialog(R.id.tv_confirm), R.id.tv_confirm);
        waitFor("set dialog", () -> dialog(R.id.ll_stand) != null);
        View set = dialog(R.id.ll_stand);
        click(set, R.id.ll_stand);
        click(set, R.id.tv_confirm);
        // The stand save is seen as a 0x04 frame reaching the desk; the idle lets it finish before
        // the desk is replaced.
        waitFor("stand saved", () -> received(desk, 0x04));
        idle(500);

        StandInDesk fresh = StandInDesk.register(MAC_D3);   // the desk is replaced: link lost, memory empty
        waitFor("offline screen", () -> app.getString(R.string.control_offline).equals(text(root, R.id.tv_nosign1))
                && root.findViewById(R.id.cl_nosign).isShown());
        // Re-registering the MAC drops the link: the tab shows control_offline on cl_nosign, then
        // reconnects, which is seen as a 0x07 frame reaching the new desk.
        waitFor("reconnected", () -> received(fresh, 0x07));
        // Switches to the data tab and back before waiting for the height again.
        click(root, R.id.main_data_button);
        click(root, R.id.main_control_button);
        waitForHeight(root, "28.3in");
        press(root, R.id.control_button_stand);
        waitFor("no-memory dialog", this::noMemoryDialogShown);
        idle(1000);
        // After the stand press and a 1000 ms idle, no frame with third byte 0x06 may have reached
        // the new desk.
        assertTrue(fresh.getReceived().stream().noneMatch(f -> (f[2] & 0xFF) == 0x06));
    }

    @Test
    public void faultShowsItsCodeAndLeadsToHelp() {
        StandInDesk desk = StandInDesk.register(MAC_D3);
        View root = openControl(EVE, EVE_PWD);
        waitForHeight(root, "72.0cm");
        desk.fault(0x07);
        // fault(0x07) is shown as E07 in place of the height, in the message_del_btn_bg colour,
        // with tv_check_error shown.
        waitFor("fault code", () -> "E07".equals(height(root)) && root.findViewById(R.id.tv_check_error).isShown());
        assertEquals(app.getColor(R.color.message_del_btn_bg), ((TextView) root.findViewById(R.id.control_height)).getCurrentTextColor());

        click(root, R.id.tv_check_error);
        waitFor("fault dialog", () -> dialog(R.id.error_vv) != null);
        // The fault dialog repeats the code as its title. Its tv_show button opens WebViewActivity
        // with type 4 and a URL ending in errorCode=E07.
        assertEquals("E07", text(dialog(R.id.error_vv), R.id.tvTitle));
        click(dialog(R.id.tv_show), R.id.tv_show);
        Intent web = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("4", web.getStringExtra("type"));
        assertTrue(web.getStringExtra("myUrl").endsWith("errorCode=E07"));
    }

    private static boolean hasText(View v, String s) {
        // Each TextView reached ends its branch with its own match result, because a TextView has
        // no children to search.
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(s);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), s)) return true;
        }
        return false;
    }
}
