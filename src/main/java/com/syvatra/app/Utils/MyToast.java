package com.syvatra.app.Utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.syvatra.app.databinding.ToastBinding;

/**
 * Toast with the app's own look (layout toast) and the given text, shown near the bottom like
 * MyToastNewestVersion. Callers on worker threads post it to the main thread.
 */
public class MyToast {
    public void show(Context context, String message, int showTime) {
        Toast toast = new Toast(context);
        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));
        binding.textViewToast.setText(message);
        toast.setDuration(showTime);//0短，1长
        toast.setGravity(Gravity.BOTTOM, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 107, context.getResources().getDisplayMetrics()));
        toast.setView(binding.getRoot());
        toast.show();
    }
}
