/*
 * Builds the settings screen: it loads the user's avatar, wires each entry to the screen it opens,
 * toggles day and night mode, and adapts the visible entries to the user's role. Views are reached
 * both through findViewById fields and through the generated binding on the same root. The avatar
 * is applied when a main-thread Handler receives a DRAWABLE message, and the result is kept in a
 * static field. Name, company, role and the message red dot come from LiveData in a
 * SettingViewModel scoped to MainActivity.activity, and message status is requested again on every
 * onResume.
 */
package com.syvatra.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.syvatra.aidesk.tools.SetImageViewUtil;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Fragment.vm.SettingViewModel;
import com.syvatra.app.LaunchPackage.SplashActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;
import com.syvatra.app.Setting.About.Setting_AboutActivity;
import com.syvatra.app.Setting.Find.Setting_FindActivity;
import com.syvatra.app.Setting.Manage.Setting_ManageActivity;
import com.syvatra.app.Setting.Message.NormalPeopleMessageActivity;
import com.syvatra.app.Setting.Message.Setting_MessageActivity;
import com.syvatra.app.Setting.Personal.Setting_PersonalActivity;
import com.syvatra.app.Setting.Reservation.Setting_MyReservationActivity;
import com.syvatra.app.Setting.Setting.Setting_SettingActivity;
import com.syvatra.app.Setting.Setting_NotificationActivity;
import com.syvatra.app.Setting.Setting_ReminderActivity;
import com.syvatra.app.Setting.Setting_SettingDeskActivity;
import com.syvatra.app.Setting.Setting_TrobleShootingActivity;
import com.syvatra.app.Setting.Tutorial.Setting_TutorialActivity;
import com.syvatra.app.Utils.AppUtils;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.app.bean.response.DstuserCustomVo;
import com.syvatra.app.common.Constants;
import com.syvatra.app.databinding.FragmentSettingBinding;

/**
 * Setting页主面
 */
public class SettingFragment extends Fragment {

    /**
     * Captured in onCreateView and used by the avatar handler and several click listeners; it is
     * the hosting activity while the fragment is attached.
     */
    Context context;
    ConstraintLayout cl_one_reservation;//预约按钮
    TextView setting_name;
    TextView setting_company;
    TextView setting_identity;
    /**
     * The what code the avatar handler reacts to; messages with any other what value are ignored.
     */
    private static final int DRAWABLE = 1;
    /**
     * Static and reassigned in each onCreateView, so it points at the avatar view of the most
     * recently created instance.
     */
    public static RoundImageView setting_profile_picture;
    /**
     * Static copy of the drawable last put on the avatar, either the loaded bitmap or the fallback
     * icon.
     */
    public static Drawable picture;
    /**
     * Replaced in onCreateView by the Handler that applies the avatar; this first instance is not
     * the one handed to the image loader.
     */
    Handler handler = new Handler();
    ImageView setting_dark_mode_imageView;//夜间模式按钮
    ImageView setting_message_imageView;//消息图标
    ImageView setting_message_imageView_point;//消息图标红点
    //管理员按钮
    ConstraintLayout setting_admin_buttons;
    ConstraintLayout setting_distribution_button;
    ConstraintLayout setting_manage_button;
    ConstraintLayout setting_data_button;
    ConstraintLayout setting_top_reservation_button;
    ConstraintLayout setting_top_reminder_button;
    ConstraintLayout setting_top_setting_button;
    ConstraintLayout setting_top_find_button;
    ConstraintLayout setting_troubleshooting_background;
    ConstraintLayout setting_tutorial_background;
    ConstraintLayout setting_notification_background;
    ConstraintLayout setting_setting_background;
    ConstraintLayout setting_about_background;

    private SettingViewModel mViewModel;
    private FragmentSettingBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the root once; the findViewById fields below and mBinding both reference views
        // inside this same root.
        View root = inflater.inflate(R.layout.fragment_setting, container, false);
        context = this.getContext();
        mBinding = FragmentSettingBinding.bind(root);

        // Must run before observerData, which subscribes to mViewModel.
        initViewModel();

