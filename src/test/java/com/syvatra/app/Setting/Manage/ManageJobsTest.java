/*
 * Covers the admin's work under Settings: filtering, editing, picture upload and deletion of
 * offices; the office and company data screens and the networking tool; and filtering, adding and
 * editing desks. adminSettings logs the admin in through the splash screen and opens the Settings
 * tab, and offices builds on it to open the manage screen with its three offices. Office card
 * actions go through a menu driven by raw touch events, and list rows are scrolled into view
 * before they are read. After a sub-screen saves, the parent's controller is cycled through stop
 * and restart so the list shows the change.
 */
package com.syvatra.app.Setting.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ManageJobsTest extends AppTestBase {

    /**
     * The admin's number and password are saved before the splash starts. The splash's next
     * started intent is then launched as MainActivity, because Robolectric records started
     * activities without running them.
     */
    private MainActivity adminSettings() {
        SharedPreferencesTools.setUsrNo(app, ADMIN);
        SharedPreferencesTools.setPassWord(app, ADMIN_PWD);
        SplashActivity splash = launch(SplashActivity.class).get();
        MainActivity main = launch(MainActivity.class, nextStarted(splash)).get();
        click(main.getWindow().getDecorView(), R.id.main_setting_button);
        idle(300);
        return main;
    }

    /** Settings → manage offices, with the three offices of Acme Tech listed. */
    private ActivityController<Setting_ManageActivity> offices() {
        MainActivity main = adminSettings();
        click(main.getWindow().getDecorView(), R.id.setting_manage_button);
        // Returns the controller rather than just the activity, so tests can later drive the
        // manage screen's lifecycle.
        ActivityController<Setting_ManageActivity> manage = launch(Setting_ManageActivity.class, nextStarted(main));
        RecyclerView rv = manage.get().findViewById(R.id.manage_RecyclerView);
        // Waits on the adapter's item count rather than the attached rows, so offices still off
        // screen are counted too.
        waitFor("three offices", () -> rv.getAdapter().getItemCount() == 3);
        return manage;
    }

    private View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // itemView would then throw. So the list is scrolled to the position and given an idle to
        // lay the row out first.
        rv.scrollToPosition(position);
        idle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The office card's menu (DialogManageUtils) reacts to the finger going down and up. */
    private void menu(Activity manage, int office, int entry) {
        RecyclerView rv = manage.findViewById(R.id.manage_RecyclerView);
        idle(100);
        // Clicking the card's constraintLayout opens its menu, and the entry is then looked up in
        // the manage window's whole decor view, where the menu is shown.
        click(row(rv, office), R.id.constraintLayout);
        idle(300);
        View item = manage.getWindow().getDecorView().findViewById(entry);
        long t = SystemClock.uptimeMillis();
        // Both events share one down time and hit local point 1,1, with the up 50 ms after the
        // down, so the menu sees a complete press and release on the entry.
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps a filter label and picks the value from its pop-up. */
    private void choose(Activity m, int label, String value) {
        // Keeps the pop-up that was latest before the tap, so the wait below ends only when this
        // label has shown a new one and not on one left from an earlier filter.
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        click(m.getWindow().getDecorView(), label);
        waitFor("the filter pop-up", () -> shadowOf(app).getLatestPopupWindow() != before);
        RecyclerView choices = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_department_filter_recyclerView);
        // Each choice is scrolled into view before its text is compared. The first exact match is
        // clicked and ends the search; running past the last choice fails with the missing value
        // in the message.
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            View item = row(choices, i);
            if (value.equals(text(item, R.id.department_filter_item_text))) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no " + value + " in the pop-up");
    }

    @Test
    public void J20_adminFiltersChangesAndDeletesAnOffice() {
        ActivityController<Setting_ManageActivity> manage = offices();
        Activity m = manage.get();
        RecyclerView rv = m.findViewById(R.id.manage_RecyclerView);

        // cascading filters: the department R&D keeps two offices, then its floor 2F one
        choose(m, R.id.filter_department_text, "R&D");
        waitFor("two R&D offices", () -> rv.getAdapter().getItemCount() == 2);
        choose(m, R.id.filter_floor_text, "2F");
        waitFor("one office on 2F", () -> rv.getAdapter().getItemCount() == 1);
        click(m.getWindow().getDecorView(), R.id.reservation_text);
        waitFor("all offices again", () -> rv.getAdapter().getItemCount() == 3);

        // change settings of Lab 2F (closed): loaded, renamed, opened, saved
        menu(m, 2, R.id.change_setting);
        Intent edit = nextStarted(m);
        assertEquals("A3", edit.getStringExtra("areaid"));
        Change_SettingActivity change = launch(Change_SettingActivity.class, edit).get();
        View c = change.getWindow().getDecorView();
        // Both the name and the floor are awaited, since the form is filled only after the office
        // has loaded, and department and building must then match too.
        waitFor("the office loaded", () -> text(c, R.id.office_name).equals("Lab 2F") && text(c, R.id.edt_floor).equals("2F"));
        assertEquals("R&D", text(c, R.id.edt_tv_bm));
        assertEquals("Building 2", text(c, R.id.edt_tv_building));
        ((EditText) c.findViewById(R.id.office_name)).setText("Lab 2F East");
        ((CompoundButton) c.findViewById(R.id.sw_isuse)).setChecked(true);
        // a new picture from the gallery goes along as base64 JPEG
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 40 by 30 bitmap is compressed to PNG bytes and registered as the content of a
        // gallery-style Uri. The supplier builds a new stream on each call, so the edit screen can
        // open the picture whenever it reads it.
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri picture = android.net.Uri.parse("content://media/office.png");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        click(c, R.id.img_officeiv);
        Intent pick = nextStarted(change);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Robolectric does not run the ACTION_PICK activity, so the result with the picture's Uri
        // is handed straight to the edit screen as a successful pick.
        shadowOf(change).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        click(c, R.id.tv_save);
        waitForToast(R.string.save_successfully);
        // A successful save both shows the toast and finishes the edit screen.
        assertTrue(change.isFinishing());
        // Cycling the manage screen through pause, stop, restart, start and resume runs its
        // return-to-front callbacks, after which row 2 must carry the new name while the count
        // stays three.
        manage.pause().stop().restart().start().resume();
        waitFor("the new name in the list", () -> rv.getAdapter().getItemCount() == 3
                && text(row(rv, 2), R.id.DepartmentTitle).equals("Lab 2F East"));

        // delete it
        click(row(rv, 2), R.id.delete);
        Delete_OfficeActivity delete = launch(Delete_OfficeActivity.class, nextStarted(m)).get();
        click(delete.getWindow().getDecorView(), R.id.confirm);
        waitFor("two offices left", () -> rv.getAdapter().getItemCount() == 2);
    }

    /**
     * Looks only at the direct children of the given parent, so a WebView nested deeper inside
     * parentLayout is not found.
     */
    private static WebView webView(android.view.ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++)
            if (parent.getChildAt(i) instanceof WebView) return (WebView) parent.getChildAt(i);
        throw new AssertionError("no web view");
    }

    @Test
    public void J21_J22_J24_dataScreensAndTheNetworkingTool() {
        ActivityController<Setting_ManageActivity> manage = offices();
        // Row 0 is the office with area A1. Its data entry starts a landscape web screen whose
        // myUrl carries the URL-encoded office name and the company id C1, and the page actually
        // loaded appends that area id.
        menu(manage.get(), 0, R.id.data);
        Intent office = nextStarted(manage.get());
        assertEquals(server.h5Base() + "/#/datalargescreen?officename=Open%20Office%203F&companyid=C1", office.getStringExtra("myUrl"));
        WebViewActivity dashboard = launch(WebViewActivity.class, office).get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, dashboard.getRequestedOrientation());
        assertTrue(shadowOf(webView(dashboard.findViewById(R.id.parentLayout))).getLastLoadedUrl().contains("&areaid=A1"));

        // A second admin login in the same test opens the company-wide data screen and the
        // networking tool from the Settings tab.
        MainActivity main = adminSettings();
        click(main.getWindow().getDecorView(), R.id.setting_data_button);
        Intent company = nextStarted(main);
        WebViewActivity screen = launch(WebViewActivity.class, company).get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        // The page name depends on the saved language, while the asserted URL keeps lang=cn and
        // the text areaid=null at company level. The token after the prefix is not checked.
        String page = "en".equals(SharedPreferencesTools.getLanguage(app)) ? "aibookingen3" : "aibooking3";
        String url = shadowOf(webView(screen.findViewById(R.id.parentLayout))).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://data.example/dataScreen/" + page + ".html?companyid=C1&mode=light&lang=cn&areaid=null&token="));

        click(main.getWindow().getDecorView(), R.id.setting_distribution_button);
        Intent tool = nextStarted(main);
        // The networking tool lives in a separate package, so only the started intent's component
        // is checked and the tool itself is never launched.
        assertEquals("com.syvatra.networkingdistribution", tool.getComponent().getPackageName());
        assertEquals("com.syvatra.networkingdistribution.MainActivity", tool.getComponent().getClassName());
    }

    private String status(RecyclerView rv, int position) {
        // Reads a desk row's status label after row has scrolled it into view.
        return text(row(rv, position), R.id.tv_deskstatus);
    }

    @Test
    public void J23_adminFiltersAddsAndEditsDesks() {
        ActivityController<Setting_ManageActivity> manage = offices();
        // The manage_desk entry of office A1 opens its desk list of five, where desk 0 and desk 4
        // show different status strings from the app's resources.
        menu(manage.get(), 0, R.id.manage_desk);
        ActivityController<Manage_DeskActivity> desks = launch(Manage_DeskActivity.class, nextStarted(manage.get()));
        Activity d = desks.get();
        RecyclerView rv = d.findViewById(R.id.rv_manage);
        waitFor("five desks", () -> rv.getAdapter().getItemCount() == 5);
        idle(100);
        assertEquals(app.getString(R.string.manage_stations_yqy), status(rv, 0));
        assertEquals(app.getString(R.string.manage_stations_wbd), status(rv, 4));

        CompoundButton notInUse = d.findViewById(R.id.sw_nouseing), unbound = d.findViewById(R.id.sw_nobinding);
        // The not-in-use switch narrows the list to one desk with its own status, and switching it
        // off restores all five. The unbound switch below narrows and restores the same way.
        notInUse.setChecked(true);
        waitFor("the desk not in use", () -> rv.getAdapter().getItemCount() == 1);
        idle(100);
        assertEquals(app.getString(R.string.manage_stations_wqy), status(rv, 0));
        // known fault: with the switch off again, the unbound desk shows grey "unbound" again
        notInUse.setChecked(false);
        waitFor("five desks again", () -> rv.getAdapter().getItemCount() == 5);
        idle(100);
        assertEquals(app.getString(R.string.manage_stations_wbd), status(rv, 4));
        unbound.setChecked(true);
        waitFor("the unbound desk", () -> rv.getAdapter().getItemCount() == 1);
        unbound.setChecked(false);
        waitFor("five desks again", () -> rv.getAdapter().getItemCount() == 5);

        // add a desk with a scanned MAC
        click(d.getWindow().getDecorView(), R.id.tv_add_binding);
        Manage_AddDeskActivity add = launch(Manage_AddDeskActivity.class, nextStarted(d)).get();
        View a = add.getWindow().getDecorView();
        ((EditText) a.findViewById(R.id.edt_desk_name)).setText("Desk 06");
        ((EditText) a.findViewById(R.id.edt_desk_no)).setText("06");
        // CAMERA is granted before the scan tap so the add screen goes straight to starting the
        // scanner, whose intent is then answered with a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(a, R.id.imageViewScan);
        Intent scan = nextStarted(add);
        // The scanner result carries the MAC text in an extra, and the add screen copies it into
        // its MAC field.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "AA:BB:CC:DD:EE:66"));
        assertEquals("AA:BB:CC:DD:EE:66", text(a, R.id.edt_mac_addrss));
        ((CompoundButton) a.findViewById(R.id.sw_isuse)).setChecked(true);
        // The new desk is saved as in use. After the success toast the desk list is cycled through
        // stop and restart and must then show six desks.
        click(a, R.id.tv_save);
        waitForToast(R.string.manage_stations_bangdingsuc);
        desks.pause().stop().restart().start().resume();
        waitFor("six desks", () -> rv.getAdapter().getItemCount() == 6);

        // edit the first desk's name
        idle(100);
        // iv_right on row 0 opens the details of the first desk, which must load with the name
        // Desk 01.
        click(row(rv, 0), R.id.iv_right);
        Manage_DeskDetailsActivity details = launch(Manage_DeskDetailsActivity.class, nextStarted(d)).get();
        View e = details.getWindow().getDecorView();
        assertEquals("Desk 01", text(e, R.id.edt_binding_nam));
        ((EditText) e.findViewById(R.id.edt_binding_nam)).setText("Window desk");
        click(e, R.id.tv_save);
        // Here the details screen finishing, not a toast, shows that the save went through.
        waitFor("the details closed", details::isFinishing);
        desks.pause().stop().restart().start().resume();
        // The desk list is cycled again, and the wait then needs both six desks and the new first
        // name.
        waitFor("the new name", () -> rv.getAdapter().getItemCount() == 6 && firstDeskIsNamed(rv, "Window desk"));
    }

    private boolean firstDeskIsNamed(RecyclerView rv, String name) {
        // The holder can be missing while the list is still refreshing, so this returns false
        // instead of throwing as row would, letting the wait keep trying.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
        return h != null && name.equals(text(h.itemView, R.id.tv_deskname));
    }
}
