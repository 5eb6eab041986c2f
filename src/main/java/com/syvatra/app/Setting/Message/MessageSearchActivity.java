/*
 * Searches either approvals or messages, chosen by the integer "type" extra: 0 means approvals, 1
 * means messages, and 0 is also used when the extra or the intent's extras are absent. onCreate
 * reads that type first, then builds both adapters and attaches only the matching RecyclerView,
 * then wires listeners and LiveData observers on a MessageViewModel. A search copies the trimmed
 * input into the view model's keyword field and asks it for the approval or message list. The
 * result arrives through mApprovalLiveData or mMessageLiveData and replaces the adapter's list,
 * while item actions go straight to the view model by sequence number.
 */
package com.syvatra.app.Setting.Message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Message.adapters.ApprovalAdapterV2;
import com.syvatra.app.Setting.Message.adapters.MessageAdapter;
import com.syvatra.app.Setting.Message.vm.MessageViewModel;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.KeyBroadUtils;
import com.syvatra.app.bean.response.ApprovalVo;
import com.syvatra.app.bean.response.MessageVo;
import com.syvatra.app.databinding.ActivityMessageSearchBinding;

/**
 * 搜索消息/审批界面
 */
public class MessageSearchActivity extends Base_Activity {
    private ApprovalAdapterV2 mApprovalAdapter;
    private ActivityMessageSearchBinding mBinding;
    private MessageViewModel mViewModel;
    /**
     * Search mode from the "type" extra: 0 shows and searches approvals, 1 messages; any other
     * value shows the message list but doSearch then issues no request.
     */
    private int mType;
    private MessageAdapter mMessageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMessageSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The order matters: mType must be read before initView picks the list to show, and
        // initView must create both adapters before initClick registers listeners on them.
        setupParams();
        initViewModel();
        initView();
        initClick();
        observerData();
    }

    private void setupParams() {
        Intent intent = getIntent();
        if (intent == null){
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null){
            return;
        }
        // Keeps 0, the approval mode, when the key is missing.
        mType = extras.getInt("type", 0);
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
    }

    private void initClick() {
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties both the view model's keyword and the field; setText triggers
                // onTextChanged, which hides this icon again. No new request is made, so the
                // current results stay until the next search.
                mViewModel.mKeyWordField.set("");
                mBinding.companyListSearchEditText.setText("");
            }
        });
        mBinding.companyListSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the field is empty the clear icon is gone and the search button uses the
                // company_list_search color; any character, even a single space, shows the icon
                // and switches to company_search_no_empty.
                boolean empty = s.toString().isEmpty();
                mBinding.ivClose.setVisibility(empty ? View.GONE : View.VISIBLE);
                int color = empty ? ContextCompat.getColor(MessageSearchActivity.this, R.color.company_list_search) : ContextCompat.getColor(MessageSearchActivity.this, R.color.company_search_no_empty);
                mBinding.companyListSearchButton.setTextColor(color);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Listeners are set on both adapters, but only the one attached in initView can receive
        // clicks.
        mMessageAdapter.setDelClickListener(new MessageAdapter.OnMessageItemClickListener() {
            @Override
            public void onDelClickListener(Messages itemData) {
                /**
                 * 删除消息
                 */
                mViewModel.delMessageSubmit(itemData.getSeqno());
            }

            @Override
            public void onItemClickListener(Messages itemData) {
                /**
                 * 编辑消息
                 */
                mViewModel.editMessageSubmit(itemData.getSeqno());
            }
        });
        // Approve and reject both call editApplication with the item's sequence number, passing
        // "1" to approve and "2" to reject.
        mApprovalAdapter.setListener(new ApprovalAdapterV2.OnApprovalClickListener() {
            @Override
            public void onApprovalClickListener(Messages item) {
                /**
                 * 通过审批
                 */
                mViewModel.editApplication(item.getSeqno(), "1");
            }

            @Override
            public void onRejectClickListener(Messages item) {
                /**
                 * 驳回审批
                 */
                mViewModel.editApplication(item.getSeqno(), "2");
            }

            @Override
            public void onDelClickListener(Messages item) {
                /**
                 * 删除审批
                 */
                mViewModel.delApplicationSubmit(item.getSeqno());
            }
        });
        mBinding.companyListSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
                KeyBroadUtils.hideKeyBroad(MessageSearchActivity.this,v);
            }
        });
        mBinding.companyListSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the query; returning false still lets the
                // default editor-action handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    KeyBroadUtils.hideKeyBroad(MessageSearchActivity.this,v);
                }
                return false;
            }
        });
    }

    private void doSearch() {
        // Example: input "  report " becomes the keyword "report"; an empty or all-space input
        // sets an empty keyword and still sends the request.
        String trim = mBinding.companyListSearchEditText.getText().toString().trim();
        mViewModel.mKeyWordField.set(trim);
        /**
         * 发起查询请求
         */
        if (mType == 0) {
            mViewModel.searchApplicationList();
        } else if (mType == 1) {
            mViewModel.searchMessageList();
        }
    }

    private void observerData() {
        /**
         * 消息监听
         */
        mViewModel.mMessageLiveData.observe(this, new Observer<MessageVo>() {
            @Override
            public void onChanged(MessageVo messageVo) {
                // Each result replaces the whole list rather than being appended.
                mMessageAdapter.setList(messageVo.getJcMessageList());
            }
        });
        /**
         * 审批列表数据更改
         */
        mViewModel.mApprovalLiveData.observe(this, new Observer<ApprovalVo>() {
            @Override
            public void onChanged(ApprovalVo approvalVo) {
                /**
                 * 设置审批类型 设置数据
                 */
                mApprovalAdapter.setType(1);
                mApprovalAdapter.setList(approvalVo.getJcApplicationList());
            }
        });
    }

    private void initView() {
        initTitle();
        mApprovalAdapter = new ApprovalAdapterV2();
        mMessageAdapter = new MessageAdapter();
        // Only one RecyclerView is made visible and given a layout manager and adapter; the other
        // keeps its layout-defined state.
        if (mType == 0){
            mBinding.rvApproval.setVisibility(View.VISIBLE);
            mBinding.rvApproval.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvApproval.setAdapter(mApprovalAdapter);
        }else {
            mBinding.rvMessage.setVisibility(View.VISIBLE);
            mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvMessage.setAdapter(mMessageAdapter);
        }
    }

    private void initTitle() {
        // Dark status-bar icons and a top margin on clTop keep the header clear of the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(mBinding.clTop).init();
    }
}
