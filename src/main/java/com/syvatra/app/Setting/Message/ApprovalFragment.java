/*
 * Shows applications in three sections, unprocessed, processed and rejected, each with its own
 * list and a header that shows a count. It shares the activity's MessageViewModel, observes its
 * approval data, sorts each application into one section by its status fields, and feeds the three
 * adapters. Approve, reject and delete taps go straight back to the view model as requests, and
 * the processed and rejected headers fold and unfold their lists. onViewCreated must run initView
 * first, because the click setup and the observer both use the adapters and lists it creates.
 */
package com.syvatra.app.Setting.Message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Message.adapters.ApprovalAdapterV2;
import com.syvatra.app.Setting.Message.adapters.MessageAdapter;
import com.syvatra.app.Setting.Message.vm.MessageViewModel;
import com.syvatra.app.bean.response.ApprovalVo;
import com.syvatra.app.databinding.FragmentApprovalBinding;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFragment extends Fragment {
    /**
     * Section headers whose text is rewritten with the label and the item count on every approval
     * update.
     */
    TextView Unprocessed;
    TextView Processed;
    TextView Rejected;

    private ApprovalAdapterV2 approvalAdapterV2;
    private MessageAdapter rejectAdapter;
    private MessageAdapter processedAdapter;

    private RecyclerView ApprovalRecyclerView_Unprocessed;
    private RecyclerView ApprovalRecyclerView_Processed;
    private RecyclerView ApprovalRecyclerView_Rejected;

    private FragmentApprovalBinding mBinding;

    /**
     * These are static, so every instance of this fragment shares them; each initView replaces
     * them with new empty lists.
     */
    public static List<Messages> mMessage_RejectedList;
    public static List<Messages> mMessage_ProcessedList;
    public static List<Messages> mMessage_UnprocessedList;
    private MessageViewModel mViewModel;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_approval,container,false);
        mBinding = FragmentApprovalBinding.bind(rootView);
        // Scoped to the activity, so any fragment of the same activity that asks for
        // MessageViewModel this way, MessageFragment included, gets this same instance.
        mViewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initClick();
        observerData();
    }

    private void observerData() {
        // Bound to the view's lifecycle, so updates stop when the view is destroyed and resume
        // with a fresh observer after it is recreated.
        mViewModel.mApprovalLiveData.observe(getViewLifecycleOwner(), new Observer<ApprovalVo>() {
            @Override
            public void onChanged(ApprovalVo resData) {
                List<Messages> list = resData.getJcApplicationList();
                // With no applications, the lists below are emptied and the counts reset to zero.
                if(null == list) {
                    list = new ArrayList<>();
                }

                // Cleared first so that each update rebuilds the sections from scratch instead of
                // appending to the previous contents.
                mMessage_UnprocessedList.clear();
                mMessage_ProcessedList.clear();
                mMessage_RejectedList.clear();
                for(Messages message: list) {
                    String status = message.getStatus();
                    String status2 = message.getStatus2();
                    // status2 "1" always means unprocessed, whatever status holds. Otherwise the
                    // two strings are joined, so status2 "2" with status "1" gives "21"
                    // (processed) and with "2" gives "22" (rejected). Any other pair, such as
                    // status2 "3" or a null status2, falls into no section and is not shown.
                    if("1".equals(status2)) {
                        //未处理
                        mMessage_UnprocessedList.add(message);
                    } else if(("21").equals(status2+status)) {
                        //已处理
                        mMessage_ProcessedList.add(message);
                    } else if(("22").equals(status2+status)) {
                        //已拒绝
                        mMessage_RejectedList.add(message);
                    }
                }
                // Each adapter receives type 1 before its list is set.
                approvalAdapterV2.setType(1);
                rejectAdapter.setType(1);
                processedAdapter.setType(1);
                // Processed and rejected entries get click "1" before they reach their adapters;
                // unprocessed entries keep the value they arrived with.
                if(mMessage_ProcessedList != null && !mMessage_ProcessedList.isEmpty()) {
                    for(Messages messages : mMessage_ProcessedList) {
                        messages.setClick("1");
                    }
                }
                if(mMessage_ProcessedList != null && !mMessage_RejectedList.isEmpty()) {
                    for(Messages messages : mMessage_RejectedList) {
                        messages.setClick("1");
                    }
                }
                // Lists are handed over only after sorting and marking are complete.
                rejectAdapter.setList(mMessage_RejectedList);
                processedAdapter.setList(mMessage_ProcessedList);
                approvalAdapterV2.setList(mMessage_UnprocessedList);

                // Header text is the label followed by the count in parentheses; for example, 3
                // rejected entries give the label plus " (3)".
                Rejected.setText(getString(R.string.wait_refuse) + " (" + mMessage_RejectedList.size() + ")");
                Processed.setText(getString(R.string.wait_approved) + " (" + mMessage_ProcessedList.size() + ")");
                Unprocessed.setText(getString(R.string.wait_deal) + " (" + mMessage_UnprocessedList.size() + ")");
            }
        });
    }

    private void initClick() {
        approvalAdapterV2.setListener(new ApprovalAdapterV2.OnApprovalClickListener() {
            @Override
            public void onApprovalClickListener(Messages message) {
                // Approve and reject both call editApplication with the application's seqno and
                // differ only in the second argument: "1" for approve, "2" for reject.
                mViewModel.editApplication(message.getSeqno(), "1");
            }

            @Override
            public void onRejectClickListener(Messages message) {
                mViewModel.editApplication(message.getSeqno(),"2");
            }

            @Override
            public void onDelClickListener(Messages message) {
                mViewModel.delApplicationSubmit(message.getSeqno());
            }
        });
        // Processed and rejected rows only react to delete; taps on the row itself do nothing.
        rejectAdapter.setDelClickListener(new MessageAdapter.OnMessageItemClickListener() {
            @Override
            public void onDelClickListener(Messages message) {
                mViewModel.delApplicationSubmit(message.getSeqno());
            }

            @Override
            public void onItemClickListener(Messages messages) {

            }
        });
        processedAdapter.setDelClickListener(new MessageAdapter.OnMessageItemClickListener() {
            @Override
            public void onDelClickListener(Messages message) {
                mViewModel.delApplicationSubmit(message.getSeqno());
            }

            @Override
            public void onItemClickListener(Messages messages) {

            }
        });

        //已处理 点击
        mBinding.ConstraintLayoutProcessed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is chosen from the state before the toggle: a visible list is hidden
                // and gets the fold arrow, and a hidden one is shown and gets the unfold arrow.
                // GONE and INVISIBLE both count as hidden.
                int visible = mBinding.ApprovalRecyclerViewProcessed.getVisibility();
                mBinding.ivArrow1.setImageDrawable(visible == View.VISIBLE ? ContextCompat.getDrawable(requireContext(), R.drawable.list_ic_arrow_fold) : ContextCompat.getDrawable(requireContext(), R.drawable.list_ic_arrow_unfold));
                mBinding.ApprovalRecyclerViewProcessed.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        //已拒绝 点击
        mBinding.ConstraintLayoutRejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the processed section, applied to the rejected list and its
                // arrow.
                int visible = mBinding.ApprovalRecyclerViewRejected.getVisibility();
                mBinding.ivArrow2.setImageDrawable(visible == View.VISIBLE ? ContextCompat.getDrawable(requireContext(), R.drawable.list_ic_arrow_fold) : ContextCompat.getDrawable(requireContext(), R.drawable.list_ic_arrow_unfold));
                mBinding.ApprovalRecyclerViewRejected.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void initView() {
        approvalAdapterV2 = new ApprovalAdapterV2();
        rejectAdapter = new MessageAdapter();
        processedAdapter = new MessageAdapter();

        Unprocessed = rootView.findViewById(R.id.Unprocessed);
        Processed = rootView.findViewById(R.id.Processed);
        Rejected = rootView.findViewById(R.id.Rejected);

        ApprovalRecyclerView_Rejected = rootView.findViewById(R.id.ApprovalRecyclerView_Rejected);
        ApprovalRecyclerView_Processed = rootView.findViewById(R.id.ApprovalRecyclerView_Processed);
        ApprovalRecyclerView_Unprocessed = rootView.findViewById(R.id.ApprovalRecyclerView_Unprocessed);

        // Created here, before observerData registers, because the observer clears these lists on
        // its first update.
        mMessage_RejectedList = new ArrayList<>();
        mMessage_ProcessedList = new ArrayList<>();
        mMessage_UnprocessedList = new ArrayList<>();

        ApprovalRecyclerView_Rejected.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApprovalRecyclerView_Rejected.setAdapter(rejectAdapter);

        ApprovalRecyclerView_Processed.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApprovalRecyclerView_Processed.setAdapter(processedAdapter);

        ApprovalRecyclerView_Unprocessed.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApprovalRecyclerView_Unprocessed.setAdapter(approvalAdapterV2);
    }
}
