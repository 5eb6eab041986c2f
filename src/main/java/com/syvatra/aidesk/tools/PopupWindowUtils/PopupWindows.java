/*
 * Builds popups over an Activity. The connecting popup is centered and non-focusable, and it dims
 * the whole window to half opacity until it is dismissed. cancelProgressDialog dismisses such a
 * popup if it is showing. The desk menu drops under a button and is sized from the screen. It is
 * kept in the static finalPopupWindow and closes when rename is tapped. Its disconnect TextView is
 * handed back so the caller can attach the disconnect action.
 */
package com.syvatra.aidesk.tools.PopupWindowUtils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvatra.aidesk.R;
import com.syvatra.aidesk.tools.BlueToothUtils.BluetoothLeService;

public class PopupWindows {

    /**
     * 显示连接中提示框，需在适当的地方调用 cancelProgressDialog 隐藏
     */
    public static PopupWindow popupWindow(Activity activity, PopupWindow popupWindow, Context context) {
        // A new popup is built on each call, so the caller must keep the returned one to pass to
        // cancelProgressDialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_connect, null);
        // 设置悬浮窗的界面
        ConstraintLayout connectingLayout= (ConstraintLayout) view.findViewById(R.id.connectingLayout);

        // Returns false for every key, Back included, so this listener consumes nothing.
        connectingLayout.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return false;
                }
                return false;
            }
        });

        PopupWindow connectingPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Without focus the popup leaves key events with the Activity, and with outside touch off,
        // taps elsewhere do not close it.
        connectingPopupWindow.setFocusable(false);
        connectingPopupWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        connectingPopupWindow.setOutsideTouchable(false);
        // 1.确定popUp父节点
        //2.确定popUp的位置
        connectingPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0,  0);

        // 3.设置背景的透明度
        WindowManager.LayoutParams params =   activity.getWindow().getAttributes();
        // This dims the Activity's window, not the popup. The dismiss listener sets alpha back to
        // 1f, so the dimming lasts exactly as long as the popup.
        params.alpha=0.5f;
        activity.getWindow().setAttributes(params);
        // 4.设置关闭时的监听
        connectingPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 移除灰色效果
                params.alpha=1f;
                activity.getWindow().setAttributes(params);
            }
        });

        return connectingPopupWindow;
           }
    /**
     * 取消数据提示框
     */
    public static void cancelProgressDialog(PopupWindow popupWindow) {
        // A null or already hidden popup is left alone, so a second call does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Holds the latest desk popup. Each popupWindowDesk call overwrites it, and the reference
     * remains after dismissal.
     */
    public static PopupWindow finalPopupWindow;
    public static TextView popupWindowDesk(Context context, Activity activity,Button ConnectDeskName, BluetoothLeService mBluetoothLeService) {
        // 加载popupwindow的布局文件
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_desk ,
                null);
        TextView rename_desk = contentView.findViewById(R.id.rename_desk);
        TextView Disconnect_Desk = contentView.findViewById(R.id.Disconnect_Desk);
        // Display sizes are in pixels. For example, a 1080x2340 display gives a popup of 432x234.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        // 创建PopupWindow实例,宽度为屏幕宽度的40%，高度为屏幕高度的10%
        int popup_width= (int) (width * 0.4);
        int popup_height=(int) (height * 0.1);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                popup_width, popup_height);
        // 控制popupwindow点击屏幕其他地方消失
        popupWindow.setBackgroundDrawable(context.getResources()
                .getDrawable(android.R.color.transparent));// 设置背景透明
        // The x offset of minus popup_width plus the anchor width aligns the popup's right edge
        // with the anchor's right edge. For example, a 300-wide anchor and a 432-wide popup shift
        // it 132 px left.
        popupWindow.setOutsideTouchable(true);// 触摸popupwindow外部，popupwindow消失。这个要求你的popupwindow要有背景图片才可以成功，如上
        // 相对某个控件的位置，正左下方,xoff,yoff基于anchor的左下角进行偏移。
        popupWindow.showAsDropDown(ConnectDeskName,-popup_width+ConnectDeskName.getWidth(),0);
        // 保存
        finalPopupWindow=popupWindow;

        rename_desk.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // In this method, tapping rename only closes the popup.
                if (popupWindow!= null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

            }
        });
        // The disconnect view is returned without a listener, so the caller decides what a tap on
        // it does.
        return Disconnect_Desk;
    }


}
