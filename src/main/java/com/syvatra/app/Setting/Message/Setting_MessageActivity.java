/*
 * Hosts two tabs, approvals and messages, swapping the matching fragment into
 * message_page_controller and recoloring the tab text and indicator bars. lastFragment holds the
 * current tab index, which serves both as the position in the fragments array and as the "type"
 * extra handed to MessageSearchActivity, so 0 means approvals and 1 messages throughout. On every
 * resume it asks the MessageViewModel for the approval list. Observers turn approval and message
 * data into red badges on the tabs.
 */
package com.syvatra.app.Setting.Message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Message.vm.MessageViewModel;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.bean.response.ApprovalVo;
import com.syvatra.app.bean.response.MessageVo;
import com.syvatra.app.databinding.ActivitySettingMessageBinding;

import java.util.List;

public class Setting_MessageActivity extends Base_Activity {
    private static final String TAG = "Setting_MessageActivity";
    /**
     * Order is fixed: index 0 is the approval fragment and 1 the message fragment, matching the
     * tab indices and the search type.
     */
    Fragment[] fragments;
    /**
     * Current tab; starts at 0 because initFragment first shows the approval fragment.
     */
    private int lastFragment;
    FrameLayout message_page_controller;

    FragmentManager mFragmentManager;
    ConstraintLayout setting_Message_button;
    ImageView setting_Message_imageView;
    TextView setting_Message_text;
    ConstraintLayout setting_Approval_button;
    ImageView setting_Approval_imageView;
    TextView setting_Approval_text;
    private MessageViewModel mViewModel;
    private ActivitySettingMessageBinding mBinding;

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onresume --> ");
        // The view model is created in onCreate, which runs before onResume, so it is set here.
        // This activity requests only the approval list; the message badge changes only when
        // mMessageLiveData receives a value.
        mViewModel.findApplicationList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        initTitle();
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        message_page_controller = findViewById(R.id.message_page_controller);
        // initFragment must run before any tab click, since switchFragment uses the fragments
        // array and the mFragmentManager it sets.
        initFragment();


        setting_Message_button = findViewById(R.id.setting_Message_button);
        setting_Approval_button = findViewById(R.id.setting_Approval_button);

        setting_Message_text = findViewById(R.id.setting_Message_text);
        setting_Approval_text = findViewById(R.id.setting_Approval_text);

        setting_Message_imageView = findViewById(R.id.setting_Message_imageView);
        setting_Approval_imageView = findViewById(R.id.setting_Approval_imageView);

        setting_Message_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab already shown does nothing; otherwise the fragment is swapped
                // first and lastFragment updated after.
                if (lastFragment != 1) {
                    switchFragment(lastFragment, 1);
                    lastFragment = 1;
                    setting_Message_text.setTextColor(getResources().getColor(R.color.message_title_indicator_color_select));
                    setting_Approval_text.setTextColor(getResources().getColor(R.color.message_title_indicator_color_no_select));
                    setting_Message_imageView.setBackground(getResources().getDrawable(R.color.message_title_indicator_bar_color));
                    setting_Approval_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                }
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "current index --> " + lastFragment);
                Intent intent = new Intent(Setting_MessageActivity.this, MessageSearchActivity.class);
                Bundle bundle = new Bundle();
                // Example: on the approval tab lastFragment is 0, so the search page opens in
                // approval mode; on the message tab it passes 1.
                bundle.putInt("type", lastFragment);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        setting_Approval_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastFragment != 0) {
                    switchFragment(lastFragment, 0);
                    lastFragment = 0;
                    setting_Approval_text.setTextColor(getResources().getColor(R.color.message_title_indicator_color_select));
                    setting_Message_text.setTextColor(getResources().getColor(R.color.message_title_indicator_color_no_select));
                    setting_Approval_imageView.setBackground(getResources().getDrawable(R.color.message_title_indicator_bar_color));
                    setting_Message_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                }
            }
        });
        observerData();
    }

    private void observerData() {
        mViewModel.mApprovalLiveData.observe(this, new Observer<ApprovalVo>() {
            @Override
            public void onChanged(ApprovalVo approvalVo) {
                List<Messages> jcApplicationList = approvalVo.getJcApplicationList();
                // A null or empty list hides the badge.
                if (jcApplicationList == null || jcApplicationList.isEmpty()) {
                    mBinding.tvApprovalRed.setVisibility(View.GONE);
                    return;
                }
                // The approval badge shows when at least one item has status2 "1"; for example,
                // statuses "0", "1", "2" show it, and all "0" hide it.
                boolean flag = false;
                for (Messages item : jcApplicationList) {
                    if ("1".equals(item.getStatus2())) {
                        //待办事项
                        flag = true;
                        break;
                    }
                }
                mBinding.tvApprovalRed.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        });
        mViewModel.mMessageLiveData.observe(this, new Observer<MessageVo>() {
            @Override
            public void onChanged(MessageVo messageVo) {
                // Unlike the approval badge, a null value or list returns early and leaves the
                // message badge as it was.
                if (messageVo == null)
                    return;
                List<Messages> jcMessageList = messageVo.getJcMessageList();
                if (jcMessageList == null)
                    return;
                boolean flag = false;
                // The message badge shows if any item's click field is "0"; for example, click
                // values "1", "0" show it, and all "1" hide it.
                for (Messages item : jcMessageList) {
                    if ("0".equals(item.getClick())) {
                        flag = true;
                        break;
                    }
                }
                mBinding.tvMessageRed.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(mBinding.clRoot).init();
    }


    private void initFragment() {
        MessageFragment messageFragment = new MessageFragment();
        ApprovalFragment approvalFragment = new ApprovalFragment();

        fragments = new Fragment[]{
                approvalFragment, messageFragment
        };
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // commit() schedules the transaction, so the approval fragment is attached after onCreate
        // returns rather than at once.
        fragmentTransaction.replace(R.id.message_page_controller, approvalFragment).show(approvalFragment).commit();


    }

    private void switchFragment(int lastFragment, int index) {
        // replace removes whatever fragment is in the container and adds fragments[index], reusing
        // the same instances on each switch. commitNowAllowingStateLoss runs the transaction
        // immediately and does not throw if the activity state was already saved.
        mFragmentManager.beginTransaction().replace(R.id.message_page_controller, fragments[index]).commitNowAllowingStateLoss();
    }
}
