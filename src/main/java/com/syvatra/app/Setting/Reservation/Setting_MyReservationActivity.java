/*
 * Shows a user's reservations in two tabs, a pending list (UnfinishedFragment) and a history list
 * (HistoryFragment), in one frame container. Two tab buttons call switchFragment, which hides the
 * current fragment and shows the chosen one, adding it the first time. lastFragment records which
 * tab is shown. The pending tab also reloads its data through UnfinishedFragment's static list and
 * handler, so that fragment's view must already have been created.
 */
package com.syvatra.app.Setting.Reservation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.databinding.ActivitySettingMyReservationBinding;

import java.util.ArrayList;

public class Setting_MyReservationActivity extends Base_Activity {
    ImageView setting_myReservation_unfinished_imageView;
    TextView setting_myReservation_unfinished_text;
    ConstraintLayout setting_myReservation_unfinished_button;
    ImageView setting_myReservation_history_imageView;
    TextView setting_myReservation_history_text;
    ConstraintLayout setting_myReservation_history_button;
    Fragment[] fragments;
    /**
     * Index into fragments of the tab now shown: 0 is pending, 1 is history. It starts at 0, which
     * matches initFragment showing the pending fragment first.
     */
    private int lastFragment;
    FragmentManager mFragmentManager;
    ActivitySettingMyReservationBinding mBinding;
    FrameLayout reservation_page_controller;

    /**
     * Set in onCreate to the most recently created instance so other code can reach this screen
     * statically.
     */
    public static Setting_MyReservationActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingMyReservationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        activity=this;
        // initTitle reads mBinding, so it must run after the binding is inflated and set as the
        // content view.
        initTitle();
        initFragment();
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.settingMyReservationUnfinishedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already shown does nothing, so no fragment transaction
                // or reload happens.
                if (lastFragment!=0) {
                    switchFragment(lastFragment, 0);
                    lastFragment = 0;

                   mBinding.settingMyReservationUnfinishedText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                   mBinding.settingMyReservationHistoryText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBinding.settingMyReservationUnfinishedText.setTextColor(getResources().getColor(R.color.records_title_select));
                    mBinding.settingMyReservationHistoryText.setTextColor(getResources().getColor(R.color.records_title_un));
                    mBinding.settingMyReservationUnfinishedImageView.setBackground(getResources().getDrawable(R.drawable.box_radius_fous));
                    mBinding.settingMyReservationHistoryImageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                    // Empties the shared list, then starts a background request. The request fills
                    // the list again on the handler's thread and then refreshes the title and
                    // adapter through a COMPLETED message. It uses UnfinishedFragment.handler,
                    // which that fragment sets in onCreateView.
                    UnfinishedFragment.myReservationList.clear();
                    UnfinishedFragment.getReservationData(getApplicationContext(), UnfinishedFragment.handler);
                }
            }
        });
        mBinding.settingMyReservationHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastFragment!=1) {
                    switchFragment(lastFragment, 1);
                    lastFragment = 1;

                    mBinding.settingMyReservationUnfinishedText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBinding.settingMyReservationHistoryText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mBinding.settingMyReservationHistoryText.setTextColor(getResources().getColor(R.color.records_title_select));
                    mBinding.settingMyReservationUnfinishedText.setTextColor(getResources().getColor(R.color.records_title_un));
                    mBinding.settingMyReservationHistoryImageView.setBackground(getResources().getDrawable(R.drawable.box_radius_fous));
                    mBinding.settingMyReservationUnfinishedImageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                    // The history tab only empties the pending list here and starts no request.
                    UnfinishedFragment.myReservationList.clear();
                }
            }
        });

    }

    private void initFragment(){
        UnfinishedFragment unfinishedFragment=new UnfinishedFragment();
        HistoryFragment historyFragment=new HistoryFragment();
        fragments=new Fragment[]{unfinishedFragment,historyFragment};
        mFragmentManager = getSupportFragmentManager();
        // Only the pending fragment is placed in the container at start. The history fragment is
        // added later by switchFragment on its first use.
        mFragmentManager.beginTransaction().replace(R.id.reservation_page_controller,unfinishedFragment).show(unfinishedFragment).commit();
    }
    /**
     * Hides fragments[lastfragment], adds fragments[index] if it is not yet attached, then shows
     * it. For example, the first switch from 0 to 1 hides the pending fragment, adds the history
     * fragment and shows it. commitNowAllowingStateLoss applies the transaction at once and does
     * not throw after state is saved.
     */
    private void switchFragment(int lastfragment, int index){
        FragmentTransaction transaction =mFragmentManager.beginTransaction();
        transaction.hide(fragments[lastfragment]);
        if (!fragments[index].isAdded()){
            transaction.add(R.id.reservation_page_controller,fragments[index]);
        }
        transaction.show(fragments[index]).commitNowAllowingStateLoss();
    }
    //状态栏管理
    private void initTitle() {
        // Turns on dark status bar icons and moves clSetting down by the status bar height.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clSetting)
                .init();
    }
}
