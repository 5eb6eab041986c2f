/*
 * Shows a custom toast, inflated from a layout, saying the app is already the newest version; it
 * sits 107dp above the bottom and uses the caller's duration.
 */
package com.syvatra.app.Utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.syvatra.app.R;

public class MyToastNewestVersion {
    public void show(Context context, int showTime) {
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_is_latest, null, false);
        toast.setDuration(showTime);//0短，1长
        toast.setGravity(Gravity.BOTTOM, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 107, context.getResources().getDisplayMetrics()));
        toast.setView(view);
        toast.show();
    }
}
