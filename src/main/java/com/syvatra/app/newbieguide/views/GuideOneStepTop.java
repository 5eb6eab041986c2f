/*
 * Builds the guide component shown above the highlighted card: getView inflates its layout and
 * wires it through closeOnTap, and the anchor, fit and offsets tell the guide where to place that
 * view. GuideOneStepBottom extends this class and keeps the same tap handling, fit and x offset,
 * changing only the layout, anchor and y offset.
 */
package com.syvatra.app.newbieguide.views;

import android.view.LayoutInflater;
import android.view.View;

import com.syvatra.app.constants.EventCenter;
import com.syvatra.app.constants.EventCode;
import com.syvatra.app.databinding.GuideOneStepTopBinding;
import com.syvatra.app.guideviewcore.Component;

import org.greenrobot.eventbus.EventBus;

/**
 * First guide step, the text above the highlighted office card. A tap closes the step:
 * GUIDE_ONE_CLOSE goes to MainActivity, which starts step two.
 */
public class GuideOneStepTop implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return closeOnTap(GuideOneStepTopBinding.inflate(inflater).getRoot());
    }

    /**
     * Static and package-visible so GuideOneStepBottom can wire its own layout the same way; it
     * returns the same root so getView can inflate and wire in one expression.
     */
    static View closeOnTap(View root) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventCenter(EventCode.GUIDE_ONE_CLOSE));
            }
        });
        return root;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // GuideOneStepBottom overrides this with 10, so the two parts are shifted in opposite
        // directions.
        return -10;
    }
}
