/*
 * Decodes text frames received over Bluetooth. Each frame is a hex string whose first eight
 * (sometimes ten) characters name the message and whose later characters carry its value, for
 * example "F2F20103" followed by four hex digits of height. Every method is static and keeps no
 * fields; decoded values go into SharedPreferencesTools, and other methods read them back later,
 * such as the unit one frame stores and the next frame uses. Check methods only test prefix and
 * length, while the receive and Update methods decode, persist and refresh whichever views were
 * passed in, skipping null ones. Prefix tests use equals, so lowercase hex never matches.
 */
package com.syvatra.aidesk.tools.BlueToothUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvatra.aidesk.tools.Layout.Layout;
import com.syvatra.aidesk.tools.PopupWindowUtils.PopupWindows;
import com.syvatra.aidesk.tools.Utils.RunTask;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙数据包校验工具类
 */
public class PackageCheck {  
	//查询灵敏度是否回传
    public static boolean checkSensitivity(String result){
    	// A frame shorter than 14 characters returns false even when the prefix is right.
    	if(result.length()>=14&&result.substring(0, 8).equals("F2F21D01")){
    		return true;
    	}else{
    		return false;
    	}
    }
    //查询振动强度是否回传
    public static boolean checkVibrationIntensity(String result){
    	if(result.length()>=14&&result.substring(0, 8).equals("F2F2A401")){
    		return true;
    	}else{
    		return false;
    	}
    }
    //接收灵敏度档位
    public static String receiveSensitivity(String result){
    	// Reads characters 8 to 10 with no length check, so a frame under 10 characters throws
    	// StringIndexOutOfBoundsException; checkSensitivity guards this.
    	Log.e("灵敏度档位",result.substring(8, 10));
    	// Device codes 01, 02 and 03 become levels "0", "1" and "2"; any other code, including
    	// "00", becomes "3".
    	switch (result.substring(8, 10)) {
		case "01":
			return "0";
		case "02":
			return "1";
		case "03":
			return "2";
		default:
			return "3";
		}
    }
    //接收手柄震动强度
    public static int receiveVibrationIntensity(String result){
    	Log.e("震动强度", result.substring(8, 10));
    	// The value byte is hex, so "1E" gives 30; non-hex characters throw NumberFormatException.
    	int number =Integer.valueOf(result.substring(8, 10), 16);
    	return number;
    }
    //查询是否为限位数据
    public static boolean checkCurrentLimitation(String result){
    	// Upper and lower limit frames match on eight characters, but the four status frames need
    	// ten because they share the prefix F2F22001 and differ only in the value byte.
    	if(result.length()>=14&&(result.substring(0, 8).equals("F2F22102")||result.substring(0, 8).equals("F2F22202")||result.substring(0, 10).equals("F2F2200110")||result.substring(0, 10).equals("F2F2200111")||result.substring(0, 10).equals("F2F2200101")||result.substring(0, 10).equals("F2F2200100"))){
    		return true;
    	}
    	return false;
    }
    
