package com.syvatra.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Reservation;
import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J11–J13 on the reservation tab: the scan, the strip of my reservations and its dialogs. */
public class CheckInJobsTest extends AppTestBase {
    static final String D1 = "AA:BB:CC:DD:EE:01";

    /** Taps the scan icon and hands back the scanned text as Android delivers the scanner's result. */
    private void scan(MainActivity main, String mac) {
        ShadowToast.reset();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(main.getWindow().getDecorView(), R.id.imageViewScan);
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", mac));
    }

    /**
     * Waits running only the main looper's due tasks, no frames: the app fills its lists on background threads after
     * notifying the adapters, so a layout pass during a reload would read a list in the middle of its change.
     */
    public static void quiet(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(300);   // long enough for a started reload to finish before the looper runs on
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            Thread.sleep(200);   // let a reload that is still adding rows end
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void toast(String text) {
        quiet("toast " + text, () -> ShadowToast.getLatestToast() != null && text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row of a list showing this text, once it is laid out. */
    private View row(Activity a, int list, int textId, String text) {
        View[] row = new View[1];
        quiet("row " + text, () -> (row[0] = findRow(a, list, textId, text)) != null);
        return row[0];
    }

    public static View findRow(Activity a, int list, int textId, String text) {
        RecyclerView rv = (RecyclerView) shown(a, list);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) return rv.getChildAt(i);
        }
        for (int p = 0; rv != null && rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);   // rows off the screen are not laid out: bring each in
            layout(rv);
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(textId);
                if (t != null && text.equals(t.getText().toString())) return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** The newest shown view with this id in the activity's window (DialogX dialogs attach there). */
    public static View shown(Activity a, int id) {
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, all);
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).isShown()) return all.get(i);
        return null;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** Waits for a dialog's view with this id and returns it. */
    private View dialog(Activity a, int id) {
        View[] v = new View[1];
        quiet("dialog view " + id, () -> (v[0] = shown(a, id)) != null);
        return v[0];
    }

    /** The app's start for a user past the first-run guide, once the strip's reservations are in. */
    public static MainActivity start(AppTestBase t, MainActivity main) {
        quiet("my reservations", () -> ReservationFragment.myReservationList.size() > 0);
        return main;
    }

    private MainActivity start(String usrno, String pwd) {
        SharedPreferencesTools.setGuide(app, false);
        return start(this, startLoggedIn(usrno, pwd));
    }

    private View strip(MainActivity main, String desk) {
        return row(main, R.id.myReservation_recyclerview, R.id.desk, desk);
    }

    /** Whether the strip's list holds the desk (in that check-in state, when given). */
    private static boolean stripData(String desk, String statusNow) {
        for (Reservation r : new ArrayList<>(ReservationFragment.myReservationList))
            if (desk.equals(r.getDeskName()) && (statusNow == null || statusNow.equals(r.getStatusNow()))) return true;
        return false;
    }

    private void assertBookingPage(MainActivity main) {
        Intent[] next = new Intent[1];
        quiet("the booking page", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent() != null);
        Intent web = next[0];
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("5", web.getStringExtra("type"));
        assertEquals("A1", web.getStringExtra("areaid"));
    }

    @Test
    public void J11a_J12_scanChecksInThenAlreadyInThenCheckOutFromStrip() {
        MainActivity main = start(STAFF, STAFF_PWD);
        strip(main, "Desk 01");
        scan(main, D1);
        toast(app.getString(R.string.Successful_check));
        quiet("Desk 01 checked in on the strip", () -> stripData("Desk 01", "2"));
        idle(100);
        View row = strip(main, "Desk 01");
        row.findViewById(R.id.reserve).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.checkout).getVisibility());
        scan(main, D1);
        toast(app.getString(R.string.find_colleagues_signed));
        strip(main, "Desk 01").findViewById(R.id.SignOut).performClick();
        dialog(main, R.id.tvSave).performClick();
        quiet("Desk 01 leaves the strip", () -> !stripData("Desk 01", null));
    }

    @Test
    public void J11a_scanAnswersOfTheServer() {
        MainActivity main = start(STAFF, STAFF_PWD);
        strip(main, "Desk 01");
        scan(main, "AA:BB:CC:DD:EE:99");
        toast(app.getString(R.string.Invalid_QR_code));
        scan(main, "AA:BB:CC:DD:EE:09");   // a desk of Beta Trading: the server's own message
        toast("this desk belongs to another company");
        scan(main, "AA:BB:CC:DD:EE:03");   // Eve is checked in there
        assertEquals(app.getString(R.string.Intro_Des3_work_occuied), ((TextView) dialog(main, R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, shown(main, R.id.tv_context).getRootView().findViewById(R.id.tv_cancel).getVisibility());
        shown(main, R.id.tv_confirm).performClick();
        quiet("", () -> true);
        scan(main, "AA:BB:CC:DD:EE:02");   // my reservation of it is tomorrow (926): straight to the booking page
        assertBookingPage(main);
        int hour = LocalTime.now().getHour();
        scan(main, "AA:BB:CC:DD:EE:07");   // free now (925): book this hour, then check in
        assertEquals(app.getString(R.string.Intro_Des3_have_workstation), ((TextView) dialog(main, R.id.tv_title)).getText().toString());
        assertTrue(((TextView) shown(main, R.id.tv_context)).getText().toString().contains(hour + ":00-" + hour + ":59"));
        shown(main, R.id.tv_confirm).performClick();
        toast(app.getString(R.string.Successful_check));
        quiet("Quiet 2 on the strip", () -> stripData("Quiet 2", "2"));
    }

    @Test
    public void J11a_deskReservedBySomeoneElseOffersTheBookingPage() {
        MainActivity main = start(ADMIN, ADMIN_PWD);
        scan(main, D1);   // Ben's reservation now, not checked in (927)
        assertEquals(app.getString(R.string.Intro_Des3_not_reservetime), ((TextView) dialog(main, R.id.tv_title)).getText().toString());
        shown(main, R.id.tv_confirm).performClick();
        assertBookingPage(main);
    }

    @Test
    public void J11b_J13_stripSignInAndCancel() {
        MainActivity main = start(STAFF, STAFF_PWD);
        View tomorrow = strip(main, "Desk 02");
        tomorrow.findViewById(R.id.reserve).performClick();
        assertEquals(View.VISIBLE, tomorrow.findViewById(R.id.check).getVisibility());
        ShadowToast.reset();
        tomorrow.findViewById(R.id.SignIn).performClick();
        dialog(main, R.id.tvSave).performClick();
        toast(app.getString(R.string.toast_142));
        quiet("", () -> true);
        View now = strip(main, "Desk 01");
        now.findViewById(R.id.SignIn).performClick();
        dialog(main, R.id.tvSave).performClick();
        toast(app.getString(R.string.Successful_check));
        quiet("", () -> true);
        View row = strip(main, "Desk 02");
        String time = ((TextView) row.findViewById(R.id.showtime)).getText().toString();
        row.findViewById(R.id.Cancel).performClick();
        assertTrue(((TextView) dialog(main, R.id.tvContent)).getText().toString().contains(time));
        idle(500);   // past the dialog's enter animation: the window comes to rest, with the blur views as they are
        int[] frames = {0};
        main.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> ++frames[0] > 0);
        idle(300);
        assertEquals("frames with nothing changing", 0, frames[0]);
        shown(main, R.id.tvSave).performClick();
        quiet("Desk 02 leaves the strip", () -> !stripData("Desk 02", null));
        assertTrue(stripData("Desk 01", "2"));
    }
}
