/*
 * Stores and reads the app's user settings in one SharedPreferences file named "app", opened with
 * mode 0 (Context.MODE_PRIVATE). Each getter opens the file and returns the stored value, or a
 * fixed default when the key has never been written. Each setter opens an editor, puts one value
 * and commits it synchronously. The class keeps no state of its own, so any caller sees values
 * written by any other through the same file and key strings. Health settings are the one
 * structured value: they are kept as a JSON string written and read with a Jackson ObjectMapper.
 */
package com.syvatra.app.android.aidesk.tools;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/** 
 * 保存数据至SharedPreferences
 */
public class SharedPreferencesTools {

	/** 获取时间间隔 */
	public static String getRemindIntervalMinute(Context context)
	{
		 // Every method opens the same "app" file, so a key written here can be read by any other
		 // caller. The interval is stored as text and returned unchecked, with "40" when it was
		 // never set.
		 SharedPreferences userInfo = context.getSharedPreferences("app", 0);
		return userInfo.getString("RemindIntervalMinute", "40");
	}
	
	/** 保存时间间隔 */
	public static void setRemindIntervalMinute(Context context,String RemindIntervalMinute){
		SharedPreferences userInfo = context.getSharedPreferences("app", 0);
		SharedPreferences.Editor editor = userInfo.edit();
		editor.putString("RemindIntervalMinute", RemindIntervalMinute);
		// commit() writes to disk on the calling thread before returning; its boolean success
		// result is not used here.
		editor.commit();
	}
	
	/** 获取Beacon使用的MAC */
	public static String getMACforBeacon(Context context) {
		SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // An empty string is what callers get when no beacon MAC has been saved.
        return userInfo.getString("MACforBeacon", "");
    }
	