        // Assigned before the handler is created, since handleMessage writes into whatever view
        // this static field holds when the message arrives.
        setting_profile_picture = root.findViewById(R.id.setting_profile_picture);
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so handleMessage may touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DRAWABLE) {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    Drawable drawable = null;
                    // A null Bitmap falls back to a bundled device icon, so a message without an
                    // image still leaves the avatar set.
                    if (bitmap == null) {
                        drawable = context.getResources().getDrawable(com.syvatra.aidesk.R.drawable.home_devices_icon);
                    } else {
                        drawable = new BitmapDrawable(context.getResources(), bitmap);
                    }
                    // Setting the view and the static picture together keeps the kept drawable
                    // matching what is shown.
                    setting_profile_picture.setImageDrawable(drawable);
                    picture = drawable;
                }
            }
        };

        setting_profile_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, Setting_PersonalActivity.class);
                startActivity(intent);
            }
        });
        // Starts the avatar load from the photo URL in shared preferences and hands it the handler
        // above. The view changes only when a message with what equal to DRAWABLE reaches that
        // handler.
        SetImageViewUtil.getDrawableList(handler, SharedPreferencesTools.getPhotourl(context), 0);

        cl_one_reservation = root.findViewById(R.id.cl_one_reservation);
        setting_dark_mode_imageView = root.findViewById(R.id.setting_dark_mode_imageView);
        setting_message_imageView = root.findViewById(R.id.setting_message_imageView);
        setting_message_imageView_point = root.findViewById(R.id.setting_message_imageView_point);
        setting_admin_buttons = root.findViewById(R.id.setting_admin_buttons);
        setting_distribution_button = root.findViewById(R.id.setting_distribution_button);
        setting_manage_button = root.findViewById(R.id.setting_manage_button);
        setting_data_button = root.findViewById(R.id.setting_data_button);
        setting_top_reservation_button = root.findViewById(R.id.setting_top_reservation_button);
        setting_top_reminder_button = root.findViewById(R.id.setting_top_reminder_button);
        setting_top_setting_button = root.findViewById(R.id.setting_top_setting_button);
        setting_top_find_button = root.findViewById(R.id.setting_top_find_button);
        setting_troubleshooting_background = root.findViewById(R.id.setting_troubleshooting_background);
        setting_tutorial_background = root.findViewById(R.id.setting_tutorial_background);
        setting_notification_background = root.findViewById(R.id.setting_notification_background);
        setting_setting_background = root.findViewById(R.id.setting_setting_background);
        setting_about_background = root.findViewById(R.id.setting_about_background);
        setting_name = root.findViewById(R.id.setting_name);
        setting_company = root.findViewById(R.id.setting_company);
        setting_identity = root.findViewById(R.id.setting_identity);

        SharedPreferencesTools.getRolo(context).equals("1001");
        SharedPreferencesTools.getRolo(context).equals("1002");

        setting_distribution_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens another app by package and activity name rather than a screen of this one.
                AppUtils.launchNetworkingDistribution("com.syvatra.networkingdistribution",
                        "com.syvatra.networkingdistribution.MainActivity");
            }
        });

        setting_manage_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, Setting_ManageActivity.class);
                getActivity().startActivity(intent);
                // Passing 0 for both animations turns off the transition animation between
                // screens.
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_dark_mode_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored mode "0" means day, so this switches to night and stores "1"; any other
                // value, including a missing one, switches to day and stores "0".
                if ("0".equalsIgnoreCase(SharedPreferencesTools.getMode(requireContext()))) {
                    // Sets the changeMode flag before restarting from SplashActivity; both
                    // branches do the same restart and differ only in the night mode applied and
                    // the value stored.
                    Constants.changeMode = true;
                    Intent intent = new Intent(context, SplashActivity.class);
                    // CLEAR_TASK only takes effect together with NEW_TASK; the pair ends the
                    // current task and starts SplashActivity as the root of a fresh one.
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                    // The default night mode is applied after the restart has been requested, and
                    // the matching value is stored afterwards.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    SharedPreferencesTools.setMode(requireActivity(), "1");
                } else {
                    Constants.changeMode = true;
                    Intent intent = new Intent(context, SplashActivity.class);
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    SharedPreferencesTools.setMode(requireActivity(), "0");
                }
            }
        });

        setting_data_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, WebViewActivity.class);
                // Picks the English page when the stored language is "en" and the other page for
                // any other value; both get the company ID appended as the companyid query
                // parameter.
                if ("en".equals(SharedPreferencesTools.getLanguage(requireContext()))) {//英文版
                    intent.putExtra("myUrl", "https://data.example/dataScreen/aibookingen3.html" + "?companyid=" + SharedPreferencesTools.getCompanyID(requireContext()));
                } else {
                    intent.putExtra("myUrl", "https://data.example/dataScreen/aibooking3.html" + "?companyid=" + SharedPreferencesTools.getCompanyID(requireContext()));
                }
                // These three extras are fixed whatever page was chosen above.
                intent.putExtra("language", "cn");
                intent.putExtra("mode", "light");
                intent.putExtra("type", "6");
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_message_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Role "1002" opens the admin message screen; every other role, including a
                // missing one, opens the normal user message screen.
                if ("1002".equalsIgnoreCase(SharedPreferencesTools.getRolo(requireContext()))) {//管理员
                    intent.setClass(requireActivity(), Setting_MessageActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(0, 0);
                } else {//普通用户
                    intent.setClass(requireActivity(), NormalPeopleMessageActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(0, 0);
                }
            }
        });

        setting_top_reservation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_MyReservationActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });
        // Opens the same reservation screen as the top reservation button; the role observer
        // decides which of the two is visible.
        cl_one_reservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_MyReservationActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_top_reminder_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_ReminderActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_top_setting_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_SettingDeskActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_top_find_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_FindActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_troubleshooting_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_TrobleShootingActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_tutorial_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_TutorialActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_notification_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_NotificationActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_setting_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_SettingActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        setting_about_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Setting_AboutActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        initialIdentity();

        observerData();

        return mBinding.getRoot();
    }

    private void initViewModel() {
        // Scoped to the static MainActivity.activity, so that field must already be set when this
        // view is created, and every fragment scoped the same way sees one SettingViewModel.
        mViewModel = new ViewModelProvider(MainActivity.activity).get(SettingViewModel.class);
    }

    private void observerData() {
        // Observes with the fragment itself as lifecycle owner; the red dot shows only for status
        // "1", and any other value, including null, hides it.
        mViewModel.mMessageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setting_message_imageView_point.setVisibility("1".equals(s) ? View.VISIBLE : View.GONE);
            }
        });

        mViewModel.mDstuserCustomLiveData.observe(this, new Observer<DstuserCustomVo>() {
            @Override
            public void onChanged(DstuserCustomVo dstuserCustomVo) {
                // Updates only when a binding exists; the binding is set in onCreateView before
                // this observer is registered.
                if (mBinding != null) {
                    mBinding.settingName.setText(dstuserCustomVo.getUsrname());
                    mBinding.settingCompany.setText(dstuserCustomVo.getCompanyName());
                    // Role "1003" hides the single reservation entry, the admin buttons and the
                    // identity label. Role "1004" shows the visitor label and the single
                    // reservation entry, and hides the find, admin and top reservation buttons.
                    // Any other role keeps the layout's default visibility.
                    if ("1003".equalsIgnoreCase(dstuserCustomVo.getRolo())) {//普通用户
                        mBinding.clOneReservation.setVisibility(View.GONE);
                        mBinding.settingAdminButtons.setVisibility(View.GONE);
                        mBinding.settingIdentity.setVisibility(View.GONE);
                    } else if ("1004".equalsIgnoreCase(dstuserCustomVo.getRolo())) {//访客
                        // The label text is read through MainActivity.activity, so it also relies
                        // on that static field being set.
                        mBinding.settingIdentity.setText(MainActivity.activity.getString(R.string.visitor_apply_fk));
                        mBinding.settingTopFindButton.setVisibility(View.GONE);
                        mBinding.settingAdminButtons.setVisibility(View.GONE);
                        mBinding.settingTopReservationButton.setVisibility(View.GONE);
                        mBinding.clOneReservation.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests message status on every resume, so it runs on first display and again each time
        // the user returns from a screen opened here.
        mViewModel.findMessageStatus();
    }

    private void initialIdentity() {
    }
}