	//接收限位，并将解析到的限位存入本地
	public static boolean receiveCurrentLimitation(String result,
			Context mContext, TextView mCurrentLimitationStatus) {
		boolean setupLimitFlag = false;
		boolean getupLimitFlag = false;
		boolean hasLimitFlag = false;

		// Frames under 12 characters skip both switches, write nothing and return false.
		if (result.length() >= 12) {
			// Four hex digits hold the limit in tenths, e.g. "02A8" is 680.
			int numberInt = Integer.valueOf(result.substring(8, 12), 16);
			// Adds one only once, so 679 becomes 680 but 678 becomes 679, which is still not a
			// multiple of 5.
			if (numberInt % 5 != 0) {
				numberInt++;
			}
			String numberString = String.valueOf(numberInt);
			int unit = 10;
			// Converts tenths to whole units: 680 becomes 68.0.
			double numberDouble = (numberInt) / (double) unit;
			String unitStatus = SharedPreferencesTools.getUnit(mContext);
			// Both switches run on every frame. A status frame starts with F2F22001 and matches
			// nothing here, and a limit frame's ten-character prefix matches nothing in the second
			// switch.
			switch (result.substring(0, 8)) {
			case "F2F22102":
				// 设置上限
				Log.e("上限位：", numberString);
				Log.e("limitDouble：", String.valueOf(numberDouble));
				// The size of the limit chooses the stored unit: 68.0 is at least 55, so the unit
				// becomes "cm", while 40.0 gives "in".
				if(numberDouble>=55){
				SharedPreferencesTools.setUnit(mContext, "cm");
				}
				if(numberDouble<55){
				SharedPreferencesTools.setUnit(mContext, "in");
				}
				// Stored as the text of the double, e.g. "68.0".
				SharedPreferencesTools.setCurrentHeightMax(mContext,
						String.valueOf(numberDouble));// 最大值
				SharedPreferencesTools.setHasLimitFlag(mContext, true);
				// hasLimitFlag stays false, so this frame returns false even though the stored
				// limit flag was just set to true.
				setupLimitFlag=true;
				Log.e("上限位：",
						String.valueOf(SharedPreferencesTools
								.getCurrentHeightMax(mContext)));
				
				if (mCurrentLimitationStatus != null) {
					mCurrentLimitationStatus.setText("On");
				}
				break;
			case "F2F22202":
				Log.e("下限位", numberString);
				if(numberDouble>=55){
				SharedPreferencesTools.setUnit(mContext, "cm");
				}
				if(numberDouble<55){
				SharedPreferencesTools.setUnit(mContext, "in");
				}
				SharedPreferencesTools.setCurrentHeightMin(mContext,
						String.valueOf(numberDouble));// 最小值
				SharedPreferencesTools.setHasLimitFlag(mContext, true);
				getupLimitFlag=true;
				
				if (mCurrentLimitationStatus != null) {
					mCurrentLimitationStatus.setText("On");
				}
				break;
			}
			// Status byte 00 resets both bounds to the defaults for the unit, 01 resets only the
			// minimum, 10 resets only the maximum, and 11 changes no preference.
			switch (result.substring(0, 10)) {
			case "F2F2200100":
				Log.e("无限位", numberString);
				// unitStatus was read before the first switch, so a unit written there is not seen
				// here; any stored unit other than "cm" takes the inch defaults.
				if (unitStatus.equals("cm")) {
					SharedPreferencesTools.setCurrentHeightMin(mContext, "60");
					SharedPreferencesTools.setCurrentHeightMax(mContext, "124");
				} else {
					SharedPreferencesTools.setCurrentHeightMin(mContext, "24");
					SharedPreferencesTools.setCurrentHeightMax(mContext, "48");
				}
				SharedPreferencesTools.setHasLimitFlag(mContext, false);
				hasLimitFlag=false;
				setupLimitFlag=true;
				getupLimitFlag=true;
				if (mCurrentLimitationStatus != null) {
					mCurrentLimitationStatus.setText("Off");
				}
				break;
			case "F2F2200101":
				Log.e("仅设置上限位", numberString);
				if (unitStatus.equals("cm")) {
					SharedPreferencesTools.setCurrentHeightMin(mContext, "60");
				} else {
					SharedPreferencesTools.setCurrentHeightMin(mContext, "24");
				}
				SharedPreferencesTools.setHasLimitFlag(mContext, true);
				hasLimitFlag=true;
				setupLimitFlag=true;
				getupLimitFlag=true;
				
				if (mCurrentLimitationStatus != null) {
					mCurrentLimitationStatus.setText("On");
				}
				break;
			case "F2F2200110":
				Log.e("仅设置下限位", numberString);
				if (unitStatus.equals("cm")) {
					SharedPreferencesTools.setCurrentHeightMax(mContext, "124");
				} else {
					SharedPreferencesTools.setCurrentHeightMax(mContext, "48");
				}
				SharedPreferencesTools.setHasLimitFlag(mContext, true);
				hasLimitFlag=true;
				setupLimitFlag=true;
				getupLimitFlag=true;
				
				if (mCurrentLimitationStatus != null) {
					mCurrentLimitationStatus.setText("On");
				}
				break;
			// Sets only the return value; the setup and getup flags stay false, so neither stored
			// flag is written.
			case "F2F2200111":
				Log.e("上下限位均设置", numberString);
				hasLimitFlag=true;
			}			
		}
		//对设置标识进行存储
		if(setupLimitFlag){
			SharedPreferencesTools.setLimitMaxFlag(mContext, true);
		}
		if(getupLimitFlag){
			SharedPreferencesTools.setLimitMinFlag(mContext, true);
		}
		// True only for status bytes 01, 10 and 11.
		return hasLimitFlag;
	}

