/*
 * Renders each Messages item as an approval row and turns taps into listener calls. On every bind,
 * convert runs four steps in order. It picks the text by mType and the stored language, then shows
 * a relative time. It forwards approve, reject and delete taps to the listener, resizes the delete
 * area to the content height, and sets the buttons and dot from status2. mType is read at bind
 * time. The listener is read at tap time, so it may be set after binding, and while it is null,
 * taps do nothing.
 */
package com.syvatra.app.Setting.Message.adapters;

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

public class ApprovalAdapterV2 extends BaseQuickAdapter<Messages, BaseViewHolder> {

    /**
     * Each callback receives the item captured when the row was bound, not the row's position.
     */
    public interface OnApprovalClickListener {
        void onApprovalClickListener(Messages approval);
        void onRejectClickListener(Messages approval);
        void onDelClickListener(Messages approval);
    }

    /**
     * Only the value 1 switches showContent to var2/var1; the default 0 and any other value use
     * var1/context.
     */
    private int mType;

    private OnApprovalClickListener listener;


    public ApprovalAdapterV2() {
        super(R.layout.adapter_approval_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Messages messages) {
        showContent(holder,messages);
        initClick(holder, messages);
        adjustDelLayout(holder,messages);
        updateBtn(holder, messages);
    }

    /**
     * INVISIBLE, unlike GONE, keeps the buttons' space, so the row layout does not shift when an
     * item is decided.
     */
    private void updateBtn(BaseViewHolder holder, Messages messages) {
        String status2 = messages.getStatus2();
        View approval_button = holder.getView(R.id.approval_button);
        View reject_button = holder.getView(R.id.reject_button);

        ShapeImageView dot = holder.getView(R.id.dot);

        // Buttons are hidden once status2 is "2"
        approval_button.setVisibility("2".equals(status2) ? View.INVISIBLE : View.VISIBLE);
        reject_button.setVisibility("2".equals(status2) ? View.INVISIBLE : View.VISIBLE);

        // The same status2 test picks the dot colour: "2" (decided) gives message_approval_dot_read, and
        // any other value, including null, gives message_approval_dot.
        int color = "2".equals(status2) ?
                ContextCompat.getColor(getContext(),R.color.message_approval_dot_read):
                ContextCompat.getColor(getContext(),R.color.message_approval_dot);

        // Both branches set a colour, so a recycled row never keeps the dot colour of the item it
        // showed before.
        dot.getShapeDrawableBuilder().setSolidColor(color).intoBackground();
    }

    /**
     * Waits for the content's next layout so its measured height is known, then gives item_del
     * that height; each bind adds one new listener that removes itself after its first call.
     */
    private void adjustDelLayout(BaseViewHolder holder, Messages messages) {
        ConstraintLayout clContent = holder.getView(R.id.clContent);
        ConstraintLayout clDel = holder.getView(R.id.item_del);

        clContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Posting defers the height change and requestLayout until after the
                        // current layout pass instead of changing layout inside its callback.
                        clDel.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams params = clDel.getLayoutParams();
                                params.height = clContent.getHeight();
                                clDel.requestLayout();
                            }
                        });
                        // Removing the listener makes it one-shot; if kept, every later layout
                        // would set the height and request layout again.
                        clContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    /**
     * Click listeners are replaced on every bind so a recycled view reports its current item
     * rather than the old one.
     */
    private void initClick(BaseViewHolder holder, Messages messages) {
        holder.getView(R.id.approval_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onApprovalClickListener(messages);
                }
            }
        });

        holder.getView(R.id.reject_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRejectClickListener(messages);
                }
            }
        });

        holder.getView(R.id.item_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelClickListener(messages);
                }
            }
        });
    }

    /**
     * The language check ignores case: with mType 1 and language "EN" the text is var2, with mType
     * 0 and "en" it is var1, and with any other language it is var1 or context.
     */
    private void showContent(BaseViewHolder holder, Messages messages) {
        String itemText;
        if (mType == 1) {
            itemText = "en".equalsIgnoreCase(SharedPreferencesTools.getLanguage(getContext())) ?
                    messages.getVar2() : messages.getVar1();
        } else {
            itemText = "en".equalsIgnoreCase(SharedPreferencesTools.getLanguage(getContext())) ?
                    messages.getVar1() : messages.getContext();
        }

        holder.setText(R.id.item_text, itemText);
        holder.setText(R.id.item_time, TimeUtil.duringInstant(messages.getCreatedate(), getContext()));
    }

    public void setListener(OnApprovalClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only rows bound afterwards use the new type; rows already shown keep their text until they
     * are bound again.
     */
    public void setType(int type) {
        mType = type;
    }
}
