/*
 * Lets the user edit movement reminder settings: workdays, morning and afternoon work hours, a
 * standing-time target, a reminder interval, and ringtone and vibration options. onCreate loads a
 * HealthSetEntity through SharedPreferencesTools, or builds weekday defaults when none comes back,
 * and fills every view from it. Wheel dialogs, checkbox listeners and the ringtone picker result
 * all write straight into that one shared health_set object and update their labels. Nothing is
 * persisted until the confirm button copies the day toggles in and saves the whole entity; the
 * back button finishes without saving, so those in-memory edits are dropped.
 */
package com.syvatra.app.android.aidesk;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.syvatra.app.android.aidesk.tools.HealthSetEntity;
import com.syvatra.app.android.aidesk.tools.SharedPreferencesTools;
import com.syvatra.app.android.aidesk.views.ArrayWheelAdapter;
import com.syvatra.app.android.aidesk.views.MyDialog;
import com.syvatra.app.android.aidesk.views.NumericWheelAdapter;
import com.syvatra.app.android.aidesk.views.WheelView;

public class MovementReminderActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageButton mButtonBack;
    private Button mButtonSave;
    private CheckBox CheckBox_movement_reminder;
    private ConstraintLayout layout_movement_reminder;
    private CheckBox CheckBox_ringer;
    private CheckBox CheckBox_vibration;
    /**
     * Working copy of all settings on this screen. Every handler edits it in place, and it is
     * written to preferences only in the confirm case of onClick.
     */
    private HealthSetEntity health_set;

    //Alarm week
    private ToggleButton btn_fri;
    /**
     * Unlike the other controls, these toggles are not copied into health_set when tapped; their
     * checked state is read back only on save.
     */
    private ToggleButton btn_mon, btn_sat, btn_sun, btn_thur, btn_tues, btn_wed;
    private TextView tvRemind, tv_health_target, tv_lingsheng_title;
    /**
     * Picker labels. Index k stands for (k+1) quarter hours, so a stored hour value h maps to
     * index h / 0.25 - 1 and back by (k+1) * 0.25.
     */
    private String[] array_health_goal, array_remind_plan;
    /**
     * Morning hours are stored as 0 to 11 and shown unchanged.
     */
    private TextView tv_worktime_am_start, tv_worktime_am_end;
    /**
     * Afternoon hours are stored on a 24-hour clock, 12 to 23, but shown and picked on a 12-hour
     * clock.
     */
    private TextView tv_worktime_pm_start, tv_worktime_pm_end;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movement_reminder);
        mButtonBack = (ImageButton) findViewById(R.id.button_back);
        mButtonSave = (Button) findViewById(R.id.button_confirm);
        mButtonBack.setOnClickListener(this);
        mButtonSave.setOnClickListener(this);

        health_set = SharedPreferencesTools.getHealthSet(this.getApplication());
        // A null result means nothing usable was stored. The defaults give Monday to Friday as
        // workdays, 08:30 to 11:30 and 13:00 to 17:30.
        if (health_set == null){
            health_set = new HealthSetEntity();
            health_set.setWorkday_sun(false);
            health_set.setWorkday_mon(true);
            health_set.setWorkday_tues(true);
            health_set.setWorkday_wed(true);
            health_set.setWorkday_thur(true);
            health_set.setWorkday_fri(true);
            health_set.setWorkday_sat(false);

            health_set.setWorkday_am_start_hour(8);
            health_set.setWorkday_am_start_minute(30);
            health_set.setWorkday_am_end_hour(11);
            health_set.setWorkday_am_end_minute(30);

            health_set.setWorkday_pm_start_hour(13);
            health_set.setWorkday_pm_start_minute(0);
            health_set.setWorkday_pm_end_hour(17);
            health_set.setWorkday_pm_end_minute(30);

            // Both intervals default to 1 hour, which maps to index 3 of their label arrays.
            health_set.setSedentary_remind_hour(1f);
            health_set.setHealth_plan_hour(1f);
            // With an empty title the ringer label starts out blank.
            health_set.setSedentary_remind_ring_title("");
            health_set.setSedentary_remind_ring_url("");
        }

        //Alarm week
        btn_sun = (ToggleButton) findViewById(R.id.toggleButtonSunday);
        btn_mon = (ToggleButton) findViewById(R.id.toggleButtonMonday);
        btn_tues = (ToggleButton) findViewById(R.id.toggleButtonTuesday);
        btn_wed = (ToggleButton) findViewById(R.id.toggleButtonWednesday);
        btn_thur = (ToggleButton) findViewById(R.id.toggleButtonThursday);
        btn_fri = (ToggleButton) findViewById(R.id.toggleButtonFriday);
        btn_sat = (ToggleButton) findViewById(R.id.toggleButtonSaturday);
        btn_sun.setChecked(health_set.isWorkday_sun());
        btn_mon.setChecked(health_set.isWorkday_mon());
        btn_tues.setChecked(health_set.isWorkday_tues());
        btn_wed.setChecked(health_set.isWorkday_wed());
        btn_thur.setChecked(health_set.isWorkday_thur());
        btn_fri.setChecked(health_set.isWorkday_fri());
        btn_sat.setChecked(health_set.isWorkday_sat());

        //上午开始时间
        tv_worktime_am_start = (TextView) findViewById(R.id.editbox_am_start);
        tv_worktime_am_start.setOnClickListener(this);
        // Hour and minute are zero-padded to two digits, so 8 and 30 give "08:30".
        tv_worktime_am_start.setText(String.format("%02d",health_set.getWorkday_am_start_hour()) + ":" +
                String.format("%02d",health_set.getWorkday_am_start_minute()));

        //上午结束时间
        tv_worktime_am_end = (TextView) findViewById(R.id.editbox_am_end);
        tv_worktime_am_end.setOnClickListener(this);
        tv_worktime_am_end.setText(String.format("%02d",health_set.getWorkday_am_end_hour()) + ":" +
                String.format("%02d",health_set.getWorkday_am_end_minute()));

        //下午开始时间
        tv_worktime_pm_start = (TextView) findViewById(R.id.editbox_pm_start);
        tv_worktime_pm_start.setOnClickListener(this);
        // Converts the stored 24-hour value for display: 12 stays "12", any other hour loses 12,
        // so 17 and 30 show as "05:30".
        if(health_set.getWorkday_pm_start_hour() == 12) {
            tv_worktime_pm_start.setText("12:" +
                    String.format("%02d",health_set.getWorkday_pm_start_minute()));
        }else{
            tv_worktime_pm_start.setText(String.format("%02d",health_set.getWorkday_pm_start_hour()-12) + ":" +
                    String.format("%02d",health_set.getWorkday_pm_start_minute()));
        }

        //下午结束时间
        tv_worktime_pm_end = (TextView) findViewById(R.id.editbox_pm_end);
        tv_worktime_pm_end.setOnClickListener(this);
        if(health_set.getWorkday_pm_end_hour() == 12) {
            tv_worktime_pm_end.setText("12:" +
                    String.format("%02d",health_set.getWorkday_pm_end_minute()));
        }else {
            tv_worktime_pm_end.setText(String.format("%02d",health_set.getWorkday_pm_end_hour()-12) + ":" +
                    String.format("%02d",health_set.getWorkday_pm_end_minute()));
        }

        //health target
        tv_health_target = (TextView) findViewById(R.id.editbox_target_stand_time);
        tv_health_target.setOnClickListener(this);

        array_health_goal = getResources().getStringArray(R.array.array_health_goal);
        // The stored hour must be a positive multiple of 0.25 that fits the array. For 1.0, i = 4
        // and the label at index 3 is shown. The int cast truncates, so an off-grid value rounds
        // down.
        double d = health_set.getHealth_plan_hour();
        int i = (int)((d / 0.25));
        String s = array_health_goal[i-1];
        // The labels are parsed as HTML, so they may carry markup.
        tv_health_target.setText(Html.fromHtml(s));


        //Movement Reminder Plan
        tvRemind = (TextView) findViewById(R.id.editbox_movement_reminder);
        tvRemind.setOnClickListener(this);
        array_remind_plan = getResources().getStringArray(R.array.array_remind_plan);
        // Same quarter-hour to index mapping as the health target, using its own label array.
        double m = health_set.getSedentary_remind_hour();
        int n = (int)((m / 0.25));
        String p = array_remind_plan[n-1];
        tvRemind.setText(Html.fromHtml(p));

        //ringer
        tv_lingsheng_title = (TextView) findViewById(R.id.editbox_ringer);
        tv_lingsheng_title.setOnClickListener(this);
        tv_lingsheng_title.setText(health_set.getSedentary_remind_ring_title());

        //layout for hiding and showing
        layout_movement_reminder = (ConstraintLayout) findViewById(R.id.layout_movement_reminder);

        //check box- sedentary remind
        CheckBox_movement_reminder = (CheckBox) findViewById(R.id.CheckBox_movement_reminder);
        // The stored state is applied before the listener is attached, so the listener does not
        // fire for it. That is why the layout visibility is also set explicitly below.
        CheckBox_movement_reminder.setChecked(health_set.isSedentary_remind());
        CheckBox_movement_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layout_movement_reminder.setVisibility(View.VISIBLE);
                } else {
                    layout_movement_reminder.setVisibility(View.GONE);
                }
                // The choice lives only in memory until the confirm button saves health_set.
                health_set.setSedentary_remind(isChecked);
            }
        });
        if(health_set.isSedentary_remind()){
            layout_movement_reminder.setVisibility(View.VISIBLE);
        }else{
            layout_movement_reminder.setVisibility(View.GONE);
        }


        //check box- ringer
        CheckBox_ringer = (CheckBox) findViewById(R.id.CheckBox_ringer);
        // As with the reminder checkbox, the ringer label's starting visibility is set by hand
        // because the listener is attached afterwards.
        CheckBox_ringer.setChecked(health_set.isSedentary_remind_ring());
        CheckBox_ringer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_lingsheng_title.setVisibility(View.VISIBLE);
                } else {
                    tv_lingsheng_title.setVisibility(View.GONE);
                }
                health_set.setSedentary_remind_ring(isChecked);
            }
        });
        if(health_set.isSedentary_remind_ring()){
            tv_lingsheng_title.setVisibility(View.VISIBLE);
        }else{
            tv_lingsheng_title.setVisibility(View.GONE);
        }

        //check box- vibration
        CheckBox_vibration = (CheckBox) findViewById(R.id.CheckBox_vibration);
        // Vibration has no dependent view, so its listener only records the flag.
        CheckBox_vibration.setChecked(health_set.isSedentary_remind_shock());
        CheckBox_vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                health_set.setSedentary_remind_shock(isChecked);
            }
        });
    }

    @Override
    public void onClick(View button) {
        LayoutInflater inflater = null;
        View wheelView = null;

        switch(button.getId()){

            case R.id.button_back:
                finish();
                break;

            case R.id.button_confirm:
                // The day toggles are read only here, so their state is saved together with every
                // other pending edit in one call.
                health_set.setWorkday_mon(btn_mon.isChecked());
                health_set.setWorkday_tues(btn_tues.isChecked());
                health_set.setWorkday_wed(btn_wed.isChecked());
                health_set.setWorkday_thur(btn_thur.isChecked());
                health_set.setWorkday_fri(btn_fri.isChecked());
                health_set.setWorkday_sat(btn_sat.isChecked());
                health_set.setWorkday_sun(btn_sun.isChecked());
                // Every save sets the health plan flag to true, whatever was changed.
                health_set.setHealth_plan(true);
                SharedPreferencesTools.saveHealthSet(this.getApplication(), health_set);
                // Copies MainActivity's current sit-second count into its static sitSecondPrevious
                // field as part of each save.
                MainActivity.sitSecondPrevious = MainActivity.mDayTimeObject.getSit_sec();
                finish();
                break;

            case R.id.editbox_am_start:
                inflater = LayoutInflater.from(this);
                wheelView = inflater.inflate(R.layout.wheel_view, null);
                final WheelView wv=  (WheelView) wheelView.findViewById(R.id.wheel_view_hour);
                final WheelView wv2= (WheelView) wheelView.findViewById(R.id.wheel_view_minute);
                // The hour wheel runs 0 to 11 from index 0, so the item index equals the stored
                // hour and needs no conversion either way.
                wv.setAdapter(new NumericWheelAdapter(0, 11, "%02d"));
                wv.setLabel(getString(R.string.hours_lable));
                wv.setCyclic(true);
                wv.setCurrentItem(health_set.getWorkday_am_start_hour());
                wv2.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
                wv2.setLabel(getString(R.string.minutes_lable));
                wv2.setCyclic(true);
                wv2.setCurrentItem(health_set.getWorkday_am_start_minute());

                new MyDialog.Builder(this)
                        .setView(wheelView)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                health_set.setWorkday_am_start_hour(wv.getCurrentItem());
                                health_set.setWorkday_am_start_minute(wv2.getCurrentItem());
                                tv_worktime_am_start.setText(String.format("%02d",health_set.getWorkday_am_start_hour()) + ":" +
                                            String.format("%02d",health_set.getWorkday_am_start_minute()));
                            }
                        })
                        .create()
                        .show();

                break;

            case R.id.editbox_am_end:
                inflater = LayoutInflater.from(this);
                wheelView = inflater.inflate(R.layout.wheel_view, null);
                final WheelView wv3=  (WheelView) wheelView.findViewById(R.id.wheel_view_hour);
                final WheelView wv4= (WheelView) wheelView.findViewById(R.id.wheel_view_minute);
                // Same mapping as the morning start: the wheel index is the stored hour.
                wv3.setAdapter(new NumericWheelAdapter(0, 11, "%02d"));
                wv3.setLabel(getString(R.string.hours_lable));
                wv3.setCyclic(true);
                wv3.setCurrentItem(health_set.getWorkday_am_end_hour());
                wv4.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
                wv4.setLabel(getString(R.string.minutes_lable));
                wv4.setCyclic(true);
                wv4.setCurrentItem(health_set.getWorkday_am_end_minute());

                new MyDialog.Builder(this)
                        .setView(wheelView)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                health_set.setWorkday_am_end_hour(wv3.getCurrentItem());
                                health_set.setWorkday_am_end_minute(wv4.getCurrentItem());
                                tv_worktime_am_end.setText(String.format("%02d",health_set.getWorkday_am_end_hour()) + ":" +
                                        String.format("%02d",health_set.getWorkday_am_end_minute()));
                            }
                        })
                        .create()
                        .show();

                break;

            case R.id.editbox_pm_start:
                inflater = LayoutInflater.from(this);
                wheelView = inflater.inflate(R.layout.wheel_view, null);
                final WheelView wv5=  (WheelView) wheelView.findViewById(R.id.wheel_view_hour);
                final WheelView wv6= (WheelView) wheelView.findViewById(R.id.wheel_view_minute);
                // The wheel runs 1 to 12, so item index k shows the label k + 1.
                wv5.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
                wv5.setLabel(getString(R.string.hours_lable));
                wv5.setCyclic(true);
                // Stored 12 (noon) goes to index 11, labelled 12. Any other stored hour h goes to
                // index h - 13, so 17 selects index 4, labelled 05.
                if(health_set.getWorkday_pm_start_hour() == 12){
                    wv5.setCurrentItem(11);
                }else{
                    wv5.setCurrentItem(health_set.getWorkday_pm_start_hour()-12-1);
                }
                wv6.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
                wv6.setLabel(getString(R.string.minutes_lable));
                wv6.setCyclic(true);
                wv6.setCurrentItem(health_set.getWorkday_pm_start_minute());

                new MyDialog.Builder(this)
                        .setView(wheelView)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int item_pos = 0;
                                health_set.setWorkday_pm_start_minute(wv6.getCurrentItem());
                                item_pos = wv5.getCurrentItem();
                                // Inverse of the mapping above. Index 11 stores 12; any other
                                // index k stores k + 13, so index 4 gives 17.
                                if(item_pos == 11){
                                    health_set.setWorkday_pm_start_hour(12);
                                    tv_worktime_pm_start.setText("12:" + String.format("%02d",health_set.getWorkday_pm_start_minute()));
                                }else{
                                    health_set.setWorkday_pm_start_hour(item_pos+1+12);
                                    // This label is built from k + 1 without zero padding, so
                                    // index 4 with 30 minutes shows "5:30", while onCreate shows
                                    // the same time as "05:30".
                                    tv_worktime_pm_start.setText(item_pos+1 + ":"
                                            + String.format("%02d", health_set.getWorkday_pm_start_minute()));
                                }
                            }
                        })
                        .create()
                        .show();

                break;

            case R.id.editbox_pm_end:
                inflater = LayoutInflater.from(this);
                wheelView = inflater.inflate(R.layout.wheel_view, null);
                final WheelView wv7=  (WheelView) wheelView.findViewById(R.id.wheel_view_hour);
                final WheelView wv8= (WheelView) wheelView.findViewById(R.id.wheel_view_minute);
                // Same 1-to-12 wheel and hour mapping as the afternoon start.
                wv7.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
                wv7.setLabel(getString(R.string.hours_lable));
                wv7.setCyclic(true);
                if(health_set.getWorkday_pm_end_hour() == 12){
                    wv7.setCurrentItem(11);
                }else {
                    wv7.setCurrentItem(health_set.getWorkday_pm_end_hour() - 12 - 1);
                }
                wv8.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
                wv8.setLabel(getString(R.string.minutes_lable));
                wv8.setCyclic(true);
                wv8.setCurrentItem(health_set.getWorkday_pm_end_minute());

                new MyDialog.Builder(this)
                        .setView(wheelView)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int item_pos = 0;
                                health_set.setWorkday_pm_end_minute(wv8.getCurrentItem());
                                item_pos = wv7.getCurrentItem();
                                // Index 11 stores noon; other indexes store k + 13, matching the
                                // afternoon start handler.
                                if(item_pos == 11){
                                    health_set.setWorkday_pm_end_hour(12);
                                    tv_worktime_pm_end.setText("12:" + String.format("%02d",health_set.getWorkday_pm_end_minute()));
                                }else{
                                    health_set.setWorkday_pm_end_hour(item_pos+1+12);
                                    tv_worktime_pm_end.setText(item_pos+1 + ":"
                                            + String.format("%02d", health_set.getWorkday_pm_end_minute()));
                                }
                            }
                        })
                        .create()
                        .show();

                break;

            case R.id.editbox_target_stand_time:
                inflater = LayoutInflater.from(this);
                wheelView = inflater.inflate(R.layout.wheel_view_single, null);
                final WheelView wvtarget=  (WheelView) wheelView.findViewById(R.id.wheel_view);
                double m = health_set.getHealth_plan_hour();
                wvtarget.setAdapter(new ArrayWheelAdapter<>(array_health_goal));
                // Selects the label for the stored target: 1.5 hours gives 1.5 / 0.25 - 1 = index
                // 5.
                wvtarget.setCurrentItem(((int)(m / 0.25))-1);
                wvtarget.setCyclic(true);

                MyDialog.Builder dialogBuilder = new MyDialog.Builder(this);
                dialogBuilder.setView(wheelView)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int item_index = wvtarget.getCurrentItem();
                                // Inverse mapping: index 5 stores (5 + 1) * 0.25 = 1.5 hours.
                                health_set.setHealth_plan_hour((item_index+1)* 0.25f);
                                String s = array_health_goal[item_index];
                                tv_health_target.setText(Html.fromHtml(s));
                            }
                        });
                dialogBuilder.create().show();
                break;

            case R.id.editbox_movement_reminder:
                inflater = LayoutInflater.from(this);
                wheelView = inflater.inflate(R.layout.wheel_view_single, null);
                final WheelView wvperiod=  (WheelView) wheelView.findViewById(R.id.wheel_view);
                double d = health_set.getSedentary_remind_hour();
                wvperiod.setAdapter(new ArrayWheelAdapter<>(array_remind_plan));
                // Same quarter-hour mapping as the health target wheel.
                wvperiod.setCurrentItem(((int)(d / 0.25))-1);
                wvperiod.setCyclic(true);

                new MyDialog.Builder(this)
                        .setView(wheelView)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int item_index = wvperiod.getCurrentItem();
                                // The chosen reminder interval is kept in quarter hours: index 3
                                // stores 1.0.
                                health_set.setSedentary_remind_hour((item_index+1)* 0.25f);
                                String s = array_remind_plan[item_index];
                                tvRemind.setText(Html.fromHtml(s));
                            }
                        })
                        .create()
                        .show();

                break;

            case R.id.editbox_ringer:
                // Opens the system ringtone picker, limited to alarm sounds and with no default
                // entry. Its answer comes back through onActivityResult under request code 8009.
                Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                i.putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, true);
                i.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
                i.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.txt_ring_select));
                i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
                this.startActivityForResult(i,8009);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes skip the handling and go straight to the super
        // call.
        if (requestCode == 8009  && resultCode == RESULT_OK) {
            Uri selectedImageUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null URI is the picker's silent choice. The label and the stored ring title show
            // silent then, and the stored path is cleared.
            if(selectedImageUri != null) {
                try{
                    String selPath = null;
                    // Asks the picked URI's provider for the sound's file path and title. Only the
                    // first row is read.
                    String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Audio.Media.TITLE };
                    // managedQuery hands the cursor's lifecycle to the activity, so it is not
                    // closed here.
                    Cursor cursor = managedQuery(selectedImageUri, projection, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int title_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
                    cursor.moveToFirst();
                    selPath = cursor.getString(column_index);
                    String title = cursor.getString(title_index);
                    tv_lingsheng_title.setText(title);
                    health_set.setSedentary_remind_ring_title(title);
                    // Picking a sound this way resets the stored ring position to 0 alongside the
                    // new title and path.
                    health_set.setSedentary_remind_ring_pos(0);
                    health_set.setSedentary_remind_ring_url(selPath);
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(this, R.string.msg_file_error, Toast.LENGTH_SHORT).show();
                }
            }else{
                tv_lingsheng_title.setText(getString(R.string.rintone_silent));
                health_set.setSedentary_remind_ring_title(getString(R.string.rintone_silent));
                health_set.setSedentary_remind_ring_url("");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
