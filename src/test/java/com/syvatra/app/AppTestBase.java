package com.syvatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.common.ApiConst;
import com.syvatra.stub.server.BookingServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as its host would: the booking server stand-in on a free local port with ApiConst pointed at it, the
 * device clock at real time, and the main looper advanced in step with the app's background threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String ADMIN = "13800000001", ADMIN_PWD = "admin123";
    public static final String STAFF = "13800000002", STAFF_PWD = "staff123";
    public static final String VISITOR = "13800000003", VISITOR_PWD = "visit123";
    public static final String NO_COMPANY = "13800000004", NO_COMPANY_PWD = "new12345";

    protected BookingServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        app = RuntimeEnvironment.getApplication();
        // the app sets the JVM's default locale, which outlives a test: each test starts with its device's locale
        Locale.setDefault(app.getResources().getConfiguration().getLocales().get(0));
        // activities of earlier tests are never destroyed, so they would still hear the app's EventBus posts
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = BookingServer.start(0);
        ApiConst.APISERVICE = server.apiBase();
        ApiConst.APISERVICE_H5 = server.h5Base();
        ApiConst.APISERVICE_UPDATE = server.apiBase();
        ApiConst.APISERVICE_PAGES = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Advances the main looper with real time until the condition holds; fails after ten seconds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            idle(50);
        }
    }

    /** Lets the app's threads run for ms of real time while the main looper follows. */
    protected void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup();
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits for the activity (or the application) to start another activity and returns its intent. */
    protected Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            if (next[0] == null) next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** Waits for the next started activity, checks its class and starts it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent).get();
    }

    /** The app's own start with credentials saved by an earlier login: the splash logs in and opens MainActivity. */
    protected MainActivity startLoggedIn(String usrno, String pwd) {
        SharedPreferencesTools.setUsrNo(app, usrno);
        SharedPreferencesTools.setPassWord(app, pwd);
        SplashActivity splash = launch(SplashActivity.class).get();
        return follow(splash, MainActivity.class);
    }

    /** The text of the latest toast, plain or with the app's own toast view (MyToast). */
    protected String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast shown", toast);
        View custom = toast.getView();
        TextView own = custom == null ? null : custom.findViewById(R.id.textViewToast);
        return own != null ? own.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with the given text. */
    protected void waitForToast(int stringId) {
        String expected = app.getString(stringId);
        waitFor("toast \"" + expected + "\"", () -> ShadowToast.getLatestToast() != null && expected.equals(lastToast()));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
    }
}
