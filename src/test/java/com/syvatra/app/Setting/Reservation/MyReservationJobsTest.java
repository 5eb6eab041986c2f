/*
 * Drives the My Reservations screen, opened from the main screen's reservation card. On the
 * pending tab, rows are checked in and cancelled through their confirmation dialogs, also after a
 * visit to the history tab. On the history tab, the calendar is rendered to a bitmap to read its
 * day marks and tapped at computed cell centres. The helpers use CheckInJobsTest's statics like
 * waitFor, with a description and a condition, and read the static lists in UnfinishedFragment and
 * ReservationAdapter alongside the views. open must run first, because every helper reads the
 * field my that it sets.
 */
package com.syvatra.app.Setting.Reservation;

import static com.syvatra.app.Fragment.CheckInJobsTest.findRow;
import static com.syvatra.app.Fragment.CheckInJobsTest.quiet;
import static com.syvatra.app.Fragment.CheckInJobsTest.toast;
import static com.syvatra.app.Fragment.CheckInJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.Fragment.CheckInJobsTest;
import com.syvatra.app.Adapter.ReservationAdapter;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Reservation;
import com.syvatra.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/** J14 my reservations (pending and history), with J11b and J13 from the pending list. */
public class MyReservationJobsTest extends AppTestBase {
    /**
     * Set by open and read by every row and title helper.
     */
    private Setting_MyReservationActivity my;

    private void open() {
        // The guide flag is stored as false before the main screen starts.
        SharedPreferencesTools.setGuide(app, false);
        MainActivity main = CheckInJobsTest.start(this, startLoggedIn(STAFF, STAFF_PWD));
        click(main.getWindow().getDecorView(), R.id.reservation_myReservation_more);
        my = follow(main, Setting_MyReservationActivity.class);
        // The staff fixture has two pending reservations, so open returns only once the fragment's
        // static list holds both.
        quiet("the pending list", () -> UnfinishedFragment.myReservationList.size() == 2);
    }

    private View row(int list, int textId, String text) {
        // A one-element array carries the found row out of the lambda, which can capture only
        // effectively final locals. The last successful lookup is what is returned.
        View[] row = new View[1];
        quiet("row " + text, () -> (row[0] = findRow(my, list, textId, text)) != null);
        return row[0];
    }

    private View pending(String desk) {
        return row(R.id.reservation_recyclerview, R.id.ReservationDeskName, desk);
    }

    /** Confirms the dialog a row's button opens. */
    private void confirm(View button) {
        button.performClick();
        View[] save = new View[1];
        quiet("dialog", () -> (save[0] = shown(my, R.id.tvSave)) != null);
        save[0].performClick();
    }

    private void waitGone(String desk, int left) {
        // A cancel counts as done when the desk is gone from the adapter's list and the title's
        // count, in full-width brackets, equals left. For example, cancelling Desk 02 from two
        // rows leaves a title ending in （1）.
        quiet(desk + " leaves the rows", () -> !shows(desk, null) && title().endsWith("（" + left + "）"));
    }

    /** Whether the list the pending rows are drawn from holds the desk (in that check-in state, when given). */
    private static boolean shows(String desk, String statusNow) {
        // Iterates a copy, so a change to the adapter's list during the loop cannot break the
        // iteration.
        for (Reservation r : new ArrayList<>(ReservationAdapter.myReservationList))
            if (desk.equals(r.getDeskName()) && (statusNow == null || statusNow.equals(r.getStatusNow()))) return true;
        return false;
    }

    private String title() {
        return text(my.getWindow().getDecorView(), R.id.title);
    }

    @Test
    public void J14_J11b_J13_pendingListChecksInAndCancels() {
        open();
        View now = pending("Desk 01");
        pending("Desk 02");
        // The title is the pending label followed by the row count in full-width brackets.
        assertEquals(app.getString(R.string.my_reservation_pend) + "（2）", title());
        assertEquals(View.VISIBLE, now.findViewById(R.id.ReservationCancel).getVisibility());
        // Clears earlier toasts so the check below can only match one shown after the check-in.
        ShadowToast.reset();
        confirm(now.findViewById(R.id.ReservationSign));
        toast(app.getString(R.string.Successful_check));
        // A statusNow of "2" marks the reservation as checked in.
        quiet("Desk 01 checked in", () -> shows("Desk 01", "2"));
        idle(100);
        // Rows are looked up again after idle because the adapter rebinds them. A checked-in row
        // swaps its Sign button for Out.
        assertEquals(View.VISIBLE, pending("Desk 01").findViewById(R.id.ReservationOut).getVisibility());
        assertEquals(View.GONE, pending("Desk 01").findViewById(R.id.ReservationSign).getVisibility());
        View later = pending("Desk 02");
        String time = ((TextView) later.findViewById(R.id.ReservationShowTime)).getText().toString();
        later.findViewById(R.id.ReservationCancel).performClick();
        View[] content = new View[1];
        quiet("cancel dialog", () -> (content[0] = shown(my, R.id.tvContent)) != null);
        // The cancel dialog quotes the time shown on the row being cancelled.
        assertTrue(((TextView) content[0]).getText().toString().contains(time));
        shown(my, R.id.tvSave).performClick();
        waitGone("Desk 02", 1);
    }

