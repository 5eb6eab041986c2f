/*
 * Binds a list of Messages to rows that each show a text, a relative time and two buttons, approve
 * and reject. Data comes from the two-argument constructor or from setList, which refills the held
 * list and redraws every row. mType is read on each bind to pick which Messages field is shown, so
 * setType should be called before rows are bound. The listener is read only when a button is
 * tapped, and it receives the Messages bound to that row.
 */
package com.syvatra.app.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.CustomViewHolder> {
    /**
     * Starts as an empty list. The two-argument constructor replaces it with the caller's own list
     * object, so setList then clears and refills that same object.
     */
    private List<Messages> mDatas = new ArrayList<>();
    private Context context;
    private Handler handler;
    private ApprovalAdapter.OnApprovalBtnClickListener listener;
    private int mType;//多类型接口用

    public ApprovalAdapter(Context mContext) {
        this.context = mContext;
    }

    public ApprovalAdapter(List<Messages> approvalList, Context context, Handler handler) {
        super();
        this.mDatas = approvalList;
        this.context = context;
        this.handler = handler;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval, parent, false);
        return new CustomViewHolder(view);
        //上面返回的holder对象作为参数传递给下面的onBindViewHolder函数
    }

    /**
     * Runs each time a row scrolls into view. Both click handlers capture this position's Messages
     * object, not the position index.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, int position) {
        Messages approval = mDatas.get(position);
        // With mType 1 the row shows getVar1(). Any other value, including the default 0, shows
        // getContext().
        String text = mType == 1 ? approval.getVar1() : approval.getContext();
        holder.item_time.setText(TimeUtil.duringInstant(approval.getCreatedate(),context));
        holder.textView.setText(text);
        holder.approval_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener has been set, taps on either button do nothing.
                if (listener != null) {
                    listener.onApproval(approval);
                }
            }
        });
        holder.reject_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReject(approval);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Guards the case where the constructor was given a null list. That case counts as zero
        // rows.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    /**
     * Returns the held list itself, not a copy. Changes made through it are not shown until a
     * notify call is made.
     */
    public List<Messages> getDatas() {
        return mDatas;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        TextView item_time;
        public ConstraintLayout deleteView;
        TextView approval_button;
        TextView reject_button;

        //找到控件
        public CustomViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
            item_time = itemView.findViewById(R.id.item_time);
            deleteView = itemView.findViewById(R.id.item_del);
            approval_button = itemView.findViewById(R.id.approval_button);
            reject_button = itemView.findViewById(R.id.reject_button);
        }
    }

    //刷新数据
    public void setList(List<Messages> messagesList) {
        // Recreates the list if a null one came from the constructor. The argument must not be the
        // list returned by getDatas(): clear() would empty it before addAll copies from it,
        // leaving zero rows. A null argument makes addAll throw.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(messagesList);
        notifyDataSetChanged();
    }

    /**
     * 各个ItemView的点击事件
     */
    public interface OnApprovalBtnClickListener {
        /**
         * Called with the Messages of the row whose approve button was tapped.
         */
        void onApproval(Messages messages);

        /**
         * Called with the Messages of the row whose reject button was tapped.
         */
        void onReject(Messages messages);
    }

    public void setListener(OnApprovalBtnClickListener l) {
        listener = l;
    }

    /**
     * Rows already on screen keep their old text until they are bound again, for example after
     * setList.
     */
    public void setType(int type) {
        mType = type;
    }
}
