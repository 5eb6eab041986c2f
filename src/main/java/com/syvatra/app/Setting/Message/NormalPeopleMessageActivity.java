/*
 * Lists the user's messages, fetches them from a MessageViewModel each time the screen resumes,
 * and shows their count in the title. onCreate builds the adapter before initClick attaches item
 * listeners to it, and creates the view model before observerData subscribes to mMessageLiveData.
 * Deleting or opening an item calls the view model with its sequence number, the clear button acts
 * on all messages, and the search icon opens MessageSearchActivity in message mode.
 */
package com.syvatra.app.Setting.Message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Message.adapters.MessageAdapter;
import com.syvatra.app.Setting.Message.vm.MessageViewModel;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.bean.response.MessageVo;
import com.syvatra.app.databinding.ActivityNormalPeopleMessageBinding;

import java.util.List;

public class NormalPeopleMessageActivity extends Base_Activity {
    private MessageAdapter messageAdapter;
    private ActivityNormalPeopleMessageBinding mBinding;
    private MessageViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNormalPeopleMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initClick();
        observerData();
    }

    private void initView() {
        initTitle();
        messageAdapter = new MessageAdapter();
        mBinding.MessageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.MessageRecyclerView.setAdapter(messageAdapter);
    }

    private void observerData() {
        // A null list leaves both the adapter and the title unchanged. Example: three messages
        // give the title string followed by " (3)".
        mViewModel.mMessageLiveData.observe(this, new Observer<MessageVo>() {
            @Override
            public void onChanged(MessageVo messageVo) {
                List<Messages> jcMessageList = messageVo.getJcMessageList();
                if (jcMessageList == null) {
                    return;
                }
                messageAdapter.setList(jcMessageList);
                mBinding.Unprocessed.setText(getString(R.string.messagge_title) + " (" + jcMessageList.size() + ")");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from another screen, such as the search
        // page, so the list is fetched anew each time.
        mViewModel.findMessageList();
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
    }

    private void initClick() {
        messageAdapter.setDelClickListener(new MessageAdapter.OnMessageItemClickListener() {
            @Override
            public void onDelClickListener(Messages itemData) {
                mViewModel.delMessageSubmit(itemData.getSeqno());
            }

            // Tapping an item only calls editMessageSubmit with its sequence number; this screen
            // changes only when mMessageLiveData emits again.
            @Override
            public void onItemClickListener(Messages itemData) {
                //编辑提交
                mViewModel.editMessageSubmit(itemData.getSeqno());
            }
        });
        mBinding.Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies to all messages at once, without a sequence number.
                mViewModel.editMessageAllSubmit();
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalPeopleMessageActivity.this, MessageSearchActivity.class);
                Bundle bundle = new Bundle();
                // Type 1 makes MessageSearchActivity show and search messages.
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalPeopleMessageActivity.this.finish();
            }
        });
    }

    private void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(mBinding.clTitle).init();
    }
}
