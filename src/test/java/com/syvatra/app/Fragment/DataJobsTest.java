/*
 * Robolectric test of the data tab. It logs in past the guide, opens the tab, and checks today's
 * cards, the week, month and year charts, and a day picked in the calendar against the seeded
 * statistics. The chart's points are read by reflection from LineChart's private data field. The
 * calendar's date listener is pulled from its delegate so a day can be chosen without a touch
 * grid. Chart points are summed and formatted with DataFragment.minuteToTime, so the total text
 * must agree with the chart.
 */
package com.syvatra.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CalendarView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.CalendarActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

public class DataJobsTest extends AppTestBase {

    /** The points the chart was given last (the chart stand-in keeps them in a private field). */
    private static List<Entry> line(View root) {
        try {
            Field f = LineChart.class.getDeclaredField("data");
            f.setAccessible(true);
            // Only the first data set's entries are returned. A missing field or denied access
            // becomes an AssertionError, so the test fails instead of throwing a checked
            // exception.
            return ((LineData) f.get(root.findViewById(R.id.LineChart))).getDataSets().get(0).getValues();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int sum(List<Entry> points) {
        float s = 0;
        for (Entry e : points) s += e.getY();
        // The points are summed as a float and then truncated, so 95.0 and 25.0 give 120, and any
        // fractional part is cut off.
        return (int) s;
    }

    /** The date listener the picker calls when the user taps a day (no touch grid under Robolectric). */
    private static CalendarView.OnDateChangeListener dateListener(CalendarView view) throws Exception {
        // The walk climbs the delegate's class and its superclasses and returns the first field
        // typed OnDateChangeListener. It fails if no class declares one.
        Field d = CalendarView.class.getDeclaredField("mDelegate");
        d.setAccessible(true);
        Object delegate = d.get(view);
        for (Class<?> c = delegate.getClass(); c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getType() == CalendarView.OnDateChangeListener.class) {
                    f.setAccessible(true);
                    return (CalendarView.OnDateChangeListener) f.get(delegate);
                }
        throw new AssertionError("no date listener");
    }

    @Test
    public void J16_todayCardsWeekMonthYearChartsAndAPickedDate() throws Exception {
        SharedPreferencesTools.setGuide(app, false);
        MainActivity main = startLoggedIn(STAFF, STAFF_PWD);
        View root = main.getWindow().getDecorView();
        click(root, R.id.main_data_button);
        // seed: today 95 min sitting, 25 standing, one reservation
        waitFor("today's cards", () -> "1 h 35 m".equals(text(root, R.id.HorizontalScrollView_sit_data)));
        // The total card is 95 + 25 = 120 minutes, shown as 2 h 0 m.
        assertEquals("0 h 25 m", text(root, R.id.HorizontalScrollView_stand_data));
        assertEquals("1 " + app.getString(R.string.date_ci), text(root, R.id.HorizontalScrollView_time_data));
        assertEquals("164 " + app.getString(R.string.date_cal), text(root, R.id.HorizontalScrollView_calories_data));
        assertEquals("2 h 0 m", text(root, R.id.HorizontalScrollView_total_data));
        LineChart chart = root.findViewById(R.id.LineChart);
        assertNotNull("museosanscyrl on the x axis", chart.getXAxis().getTypeface());

        // week, sitting: Monday..Sunday, today's point is today's sitting time, the total their sum
        LocalDate today = LocalDate.now();
        List<Entry> week = line(root);
        assertEquals(7, week.size());
        // getDayOfWeek gives 1 for Monday through 7 for Sunday, so value - 1 indexes today's
        // point; on a Wednesday that is index 2.
        assertEquals(95f, week.get(today.getDayOfWeek().getValue() - 1).getY(), 0);
        assertEquals(DataFragment.minuteToTime(sum(week)), text(root, R.id.data_data));

        click(root, R.id.data_month_button);
        // The month chart has one point per day, so 30 points for a 30-day month. The period runs
        // from the first to the last day, with dashes turned into slashes.
        waitFor("month chart", () -> line(root).size() == today.lengthOfMonth());
        assertEquals(app.getString(R.string.data_month_sit_period)
                + today.withDayOfMonth(1).toString().replace('-', '/') + "-"
                + today.withDayOfMonth(today.lengthOfMonth()).toString().replace('-', '/'), text(root, R.id.data_period));

        click(root, R.id.data_year_button);
        waitFor("year chart", () -> line(root).size() == 12);
        // Picking standing keeps the year view. The period and the total now come from the
        // standing points.
        click(root, R.id.HorizontalScrollView_stand_background);
        List<Entry> year = line(root);
        assertEquals(app.getString(R.string.data_year_stand_period) + today.getYear() + "/01-" + today.getYear() + "/12",
                text(root, R.id.data_period));
        assertEquals(DataFragment.minuteToTime(sum(year)), text(root, R.id.data_data));

        // a day picked in the calendar is shown and the statistics reload for it
        click(root, R.id.data_week_button);
        waitFor("week chart", () -> line(root).size() == 7);
        click(root, R.id.data_date);
        CalendarActivity calendar = follow(main, CalendarActivity.class);
        // Called with a null view. Months are zero-based here, so 5 becomes 06 in the shown text.
        dateListener(calendar.findViewById(R.id.calendarView)).onSelectedDayChange(null, 2024, 5, 5);
        assertEquals("2024/06/05", text(root, R.id.data_date_text));
        // The statistics reload for the week holding the picked day, Monday to Sunday. With no
        // sitting time seeded there, the card reads 0 h 0 m.
        waitFor("the picked week", () -> (app.getString(R.string.data_week_stand_period) + " 2024/06/03-2024/06/09")
                .equals(text(root, R.id.data_period)));
        assertEquals("0 h 0 m", text(root, R.id.HorizontalScrollView_sit_data));
    }
}
