/*
 * Turns a numeric error code into user feedback: each recognised code shows a short toast with its
 * own string resource, and one code also sends the user back to the login screen. A caller builds
 * one instance per code with a Context, then calls handleErrorCode, which posts the prebuilt
 * taskToast Runnable to the main looper so the toast and the activity start run on the UI thread
 * even when called from a network callback thread. Codes outside the checked set fall through
 * every branch and produce no visible effect.
 */
package com.syvatra.app.http;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syvatra.app.LaunchPackage.LoginActivity;
import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;

/**
 * @Desc: 错误码映射
 */

public class ErrorCodeProxy {
    /**
     * Fixed at construction; taskToast reads it when it runs on the main thread, which may be
     * after handleErrorCode has returned.
     */
    private final int mErrorCode;
    /**
     * Used for string lookup and, for code 106, to start the login activity, so it must be
     * non-null by the time taskToast runs for any matched code; unmatched codes never touch it.
     */
    private final Context mContext;

    /**
     * Only stores both values; nothing is shown until handleErrorCode is called.
     */
    public ErrorCodeProxy(int errorCode, Context context) {
        mErrorCode = errorCode;
        mContext = context;
    }

    /**
     * Only enqueues work and returns at once, so it can be called from any thread. Calling it
     * twice on the same instance posts the same Runnable twice and shows the toast twice.
     */
    public void handleErrorCode() {
        // A new Handler bound to the main Looper is created on each call so that Toast and
        // startActivity are issued from the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(taskToast);
    }


    /**
     * Reads mErrorCode and mContext when it runs, not when it is created. The chain has one
     * if/else-if per code; the codes are distinct, so at most one branch runs.
     */
    private final Runnable taskToast = new Runnable() {
        @Override
        public void run() {
            // The toast is shown through the application context from BaseApplication, while its
            // text is resolved with mContext; for example, code 137 resolves R.string.toast_137
            // and shows it for LENGTH_SHORT.
            if (mErrorCode == 137) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_137), Toast.LENGTH_SHORT)
                        .show();
            } else if (mErrorCode == 101) {
                // Codes 101, 102, 108, 109 and 114 to 119 follow the same pattern; 103 to 105, 107
                // and 110 to 113 have no branch and show nothing.
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_101), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 102) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_102), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 108) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_108), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 109) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_109), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 114) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_114), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 115) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_115), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 116) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_116), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 117) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_117), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 118) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_118), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 119) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_119), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 131) {
                // Codes 131 to 136 and 138 to 148 each map to the string resource with the same
                // number; 137 is checked at the top of the chain, and 149 has no branch.
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_131), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 132) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_132), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 133) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_133), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 134) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_134), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 135) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_135), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 136) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_136), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 138) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_138), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 139) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_139), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 140) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_140), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 141) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_141), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 142) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_142), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 143) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_143), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 144) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_144), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 145) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_145), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 146) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_146), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 147) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_147), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 148) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_148), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 150) {
                // 150 and 151 map the same way; the codes in the 900s below are only 911, 920 and
                // 922 to 924, so 921 shows nothing.
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_150), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 151) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_151), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 911) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_911), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 920) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_920), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 922) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_922), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 923) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_923), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 924) {
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_924), Toast.LENGTH_SHORT)
                        .show();
            }else if (mErrorCode == 500) {
                // 500 is matched like any other value in this chain; this class only sees the code
                // passed to its constructor.
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_500), Toast.LENGTH_SHORT)
                        .show();
            }
            else if (mErrorCode == 106) {
                // 106 is the only code that does more than show a toast: the login screen is
                // started right after the toast is queued.
                Toast.makeText(BaseApplication.getContext(), mContext.getString(R.string.toast_106), Toast.LENGTH_SHORT)
                        .show();
                //弹出退出登录的方法
                Intent intent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK allows starting an activity from a non-Activity Context; CLEAR_TASK,
                // which only takes effect together with NEW_TASK, removes the task's existing
                // activities so Back cannot return to the screen that got the error.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            }

        }
    };

}
