/*
 * Robolectric tests of the reservation tab: browsing, searching and filtering the office cards,
 * the admin's blank page, a filter tapped while the list reloads, and booking an office through
 * the H5 page until the booking shows in the strip. The helpers read texts from the laid-out
 * children of a RecyclerView, so every check is about what is on screen and in what order. To use
 * a filter, the test clears the fragment's static popupWindow, clicks a label, waits for the new
 * popup to list the value and taps that row. Before each test the guide flag is turned off.
 */
package com.syvatra.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReservationJobsTest extends AppTestBase {

    /** Texts of the given view in each laid-out row of the recycler. */
    private static List<String> rows(View recycler, int id) {
        // Only children that are laid out are read, not every adapter item, and they are read in
        // on-screen order, so the result is what a user would see.
        List<String> out = new ArrayList<>();
        ViewGroup list = (ViewGroup) recycler;
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), id));
        return out;
    }

    private static List<String> offices(MainActivity main) {
        // The office titles, top to bottom. waitForOffices compares this list for equality, so
        // both the order and the count of cards matter.
        return rows(main.findViewById(R.id.reservation_recyclerview), R.id.DepartmentTitle);
    }

    private void waitForOffices(MainActivity main, String... names) {
        List<String> expected = Arrays.asList(names);
        // A list equals another only with the same size and order, so waiting for just "Quiet Room
        // 5F" also waits for the other card to leave the screen.
        waitFor("offices " + expected, () -> offices(main).equals(expected));
    }

    private static View card(MainActivity main, String office) {
        ViewGroup list = main.findViewById(R.id.reservation_recyclerview);
        // indexOf gives -1 for an office that is not shown, and getChildAt(-1) returns null, so
        // callers must ask only for an office that is already listed.
        return list.getChildAt(offices(main).indexOf(office));
    }

    private static RecyclerView popupList() {
        // The popup is read through the fragment's static field, and its list is the recycler
        // inside the popup's content view.
        return ReservationFragment.popupWindow.getContentView().findViewById(R.id.pop_department_filter_recyclerView);
    }

    private void waitForPopup(String value) {
        // The null check comes first because choose clears the field just before it clicks the
        // label.
        waitFor("filter popup with " + value, () -> ReservationFragment.popupWindow != null
                && ReservationFragment.popupWindow.isShowing()
                && rows(popupList(), R.id.department_filter_item_text).contains(value));
    }

    /** Opens the popup of a filter label and taps the value in it. */
    private void choose(MainActivity main, int label, String value) {
        // Clearing the static field stops waitForPopup from passing on a popup that an earlier
        // choice left in the field.
        ReservationFragment.popupWindow = null;
        click(main.getWindow().getDecorView(), label);
        waitForPopup(value);
        // Rows come from the laid-out children, so the value's index in the texts is also its
        // child index in the popup list.
        int at = rows(popupList(), R.id.department_filter_item_text).indexOf(value);
        popupList().getChildAt(at).findViewById(R.id.department_filter_item_text).performClick();
        // Gives the work set off by the tap time to run before the caller checks the list.
        idle(500);
    }

    /** A user who has been through the first-run guide before (guide mode stands in fake rows for empty lists). */
    @Before
    public void guideSeen() {
        // This runs before every test, so startLoggedIn opens the tab with its real data.
        SharedPreferencesTools.setGuide(app, false);
    }

    @Test
    public void J9_browseSearchAndFilterOffices() {
        MainActivity main = startLoggedIn(STAFF, STAFF_PWD);
        waitForOffices(main, "Open Office 3F", "Quiet Room 5F");
        View card = card(main, "Open Office 3F");
        SeekBar bar = card.findViewById(R.id.DepartmentSeekBar);
        // The seek bar's range is 0..5 for this office.
        assertEquals(5, bar.getMax());
        // The progress and the number in DepartmentText2 add up to the maximum. If the text reads
        // 2, the progress must be 3.
        assertEquals(5, bar.getProgress() + Integer.parseInt(text(card, R.id.DepartmentText2)));
        // The card is looked up again on each poll, because the recycler may bind a different view
        // to the office while the picture loads.
        waitFor("office picture", () -> card(main, "Open Office 3F").findViewById(R.id.DepartmentImage).getBackground() != null);

        EditText search = main.findViewById(R.id.reservation_search_editText);
        // Typing narrows the cards to those matching the text, and clearing the text brings both
        // back.
        search.setText("Quiet");
        waitForOffices(main, "Quiet Room 5F");
        search.setText("");
        waitForOffices(main, "Open Office 3F", "Quiet Room 5F");

        // A second department replaces the first rather than adding to it: R&D leaves only the
        // Open Office, and Sales leaves only the Quiet Room.
        choose(main, R.id.filter_department_text, "R&D");
        waitForOffices(main, "Open Office 3F");
        choose(main, R.id.filter_department_text, "Sales");
        waitForOffices(main, "Quiet Room 5F");
        // A floor and a building that match the Quiet Room keep it as the only card, so the
        // filters combine.
        choose(main, R.id.filter_floor_text, "5F");
        choose(main, R.id.filter_building_text, "Building 1");
        waitForOffices(main, "Quiet Room 5F");
        // Reset drops every filter and the full list returns.
        click(main.getWindow().getDecorView(), R.id.reservation_reset);
        waitForOffices(main, "Open Office 3F", "Quiet Room 5F");
    }

    @Test
    public void J9_noOpenOfficeShowsTheAdminBlankPage() {
        // The admin account is the one that gets the blank page when no open office matches.
        MainActivity main = startLoggedIn(ADMIN, ADMIN_PWD);
        waitForOffices(main, "Open Office 3F", "Quiet Room 5F");
        choose(main, R.id.filter_department_text, "R&D");
        choose(main, R.id.filter_floor_text, "2F");   // only the closed Lab 2F is there
        // clBank is the blank page container. Its two texts must be the empty-office strings.
        waitFor("blank page", () -> main.findViewById(R.id.clBank).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.empty_office_gly_middle_txt), text(main.getWindow().getDecorView(), R.id.tvBlankMiddle));
        assertEquals(app.getString(R.string.empty_office_gly_txt), text(main.getWindow().getDecorView(), R.id.tvBlankBottom));
    }

    /** Known fault: one shared callback in OkHttpUtils, so of two overlapping requests the first never heard back. */
    @Test
    public void J9_filterTappedWhileTheListReloadsGetsBothReplies() {
        MainActivity main = startLoggedIn(STAFF, STAFF_PWD);
        waitForOffices(main, "Open Office 3F", "Quiet Room 5F");
        choose(main, R.id.filter_department_text, "Sales");
        waitForOffices(main, "Quiet Room 5F");
        // The toast count starts from zero here, so only toasts from the two overlapping requests
        // are counted.
        ShadowToast.reset();
        // The field is cleared so that waitForPopup can only pass on the popup that this click
        // opens.
        ReservationFragment.popupWindow = null;
        // The two clicks are made with no idling between them, so the department request goes out
        // before the office reload has answered.
        click(main.getWindow().getDecorView(), R.id.reservation_reset);          // reloads the office list
        click(main.getWindow().getDecorView(), R.id.filter_department_text);     // asks for the departments meanwhile
        waitForPopup("R&D");
        // Both replies must arrive: the popup with its departments and the full office list. Any
        // toast, such as an error message, fails the test.
        waitForOffices(main, "Open Office 3F", "Quiet Room 5F");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Offices of the reservations in the strip (it scrolls sideways, so not all rows are laid out). */
    private static List<String> strip(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView strip = main.findViewById(R.id.myReservation_recyclerview);
        // While the strip's container is hidden the result is empty, so a size check also waits
        // for the strip to appear.
        if (main.findViewById(R.id.reservation_myReservation).getVisibility() != View.VISIBLE) return out;
        // Names come from the fragment's static list, counted by the adapter, because a sideways
        // list lays out only its visible rows.
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) out.add(ReservationFragment.myReservationList.get(i).getAreaName());
        return out;
    }

    /** What the H5 booking page does on "Reserve": the booking call with the token of its address. */
    private String bookAsTheH5Page(String token, String deskno) throws Exception {
        LocalDateTime now = LocalDateTime.now();
        // The date uses the yyyy/MM/dd pattern. Start and end both take the current hour without
        // padding, so at 9:05 the body holds timeSN=9&timeEN=9.
        String body = "deskno=" + deskno + "&dateBegin=" + now.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                + "&timeSN=" + now.getHour() + "&timeEN=" + now.getHour();
        HttpURLConnection con = (HttpURLConnection) new URL(server.apiBase() + "/book/addAppointmentSubmit.do").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        // The page's token goes in a "token" header, not in the form body.
        con.setRequestProperty("token", token);
        try (OutputStream out = con.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws from getInputStream on an error status, so a refused booking
        // fails the test instead of returning text.
        return new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void J10_officeCardOpensTheBookingPageAndTheReservationJoinsTheStrip() throws Exception {
        // The account is saved before the splash starts, so the splash logs in by itself and hands
        // over the intent that opens main.
        SharedPreferencesTools.setUsrNo(app, STAFF);
        SharedPreferencesTools.setPassWord(app, STAFF_PWD);
        Intent toMain = nextStarted(launch(SplashActivity.class).get());
        // MainActivity is started through a controller so the test can stop it while the web page
        // is open and restart it afterwards.
        ActivityController<MainActivity> mainController = launch(MainActivity.class, toMain);
        MainActivity main = mainController.get();
        waitForOffices(main, "Open Office 3F", "Quiet Room 5F");
        waitFor("my reservations", () -> strip(main).size() == 2);
        // The occupied count is read before booking, so the later check can expect exactly one
        // more.
        int occupied = Integer.parseInt(text(card(main, "Quiet Room 5F"), R.id.DepartmentText2));

        card(main, "Quiet Room 5F").findViewById(R.id.constraintLayout).performClick();
        Intent toWeb = nextStarted(main);
        // Main is paused and stopped, as it would be when the web activity covers it.
        mainController.pause().stop();
        WebViewActivity web = launch(WebViewActivity.class, toWeb).get();
        ViewGroup parent = web.findViewById(R.id.parentLayout);
        // The WebView is the last child that the activity added to parentLayout.
        WebView page = (WebView) parent.getChildAt(parent.getChildCount() - 1);
        String token = SharedPreferencesTools.getToken(app);
        String url = shadowOf(page).getLastLoadedUrl();
        // The address starts with the H5 booking route in light mode and ends with the card's area
        // id and the saved token.
        assertTrue(url, url.startsWith(server.h5Base() + "/#/phonedeskbook?mode=light&lang="));
        assertTrue(url, url.endsWith("&areaid=A2&token=" + token));
        // The activity registers itself under both JavaScript interface names that the page calls.
        assertSame(web, shadowOf(page).getJavascriptInterface("back"));
        assertSame(web, shadowOf(page).getJavascriptInterface("backsetpage"));

        // Books desk D7 over HTTP with the same token, the way the page's Reserve button would,
        // because the page does not run here.
        assertTrue(bookAsTheH5Page(token, "D7").contains("\"message\":\"Success\""));
        // "goStatus" opens another page with the check-status address, with an empty mode.
        web.webBack("goStatus");
        Intent help = nextStarted(web);
        assertEquals(server.h5Base() + "/error/checkstatus.html?mode=", help.getStringExtra("myUrl"));
        // "1" closes the web activity.
        web.webBack("1");
        assertTrue(web.isFinishing());

        // Main is restarted and resumed, and on return the strip reloads with the new booking as
        // its third entry.
        mainController.restart().resume();
        waitFor("the new reservation in the strip", () -> strip(main).size() == 3 && strip(main).contains("Quiet Room 5F"));
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitFor("the office counts the desk as occupied", () -> offices(main).contains("Quiet Room 5F")
                && text(card(main, "Quiet Room 5F"), R.id.DepartmentText2).equals(String.valueOf(occupied + 1)));
    }
}
