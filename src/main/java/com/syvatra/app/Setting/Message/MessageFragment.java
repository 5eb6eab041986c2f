/*
 * Lists messages with a header count and shares the activity-scoped MessageViewModel. The adapter
 * is created in onCreateView and attached to the RecyclerView in initView. Click handlers are then
 * set and mMessageLiveData is observed, so each update replaces the whole list and refreshes the
 * count. Tapping an unread row, deleting a row and pressing Clear each send a request through the
 * view model, and the list changes only when the observed data changes.
 */
package com.syvatra.app.Setting.Message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Message.adapters.MessageAdapter;
import com.syvatra.app.Setting.Message.vm.MessageViewModel;
import com.syvatra.app.bean.response.MessageVo;

public class MessageFragment extends Fragment {
    TextView Unprocessed;
    ConstraintLayout Clear;

    private MessageAdapter messageAdapter;
    private RecyclerView MessageRecyclerView;

    private MessageViewModel mViewModel;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_message,container,false);

        // Uses the same activity scope as ApprovalFragment, so both fragments in one activity work
        // on one view model instance.
        mViewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);

        // Made here so it exists before initView attaches it and initClick registers the listener.
        messageAdapter = new MessageAdapter();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initClick();
        observerData();
    }

    private void initView() {
        Unprocessed = rootView.findViewById(R.id.Unprocessed);
        Clear = rootView.findViewById(R.id.Clear);
        MessageRecyclerView = rootView.findViewById(R.id.MessageRecyclerView);

        MessageRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MessageRecyclerView.setAdapter(messageAdapter);
    }

    private void initClick() {
        messageAdapter.setDelClickListener(new MessageAdapter.OnMessageItemClickListener() {
            @Override
            public void onDelClickListener(Messages message) {
                mViewModel.delMessageSubmit(message.getSeqno());
            }

            @Override
            public void onItemClickListener(Messages message) {
                // A click value of "1" in any letter case counts as read, so only unread rows send
                // an edit request.
                if("1".equalsIgnoreCase(message.getClick())) {//已读
                    return;
                }
                mViewModel.editMessageSubmit(message.getSeqno());
            }
        });
        // Sends one request for all messages rather than one per row.
        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.editMessageAllSubmit();
            }
        });
    }

    private void observerData() {
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        mViewModel.mMessageLiveData.observe(getViewLifecycleOwner(), new Observer<MessageVo>() {
            @Override
            public void onChanged(MessageVo resData) {
                // A null list empties the adapter and resets the count.
                if(resData.getJcMessageList() == null) {
                    messageAdapter.setList(new ArrayList<>());
                    Unprocessed.setText(getString(R.string.messagge_title)+" (0)");
                    return;
                }
                messageAdapter.setList(resData.getJcMessageList());

                // The count is the size of the whole list, read entries included: five messages of
                // which two are read still show " (5)".
                Unprocessed.setText(getString(R.string.messagge_title)+" ("+resData.getJcMessageList().size()+")");

            }
        });
    }
}