	//查询单位是否回传
	public static Boolean UpdateUnit(String result,Context mContext) {
		 
		// Reads the height frame: a value below 550 tenths means inches, anything else
		// centimetres, so "01F4" (500) stores "in". Returns TRUE for every height frame and false
		// for any other frame.
		if(result.length()>=12 && result.substring(0, 8).equals("F2F20103")){
			String inch = result.substring(8,12);
			int inchInt = Integer.valueOf(inch, 16);
			
			if(inchInt<550){//inch
				 SharedPreferencesTools.setUnit(mContext, "in");
				return true;
			}
			
			if(inchInt>=550){
				 SharedPreferencesTools.setUnit(mContext, "cm");
				return true;
			}
			
		}
		return false;
	}
	
	/**
	 * Stores the hex-decoded value byte of a sensitivity frame; always returns false.
	 */
	public static Boolean UpdateAnti(String result,Context mContext) {
		if(result.length()>=14 && result.substring(0, 8).equals("F2F21D01")){
			String anti = result.substring(8,10);
			int antiInt = Integer.valueOf(anti,16);
			SharedPreferencesTools.setAnti(mContext,antiInt);
		}
		return false;
	}
	
	public static Boolean UpdateLighting(String result,Context mContext,TextView mLighting) {
		
		// Value byte "00" shows Off and any other value shows On; the raw two characters are
		// stored even when no view is given.
		if(result.length()>=14 && result.substring(0, 8).equals("F2F2B501")){
			String lighting = result.substring(8,10);
			if(mLighting != null){
				if(lighting.equals("00")){
					mLighting.setText("Off");
				}else{
					mLighting.setText("On");
				}
			}
			SharedPreferencesTools.setLighting(mContext,lighting);
		}
		return false;
	}
	//查询震动是否及时回传
	public static Boolean UpdateVibration(String result,Context mContext,TextView mVibrationStatus) {
		
		// "00" shows Off and anything else shows On; the raw byte is stored either way.
		if(result.length()>=14 && result.substring(0, 8).equals("F2F2B301")){
			String vibration = result.substring(8,10);
			if(mVibrationStatus != null){
				if(vibration.equals("00")){
					mVibrationStatus.setText("Off");
				}else{
					mVibrationStatus.setText("On");
				}
			}
			SharedPreferencesTools.setVibration(mContext,vibration);
		}
		return false;
	}
	
