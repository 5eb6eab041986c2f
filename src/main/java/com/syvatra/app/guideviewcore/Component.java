package com.syvatra.app.guideviewcore;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown on the guide mask next to the highlighted target. The anchor says on which side of
 * the target it sits, the fit position how it lines up along that side, and the offsets (dp)
 * shift it further.
 */
public interface Component {

    int FIT_START = 1;
    int FIT_END = 2;
    int FIT_CENTER = 3;

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
