/*
 * Loading dialog that shows a message in the tv_message view of the dialog_loadprogress layout.
 * setMessage stores the new text and sends message 0 to a Handler, which updates the TextView on
 * the Handler's thread. Before onCreate the view is null, so the Handler skips the update and
 * onCreate shows the stored text.
 */
package com.syvatra.app.android.aidesk.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.syvatra.app.android.aidesk.R;

public class LoadProgressDialog extends Dialog{
	/** 消息提示 */
	private String message;
	/** 显示消息的控件 */
	private TextView textView;
	/** 是否可以被取消 */
	private boolean canCancel;
	
	/**
	 * A no-argument Handler binds to the looper of the thread that constructs the dialog. It
	 * reacts only to what == 0.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if(msg.what == 0 && textView != null){
				textView.setText(message);
			}
		};
	};
	
	public LoadProgressDialog(Context context, String message) {
		// The two-argument form lets touches outside the dialog cancel it.
		this(context,message,true);
	}
	/**
	 * @param context
	 * @param message  显示给用户的提示信息
	 * @param canCancel  true---能取消 false---不能取消
	 */
	public LoadProgressDialog(Context context, String message, boolean canCancel) {
		super(context, R.style.LoadProgressDialog);
		this.message = message;
		this.canCancel = canCancel;
	}
	
	/**
	 * 改变对话框显示的消息
	 * @param msg 消息文字
	 */
	public void setMessage(String msg){
		this.message = msg;
		handler.sendEmptyMessage(0);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loadprogress);
		textView = (TextView) findViewById(R.id.tv_message); 
		// canCancel only controls cancelling on an outside touch; the back-key behaviour is not
		// changed here.
		setCanceledOnTouchOutside(canCancel);
		textView.setText(message);
	}
	
}
