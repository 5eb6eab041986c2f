/*
 * Two-button confirm dialog with a title and a message. The setters only store strings and
 * listeners in fields, and onCreate applies them when the dialog is first created. Text set after
 * that never reaches the views, while listeners are read at click time, so replacing a listener
 * takes effect at once. Neither button dismisses the dialog itself.
 */
package com.syvatra.app.android.aidesk.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syvatra.app.android.aidesk.R;

/**
 * 自定义对话框
 */
public class MyDialog1 extends Dialog {
	/** 是，否---监听器 */
	private onYesOnclickListener yesOnclickListener;
	private onNoOnclickListener noOnclickListener;
	/** 确定按钮 */
	private Button yes;
	/** 取消按钮 */
	private Button no;
	private TextView titleTV, message;
	private String titleStr;
	private String messageStr;
	/** 确定，取消按钮的文字 */
	private String yesStr;
	private String noStr;

	/**
	 * A null label keeps the earlier or layout text. The listener is always replaced, and a null
	 * listener makes clicks do nothing.
	 */
	public void setNoOnclickListener(String noStr, onNoOnclickListener noOnclickListener) {
		if (noStr != null) {
			this.noStr = noStr;
		}
		this.noOnclickListener = noOnclickListener;
	}

	public void setYesOnclickListener(String yesStr, onYesOnclickListener yesOnclickListener) {
		if (yesStr != null) {
			this.yesStr = yesStr;
		}
		this.yesOnclickListener = yesOnclickListener;
	}

	/**
	 * A String argument selects this overload instead of Dialog.setTitle(CharSequence), so the
	 * text goes to textView9 rather than to the window title.
	 */
	public void setTitle(String title) {
		this.titleStr = title;
	}

	public void setMessage(String message) {
		this.messageStr = message;

	}

	/**
	 * theme is a style resource id passed straight to Dialog.
	 */
	public MyDialog1(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView calls findViewById, and initData and initEvent
		// depend on the views it finds.
		this.setContentView(R.layout.dialog);
		// Outside touches never cancel this dialog.
		setCanceledOnTouchOutside(false);
		// 初始化界面控件
		initView();
		// 初始化显示的数据
		initData();
		// 初始化界面控件的事件
		initEvent();

	}

	/**
	 * 初始化界面的控件
	 */
	private void initView() {
		yes = (Button) findViewById(R.id.buttonYes);
		no = (Button) findViewById(R.id.buttonNo);
		titleTV = (TextView) findViewById(R.id.textView9);
		message = (TextView) findViewById(R.id.textView20);
	}

	/**
	 * 初始化界面控件显示的数据
	 */
	private void initData() {
		// 如果用户自定了title和message
		if (titleStr != null) {
			titleTV.setText(titleStr);
		}
		if (messageStr != null) {
			message.setText(messageStr);
		}
		// 如果设置按钮的文字
		if (yesStr != null) {
			yes.setText(yesStr);
		}
		if (noStr != null) {
			no.setText(noStr);
		}
	}

	/**
	 * 初始化界面的确定和取消监听器
	 */
	private void initEvent() {
		// 设置确定按钮被点击后，向外界提供监听
		yes.setOnClickListener(new View.OnClickListener() {
			// The listener is read at click time, not at creation.
			public void onClick(View v) {
				if (yesOnclickListener != null) {
					yesOnclickListener.onYesOnclick();
				}
			}
		});
		// 设置取消按钮被点击后，向外界提供监听
		no.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (noOnclickListener != null) {
					noOnclickListener.onNoClick();
				}
			}
		});
	}

	/**
	 * 内部接口
	 */
	public interface onYesOnclickListener {
		public void onYesOnclick();
	}

	public interface onNoOnclickListener {
		public void onNoClick();
	}
}
