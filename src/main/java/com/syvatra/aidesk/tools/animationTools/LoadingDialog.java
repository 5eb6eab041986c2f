/*
 * Shows a modal loading dialog while the app waits for a desk setting to appear in
 * SharedPreferencesTools, then shows the result on screen. Builder inflates the dialog_loading
 * layout into a themed LoadingDialog. Each dialogX helper shows that dialog and starts its own
 * java.util.Timer, whose task counts ticks in a one-element array and polls stored flags and
 * values. When the expected state appears, the task updates a ToggleButton_White or EditText
 * widgets on the main Looper, dismisses the dialog and cancels the timer. When the tick count
 * reaches its limit, it dismisses the dialog and shows a failure toast instead.
 */
package com.syvatra.aidesk.tools.animationTools;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syvatra.aidesk.R;
import com.syvatra.aidesk.tools.BlueToothUtils.BlueToothUtils;
import com.syvatra.aidesk.tools.BlueToothUtils.CommandConstant;
import com.syvatra.aidesk.tools.ButtonUtils.ToggleButton_White;
import com.syvatra.aidesk.tools.Utils.RunTask;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;

import java.lang.reflect.InvocationTargetException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The three constructors pass their arguments straight to Dialog; Builder.create uses the themed
 * one.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Builds the standard saving dialog: the message is shown, the back button cancels it and
     * touches outside it do not. The caller still has to show it, or pass it to one of the dialogX
     * helpers, which call show themselves.
     */
    public static LoadingDialog createDialog(Context context){
        LoadingDialog customProgressDialog = new LoadingDialog.Builder(context)
                .setMessage("Saving...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();

        return customProgressDialog;
    }

    /**
     * Runs dialogLockDeskMethod and only prints the stack trace for any of the four checked
     * reflective exceptions it declares, so the caller never sees them. The limitation, unit,
     * light color and brightness helpers use the same wrapper shape.
     */
    public static void dialogLockDesk(LoadingDialog dialog,Context context,ToggleButton_White toggleButton1) {
        try {
            dialogLockDeskMethod(dialog, context, toggleButton1);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog and, on a timer ticking every millisecond, waits for the lock status flag,
     * then maps the stored status onto toggleButton1. Status 0 selects button 2, status 1 selects
     * button 1, and any other value leaves the button unchanged. The flag is ignored until more
     * than 500 ticks have passed, so the dialog stays up at least that long even if the flag is
     * already set.
     */
    public static void dialogLockDeskMethod(LoadingDialog dialog, final Context context, final ToggleButton_White toggleButton1) throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        dialog.show();
        final java.util.Timer t = new java.util.Timer();
        // A one-element array lets the anonymous TimerTask increment a counter captured from this
        // method, since a captured plain local int could not be changed.
        final int count[] = {0};//用于倒计时
        t.scheduleAtFixedRate(new java.util.TimerTask() {
            @Override
            public void run() {
                int status;
                count[0]++;
                // Both conditions must hold: with the flag set at tick 300 the task keeps ticking,
                // and at tick 501 the widget is updated.
                if(SharedPreferencesTools.getLockStatusFlag(context)&&count[0]>500) {
                    status= SharedPreferencesTools.getLockStatus(context);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        switch (status) {
                            case 0:
                                toggleButton1.initCurrentButton(2);
                                break;
                            case 1:
                                toggleButton1.initCurrentButton(1);
                                break;
                        }
                    });
                    dialog.dismiss();
                    // Cancelling stops future runs but not the current one, so the timeout check
                    // below still runs during this tick.
                    t.cancel();
                    System.gc();
                }

                // Timeout after 5000 ticks, about five seconds at the 1 ms rate if the timer keeps
                // pace. It fires once at most, because the counter equals 5000 only once and the
                // timer is cancelled here.
                if(count[0]==5000)
                {
                    dialog.dismiss();
                    // This task runs on the Timer thread, not the UI thread, so the toast is posted
                    // to the main thread's Looper.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"Update Failed",Toast.LENGTH_SHORT).show());
                    t.cancel();
                    System.gc();
                }

            }
        },0,1);

    }
    /**
     * Same exception-printing wrapper as dialogLockDesk, here around dialogUpdateLimitationMethod.
     */
    public static void dialogUpdateLimitation(LoadingDialog dialog, final Context context, final EditText editTextHigh, final EditText editTextLow, final ToggleButton_White toggleButton1,final Button submit) {
        try {
            dialogUpdateLimitationMethod(dialog, context, editTextHigh,editTextLow,toggleButton1,submit);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Waits for the stored height-limit state and sets up the limit editor to match, checking only
     * after 500 ticks. With no limit flag, limits are off: button 2 is selected, both fields
     * become unfocusable and coloured pop_background, and submit is unclickable. With the limit
     * flag plus both min and max flags, limits are on: button 1, fields editable in black, submit
     * clickable. A limit flag without both min and max keeps polling.
     */
    public static void dialogUpdateLimitationMethod(LoadingDialog dialog, final Context context, final EditText editTextHigh, final EditText editTextLow, final ToggleButton_White toggleButton1,final Button submit) throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        dialog.show();
        final java.util.Timer t = new java.util.Timer();
        final int count[] = {0};//用于倒计时
        t.scheduleAtFixedRate(new java.util.TimerTask() {
            @Override
            public void run() {
                count[0]++;



                if(SharedPreferencesTools.getHasLimitFlag(context)==false  &&count[0]>500)//第一次来未设高度限制
                {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        toggleButton1.initCurrentButton(2);
                        editTextHigh.setFocusable(false);
                        editTextLow.setFocusable(false);
                        editTextHigh.setTextColor(context.getResources().getColor(R.color.pop_background));
                        editTextLow.setTextColor(context.getResources().getColor(R.color.pop_background));
                        submit.setClickable(false);
                        // Here dismiss runs inside the posted block, so it happens on the main
                        // thread together with the widget changes.
                        dialog.dismiss();

                        //实时刷新页面
                        editTextHigh.setText(SharedPreferencesTools.getCurrentHeightMax(context));
                        editTextLow.setText(SharedPreferencesTools.getCurrentHeightMin(context));
                    });

                    // The timer is cancelled right after posting, so the field refresh from
                    // getCurrentHeightMax and getCurrentHeightMin happens once, even though the
                    // posted block runs later.
                    t.cancel();
                    System.gc();
                }

                else if(SharedPreferencesTools.getHasLimitFlag(context)==true&&SharedPreferencesTools.getLimitMinFlag(context)==true&&SharedPreferencesTools.getLimitMaxFlag(context)==true&&count[0]>500)//第一次来设有高度限制
                {

                    new Handler(Looper.getMainLooper()).post(() -> {
                        toggleButton1.initCurrentButton(1);
                        editTextHigh.setFocusable(true);
                        editTextLow.setFocusable(true);
                        editTextHigh.setTextColor(Color.BLACK);
                        editTextLow.setTextColor(Color.BLACK);
                        submit.setClickable(true);
                        dialog.dismiss();

                        //实时刷新页面
                        editTextHigh.setText(SharedPreferencesTools.getCurrentHeightMax(context));
                        editTextLow.setText(SharedPreferencesTools.getCurrentHeightMin(context));
                    });
                    t.cancel();
                    System.gc();

                }


                // Same 5000-tick timeout; it also ends the wait when the limit flag is set but the
                // min or max flag never arrives.
                if(count[0]==5000)
                {
                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"Update Failed",Toast.LENGTH_SHORT).show());

                    t.cancel();
                    System.gc();
                }

            }
        },0,1);

    }

    /**
     * Waits for the limit flag and both min and max flags, then reports success with a toast.
     * Unlike the 1 ms helpers it has no 500-tick delay, and the first tick runs immediately, so
     * flags already set dismiss the dialog at once. The timer ticks every 100 ms and gives up at
     * tick 100, about ten seconds, showing error code 1.
     */
    public static void dialogLogicMethod2Edittext(LoadingDialog dialog, final Context context, EditText editText1,EditText editText2) {
        dialog.show();
        final java.util.Timer t = new java.util.Timer();
        final int count[] = {0};//用于倒计时
        t.scheduleAtFixedRate(new java.util.TimerTask() {
            @Override
            public void run() {
                count[0]++;
                if(SharedPreferencesTools.getHasLimitFlag(context)&&SharedPreferencesTools.getLimitMinFlag(context)&&SharedPreferencesTools.getLimitMaxFlag(context)) {

                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"Save Successfully",Toast.LENGTH_SHORT).show());
                    t.cancel();
                    System.gc();

                }

                if(count[0]==100)
                {
                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"Save Failed(Error Code:1)",Toast.LENGTH_SHORT).show());
                    t.cancel();
                    System.gc();
                }

            }
        },0,100);

    }
    /**
     * Same exception-printing wrapper, around dialogSetUnitMethod.
     */
    public static void dialogSetUnit(LoadingDialog dialog, final Context context, String filename) {
        try {
            dialogSetUnitMethod(dialog, context, filename);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a unit change and waits for the stored unit to match filename, ticking every 100
     * ms. On a match, getLimitations requests the current limits and a success toast is shown.
     * Tick 50 ends the wait with a failure toast.
     */
    public static void dialogSetUnitMethod(LoadingDialog dialog, final Context context, final String filename) throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        dialog.show();
        final java.util.Timer t = new java.util.Timer();
        final int count[] = {0};//用于倒计时
        t.scheduleAtFixedRate(new java.util.TimerTask() {
            @Override
            public void run() {
                count[0]++;
                // filename must not be null, or equals throws on the timer thread. "cm" sends
                // command code 0; any other string sends code 1.
                if(filename.equals("cm"))
                {
                    BlueToothUtils.sendSpecifyCommand(CommandConstant.setUnitCommand(0));

                }
                else {
                    BlueToothUtils.sendSpecifyCommand(CommandConstant.setUnitCommand(1));

                }
                // Logs the stored unit as the tag with an empty message. getUnit must return
                // non-null here and in the comparison below.
                Log.e(SharedPreferencesTools.getUnit(context),"");
                // The check comes after the send, so the command goes out on every tick, including
                // the one that succeeds. For example, a filename other than "cm" sends code 1 each
                // tick until getUnit returns that same string.
                if(SharedPreferencesTools.getUnit(context).equals(filename)) {

                    dialog.dismiss();
                    getLimitations();
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Save Successfully", Toast.LENGTH_SHORT).show());
                    t.cancel();
                    System.gc();

                }

                if(count[0]==50)//5s
                {
                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"Save Failed",Toast.LENGTH_SHORT).show());
                    t.cancel();
                    System.gc();
                }

            }
        },0,100);

    }

    public static void dialogUpdateLightColor(LoadingDialog dialog, final Context context, final ToggleButton_White toggleButton) {
        try {
            dialogUpdateLightColorMethod(dialog, context, toggleButton);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Waits for the light color flag, then selects the toggle button whose index equals the stored
     * color, for colors 1 to 7. A stored 4 selects button 4, while 0 or 8 leaves the button as it
     * was. It uses the same 500-tick delay and 5000-tick timeout at 1 ms as the lock helper.
     */
    public static void dialogUpdateLightColorMethod(LoadingDialog dialog, final Context context, final ToggleButton_White toggleButton) throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        dialog.show();
        final java.util.Timer t = new java.util.Timer();
        final int count[] = {0};//用于倒计时
        t.scheduleAtFixedRate(new java.util.TimerTask() {
            @Override
            public void run() {
                int status;
                count[0]++;
                if(SharedPreferencesTools.getLightColorFlag(context)&&count[0]>500) {
                    status= SharedPreferencesTools.getLightColor(context);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        switch (status) {
                            case 1:
                                toggleButton.initCurrentButton(1);
                                break;
                            case 2:
                                toggleButton.initCurrentButton(2);
                                break;
                            case 3:
                                toggleButton.initCurrentButton(3);
                                break;
                            case 4:
                                toggleButton.initCurrentButton(4);
                                break;
                            case 5:
                                toggleButton.initCurrentButton(5);
                                break;
                            case 6:
                                toggleButton.initCurrentButton(6);
                                break;
                            case 7:
                                toggleButton.initCurrentButton(7);
                        }
                    });
                    dialog.dismiss();
                    t.cancel();
                    System.gc();
                }

                if(count[0]==5000)
                {
                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"Update Failed",Toast.LENGTH_SHORT).show());
                    t.cancel();
                    System.gc();
                }

            }
        },0,1);

    }

    public static void dialogUpdateBrightness(LoadingDialog dialog, final Context context, final ToggleButton_White toggleButton) {
        try {
            dialogUpdateBrightnessMethod(dialog, context, toggleButton);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Maps stored brightness onto five buttons in steps of 20: up to 20 gives button 1, 21 to 40
     * gives 2, and so on up to 100 giving 5. For example, 55 fails the first two tests and stops
     * at the <=60 test, selecting button 3. Any value of 20 or below, negatives included, selects
     * 1, and anything above 100 changes nothing. It uses the same 500-tick delay and 5000-tick
     * timeout at 1 ms.
     */
    public static void dialogUpdateBrightnessMethod(LoadingDialog dialog, final Context context, final ToggleButton_White toggleButton) throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        dialog.show();
        final java.util.Timer t = new java.util.Timer();
        final int count[] = {0};//用于倒计时
        t.scheduleAtFixedRate(new java.util.TimerTask() {
            @Override
            public void run() {
                int status;
                count[0]++;
                if(SharedPreferencesTools.getBrightnessFlag(context)&&count[0]>500) {
                    status= SharedPreferencesTools.getBrightness(context);
                    Log.e("brightness111",String.valueOf(status));
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if(status<=20)
                        {
                            toggleButton.initCurrentButton(1);

                        }
                        else if(status<=40&&status>20)
                        {
                            toggleButton.initCurrentButton(2);
                        }
                        else if(status<=60&&status>40)
                        {
                            toggleButton.initCurrentButton(3);
                        }
                        else if(status<=80&&status>60)
                        {
                            toggleButton.initCurrentButton(4);
                        }
                        else if(status<=100&&status>80)
                        {
                            toggleButton.initCurrentButton(5);
                        }
                    });

                    dialog.dismiss();
                    t.cancel();
                    System.gc();
                }

                if(count[0]==5000)
                {
                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,"Update Failed",Toast.LENGTH_SHORT).show());
                    t.cancel();
                    System.gc();
                }

            }
        },0,1);

    }

    /**
     * Compares the text with Java's decimal rendering of d, so they must match character for
     * character. For example, d = 75.0 renders as "75.0", so "75" or "75.00" returns false.
     */
    public static boolean checkEqual(Context context,String edittextString,double d) {

        boolean flag=false;
        String temp=String.valueOf(d);
        if(temp.equals(edittextString))
            flag=true;
        return flag;
    }

    /**
     * Returns immediately after scheduling two getCurrentLimitationScheduleRunTask runs on a new
     * Timer: one at once and one 100 ms later.
     */
    public static void getLimitations() {
        java.util.Timer t=new java.util.Timer();
        Timer timer     = new Timer();
        TimerTask timerTask = new RunTask.getCurrentLimitationScheduleRunTask();
        // Both tasks share this one Timer thread, so they run one after the other, never in
        // parallel.
        timer.schedule(timerTask, 0);
        TimerTask timerTask1 = new RunTask.getCurrentLimitationScheduleRunTask();
        timer.schedule(timerTask1, 100);
    }


    /**
     * Collects the options for create. By default the message is shown, the back button cancels
     * the dialog and touching outside does not. message starts null, so without setMessage the
     * text view is given a null message.
     */
    public static class Builder {
        private Context context;
        private String message;//弹窗的信息

        private boolean isShowMessage = true;//是否展示弹窗的message（默认展示）
        private boolean isCancelable = true;//是否返回弹窗（默认能）
        private boolean isCancelOutside = false;//是否外部取消弹窗（默认不能）

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * Inflates dialog_loading without a parent and makes it the content of a dialog using
         * MyDialogStyle. The message goes into tipTextView, or the view is set to GONE so it takes
         * no space. Each call builds a new dialog, and create does not change the builder's
         * fields.
         */
        public LoadingDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            View view = inflater.inflate(R.layout.dialog_loading, null);
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.MyDialogStyle);

            TextView tipTextView = view.findViewById(R.id.tipTextView);
            if (isShowMessage) {
                tipTextView.setText(message);
            } else {
                tipTextView.setVisibility(View.GONE);
            }

            // setCanceledOnTouchOutside(true) also makes a dialog cancelable, so combining it with
            // setCancelable(false) would not keep the dialog from closing.
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialog;
        }
    }
}
