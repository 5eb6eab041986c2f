/*
 * Drives the app screen by screen inside one JUnit test. start prepares the output folder, the
 * clock, the stub server and the ApiConst addresses, and can also seed saved credentials. run then
 * loops over intents: it sets up each activity, waits in waitForNext while the looper and the
 * app's threads run, captures the screen, and goes on with the intent that the screen started. The
 * loop ends when a wait brings no intent, when an activity cannot be built, or when the screen cap
 * is reached. The screen counter is shared by these methods and numbers every output file.
 */
package com.syvatra.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.common.ApiConst;
import com.syvatra.stub.server.BookingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;

/**
 * The start: runs the app the way Android would, with Robolectric as the host and the booking server stand-in
 * (stubs/com/syvatra/stub/server) on a free local port. Launches the manifest's launcher activity, then follows every activity the
 * app starts (getNextStartedActivity, then buildActivity(...).setup()), and writes a PNG screenshot and a text dump
 * of the visible views of each screen to target/start/.
 *
 * Not run by default (the name does not end in Test). Run:
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * Options (system properties, e.g. -Dstart.user=13800000002 -Dstart.pwd=staff123 on the mvn line):
 *   start.user/start.pwd  credentials left on the device as by an earlier login, so the splash logs in by itself
 *   start.wait            ms to wait on a screen for the next one (default 8000); start.screens: at most (15)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    /**
     * Relative path, resolved against the working directory of the test run, which is usually the
     * module root under Maven.
     */
    private final File out = new File("target/start");
    /**
     * Number of screens handled so far; it prefixes each file name, so the files sort in visit
     * order, for example "3-MainActivity.png".
     */
    private int screen;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        File[] old = out.listFiles();
        // Only files directly inside out are deleted, so this run's output is not mixed with
        // earlier runs.
        if (old != null) for (File f : old) f.delete();
        // the device clock: Robolectric's paused clock starts near 1970, the app compares reservations with "now"
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // Port 0 lets the server pick a free port; the addresses given to ApiConst are then read
        // back from the server.
        BookingServer server = BookingServer.start(0);
        try {
            // These are set before any activity is built, so the app's first requests already go
            // to the stub.
            ApiConst.APISERVICE = server.apiBase();
            ApiConst.APISERVICE_H5 = server.h5Base();
            ApiConst.APISERVICE_UPDATE = server.apiBase();
            ApiConst.APISERVICE_PAGES = server.baseUrl();
            String user = System.getProperty("start.user"), pwd = System.getProperty("start.pwd");
            // Both values must be non-empty; if either is missing, nothing is saved and the app
            // starts as it would without a stored login.
            if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)) {
                SharedPreferencesTools.setUsrNo(RuntimeEnvironment.getApplication(), user);
                SharedPreferencesTools.setPassWord(RuntimeEnvironment.getApplication(), pwd);
            }
            // Long.getLong and Integer.getInteger return the defaults when a property is missing
            // or is not a number.
            run(launcher(), Long.getLong("start.wait", 8000), Integer.getInteger("start.screens", 15));
        } finally {
            // Stops the server even when run throws.
            server.stop();
        }
    }

    private Intent launcher() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        String name = info != null && info.activityInfo != null ? info.activityInfo.name
                : "com.syvatra.app.LaunchPackage.SplashActivity";
        return main.setClassName(pkg, name);
    }

    private void run(Intent intent, long waitMs, int maxScreens) throws Exception {
        ActivityController<? extends Activity> current = null;
        // maxScreens counts screens that started successfully; a failed start also uses one number
        // for its failure file.
        while (intent != null && screen < maxScreens) {
            String name = intent.getComponent().getClassName();
            ActivityController<? extends Activity> next;
            try {
                // Class.forName and asSubclass throw when the name is not an Activity; setup runs
                // creation through to resume and visibility in one call.
                next = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            } catch (Throwable t) {
                write(++screen + "-" + simple(name) + "-failed.txt", intent + "\n\n" + trace(t));
                log("could not start " + name + ": " + t);
                break;
            }
            // The previous activity is closed only after the new one is up, so a failed start
            // leaves it open for the final leave call after the loop.
            if (current != null) leave(current);
            current = next;
            screen++;
            log("screen " + screen + ": " + name);
            // The wait comes before the capture, so the screenshot shows the screen after its
            // loads and timers have run. The next intent is only recorded at this point and is
            // started on the next pass.
            intent = waitForNext(current.get(), waitMs);
            capture(current.get(), screen + "-" + simple(name));
        }
        if (current != null) leave(current);
    }

    /** Lets the app's threads and the main looper run until it starts another activity or the wait is over. */
    private Intent waitForNext(Activity activity, long waitMs) throws InterruptedException {
        // Converts ms to ns; the default of 8000 ms gives a window of 8,000,000,000 ns.
        long last = System.nanoTime(), end = last + waitMs * 1000000L;
        while (System.nanoTime() < end) {
            Thread.sleep(50);
            long now = System.nanoTime();
            try {
                // Advances the paused main looper by the real time that has passed since the last
                // pass, so a 1000 ms postDelayed fires after about one real second, in step with
                // the background threads.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            } catch (Throwable t) {
                write(screen + "-" + simple(activity.getClass().getName()) + "-error.txt", trace(t));
                log("error on the main thread: " + t);
            }
            last = now;
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Starts made through the application context are recorded on the application, not on
            // the activity.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) continue;
            if (next.getComponent() == null) {   // an implicit intent: follow it only when it names an app screen
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                String pkg = RuntimeEnvironment.getApplication().getPackageName();
                // Intents that resolve to nothing or to another package are logged and dropped,
                // and the wait continues.
                if (info == null || info.activityInfo == null || !pkg.equals(info.activityInfo.packageName)) {
                    log("left to the system (outside the app): " + next);
                    continue;
                }
                // Making the intent explicit lets run read getComponent().getClassName().
                next.setClassName(pkg, info.activityInfo.name);
            }
            return next;
        }
        return null;
    }

    private void leave(ActivityController<? extends Activity> c) {
        try {
            // A finishing activity is destroyed; any other activity is only stopped and stays as
            // if it were in the back stack.
            if (c.get().isFinishing()) c.pause().stop().destroy(); else c.pause().stop();
        } catch (Throwable t) {
            log("closing " + c.get().getClass().getName() + ": " + t);
        }
    }

    private void capture(Activity activity, String base) {
        try {
            View root = activity.getWindow().getDecorView();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // A decor view that was never laid out has zero size, so it is measured and laid out
            // at the display size; 360dp by 760dp at xhdpi gives 720 by 1520 px.
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, dm.widthPixels, dm.heightPixels);
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream o = new FileOutputStream(new File(out, base + ".png"))) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            StringBuilder sb = new StringBuilder(activity.getClass().getName()).append('\n');
            dump(root, 0, sb);
            write(base + ".txt", sb.toString());
        } catch (Throwable t) {
            // A capture failure is written next to the other files, and the run goes on to the
            // next screen.
            write(base + "-capture-failed.txt", trace(t));
        }
    }

    /** One line per shown view: class, id name, text/hint/description. */
    private static void dump(View v, int depth, StringBuilder sb) {
        // isShown is false when this view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!v.isShown()) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that do not come from resources, such as
            // generated ids; the name is then left out.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (!TextUtils.isEmpty(t.getText())) sb.append(" \"").append(t.getText()).append('"');
            // A hint is reported only for EditText.
            if (v instanceof EditText && !TextUtils.isEmpty(t.getHint())) sb.append(" hint=\"").append(t.getHint()).append('"');
        }
        if (!TextUtils.isEmpty(v.getContentDescription())) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of children is indented by two more spaces.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }

    private void write(String file, String text) {
        try {
            // Overwrites any existing file with the same name.
            Files.write(new File(out, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("cannot write " + file + ": " + e);
        }
    }

    private static String simple(String className) {
        // Without a dot, lastIndexOf gives -1 and the whole name is returned; nested classes keep
        // their "$" part.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private static String trace(Throwable t) {
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }

    private static void log(String s) {
        // The prefix makes these lines easy to find in the Maven test output.
        System.out.println("[start] " + s);
    }
}