	/** 保存Beacon使用的MAC */
	public static void setMACforBeacon(Context context, String MAC) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        // This uses the key "MACforBeacon", which differs from "MAC" and "lastmac", so the three
        // addresses are stored and overwritten independently.
        editor.putString("MACforBeacon", MAC);
        editor.commit();
    }
	
	/** 获取设备mac地址*/
	public static String getMAC(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        return userInfo.getString("MAC", "");
    }
	
	/** 保存设备mac地址*/
	public static void setMAC(Context context, String MAC) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("MAC", MAC);
        editor.commit();
    }
	
	/**
     * 获取语言
     */
    public static String getLanguage(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // An empty string is returned until setLanguage has saved a value.
        return userInfo.getString("language", "");
    }
	
    /**
     * 保存语言
     */
    public static void setLanguage(Context context, String language) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("language", language);
        editor.commit();
    }
    
    /**
     * 获取健康设置
     */
    public static HealthSetEntity getHealthSet(Application application) {
        // This takes an Application rather than any Context, but it reads the same "app" file as
        // the other getters.
        SharedPreferences userInfo = application.getSharedPreferences("app", 0);
        String info = userInfo.getString("health_set", "");
        // A missing key yields "", which is passed to StringUtil.isBlank; a blank result returns
        // null without any parsing.
        if (StringUtil.isBlank(info)) {
            return null;
        } else {
            ObjectMapper mapper = new ObjectMapper();
            // These settings make reading lenient: JSON fields the entity lacks are skipped, an
            // empty string is accepted as a null object, and null for a primitive field does not
            // fail the read.
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.configure(DeserializationConfig.Feature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_NULL_FOR_PRIMITIVES, false);
            try {
                // An anonymous TypeReference supplies the target type HealthSetEntity to
                // readValue.
                HealthSetEntity t = mapper.readValue(info, new TypeReference<HealthSetEntity>() {
                });
                return t;
            } catch (Exception e) {
                // Any parse failure is only printed and then falls through to null, so callers get
                // the same null for corrupt data as for a missing key.
                e.printStackTrace();
            }
            return null;
        }
    }
    
    /**
     * 保存健康设置
     */
    public static void saveHealthSet(Application application, HealthSetEntity healthSetEntity) {
        // The writer uses default ObjectMapper settings, while the reader turns on the lenient
        // features above.
        ObjectMapper mapper = new ObjectMapper();
        String json;
        try {
            // Serializing before the editor is opened means an IOException skips the write and
            // leaves the previously stored JSON in place.
            json = mapper.writeValueAsString(healthSetEntity);
            SharedPreferences xxfSetting = application.getSharedPreferences("app", 0);
            SharedPreferences.Editor editor = xxfSetting.edit();
            editor.putString("health_set", json);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
	
    /**
     * Kept under its own key "lastmac", separate from the device and beacon MAC keys; it is empty
     * until set.
     */
    public static String getLastMac(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        return userInfo.getString("lastmac", "");
    }

    public static void setLastMac(Context context, String lastmac) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("lastmac", lastmac);
        editor.commit();
    }
    
    public static String getDistributionOrBind(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // The default "1" is returned when no value has been stored.
        return userInfo.getString("DistributionOrBind", "1");
    }

    public static void setDistributionOrBind(Context context, String distributionOrBind) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("DistributionOrBind", distributionOrBind);
        editor.commit();
    }
    
    public static long getLastRemindTime(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // The value is written with putLong, so the key must always be read with getLong, because
        // SharedPreferences throws ClassCastException when the stored type differs. It returns 0
        // when never set.
        return userInfo.getLong("lastremind", 0);
    }

    public static void setLastRemindTime(Context context, long lastremind) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        // The caller's long is stored as given; no unit or range is checked here.
        editor.putLong("lastremind", lastremind);
        editor.commit();
    }

    public static String getNickname(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // The nickname is empty until setNickname saves one.
        return userInfo.getString("nickname", "");
    }

    public static void setNickname(Context context, String nickname) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("nickname", nickname);
        editor.commit();
    }
    
    public static String getGender(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // The gender string is returned exactly as stored, or empty when unset.
        return userInfo.getString("gender", "");
    }

    public static void setGender(Context context, String gender) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("gender", gender);
        editor.commit();
    }
    
    public static String getHeightValue(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // Height defaults to the text "175", while its unit under "HeightUnit" defaults to empty,
        // so the two keys are set and read independently.
        return userInfo.getString("HeightValue", "175");
    }

    public static void setHeightValue(Context context, String HeightValue) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("HeightValue", HeightValue);
        editor.commit();
    }
    
    public static String getHeightUnit(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        return userInfo.getString("HeightUnit", "");
    }

    public static void setHeightUnit(Context context, String HeightUnit) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("HeightUnit", HeightUnit);
        editor.commit();
    }
    
    public static String getWeight(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // Unlike height, weight has no non-empty default and returns "" when unset.
        return userInfo.getString("Weight", "");
    }

    public static void setWeight(Context context, String Weight) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("Weight", Weight);
        editor.commit();
    }
    
    public static String getCropImagePath(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // Only a path string is kept here, not the image data, and it is empty when unset.
        return userInfo.getString("CropImagePath", "");
    }

    public static void setCropImagePath(Context context, String CropImagePath) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("CropImagePath", CropImagePath);
        editor.commit();
    }
    
    public static String getPhoneNumber(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // The phone number is returned as the exact stored text, or empty when unset.
        return userInfo.getString("PhoneNumber", "");
    }

    public static void setPhoneNumber(Context context, String PhoneNumber) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("PhoneNumber", PhoneNumber);
        editor.commit();
    }    
    
    public static String getPassword(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        // The stored string is returned unchanged, or empty when no password was saved.
        return userInfo.getString("Password", "");
    }

    public static void setPassword(Context context, String Password) {
        SharedPreferences userInfo = context.getSharedPreferences("app", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        // The value is written exactly as the caller passed it, with no transformation before
        // commit.
        editor.putString("Password", Password);
        editor.commit();
    }    
    
}
