/*
 * Hosts four tab pages (reservation, control, data and setting) in one container and swaps them
 * with fragment replace transactions. Each tab switch also restyles all four tab icons and labels,
 * so that only the chosen tab shows its "_sel" image and the focus text colour. lastFragment holds
 * the current tab index and is shared by the click handlers and the guide observers; each of them
 * skips the switch when that index is already showing. EventBus events can disconnect the
 * ControlViewModel or move the guide on through the ReservationViewModel, whose LiveData drives
 * the later guide steps. Touch dispatch also hides the soft keyboard when a tap lands outside the
 * focused EditText.
 */
package com.syvatra.app;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Fragment.ControlFragment;
import com.syvatra.app.Fragment.DataFragment;
import com.syvatra.app.Fragment.ReservationFragment;
import com.syvatra.app.Fragment.SettingFragment;
import com.syvatra.app.Fragment.vm.ControlViewModel;
import com.syvatra.app.Fragment.vm.ReservationViewModel;
import com.syvatra.app.Utils.Base_NoIconActivity;
import com.syvatra.app.Utils.GuideUtils;
import com.syvatra.app.bean.MessageWrap;
import com.syvatra.app.common.Constants;
import com.syvatra.app.constants.EventCenter;
import com.syvatra.app.constants.EventCode;
import com.syvatra.app.databinding.ActivityMainBinding;
import com.syvatra.app.guideviewcore.callback.GuideCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends Base_NoIconActivity {
    private ReservationViewModel mViewModel;
    TextView main_reservation_text;
    TextView main_control_text;
    TextView main_data_text;
    TextView main_setting_text;
    ImageView main_reservation_imageView;
    ImageView main_control_imageView;
    ImageView main_data_imageView;
    ImageView main_setting_imageView;
    ConstraintLayout main_reservation_button;
    ConstraintLayout main_control_button;
    ConstraintLayout main_data_button;
    ConstraintLayout main_setting_button;
    FrameLayout main_page_controller;
    /**
     * Points to the most recently created instance; it is set in onCreate and is not cleared
     * anywhere in this class.
     */
    public static MainActivity activity;
    private ActivityMainBinding mBinding;

    /**
     * Index into fragments of the page now shown. It starts at 0, so the first switch in onCreate
     * shows the reservation page.
     */
    private int lastFragment;
    /**
     * The order must match the tab handlers: 0 reservation, 1 control, 2 data, 3 setting.
     */
    Fragment[] fragments ;
    FragmentManager mFragmentManager;
    /**
     * Asks for location and Bluetooth permissions. onGranted is empty, so the result does not
     * change anything here.
     */
    private void initPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.BLUETOOTH_CONNECT)
                .permission(Manifest.permission.BLUETOOTH_SCAN)
                .permission(Permission.Group.BLUETOOTH)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration pairs with the unregister in onDestroy. Because onEvent is sticky, a
        // MessageWrap posted as sticky before this point is delivered now.
        EventBus.getDefault().register(this);
        activity = this;
        // Must run before observerData, which reads mViewModel.
        initViewModel();
        main_reservation_button = findViewById(R.id.main_reservation_button);
        main_control_button = findViewById(R.id.main_control_button);
        main_data_button = findViewById(R.id.main_data_button);
        main_setting_button = findViewById(R.id.main_setting_button);
        main_reservation_imageView = findViewById(R.id.main_reservation_imageView);
        main_control_imageView = findViewById(R.id.main_control_imageView);
        main_data_imageView = findViewById(R.id.main_data_imageView);
        main_setting_imageView = findViewById(R.id.main_setting_imageView);
        main_reservation_text = findViewById(R.id.main_reservation_text);
        main_control_text = findViewById(R.id.main_control_text);
        main_data_text = findViewById(R.id.main_data_text);
        main_setting_text = findViewById(R.id.main_setting_text);
        initPermission();
        main_page_controller = findViewById(R.id.main_page_controller);
        // initFragment must come first, because switchFragment reads both fragments and
        // mFragmentManager. With lastFragment still 0, this call replaces the container with the
        // reservation page again.
        initFragment();
        switchFragment(lastFragment,0);
        // This initial styling matches lastFragment 0, with the reservation tab selected and the
        // others normal.
        main_reservation_imageView.setImageResource(R.drawable.ic_tab_reservation_sel);
        main_control_imageView.setImageResource(R.drawable.ic_tab_control);
        main_data_imageView.setImageResource(R.drawable.ic_tab_date);
        main_setting_imageView.setImageResource(R.drawable.ic_tab_setting);
        main_reservation_text.setTextColor(getResources().getColor(R.color.main_button_text_focus));
        main_control_text.setTextColor(getResources().getColor(R.color.main_button_text));
        main_data_text.setTextColor(getResources().getColor(R.color.main_button_text));
        main_setting_text.setTextColor(getResources().getColor(R.color.main_button_text));

        observerData();
        main_reservation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard stops a tap on the current tab from replacing it again. lastFragment
                // is updated only after the switch.
                if (lastFragment != 0) {
                    switchFragment(lastFragment, 0);
                    lastFragment = 0;
                    main_reservation_imageView.setImageResource(R.drawable.ic_tab_reservation_sel);
                    main_control_imageView.setImageResource(R.drawable.ic_tab_control);
                    main_data_imageView.setImageResource(R.drawable.ic_tab_date);
                    main_setting_imageView.setImageResource(R.drawable.ic_tab_setting);
                    main_reservation_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text_focus));
                    main_control_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_data_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_setting_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    // Reloads the reservation list each time this tab is re-entered, through a
                    // static method and the fragment's static handler.
                    ReservationFragment.getReservationData(MainActivity.this,ReservationFragment.handler);
                }
            }
        });

        main_control_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastFragment != 1) {
                    switchFragment(lastFragment, 1);
                    lastFragment = 1;
                    main_reservation_imageView.setImageResource(R.drawable.ic_tab_reservation);
                    main_control_imageView.setImageResource(R.drawable.ic_tab_control_sel);
                    main_data_imageView.setImageResource(R.drawable.ic_tab_date);
                    main_setting_imageView.setImageResource(R.drawable.ic_tab_setting);
                    main_reservation_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_control_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text_focus));
                    main_data_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_setting_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                }
            }
        });

        main_data_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastFragment != 2) {
                    switchFragment(lastFragment, 2);
                    lastFragment = 2;
                    main_reservation_imageView.setImageResource(R.drawable.ic_tab_reservation);
                    main_control_imageView.setImageResource(R.drawable.ic_tab_control);
                    main_data_imageView.setImageResource(R.drawable.ic_tab_date_sel);
                    main_setting_imageView.setImageResource(R.drawable.ic_tab_setting);
                    main_reservation_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_control_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_data_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text_focus));
                    main_setting_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                }

            }

        });

        main_setting_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastFragment != 3) {
                    switchFragment(lastFragment, 3);
                    lastFragment = 3;
                    main_reservation_imageView.setImageResource(R.drawable.ic_tab_reservation);
                    main_control_imageView.setImageResource(R.drawable.ic_tab_control);
                    main_data_imageView.setImageResource(R.drawable.ic_tab_date);
                    main_setting_imageView.setImageResource(R.drawable.ic_tab_setting_sel);
                    main_reservation_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_control_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_data_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_setting_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text_focus));
                }

            }
        });
    }

    /**
     * Sticky, so a "cancelMac" message posted before this activity registered still disconnects.
     * Any other type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrap messageWrap) {
        if (messageWrap.type.equals("cancelMac")) {
            // ViewModelProvider(this) returns the ControlViewModel scoped to this activity and
            // creates it if none exists yet.
            ControlViewModel controlViewModel = new ViewModelProvider(this).get(ControlViewModel.class);
            controlViewModel.disconnect();
        }
    }

    private void observerData() {
        // Any value, true or false, marks the guide as finished in shared preferences and returns
        // to the reservation tab, reloading its data as the tab click does.
        mViewModel.guideOverLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SharedPreferencesTools.setGuide(MainActivity.this.getApplicationContext(),false);
                if (lastFragment != 0) {
                    switchFragment(lastFragment, 0);
                    lastFragment = 0;
                    main_reservation_imageView.setImageResource(R.drawable.ic_tab_reservation_sel);
                    main_control_imageView.setImageResource(R.drawable.ic_tab_control);
                    main_data_imageView.setImageResource(R.drawable.ic_tab_date);
                    main_setting_imageView.setImageResource(R.drawable.ic_tab_setting);
                    main_reservation_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text_focus));
                    main_control_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_data_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    main_setting_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                    ReservationFragment.getReservationData(MainActivity.this, ReservationFragment.handler);
                }
            }
        });

        // Any value shows the third guide layout anchored on the control tab button. When it is
        // dismissed, the control tab is selected unless it is already current.
        mViewModel.guideThreeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                GuideUtils.showGuideWithRoundV2(MainActivity.this,R.layout.guide_three_layout,15, new GuideCallback() {
                    @Override
                    public void onDismiss() {
                        if (lastFragment != 1) {
                            switchFragment(lastFragment, 1);
                            lastFragment = 1;
                            main_reservation_imageView.setImageResource(R.drawable.ic_tab_reservation);
                            main_control_imageView.setImageResource(R.drawable.ic_tab_control_sel);
                            main_data_imageView.setImageResource(R.drawable.ic_tab_date);
                            main_setting_imageView.setImageResource(R.drawable.ic_tab_setting);
                            main_reservation_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                            main_control_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text_focus));
                            main_data_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));
                            main_setting_text.setTextColor(MainActivity.this.getResources().getColor(R.color.main_button_text));

                        }
                    }
                },mBinding.mainControlButton);
            }
        });

    }

    /**
     * Scoped to this activity, so the same ReservationViewModel and its LiveData survive
     * configuration changes.
     */
    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ReservationViewModel.class);
    }

    /**
     * Creates the four page instances once; later switches reuse these same objects. The
     * reservation page is committed once always, and the same replace is committed a second time
     * when Constants.changeMode is false. Both commits are asynchronous, unlike switchFragment.
     */
    private void initFragment(){
        Fragment reservationFragment = new ReservationFragment();
        Fragment controlFragment = new ControlFragment();
        Fragment dataFragment = new DataFragment();
        Fragment settingFragment = new SettingFragment();
        fragments = new Fragment[]{reservationFragment,controlFragment,dataFragment,settingFragment };

        mFragmentManager = getSupportFragmentManager();

        mFragmentManager.beginTransaction()
                .replace(R.id.main_page_controller, reservationFragment)
                .show(reservationFragment)
                .commit();
        if (!Constants.changeMode) {
            mFragmentManager.beginTransaction()
                    .replace(R.id.main_page_controller, reservationFragment)
                    .show(reservationFragment)
                    .commit();
        }
    }
    /**
     * Only index is used. replace removes whatever fragment is in the container and adds
     * fragments[index]. commitNowAllowingStateLoss applies this at once and does not throw if the
     * activity's state is already saved.
     */
    private void switchFragment(int lastIndex,int index){
        mFragmentManager.beginTransaction()
                .replace(R.id.main_page_controller, fragments[index])
                .commitNowAllowingStateLoss();
    }

    /**
     * Only ACTION_DOWN is checked. When the focused view is an EditText and the touch is outside
     * it, the keyboard is hidden and false is returned without calling super, so that touch never
     * reaches the views below.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return false;
                }
                if (imm.isActive() == false) {
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside its bounds. Any other
     * focused view, or none, gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // The bounds come from the view's position in its window, and the strict comparisons
            // count a touch on the border as outside. Example: an EditText at (40,100) sized
            // 200x50 keeps touches with 40<x<240 and 100<y<150; a touch at (300,120) is outside.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // Clears focus on ReservationFragment's static search field, whichever EditText
                // actually had focus.
                ReservationFragment.reservation_search_editText.clearFocus();
                return true;
            }
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from being delivered to this finished instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Not sticky, so only a GUIDE_ONE_CLOSE posted while this activity is registered moves the
     * guide on. postValue hands the value to guideTwoLiveData observers on the main thread later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComing(EventCenter eventCenter){
        if (eventCenter.getEventCode() == EventCode.GUIDE_ONE_CLOSE){
            mViewModel.guideTwoLiveData.postValue(true);
        }
    }

}
