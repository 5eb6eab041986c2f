/*
 * Runs under Robolectric with a plain Application, so no app-specific startup code runs, and
 * checks that the generated R ids resolve. The app name string reads back as expected, and the
 * splash layout inflates with a ConstraintLayout as its root.
 */
package com.syvatra.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appLayoutInflatesThroughCheckedInId() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("AI Booking", app.getString(R.string.app_name));
        View root = LayoutInflater.from(app).inflate(R.layout.activity_splash, null);
        assertEquals("androidx.constraintlayout.widget.ConstraintLayout", root.getClass().getName());
    }
}
