package com.syvatra.app.newbieguide.views;

import android.view.LayoutInflater;
import android.view.View;

import com.syvatra.app.databinding.GuideOneStepBottomBinding;
import com.syvatra.app.guideviewcore.Component;

/**
 * First guide step, the part below the highlighted office card. A tap closes the step like the
 * top part: GUIDE_ONE_CLOSE goes to MainActivity, which starts step two.
 */
public class GuideOneStepBottom extends GuideOneStepTop {

    @Override
    public View getView(LayoutInflater inflater) {
        return closeOnTap(GuideOneStepBottomBinding.inflate(inflater).getRoot());
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
