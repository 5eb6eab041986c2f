/*
 * Shows a custom toast, inflated from a layout, telling the user that an update check is running,
 * placed 107dp above the bottom edge.
 */
package com.syvatra.app.Utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;

public class MyToastCheckingUpdate {
    public void show(Context context, int showTime) {
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_checking_update, null, false);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setText(context.getString(R.string.checking_update));
        // The text finally shown depends only on the stored language: English for "en" and Chinese
        // for any other value.
        if (SharedPreferencesTools.getLanguage(context).equals("en")) {
            textView.setText("Checking update");
        } else {
            textView.setText("正在检查更新");
        }
        toast.setDuration(showTime);//0短，1长
        // The 107dp offset is converted to pixels with the screen density, so the gap looks the
        // same across screens.
        toast.setGravity(Gravity.BOTTOM, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 107, context.getResources().getDisplayMetrics()));
        toast.setView(view);
        toast.show();
    }
}
