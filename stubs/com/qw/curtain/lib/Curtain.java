// Stand-in for Curtain (com.qw.curtain.lib), a guide overlay, which is not served here: a full-screen dialog over the
// activity that dims the screen, leaves the highlighted views clear, shows the top view and calls its click listeners.
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.qw.curtain.lib.shape.RoundShape;
import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

public class Curtain implements IGuide {

    private final FragmentActivity activity;
    private final Map<View, Shape> highlights = new LinkedHashMap<>();
    private final SparseArray<OnViewInTopClickListener<IGuide>> topClicks = new SparseArray<>();
    private int topLayout;
    private boolean cancelBackPressed = true;
    private Dialog dialog;

    public Curtain(FragmentActivity activity) {
        this.activity = activity;
    }

    public Curtain with(View view) {
        return withShape(view, new RoundShape(0));
    }

    public Curtain withShape(View view, Shape shape) {
        highlights.put(view, shape);
        return this;
    }

    public Curtain setTopView(int layoutId) {
        topLayout = layoutId;
        return this;
    }

    public Curtain setCancelBackPressed(boolean cancelBackPressed) {
        this.cancelBackPressed = cancelBackPressed;
        return this;
    }

    public Curtain addOnTopViewClickListener(int viewId, OnViewInTopClickListener<IGuide> listener) {
        topClicks.put(viewId, listener);
        return this;
    }

    public void show() {
        CurtainView root = new CurtainView(activity);
        if (topLayout != 0) {
            View top = LayoutInflater.from(activity).inflate(topLayout, root, false);
            root.addView(top);
            for (int i = 0; i < topClicks.size(); i++) {
                final OnViewInTopClickListener<IGuide> listener = topClicks.valueAt(i);
                View target = top.findViewById(topClicks.keyAt(i));
                if (target != null) {
                    target.setOnClickListener(v -> listener.onClick(v, Curtain.this));
                }
            }
        }
        // A plain Dialog is shown here, where Curtain shows its guide as a DialogFragment through
        // the activity's fragment manager.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelBackPressed);
        dialog.show();
    }

    @Override
    public void dismissGuide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Dims everything but the highlighted views, found where they are on screen. */
    private class CurtainView extends FrameLayout {
        private final Paint dim = new Paint();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        CurtainView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            dim.setColor(0xAA000000);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            int[] self = new int[2];
            int[] target = new int[2];
            getLocationOnScreen(self);
            for (Map.Entry<View, Shape> highlight : highlights.entrySet()) {
                View view = highlight.getKey();
                view.getLocationOnScreen(target);
                float left = target[0] - self[0];
                float top = target[1] - self[1];
                highlight.getValue().drawShape(canvas, clear,
                        new RectF(left, top, left + view.getWidth(), top + view.getHeight()));
            }
        }
    }
}
