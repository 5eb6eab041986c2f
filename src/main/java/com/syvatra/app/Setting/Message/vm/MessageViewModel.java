/*
 * Sends message and approval requests through OkHttpUtils and publishes the parsed results on
 * mMessageLiveData and mApprovalLiveData. Each write (mark all read, mark one read, delete, or
 * decide an approval) refreshes its list only when the callback's flag is true; otherwise it just
 * logs. The refresh helpers read mKeyWordField to choose between the full list and a keyword
 * search, so the same keyword drives both lists. findApplicationList also refreshes the message
 * list after posting approvals. Results are sent with postValue, which LiveData allows from any
 * thread.
 */
package com.syvatra.app.Setting.Message.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.ApprovalVo;
import com.syvatra.app.bean.response.MessageVo;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

public class MessageViewModel extends ViewModel {
    private static final String TAG = "MessageViewModel";

    /**
     * Receives a parsed MessageVo from both findMessageList and searchMessageList; observers
     * cannot tell which call filled it.
     */
    public MutableLiveData<MessageVo> mMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<ApprovalVo> mApprovalLiveData = new MutableLiveData<>();

    /**
     * Empty or null means no search, so the refresh helpers load the full lists; otherwise the
     * text is sent as context for messages and as var1 for approvals.
     */
    public ObservableField<String> mKeyWordField = new ObservableField<>();


    /**
     * 消息中心 一键已读
     */
    public void editMessageAllSubmit() {
        HttpParams params = new HttpParams();

        // The request carries no parameters at all, and the message list refreshes only on
        // success.
        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/message/editMessageAllSubmit.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "editMessageAllSubmit --> " + flag + " : " + response);

                // A false flag ends the callback after logging, so a failed request leaves the
                // current list data unchanged.
                if (!flag) {
                    return;
                }

                refreshMessage();
            }
        });
    }

    /**
     * 消息中心 列表
     */
    public void findMessageList() {

        HttpParams params = new HttpParams();
        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/message/findMessageList.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "findMessageList --> " + flag + " : " + response);

                if (!flag) {
                    return;
                }

                // A null result, which Gson returns for an empty body, is not posted, so observers
                // keep the previous list.
                MessageVo data = new Gson().fromJson(response, MessageVo.class);

                if (data != null) {
                    mMessageLiveData.postValue(data);
                }

            }
        });
    }

    /**
     * 消息中心 列表
     */
    private void refreshMessage() {
        // The keyword is read when the callback runs, so text entered while a request was in
        // flight decides whether the full list or a search is loaded.
        if (TextUtils.isEmpty(mKeyWordField.get())) {
            findMessageList();
        } else {
            searchMessageList();
        }
    }

    /**
     * 审批中心 列表
     */
    private void refreshApproval() {
        if (TextUtils.isEmpty(mKeyWordField.get())) {
            findApplicationList();
        } else {
            searchApplicationList();
        }
    }


    /**
     * seqno carries the message id; on success the message list reloads with the current keyword.
     */
    public void delMessageSubmit(String messageId) {
        HttpParams params = new HttpParams();
        params.put("seqno", messageId);

        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/message/delMessageSubmit.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "delMessageSubmit --> " + flag + " : " + response);

                if (!flag) {
                    return;
                }

                refreshMessage();
            }
        });
    }

    public void editMessageSubmit(String messageId) {
        HttpParams params = new HttpParams();
        params.put("seqno", messageId);
        // click "1" matches the value MessageAdapter's updateDot treats as read.
        params.put("click", "1");

        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/message/editMessageSubmit.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "editMessageSubmit --> " + flag + " : " + response);

                if (!flag) {
                    return;
                }

                refreshMessage();
            }
        });
    }

    /**
     * 审批 列表
     */
    public void findApplicationList() {

        HttpParams params = new HttpParams();

        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/application/findApplicationList.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "findApplicationList --> " + flag + " : " + response);

                if (!flag) {
                    return;
                }

                ApprovalVo data = new Gson().fromJson(response, ApprovalVo.class);

                // The message refresh happens only when parsing gave a non-null result, not on
                // every successful response.
                if (data != null) {
                    mApprovalLiveData.postValue(data);

                    // 更新消息列表
                    refreshMessage();
                }

            }
        });
    }

    /**
     * 审批 删除
     */
    public void delApplicationSubmit(String approvalId) {

        // seqno carries the approval id; a successful delete reloads approvals through
        // refreshApproval, not messages.
        HttpParams params = new HttpParams();
        params.put("seqno", approvalId);

        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/application/delApplicationSubmit.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "delApplicationSubmit --> " + response + " : " + flag);

                if (!flag) {
                    return;
                }

                refreshApproval();
            }
        });
    }

    /**
     * 审批 操作
     */
    public void editApplication(String id, String status) {

        // status is sent exactly as the caller gives it; on success the approval list reloads with
        // the current keyword.
        HttpParams params = new HttpParams();
        params.put("seqno", id);
        params.put("status", status);

        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/application/editApplication.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "editApplication --> " + flag + " : " + response);

                if (!flag) {
                    return;
                }

                refreshApproval();
            }
        });
    }


    /**
     * 审批 搜索
     */
    public void searchApplicationList() {
        HttpParams params = new HttpParams();
        // Uses the same endpoint as findApplicationList with var1 set to the keyword; unlike it,
        // this method does not refresh the message list.
        params.put("var1", mKeyWordField.get());

        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/application/findApplicationList.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "searchApplicationList --> " + flag + " : " + response);

                if (!flag) {
                    return;
                }

                ApprovalVo data = new Gson().fromJson(response, ApprovalVo.class);

                if (data != null) {
                    mApprovalLiveData.postValue(data);
                }

            }
        });

    }

    /**
     * 消息 搜索
     */
    public void searchMessageList() {
        HttpParams params = new HttpParams();
        // Uses the findMessageList endpoint with context set to the keyword.
        params.put("context", mKeyWordField.get());

        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost("/message/findMessageList.do", params, new OkHttpUtils.httpCallBack() {

            @Override
            public void doCallBack(boolean flag, String response) {
                Log.d(TAG, "searchMessageList --> " + flag + " : " + response);

                if (!flag) {
                    return;
                }

                MessageVo data = new Gson().fromJson(response, MessageVo.class);

                if (data != null) {
                    mMessageLiveData.postValue(data);
                }

            }
        });

    }

}
