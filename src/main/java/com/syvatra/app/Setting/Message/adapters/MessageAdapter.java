/*
 * Renders each Messages item as a message row with a read dot, text, relative time and a delete
 * area. On each bind, convert looks up the dot, delete area and content area, fills the text,
 * colours the dot from the click field, sizes the delete area to the content and sets click
 * handlers. Taps on the content go to onItemClickListener and taps on the delete area go to
 * onDelClickListener of one listener; while that listener is null, taps do nothing. mType is read
 * at bind time, so setType only affects rows bound after it.
 */
package com.syvatra.app.Setting.Message.adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeImageView;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Object.Messages;
import com.syvatra.app.R;
import com.syvatra.app.Utils.TimeUtil;

public class MessageAdapter extends BaseQuickAdapter<Messages, BaseViewHolder> {
    /**
     * 1 selects var2 or var1 by language in showText; any other value, including the default 0,
     * selects var1 or context.
     */
    private int mType;

    public interface OnMessageItemClickListener {
        // item内容
        void onItemClickListener(Messages messages);

        // 删除
        void onDelClickListener(Messages messages);
    }

    private OnMessageItemClickListener delClickListener;

    public MessageAdapter() {
        super(R.layout.adapter_messages_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Messages messages) {
        // 小红点
        ShapeImageView dot = holder.getView(R.id.dot);

        ConstraintLayout itemDel = holder.getView(R.id.item_del);

        ConstraintLayout clContent = holder.getView(R.id.clContent);

        showText(holder,messages);

        updateDot(dot,messages);

        // Each bind registers a fresh one-shot layout listener, so a recycled row is resized for
        // the content it now shows.
        adjustDelLayout(itemDel, clContent);

        // Handlers are set on every bind so a recycled row reports the item it now shows.
        initClick(itemDel, messages, holder);
    }

    private void initClick(ConstraintLayout itemDel, Messages messages, BaseViewHolder holder) {
        itemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 if (delClickListener != null) {
                     delClickListener.onDelClickListener(messages);
                 }
            }
        });

        holder.getView(R.id.clContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delClickListener != null) {
                    delClickListener.onItemClickListener(messages);
                }
            }
        });

    }

    /**
     * Uses the same one-shot scheme as the approval adapter: after the content's next layout, the
     * delete area gets the content's height in a posted step, and the listener removes itself.
     */
    private void adjustDelLayout(ConstraintLayout clDel, ConstraintLayout clContent) {
        clContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Log.d("cl content ", "cl content --> " + clContent.getHeight());
                        clDel.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams params = clDel.getLayoutParams();
                                params.height = clContent.getHeight();
                                clDel.requestLayout();
                            }
                        });
                        // Without this removal, each later layout would resize the delete area and
                        // request layout again.
                        clContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    private void showText(BaseViewHolder holder,Messages messages) {
        String itemText;
        if (mType == 1) {
            itemText = "en".equalsIgnoreCase(SharedPreferencesTools.getLanguage(getContext())) ?
                    messages.getVar2() : messages.getVar1();
        } else {
            itemText = "en".equalsIgnoreCase(SharedPreferencesTools.getLanguage(getContext())) ?
                    messages.getVar1() : messages.getContext();
        }

        holder.setText(R.id.item_text, itemText);

        // The time text comes from createdate through TimeUtil.duringInstant and the adapter's
        // context.
        holder.setText(R.id.item_time, TimeUtil.duringInstant(messages.getCreatedate(), getContext()));
    }

    /**
     * A click value of "1" (read, the "1" that editMessageSubmit sends) gives message_approval_dot_read.
     * Any other value, including null, gives the unread colour message_approval_dot.
     */
    private void updateDot(ShapeImageView dot,Messages messages) {
        int color = "1".equals(messages.getClick()) ?
                ContextCompat.getColor(getContext(),R.color.message_approval_dot_read):
                ContextCompat.getColor(getContext(),R.color.message_approval_dot);

        dot.getShapeDrawableBuilder().setSolidColor(color).intoBackground();
    }

    /**
     * The listener is read at tap time, so it can be set before or after data is bound.
     */
    public void setDelClickListener(OnMessageItemClickListener clickListener) {
        this.delClickListener = clickListener;
    }

    public void setType(int type) {
        mType = type;
    }
}
