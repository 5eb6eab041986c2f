/*
 * Helpers that show first-use guide overlays. showGuide uses GuideBuilder to highlight one target
 * view with rounded corners, a given background alpha and extra components. It shows the guide and
 * returns it, and the caller must dismiss it since auto-dismiss is off. The two Curtain-based
 * methods highlight several views, plainly or with a rounded shape, over an optional top layout.
 * They turn off back-press cancelling and dismiss only when the tvNext view in the top layout is
 * clicked, then call the callback's onDismiss.
 */
package com.syvatra.app.Utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvatra.app.R;
import com.syvatra.app.guideviewcore.Component;
import com.syvatra.app.guideviewcore.Guide;
import com.syvatra.app.guideviewcore.GuideBuilder;
import com.syvatra.app.guideviewcore.callback.GuideCallback;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.OnViewInTopClickListener;
import com.qw.curtain.lib.shape.RoundShape;

/**
 * 展示新手引导工具
 */

public class GuideUtils {

    /**
     * 显示新手引导。
     * @param view show guide on this view.
     * @param bgAlpha alpha of the guide background
     * @param components add components to guide view.
     * @return guide
     */
    public static Guide showGuide(Activity activity, View view, int bgAlpha, Component... components) {

        // The highlight uses corner 20 and padding 0. Auto-dismiss is off, so the returned Guide
        // stays up until the caller dismisses it.
        GuideBuilder builder = new GuideBuilder()
                .setTargetView(view)
                .setHighTargetCorner(20)
                .setHighTargetPadding(0)
                .setAutoDismiss(false)
                .setAlpha(bgAlpha);

        // The null check covers callers that pass an explicit null array instead of no components.
        if (components!=null){
            for (Component component : components) {
                builder.addComponent(component);
            }
        }

        // Components must all be added before createGuide, because the guide is built and shown
        // right away.
        Guide guide = builder.createGuide();
        guide.show(activity);
        return guide;
    }

    /**
     * 展示新手引导
     * @param activity
     * @param drawBackgroundView
     * @param callback
     * @param views
     */
    public static void showGuideNormalV2(FragmentActivity activity, Integer drawBackgroundView,
                                         GuideCallback callback, View ... views) {
        //add guide
        Curtain curtain = new Curtain(activity);
        if (views!=null){
            for (View view : views) {
                // Each view passed in is added to the overlay with Curtain's default highlight
                // shape.
                curtain.with(view);
            }
        }
        if (drawBackgroundView!=null){
            // A top layout is set only when an id is given; the tvNext click listener below is
            // attached to that top layout.
            curtain.setTopView(drawBackgroundView);
        }
        curtain.setCancelBackPressed(false).addOnTopViewClickListener(R.id.tvNext, new OnViewInTopClickListener<IGuide>() {
            @Override
            public void onClick(View v, IGuide curtain) {
                // The guide is dismissed first, then callback.onDismiss runs. callback must be
                // non-null or the click throws.
                if (curtain!=null){
                    curtain.dismissGuide();
                    callback.onDismiss();
                }
            }
        })
                .show();
    }

    /**
     * 展示新手引导
     * @param activity
     * @param drawBackgroundView
     * @param cornerRadius
     * @param callback
     * @param views
     */
    public static void showGuideWithRoundV2(FragmentActivity activity, Integer drawBackgroundView, int cornerRadius,
                                            GuideCallback callback,View ... views) {
        //add guide
        Curtain curtain = new Curtain(activity);
        if (views!=null){
            for (View view : views) {
                // Every highlighted view gets the same RoundShape built from cornerRadius.
                curtain.withShape(view,new RoundShape(cornerRadius));
            }
        }
        if (drawBackgroundView!=null){
            curtain.setTopView(drawBackgroundView);
        }
        // Dismissal works as in showGuideNormalV2: back presses do not cancel, and only a tvNext
        // click dismisses and notifies the callback.
        curtain.setCancelBackPressed(false).addOnTopViewClickListener(R.id.tvNext, new OnViewInTopClickListener<IGuide>() {
            @Override
            public void onClick(View v, IGuide curtain) {
                if (curtain!=null){
                    curtain.dismissGuide();
                    callback.onDismiss();
                }
            }
        })
                .show();
    }
}
