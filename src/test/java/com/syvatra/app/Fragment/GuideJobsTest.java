package com.syvatra.app.Fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GuideJobsTest extends AppTestBase {

    private static Object tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_page_controller);
    }

    /** Waits for a guide dialog other than the last one and taps its "next". */
    private Dialog next(Dialog previous) {
        Dialog[] d = new Dialog[1];
        waitFor("the next guide step", () -> {
            d[0] = ShadowDialog.getLatestDialog();
            return d[0] != null && d[0] != previous && d[0].isShowing() && d[0].findViewById(R.id.tvNext) != null;
        });
        d[0].findViewById(R.id.tvNext).performClick();
        return d[0];
    }

    @Test
    public void J32_firstRunGuideGoesFromTheOfficeCardToScanControlAndBackThenTurnsOff() {
        MainActivity main = startLoggedIn(STAFF, STAFF_PWD);
        assertTrue(SharedPreferencesTools.isGuide(app));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // step 1: the mask over the first office card with GuideOneStepTop/Bottom, added to the window beside its content
        waitFor("the first guide step", () -> decor.getChildCount() > 1);
        ViewGroup mask = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        mask.getChildAt(0).performClick();
        // step 2 (scan icon and first reservation), step 3 (the Control tab button)
        Dialog two = next(null);
        waitFor("step 1 closed", () -> mask.getParent() == null);
        Dialog three = next(two);
        waitFor("the Control tab", () -> tab(main) instanceof ControlFragment);
        // step 4 on the Control tab, then back to the reservations with the guide off
        assertNotSame(three, next(three));
        waitFor("back on the reservations", () -> tab(main) instanceof ReservationFragment);
        assertFalse(SharedPreferencesTools.isGuide(app));
        assertNotNull(main.findViewById(R.id.reservation_recyclerview));
    }
}
