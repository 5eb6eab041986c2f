/*
 * Binds Messages to rows showing a text, a relative time and a coloured dot that tells read from
 * unread. On each bind, the row's root view is scrolled back to its origin before the new data is
 * filled in. Data comes from the constructor or setList, and mType picks which text field is
 * shown. A tap anywhere on the row hands that row's Messages to the OnItemClickListener, which is
 * read at tap time.
 */
package com.syvatra.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeImageView;
import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.CustomViewHolder> {
    /**
     * The two-argument constructor replaces this list with the caller's list object. setList later
     * clears and refills that same object.
     */
    private List<Messages> mDatas = new ArrayList<>();
    private int mType;//多类型接口用
    private Context context;
    private CustomAdapter.OnItemClickListener itemClickListener;


    public CustomAdapter(Context mContext) {
        this.context = mContext;
    }

    public CustomAdapter(List<Messages> messageList, Context context) {
        super();
        this.mDatas = messageList;
        this.context = context;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new CustomViewHolder(view);
        //上面返回的holder对象作为参数传递给下面的onBindViewHolder函数
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, int position) {
        // Nothing is bound when the list is empty, so the holder keeps whatever it showed before.
        if (mDatas.isEmpty()) {
            return;
        }
        //item复用时，因为之前拖拽过位置，所以默认位置修改到原来
        if (position < mDatas.size()) {
            holder.item_root.scrollTo(0, 0);
        }

        Messages message = mDatas.get(position);

        // Type 1 shows getVar1(). Any other value, including the default 0, shows getContext().
        String text = mType == 1 ? message.getVar1() : message.getContext();
        holder.textView.setText(text);
        holder.item_time.setText(TimeUtil.duringInstant(message.getCreatedate(), context));

        // Calling equals on the literal handles a null getClick(). Only the exact string "1" gets
        // the read colour; null or any other value gets the unread colour.
        int dot_color = "1".equals(message.getClick())
                ? ContextCompat.getColor(context, R.color.message_approval_dot_read)
                : ContextCompat.getColor(context, R.color.message_approval_dot);
        // The colour is set on every bind, because a recycled holder would otherwise keep the
        // previous row's dot colour.
        holder.ivDot
                .getShapeDrawableBuilder()
                .setSolidColor(dot_color)
                .intoBackground();
        // The listener is attached to the whole row and captures this position's Messages object.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(message);
                }
            }
        });
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public int getItemCount() {
        // Guards a null list passed to the constructor.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    //刷新数据
    public void setList(List<Messages> messagesList) {
        // The argument must not be the list returned by getData(). clear() would empty it before
        // addAll reads it. A null argument makes addAll throw.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(messagesList);
        notifyDataSetChanged();
    }

    //获取数据
    public List<Messages> getData() {
        // Returns the live list, not a copy.
        return mDatas;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        TextView item_time;
        public ConstraintLayout deleteView;
        ConstraintLayout item_root;
        /**
         * Its background is rebuilt through the ShapeDrawableBuilder on every bind.
         */
        private ShapeImageView ivDot;

        //找到控件
        public CustomViewHolder(View itemView) {
            super(itemView);
            item_root = itemView.findViewById(R.id.item_root);
            textView = itemView.findViewById(R.id.item_text);
            item_time = itemView.findViewById(R.id.item_time);
            deleteView = itemView.findViewById(R.id.item_del);
            ivDot = itemView.findViewById(R.id.dot);

        }
    }

    /**
     * 各个ItemView的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Called with the Messages of the tapped row.
         */
        void onItemClick(Messages messages);
    }

    /**
     * Can be set at any time, because the field is read when a tap happens, not when the row is
     * bound.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