	public static Boolean UpdateAnti(String result,Context mContext,TextView mAnti) {
		
		if(result.length()>=14 && result.substring(0, 8).equals("F2F21D01")){
			String anti = result.substring(8,10);
			if(mAnti != null){
				// Code 01 shows High, 02 shows Medium, and anything else shows Low.
				if(anti.equals("01")){
					mAnti.setText("High");
				}else if (anti.equals("02")) {
					mAnti.setText("Medium");
				}else {
					mAnti.setText("Low");
				}
			}
			// Parses the byte as decimal here, so a byte such as "0A" throws
			// NumberFormatException.
			int antiInt =Integer.parseInt(anti);
			SharedPreferencesTools.setAnti(mContext,antiInt);
		}
		return false;
	}
	
	
	//查询升降高度是否及时回传
	public static void UpdateHeightAndUnitTextView(String result,Activity act,Activity scanAct,Activity finishAct,TextView mCurrentHeightStatusBar,ImageView mHeightMax,ImageView mCurrentHeight,int heightMin,Class<?> classname, Context mContext){
		int min;
		int max;
		if(result.length()>=12 && result.substring(0, 8).equals("F2F20103")){
			String numString = result.substring(8,12);
			
			// Stores decoded tenths, e.g. "0320" stores "80.0".
			SharedPreferencesTools.setHeightValue(mContext, hexToString(numString));
			int num = Integer.parseInt(numString,16);
	        // A raw value below 580 tenths uses the inch range 244 to 551; otherwise it uses the
	        // centimetre range 600 to 1400.
	        if(num < 580){
	            min = 244;
	            max = 551;
	        }else {
	        	min = 600;
	        	max = 1400;
	        }
	        //进度条
	        if (mHeightMax != null) {
				int x = getLimitResult(max, min, num);
		        LayoutParams params = mHeightMax.getLayoutParams();
		        // Maps the clamped offset onto 150 pixels plus heightMin: at num 1000 in the cm
		        // range, x is 400 and the height is 150/800*400 = 75 plus heightMin.
		        params.height = (int) (150 / (float)(max - min) * x) + heightMin;
		        mHeightMax.requestLayout();
			}
	        if (mCurrentHeight != null) {
	        	int x = getLimitResult(max, min, num);
		        LayoutParams params = mCurrentHeight.getLayoutParams();
		        params.height = (int) (150 / (float)(max - min) * x) + heightMin;
		        mCurrentHeight.requestLayout();
			}
	        //高度
	        if(Double.parseDouble(SharedPreferencesTools.getHeightValue(mContext))<59){
	        	//inch
	        	if (mCurrentHeightStatusBar != null) {
					mCurrentHeightStatusBar.setText(SharedPreferencesTools.getHeightValue(mContext)+" "+"inch");
				}
	        	// When the unit changes, limits are queried at 400 ms and again at 600 ms; the
	        	// second task cancels the timer so its thread ends.
	        	if(!SharedPreferencesTools.getUnit(mContext).equals("in")){
	        		SharedPreferencesTools.setUnit(mContext, "in");
	        		final Timer timer = new Timer();
	        		timer.schedule(new RunTask.getCurrentLimitationScheduleRunTask(), 400);
	        		timer.schedule(newLastLimitationTask(timer), 600);
	        	}
	        }
	        // This test is strictly greater than 59, so a height of exactly 59.0 falls in neither
	        // branch and leaves the label and unit unchanged.
	        if(Double.parseDouble(SharedPreferencesTools.getHeightValue(mContext))>59){
	        	//cm
	        	if (mCurrentHeightStatusBar != null) {
					mCurrentHeightStatusBar.setText(SharedPreferencesTools.getHeightValue(mContext)+" "+"cm");	
				}
	        	if(!SharedPreferencesTools.getUnit(mContext).equals("cm")){
	        		SharedPreferencesTools.setUnit(mContext, "cm");
	        		final Timer timer = new Timer();
	        		timer.schedule(new RunTask.getCurrentLimitationScheduleRunTask(), 400);
	        		timer.schedule(newLastLimitationTask(timer), 600);
	        	}
	        }
	        // The connect status turns true on the first height frame after being false, so the
	        // navigation below runs once per connection, and only with scanAct set and the isScan
	        // preference true.
	        if(!SharedPreferencesTools.getConnectStatus(mContext)){
	        	SharedPreferencesTools.setConnectStatus(mContext, true);
	        	if (scanAct!=null) {
	        		if(SharedPreferencesTools.getisScan(mContext)){
	        	Intent i=new Intent();
	        	i.setClass(act,classname); 
	        	// REORDER_TO_FRONT brings an existing instance of classname forward instead of
	        	// stacking a new one.
	        	i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	        	act.startActivity(i);
	        	scanAct.finish();
	        		}
	        	}
	        }
	        // Runs on every height frame, not only the first.
	        if (finishAct != null) {
	        	finishAct.finish();
			}
		}
	}

