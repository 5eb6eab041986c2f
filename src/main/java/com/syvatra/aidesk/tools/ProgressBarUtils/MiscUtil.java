package com.syvatra.aidesk.tools.ProgressBarUtils;

import android.content.Context;

/**
 * Size conversions for custom views.
 */
public class MiscUtil {

    /**
     * dip to pixels at the screen density, rounded to the nearest pixel.
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
