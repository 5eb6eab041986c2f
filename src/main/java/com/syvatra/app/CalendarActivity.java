package com.syvatra.app;

import android.os.Bundle;
import android.widget.CalendarView;

import com.syvatra.app.Fragment.DataFragment;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.databinding.ActivityCalendarBinding;

import java.util.Locale;

/**
 * Date picker over the statistics tab. The picked day goes back to DataFragment as
 * "yyyy/MM/dd": it becomes the date shown at the top and the statistics are fetched for it.
 */
public class CalendarActivity extends Base_Activity {

    private ActivityCalendarBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCalendarBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // month is zero-based, so 0 becomes "01".
                String date = String.format(Locale.ROOT, "%04d/%02d/%02d", year, month + 1, dayOfMonth);
                if (DataFragment.data_date_text != null) {
                    DataFragment.data_date_text.setText(date);
                }
                DataFragment.getData(getApplicationContext(), date);
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }
}