	/**
	 * Runs the limitation query directly on the timer thread, then cancels the timer; it is
	 * scheduled last, so the 400 ms task has already run.
	 */
	private static TimerTask newLastLimitationTask(final Timer timer) {
		return new TimerTask() {
			@Override
			public void run() {
				new RunTask.getCurrentLimitationScheduleRunTask().run();
				timer.cancel();
			}
		};
	}

	/**
	 * The label comes from the stored unit, not from this frame, so call it after UpdateUnit has
	 * stored the unit for the same frame.
	 */
	public static void UpdateUnitView(String result,TextView measuringUnit,Context mContext){
			if(result.length()>=12 && result.substring(0, 8).equals("F2F20103")){
			if (measuringUnit != null) {
				if(SharedPreferencesTools.getUnit(mContext).equals("in")){
					measuringUnit.setText("Inches");
				}else{
					measuringUnit.setText("Centimeters");
				}
			}
		}
	}
	
	public static boolean receiveHeightAndCancelPop(String result,PopupWindow popupBusy,Activity currentActivity){
		//接收height并取消弹窗
		if(result.length()>=12 && result.substring(0, 8).equals("F2F20103")){
			// Returns true only when a showing popup was dismissed; a height frame with no visible
			// popup returns false.
			if(popupBusy != null && popupBusy.isShowing()){
				PopupWindows.cancelProgressDialog(popupBusy);
				return true;
			}
		}
		return false;
	}
	
	public static void receiveHeightAndFinishActivity(String result,Activity currentActivity){
		//接收height并结束当前Activity
		if(result.length()>=12 && result.substring(0, 8).equals("F2F20103")){
			if(currentActivity != null) {
				currentActivity.finish();
			}
		}
	}
	
	public static void receiveHeightAndRefreshButton(String result,Button currentButton,Button exitButton){
		//接收height并切换按钮显示
		if(result.length()>=12 && result.substring(0, 8).equals("F2F20103")){
			// A null button throws NullPointerException, since neither is checked.
			currentButton.setVisibility(View.GONE);
			exitButton.setVisibility(View.VISIBLE);
		}
	}
	
	//检测接收到的数据是否为高度
	public static boolean checkReceiveHeight(String result){
		// Needs 12 characters: the eight-character prefix plus four hex digits of height.
		if(result.length()>=12 && result.substring(0, 8).equals("F2F20103")){
			return true;
		}else{
			return false;
		}
	}
	
	//接收一键回高方式
	public static Boolean receiveTouchMode(String result,Context mContext,TextView textView) {
		// Value 0 shows One press and any other value shows Press and hold; the decoded value is
		// stored even without a view.
		if(result.length()>=14 && result.substring(0, 8).equals("F2F21901")){
			String touchMode = result.substring(8,10);
			int touchModeInt = Integer.valueOf(touchMode,16);
			if(textView != null) {
			if(touchModeInt == 0) {
				textView.setText("One press");
			}else {
				textView.setText("Press and hold");
			}
			}
			SharedPreferencesTools.setTouchMode(mContext,touchModeInt);
		}
		return false;
	}
	
	//接收亮度等级状态
	public static Boolean receiveBrightness(String result,Context mContext,TextView textView) {
		if(result.length()>=14 && result.substring(0, 8).equals("F2F2B601")){
			String brightness = result.substring(8,10);
			int brightnessInt = Integer.valueOf(brightness,16);
			if(textView != null) {
			// Rounds up into 20% steps: 0x32 is 50 and shows "60%"; anything above 80 shows
			// "100%".
			if(brightnessInt <= 20) {
				textView.setText("20%");
			}else if(brightnessInt > 20 && brightnessInt <= 40) {
				textView.setText("40%");
			}else if(brightnessInt > 40 && brightnessInt <= 60) {
				textView.setText("60%");
			}else if(brightnessInt > 60 && brightnessInt <= 80) {
				textView.setText("80%");
			}else {
				textView.setText("100%");
			}
			}
			SharedPreferencesTools.setBrightness(mContext,brightnessInt);
			SharedPreferencesTools.setBrightnessFlag(mContext, true);
		}
		return false;
	}
	
