package com.syvatra.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;

import org.junit.Test;

/** J15: the Control tab looks up the user's checked-in reservations. */
public class ControlJobsTest extends AppTestBase {

    /** The app's start for a user who has been through the guide, then the Control tab. */
    private View openControl(String usrno, String pwd) {
        SharedPreferencesTools.setGuide(app, false);
        MainActivity main = startLoggedIn(usrno, pwd);
        click(main.getWindow().getDecorView(), R.id.main_control_button);
        idle(100);
        return main.getWindow().getDecorView();
    }

    @Test
    public void J15_noCheckedInReservationShowsNotSignedIn() {
        View root = openControl(STAFF, STAFF_PWD);
        idle(1500);
        assertTrue(root.findViewById(R.id.cl_nosign).isShown());
        assertEquals(app.getString(R.string.control_no_sigin), text(root, R.id.tv_nosign1));
    }
}
