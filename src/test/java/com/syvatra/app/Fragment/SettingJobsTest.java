/*
 * Robolectric test of the dark-mode switch in settings. Toggling restarts the app at
 * SplashActivity with a cleared task and sets AppCompat night mode. The restarted main passes
 * "dark" to the booking page, and a second toggle stores mode "0" and returns to day mode. The
 * night mode is a process-wide setting, so it is put back after each test.
 */
package com.syvatra.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;

import org.junit.After;
import org.junit.Test;

public class SettingJobsTest extends AppTestBase {

    @After
    public void dayAgain() {
        // AppCompatDelegate's default night mode is static, so without this reset a failed test
        // would leave the next one in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private Intent toggleDarkMode(MainActivity main) {
        // Drains the intents already queued on the activity and the application, so nextStarted
        // then sees only the restart that the toggle causes.
        while (shadowOf(main).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null) { }
        View root = main.getWindow().getDecorView();
        click(root, R.id.main_setting_button);
        click(root, R.id.setting_dark_mode_imageView);
        Intent restart = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the task, so that the old screens do not stay under the new
        // splash.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return restart;
    }

    @Test
    public void J33_darkModeRestartsDarkOpensDarkPagesAndTheNextToggleGoesBack() {
        // The guide is turned off so the reservation list shows real office cards.
        SharedPreferencesTools.setGuide(app, false);
        Intent restart = toggleDarkMode(startLoggedIn(STAFF, STAFF_PWD));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The splash is relaunched with the restart intent, and the test follows it to a main
        // built in dark mode.
        SplashActivity splash = launch(SplashActivity.class, restart).get();
        MainActivity dark = follow(splash, MainActivity.class);
        RecyclerView areas = dark.findViewById(R.id.reservation_recyclerview);
        waitFor("the office cards", () -> areas.getChildCount() > 0);
        // Drained again so that the next started intent is the one from the card tap.
        while (shadowOf(dark).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null) { }
        areas.getChildAt(0).findViewById(R.id.constraintLayout).performClick();
        // The dark theme reaches the booking page as the "mode" extra.
        assertEquals("dark", nextStarted(dark).getStringExtra("mode"));

        toggleDarkMode(dark);
        // After the second toggle the saved mode reads "0" and night mode is off.
        assertEquals("0", SharedPreferencesTools.getMode(app));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