	//接收灯光颜色状态
	public static Boolean UpdateLightColor(String result,Context mContext,TextView textView) {
		if(result.length()>=14 && result.substring(0, 8).equals("F2F2B401")){
			String color = result.substring(8,10);
			int colorInt = Integer.valueOf(color,16);
			if(textView != null) {
			// Codes 1 to 7 have labels; any other code leaves the text as it was but is still
			// stored.
			switch (colorInt) {
			case 1:
				textView.setText("White");
				break;
			case 2:
				textView.setText("Red");
				break;
			case 3:
				textView.setText("Green");
				break;
			case 4:
				textView.setText("Blue");
				break;
			case 5:
				textView.setText("Yellow");
				break;
			case 6:
				textView.setText("Cycle");
				break;
			case 7:
				textView.setText("Off");
				break;
			default:
				break;
			}
			}
			SharedPreferencesTools.setLightColor(mContext,colorInt);
			SharedPreferencesTools.setLightColorFlag(mContext, true);
		}
		return false;
	}
	
	
	/**
	 * Lock value 1 sets the shared static Layout.touchFlag, dims mainLayout to 40% opacity and
	 * shows the lock views; 0 undoes all three. Other values are stored but change no view. When
	 * mainLayout is non-null, mLockOpen and mLockText must be too. Always returns false.
	 */
	public static Boolean receiveLockStatus(String result,Context mContext,TextView mLockText,ImageView mLockOpen,TextView mLockEnable,Layout mainLayout) {
		if(result.length()>=14 && result.substring(0, 8).equals("F2F2B201")){
			String lockString = result.substring(8,10);
			int lockStatus = Integer.valueOf(lockString,16);
			Log.e("当前锁定状态：",String.valueOf(lockStatus));
			SharedPreferencesTools.setLockStatus(mContext, lockStatus);
			if(lockStatus == 1){
				if(mainLayout != null) {
					
					Layout.touchFlag=true;
					mainLayout.setAlpha((float) 0.4);
					mLockOpen.setVisibility(View.VISIBLE);
					mLockText.setVisibility(View.VISIBLE);
				}
			}
			if(lockStatus == 0){
				if(mainLayout != null) {
					
					Layout.touchFlag=false;
					mainLayout.setAlpha(1);
					mLockOpen.setVisibility(View.INVISIBLE);
					mLockText.setVisibility(View.INVISIBLE);
				}
			}
				
			if(lockStatus == 1 && mLockEnable != null){
				mLockEnable.setText("On");
			}
			if(lockStatus == 0 && mLockEnable != null){
				mLockEnable.setText("Off");
			}	
		}
			
		
		return false;
	}
	
	 public static String hexToString(String numString){
		 
			// Height is in tenths: "0320" is 800 and returns "80.0".
			int num = Integer.parseInt(numString,16);
			double readHeightValue = num / (double)10;
			String readHeightString = String.valueOf(readHeightValue);
			
			return readHeightString;
	    }
	
	 /**
	  * Clamps the offset of receiveHeight from minHeight into 0 to maxHeight minus minHeight; with
	  * 244 and 551, 300 gives 56, 200 gives 0 and 600 gives 307.
	  */
	 public static int getLimitResult(int maxHeight, int minHeight, int receiveHeight) {
		 if (receiveHeight - minHeight < 0) {
			 return 0;
		 }else if (receiveHeight - minHeight > (maxHeight - minHeight)) {
			 return (maxHeight - minHeight);
		 }
			return receiveHeight - minHeight;
		 }
	
}
