/*
 * Drives the About screen's update check for a logged-in staff user, from Settings into About,
 * where the title shows the installed version. Against the usual stub server, the update tap
 * yields the latest-version toast. The update endpoint is then pointed at a second stub server
 * whose temporary seed carries a newer version. That tap must open the update dialog, and its
 * update button must start a market details intent for the app's own package. The second server
 * and its seed file are removed in a finally block, once the check threads have ended.
 */
package com.syvatra.app.Setting.About;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.dialog.HasUpdateActivityDialog;
import com.syvatra.stub.server.BookingServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

public class AboutJobsTest extends AppTestBase {

    /**
     * Returns an empty string when no toast was shown or the toast has no custom view, so the wait
     * condition can compare strings without null checks; otherwise it reads the textView inside
     * the app's toast layout.
     */
    private static String toastText() {
        View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return v == null ? "" : ((TextView) v.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void J34_aboutShowsTheVersion_sameVersionIsLatest_newerOneOffersTheMarket() throws Exception {
        SharedPreferencesTools.setGuide(app, false);
        MainActivity main = startLoggedIn(STAFF, STAFF_PWD);
        // Drains every intent already recorded as started, on both the main activity and the
        // application, so that later lookups of started activities begin with the Settings and
        // About clicks.
        while (shadowOf(main).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null) { }
        click(main.getWindow().getDecorView(), R.id.main_setting_button);
        click(main.getWindow().getDecorView(), R.id.setting_about_background);
        Setting_AboutActivity about = follow(main, Setting_AboutActivity.class);
        assertEquals("Version 2.2.2", text(about.getWindow().getDecorView(), R.id.textViewTitle));

        // the seed's version is the installed one
        click(about.getWindow().getDecorView(), R.id.update);
        String latest = app.getString(R.string.current_version_is_latest);
        waitFor("the latest-version toast", () -> latest.equals(toastText()));

        // an update server with a newer version
        Path seed = Files.createTempFile("seed", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        // The regex rewrites only the first version and content pair whose version is 2.2.2, so
        // the second server reports 2.3.0 with the content Faster booking while the rest of the
        // seed stays as read from disk.
        Files.write(seed, json.replaceFirst("\"version\": \"2.2.2\", \"content\": \"[^\"]*\"",
                "\"version\": \"2.3.0\", \"content\": \"Faster booking\"").getBytes(StandardCharsets.UTF_8));
        BookingServer newer = BookingServer.start(0, seed);
        try {
            ApiConst.APISERVICE_UPDATE = newer.apiBase();
            click(about.getWindow().getDecorView(), R.id.update);
            HasUpdateActivityDialog dialog = follow(about, HasUpdateActivityDialog.class);
            View d = dialog.getWindow().getDecorView();
            assertEquals(app.getString(R.string.new_version) + "2.3.0", text(d, R.id.textViewTitle));
            assertEquals("Faster booking", text(d, R.id.textViewContent));
            click(d, R.id.buttonUpdateNow);
            Intent market = nextStarted(dialog);
            assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
            // Waits until no live thread has a stack frame in a class whose name starts with
            // Setting_AboutActivity's name, which covers its nested and anonymous classes. This
            // way neither update check is still running when the server stops and its seed file is
            // deleted.
            waitFor("both checks' threads end", () -> Thread.getAllStackTraces().values().stream().noneMatch(stack ->
                    Arrays.stream(stack).anyMatch(f -> f.getClassName().startsWith(Setting_AboutActivity.class.getName()))));
        } finally {
            newer.stop();
            Files.delete(seed);
        }
    }
}
