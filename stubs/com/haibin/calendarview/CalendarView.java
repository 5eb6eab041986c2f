// Stand-in for the haibin CalendarView (com.haibin.calendarview), which is not served here: a month grid (Sunday
// first) opening on the current month, with the selected day, today and the scheme marks the code passes; a tap on a
// day selects it and calls the listener. The year layout shows the twelve months of a year; picking one moves the grid
// to that month and selects its first day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int todayYear, todayMonth, todayDay;
    private int year, month;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    private boolean yearLayout;
    private int yearLayoutYear;

    private int selectedBackgroundColor = 0xFF046CEA, selectedTextColor = 0xFFFFFFFF;
    private int currentDayTextColor = 0xFFFF0000, currentMonthTextColor = 0xFF333333;
    private int weekBackground, weekTextColor = 0xFF333333;
    private int background = 0xFFFFFFFF, lineColor;
    private int yearViewMonthTextColor = 0xFF333333, yearViewSelectedColor = 0xFF046CEA;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        todayYear = now.get(java.util.Calendar.YEAR);
        todayMonth = now.get(java.util.Calendar.MONTH) + 1;
        todayDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        year = todayYear;
        month = todayMonth;
        selected = day(todayYear, todayMonth, todayDay);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange because it has no date range; the library
         * calls it when a picked day falls outside the range set on the calendar.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    /**
     * This stub drops selectedLunarTextColor, while the library uses it to colour the lunar text
     * under the selected day.
     */
    public void setSelectedColor(int selectedBackgroundColor, int selectedTextColor, int selectedLunarTextColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedTextColor = selectedTextColor;
    }

    /** There is no lunar text and no day of another month in this grid, so only the first two are drawn. */
    public void setTextColor(int currentDayTextColor, int currentMonthTextColor, int otherMonthTextColor,
                             int currentMonthLunarTextColor, int otherMonthLunarTextColor) {
        this.currentDayTextColor = currentDayTextColor;
        this.currentMonthTextColor = currentMonthTextColor;
    }

    public void setWeeColor(int weekBackground, int weekTextColor) {
        this.weekBackground = weekBackground;
        this.weekTextColor = weekTextColor;
    }

    public void setBackground(int background, int weekBackground, int lineColor) {
        this.background = background;
        this.weekBackground = weekBackground;
        this.lineColor = lineColor;
    }

    /** The day-number colour is not used: the year layout shows months only. */
    public void setYearViewTextColor(int monthTextColor, int dayTextColor, int selectedMonthColor) {
        this.yearViewMonthTextColor = monthTextColor;
        this.yearViewSelectedColor = selectedMonthColor;
    }

    public void update() {
        invalidate();
    }

    public void showYearSelectLayout(int year) {
        yearLayout = true;
        yearLayoutYear = year;
        invalidate();
    }

    public void closeYearSelectLayout() {
        yearLayout = false;
        invalidate();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private float weekBarHeight() {
        return 32 * density;
    }

    /** Six rows of days, or four rows of three months. */
    private float rowHeight() {
        return (getHeight() - weekBarHeight()) / 6f;
    }

    /** Column 0 is Sunday. */
    private int firstColumn() {
        return new java.util.GregorianCalendar(year, month - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (weekBarHeight() + 6 * 46 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(background);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setTextSize(14 * density);
        if (yearLayout) {
            drawYear(canvas);
        } else {
            drawMonth(canvas);
        }
    }

    private void drawMonth(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        paint.setColor(weekBackground);
        canvas.drawRect(0, 0, getWidth(), weekBarHeight(), paint);
        paint.setColor(lineColor);
        canvas.drawRect(0, weekBarHeight() - density, getWidth(), weekBarHeight(), paint);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        paint.setColor(weekTextColor);
        for (int column = 0; column < 7; column++) {
            canvas.drawText(weekdays[column + 1], (column + 0.5f) * cellWidth, weekBarHeight() / 2 + 5 * density, paint);
        }
        int first = firstColumn();
        int days = CalendarUtil.getMonthDaysCount(year, month);
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = weekBarHeight() + (cell / 7 + 0.5f) * rowHeight;
            Calendar calendar = day(year, month, day);
            boolean isSelected = calendar.toString().equals(selected.toString());
            if (isSelected) {
                paint.setColor(selectedBackgroundColor);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, paint);
            }
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null && scheme.hasScheme()) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + rowHeight * 0.3f, 2.5f * density, paint);
            }
            boolean isToday = year == todayYear && month == todayMonth && day == todayDay;
            paint.setColor(isSelected ? selectedTextColor : isToday ? currentDayTextColor : currentMonthTextColor);
            canvas.drawText(String.valueOf(day), cx, cy + 5 * density, paint);
        }
    }

    private void drawYear(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 4f;
        for (int m = 1; m <= 12; m++) {
            boolean shown = yearLayoutYear == year && m == month;
            paint.setColor(shown ? yearViewSelectedColor : yearViewMonthTextColor);
            canvas.drawText(yearLayoutYear + "/" + (m < 10 ? "0" : "") + m,
                    ((m - 1) % 3 + 0.5f) * cellWidth, ((m - 1) / 3 + 0.5f) * cellHeight, paint);
        }
    }

    /**
     * Only taps are handled here: a swipe does not move to another month as it does in the
     * library's month pager, so the shown month changes only through a pick in the year layout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        if (yearLayout) {
            int column = (int) (event.getX() / (getWidth() / 3f));
            int row = (int) (event.getY() / (getHeight() / 4f));
            if (column < 0 || column > 2 || row < 0 || row > 3) return true;
            year = yearLayoutYear;
            month = row * 3 + column + 1;
            yearLayout = false;
            select(day(year, month, 1), false);
            return true;
        }
        if (event.getY() < weekBarHeight()) return true;
        int column = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) ((event.getY() - weekBarHeight()) / rowHeight());
        int day = row * 7 + column - firstColumn() + 1;
        if (column >= 0 && column < 7 && day >= 1 && day <= CalendarUtil.getMonthDaysCount(year, month)) {
            select(day(year, month, day), true);
        }
        return true;
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        invalidate();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }
}