    /** Known fault: after History → Unfinished the rows came from a list the screen no longer filled. */
    @Test
    public void J14_afterTheHistoryTabThePendingRowsFollowACancel() {
        open();
        pending("Desk 02");
        click(my.getWindow().getDecorView(), R.id.setting_myReservation_history_button);
        // Gives the history tab a full second to load before switching back.
        idle(1000);
        click(my.getWindow().getDecorView(), R.id.setting_myReservation_unfinished_button);
        quiet("the pending list again", () -> UnfinishedFragment.myReservationList.size() == 2);
        idle(100);
        confirm(pending("Desk 02").findViewById(R.id.ReservationCancel));
        waitGone("Desk 02", 1);
        // The other reservation is still listed after the cancel.
        pending("Desk 01");
    }

    private static void assertRow(View row, String from, String to, int icon, int status) {
        assertEquals(from, ((TextView) row.findViewById(R.id.fail_start_time)).getText().toString());
        assertEquals(to, ((TextView) row.findViewById(R.id.fail_end_time)).getText().toString());
        // Compares the icon by the resource id Robolectric records when the drawable is created.
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.fail_iv_error_tip)).getDrawable()).getCreatedFromResId());
        assertEquals(row.getContext().getString(status), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /** The calendar's cell centre of a day of the current month, as the stand-in lays out its grid. */
    private static float[] cell(CalendarView cal, LocalDate day) {
        // first is the weekday column of the month's first day, with Sunday as 0, because
        // DAY_OF_WEEK gives Sunday 1. index counts cells from the grid's start, the top 32 dp is
        // the week bar, and six rows share the rest. For example, if the month starts on a
        // Wednesday then first is 3, and the 10th has index 12, which is column 5, row 1. The
        // method returns x, y and the row height.
        int first = new GregorianCalendar(day.getYear(), day.getMonthValue() - 1, 1).get(GregorianCalendar.DAY_OF_WEEK) - 1;
        int index = first + day.getDayOfMonth() - 1;
        float week = 32 * cal.getResources().getDisplayMetrics().density, rowH = (cal.getHeight() - week) / 6f;
        return new float[] {(index % 7 + 0.5f) * cal.getWidth() / 7f, week + (index / 7 + 0.5f) * rowH, rowH};
    }

    /** The colour of the mark drawn under a day. */
    private static int mark(CalendarView cal, LocalDate day) {
        // Draws the whole calendar into an ARGB bitmap, then samples the pixel 0.3 of a row below
        // the cell centre, where the mark under the day number lies.
        Bitmap b = Bitmap.createBitmap(cal.getWidth(), cal.getHeight(), Bitmap.Config.ARGB_8888);
        cal.draw(new Canvas(b));
        float[] c = cell(cal, day);
        return b.getPixel((int) c[0], (int) (c[1] + c[2] * 0.3f));
    }

    private static void tap(CalendarView cal, LocalDate day) {
        float[] c = cell(cal, day);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap on that cell.
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, c[0], c[1], 0));
    }

    @Test
    public void J14_historyMarksTheMonthAndListsTheChosenDay() {
        open();
        click(my.getWindow().getDecorView(), R.id.setting_myReservation_history_button);
        idle(200);
        // Today's fixture reservation runs from the current hour to end, where end is the next
        // hour capped at 23, plus one. At 14 h that gives 14:00 to 16:00; at 22 h or 23 h the end
        // is 24:00.
        int h = LocalTime.now().getHour(), end = Math.min(h + 1, 23) + 1;
        View today = row(R.id.rv_history, R.id.tv_fail_desk_name, "Open Office 3F  Desk 01");
        assertRow(today, h + ":00", end + ":00", R.drawable.record_ic_unfinished, R.string.my_reservation_no);
        CalendarView cal = my.findViewById(R.id.calendarView);
        LocalDate now = LocalDate.now(), yesterday = now.minusDays(1);
        // Today's mark is opaque black, and a past day with an unfinished record uses
        // history_uncomplite.
        assertEquals(0xFF000000, mark(cal, now));
        // If yesterday is in the previous month the grid cannot show it. The test then taps
        // tomorrow instead and expects the other fixture row with its other times and state.
        boolean sameMonth = yesterday.getMonth() == now.getMonth();
        if (sameMonth) assertEquals(my.getColor(R.color.history_uncomplite), mark(cal, yesterday));
        tap(cal, sameMonth ? yesterday : now.plusDays(1));
        View row = row(R.id.rv_history, R.id.tv_fail_desk_name, "Open Office 3F  Desk 02");
        if (sameMonth) assertRow(row, "10:00", "12:00", R.drawable.record_ic_finish, R.string.history_resettingw);
        else assertRow(row, "9:00", "11:00", R.drawable.record_ic_unfinished, R.string.my_reservation_no);
    }
}
