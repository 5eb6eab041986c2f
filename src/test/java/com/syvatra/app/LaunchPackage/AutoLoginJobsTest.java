/*
 * Robolectric tests of the splash's automatic login with a saved account. An accepted account
 * fills SplashActivity's static company list, with the own company first and the saved company
 * name. Refused accounts, and a server error, must each send the splash on to LoginActivity.
 */
package com.syvatra.app.LaunchPackage;

import static org.junit.Assert.assertEquals;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.Object.MyCompany;
import com.syvatra.app.common.ApiConst;

import org.junit.Test;

public class AutoLoginJobsTest extends AppTestBase {

    @Test
    public void J2_savedAccountLogsInAndListsItsCompanies() {
        startLoggedIn(STAFF, STAFF_PWD);
        // myList is a static list on SplashActivity. It fills only after the company request
        // answers, so the test polls until it has two entries.
        waitFor("the visited company", () -> SplashActivity.myList.size() == 2);
        MyCompany own = SplashActivity.myList.get(0), visited = SplashActivity.myList.get(1);
        // All four values are joined into one string, so a single assert shows them all when it
        // fails.
        assertEquals("Acme Tech 1003 Gamma Labs 1004", own.getCompanyName() + " " + own.getIdentity() + " " + visited.getCompanyName() + " " + visited.getIdentity());
        assertEquals("Acme Tech", SharedPreferencesTools.getCompanyName(app));
    }

    @Test
    public void J2_refusedSavedAccountGoesToLogin() {
        for (String[] saved : new String[][] {{STAFF, "changed1"}, {"13899999999", "nobody12"}}) {   // 114, 101
            // Each pair is saved and a fresh splash is launched. The first intent it starts must
            // open the login screen.
            SharedPreferencesTools.setUsrNo(app, saved[0]);
            SharedPreferencesTools.setPassWord(app, saved[1]);
            SplashActivity splash = launch(SplashActivity.class).get();
            assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        }
        // Known fault: any other answer, here the server's 500 for an unknown path, kept the splash up for good.
        SharedPreferencesTools.setUsrNo(app, STAFF);
        SharedPreferencesTools.setPassWord(app, STAFF_PWD);
        // APISERVICE is a static base address. Pointing it at an unknown path makes the server
        // answer the login with a 500.
        ApiConst.APISERVICE = server.apiBase() + "/gone";
        SplashActivity splash = launch(SplashActivity.class).get();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
