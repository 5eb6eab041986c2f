/*
 * Keeps the app's settings and session values as key-value entries in one private
 * SharedPreferences file named "app", through pairs of static getters and setters. Each getter
 * opens that file through the Context it is given and returns the stored value, or a hard-coded
 * default when the key is absent. Each setter opens an editor, puts one value and commits it
 * before returning, so the matching getter sees the new value as soon as the setter returns. The
 * class holds no fields, so all shared state lives in that one file and is visible to any code
 * that has a Context. Keys are case-sensitive string literals repeated in both methods of a pair,
 * so a getter and its setter must spell the key the same way and agree on the stored type.
 */
package com.syvatra.aidesk.tools.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.syvatra.aidesk.tools.ToggleBarUtils.ToggleBar;

/**
 * Only static methods and no fields, so callers never create an instance; every call goes straight
 * to the "app" preferences file.
 */
public class SharedPreferencesTools {


    /**
     * On a fresh install this returns the four-character text "null", not a null reference, so a
     * caller's null check passes and it has to compare against that text instead.
     */
    public static String getFeatureString(Context context) {
        // getSharedPreferences hands back the same in-process instance for the name "app" on every
        // call, so opening it again in each method does not reread the file. MODE_PRIVATE is the
        // Context constant reached through Activity and keeps the file private to this app.
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        // If "Feature" holds a value of another type, written through the same key by other code,
        // getString throws ClassCastException instead of returning the default. The same rule
        // holds for every typed getter in this class.
        return preferences.getString("Feature", "null");
    }

    /**
     * Passing null as str makes putString remove the "Feature" entry, after which getFeatureString
     * returns the "null" text default again.
     */
    public static void setFeatureString(Context context,  String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        // edit() returns a new Editor that buffers changes; nothing reaches the preferences until
        // commit runs, so leaving out the commit would silently drop the put.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Feature", str);
        // commit writes to disk before it returns, so the calling thread waits for the file write.
        // Its boolean success result is not passed back to the caller here or in any other setter.
        editor.commit();
    }

    /**
     * getBoolean returns a primitive that is boxed into the Boolean result, so this never returns
     * null. It reads false until setisScan stores true.
     */
    public static Boolean getisScan(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("isScan", false);
    }

    /**
     * putBoolean takes a primitive, so a null isScan is unboxed and throws
     * NullPointerException. The same applies to every setter below that takes a Boolean.
     */
    public static void setisScan(Context context,  Boolean isScan) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isScan", isScan);
        editor.commit();
    }

    /**
     * Reads the last value written by setConnectStatus, which survives a process restart; it is
     * false only when nothing has been stored yet.
     */
    public static Boolean getConnectStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("ConnectStatus", false);
    }

    /**
     * Writes the same "ConnectStatus" key that getConnectStatus reads, so the flag stays on disk
     * until it is overwritten.
     */
    public static void setConnectStatus(Context context,  Boolean isConnect) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("ConnectStatus", isConnect);
        editor.commit();
    }

    /**
     * Returns an empty string until setStandHeight runs, so a caller that parses the value as a
     * number has to handle "" first.
     */
    public static String getStandHeight(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("StandHeight", "");
    }

    /**
     * The text is stored exactly as given, with no check or trimming; setStandHeight(context,
     * null) removes the entry and brings back the "" default.
     */
    public static void setStandHeight(Context context,  String standHeight) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("StandHeight", standHeight);
        editor.commit();
    }


    /**
     * An empty default stands for no stored choice; the stored text comes back unchanged, with no
     * check against any list of languages.
     */
    public static String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("language", "");
    }

    /**
     * Overwrites the "language" entry with each call, so only the last value written is kept.
     */
    public static void setLanguage(Context context,  String language) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", language);
        editor.commit();
    }

    /**
     * Returns "" when nothing is stored. A later setLastMac(context, null) removes the key and
     * brings that empty default back.
     */
    public static String getLastMac(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("lastmac", "");
    }

    /**
     * The address text is stored as passed, so its format, including letter case, is whatever the
     * caller supplies.
     */
    public static void setLastMac(Context context, String lastmac) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("lastmac", lastmac);
        editor.commit();
    }

    /**
     * Read with getLong, so the entry must have been written as a long; an int stored under
     * "lastremind" would make this throw ClassCastException. It defaults to 30 when absent.
     */
    public static long getLastRemindTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getLong("lastremind", 30);
    }

    /**
     * Stores a long, which matches the getLong in getLastRemindTime; switching this to putInt
     * would break that reader.
     */
    public static void setLastRemindTime(Context context, long lastremind) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("lastremind", lastremind);
        editor.commit();
    }

    /**
     * Key "StandRemind" is separate from "StandTime" read by getStandTime; both default to 0 but
     * are stored and changed independently.
     */
    public static int getStandRemindTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("StandRemind", 0);
    }

    /**
     * Writes an int, which matches the getInt in getStandRemindTime.
     */
    public static void setStandRemindTime(Context context, int StandRemind) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("StandRemind", StandRemind);
        editor.commit();
    }

    /**
     * Returns "" when no nickname has been stored.
     */
    public static String getNickname(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("nickname", "");
    }

    /**
     * A null nickname removes the key, so getNickname falls back to "".
     */
    public static void setNickname(Context context, String nickname) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("nickname", nickname);
        editor.commit();
    }

    /**
     * Uses the lower-case key "deskname". getDesk and setDesk use "DeskName", which is a separate
     * entry because keys are case-sensitive, so a write through one pair never shows up in the
     * other.
     */
    public static String getDeskName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("deskname", "");
    }

    /**
     * Writes only "deskname"; to change the value getDesk returns, call setDesk instead.
     */
    public static void setDeskName(Context context, String deskname) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("deskname", deskname);
        editor.commit();
    }

    /**
     * Returns "" when unset; the stored value is free text with no fixed set of allowed values.
     */
    public static String getGender(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("gender", "");
    }

    public static void setGender(Context context, String gender) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("gender", gender);
        editor.commit();
    }

    /**
     * Unlike most String getters here, the default is a null reference, so callers must null-check
     * the result before using it.
     */
    public static String getMemoryHeight5(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("MemoryHeight5", null);
    }

    /**
     * Passing null removes "MemoryHeight5", so the next getMemoryHeight5 returns null again.
     */
    public static void setMemoryHeight5(Context context, String MemoryHeight) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MemoryHeight5", MemoryHeight);
        editor.commit();
    }

    /**
     * Same null default as getMemoryHeight5, but kept under its own "MemoryHeight6" key, so the
     * two values never overwrite each other.
     */
    public static String getMemoryHeight6(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("MemoryHeight6", null);
    }

    /**
     * Writes only "MemoryHeight6"; the "MemoryHeight5" entry is left untouched.
     */
    public static void setMemoryHeight6(Context context, String MemoryHeight) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MemoryHeight6", MemoryHeight);
        editor.commit();
    }

    /**
     * Falls back to the text "175". For example, after setHeightValue(context, null) removes the
     * key, this returns "175" rather than null.
     */
    public static String getHeightValue(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("HeightValue", "175");
    }

    /**
     * The value is stored as text, so callers need to parse it before doing any arithmetic on it.
     */
    public static void setHeightValue(Context context, String HeightValue) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("HeightValue", HeightValue);
        editor.commit();
    }

    /**
     * Defaults to 1 when absent, so a caller cannot tell an unset entry from a stored 1.
     */
    public static int getAnti(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("anti", 1);
    }

    /**
     * Stores the int exactly as given; there is no range check.
     */
    public static void setAnti(Context context, int anti) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("anti", anti);
        editor.commit();
    }

    /**
     * Stored as text, with a default of "0" when unset.
     */
    public static String getLighting(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Lighting", "0");
    }

    public static void setLighting(Context context, String Lighting) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Lighting", Lighting);
        editor.commit();
    }

    /**
     * The default is the two-character text "00", so on a fresh install a comparison against "0"
     * is false.
     */
    public static String getVibration(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Vibration", "00");
    }

    /**
     * Any string is accepted and stored unchanged; its format is up to the caller.
     */
    public static void setVibration(Context context, String Vibration) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Vibration", Vibration);
        editor.commit();
    }


    /**
     * Key "Unit" is distinct from "HeightUnit" used by getHeightUnit. Both default to "cm", but
     * each is written only by its own setter.
     */
    public static String getUnit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Unit", "cm");
    }

    /**
     * Writing "Unit" does not change "HeightUnit" or "WeightUnit".
     */
    public static void setUnit(Context context, String Unit) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Unit", Unit);
        editor.commit();
    }

    /**
     * Defaults to true, unlike most flags here, so an absent entry reads as on.
     */
    public static Boolean getBrightnessFlag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("BrightnessFlag", true);
    }

    public static void setBrightnessFlag(Context context, Boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("BrightnessFlag", flag);
        editor.commit();
    }

    /**
     * Returns a primitive boolean, and setLockStatusFlag takes one, so this pair cannot hit a null
     * unboxing.
     */
    public static boolean getLockStatusFlag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("LockStatusFlag", false);
    }

    /**
     * Primitive parameter, so a caller passing a Boolean unboxes it at the call site instead of
     * inside putBoolean.
     */
    public static void setLockStatusFlag(Context context, boolean Flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("LockStatusFlag", Flag);
        editor.commit();
    }

    /**
     * The int defaults to 1 and is kept apart from the boolean "LockStatusFlag"; the two entries
     * are read and written independently.
     */
    public static int getLockStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("LockStatus", 1);
    }

    /**
     * Stores any int without validation under "LockStatus".
     */
    public static void setLockStatus(Context context, int p) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("LockStatus", p);
        editor.commit();
    }

    /**
     * Defaults to true when absent, like getBrightnessFlag.
     */
    public static Boolean getLightColorFlag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("LightColorFlag", true);
    }

    public static void setLightColorFlag(Context context, Boolean Flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("LightColorFlag", Flag);
        editor.commit();
    }

    /**
     * The int defaults to 0 and is returned exactly as stored, with no range check.
     */
    public static int getLightColor(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("LightColor", 0);
    }

    /**
     * The whole int is stored as written, so if the caller packs several parts into one value,
     * they come back unchanged.
     */
    public static void setLightColor(Context context, int lightColor) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("LightColor", lightColor);
        editor.commit();
    }

    /**
     * Defaults to 0, so an unset brightness reads the same as a stored 0.
     */
    public static int getBrightness(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("Brightness", 0);
    }

    /**
     * Separate from "BrightnessFlag"; writing one leaves the other as it was.
     */
    public static void setBrightness(Context context, int Brightness) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Brightness", Brightness);
        editor.commit();
    }


    /**
     * Defaults to 0 when the mode has never been set.
     */
    public static int getTouchMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("TouchMode", 0);
    }

    /**
     * Stores any int; this class does not check or limit which modes are allowed.
     */
    public static void setTouchMode(Context context, int mode) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("TouchMode", mode);
        editor.commit();
    }


    /**
     * Returns null, not "", when never stored, so callers must null-check.
     */
    public static String getUsrNo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("UsrNo", null);
    }

    /**
     * A null UsrNo removes the key, so the getter falls back to null.
     */
    public static void setUsrNo(Context context, String UsrNo) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("UsrNo", UsrNo);
        editor.commit();
    }

    /**
     * Null default when nothing has been stored under "PassWord".
     */
    public static String getPassWord(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("PassWord", null);
    }

    /**
     * Overwrites the single "PassWord" entry; only one value is kept at a time.
     */
    public static void setPassWord(Context context, String PassWord) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PassWord", PassWord);
        editor.commit();
    }


    /**
     * Returns "" when unset, so callers that load an image from it should check for an empty
     * string.
     */
    public static String getPhotourl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Photourl", "");
    }

    public static void setPhotourl(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Photourl", str);
        editor.commit();
    }

    /**
     * Returns "" when the "Rolo" key is absent.
     */
    public static String getRolo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Rolo", "");
    }

    /**
     * Stores the text under "Rolo" exactly as given.
     */
    public static void setRolo(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Rolo", str);
        editor.commit();
    }


    /**
     * The default "-- cm" is ready-to-show text with a fixed cm suffix. It is returned even when
     * HeightUnit holds another unit, because this method never reads the unit.
     */
    public static String getMemoryStand(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("MemoryStand", "-- cm");
    }

    /**
     * The caller's string is stored whole, so any unit suffix has to be part of str.
     */
    public static void setMemoryStand(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MemoryStand", str);
        editor.commit();
    }

    /**
     * Same "-- cm" default as getMemoryStand, but under the separate "MemorySit" key.
     */
    public static String getMemorySit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("MemorySit", "-- cm");
    }

    public static void setMemorySit(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MemorySit", str);
        editor.commit();
    }

    /**
     * Defaults to "cm"; it is independent of the "Unit" key.
     */
    public static String getHeightUnit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("HeightUnit", "cm");
    }

    /**
     * Changing the unit here does not convert any stored height; the values under the other keys
     * stay as they were written.
     */
    public static void setHeightUnit(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("HeightUnit", str);
        editor.commit();
    }

    /**
     * Defaults to 3 when absent, the only int default of 3 in this class.
     */
    public static int getHeightItem(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("HeightItem", 3);
    }

    /**
     * Stores the index or count as a plain int, with no bounds check.
     */
    public static void setHeightItem(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("HeightItem", value);
        editor.commit();
    }


    /**
     * Integer height kept under "HeightStand". The inch text under "InchHeightStand" is a separate
     * entry, and nothing in this class keeps the two in step.
     */
    public static int getHeightStand(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("HeightStand", 0);
    }

    /**
     * Writes only the int entry; a caller that also shows inches must call setInchHeightStand as
     * well.
     */
    public static void setHeightStand(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("HeightStand", value);
        editor.commit();
    }

    /**
     * Int counterpart of getInchHeightSit, with a default of 0.
     */
    public static int getHeightSit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("HeightSit", 0);
    }

    /**
     * Updates "HeightSit" only.
     */
    public static void setHeightSit(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("HeightSit", value);
        editor.commit();
    }

    /**
     * Int counterpart of getInchHeightRest, with a default of 0.
     */
    public static int getHeightRest(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("HeightRest", 0);
    }

    /**
     * Updates "HeightRest" only.
     */
    public static void setHeightRest(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("HeightRest", value);
        editor.commit();
    }


    /**
     * Stored as a String with a default of "0", while the non-inch counterpart is an int, so
     * parsing is left to callers.
     */
    public static String getInchHeightStand(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("InchHeightStand", "0");
    }

    /**
     * The inch text is stored as given, so decimals such as "29.5" keep their exact characters.
     */
    public static void setInchHeightStand(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("InchHeightStand", str);
        editor.commit();
    }

    /**
     * Text default "0", separate from the int "HeightSit".
     */
    public static String getInchHeightSit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("InchHeightSit", "0");
    }

    /**
     * Writes only "InchHeightSit".
     */
    public static void setInchHeightSit(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("InchHeightSit", str);
        editor.commit();
    }

    /**
     * Text default "0", separate from the int "HeightRest".
     */
    public static String getInchHeightRest(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("InchHeightRest", "0");
    }

    /**
     * Writes only "InchHeightRest".
     */
    public static void setInchHeightRest(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("InchHeightRest", str);
        editor.commit();
    }

    /**
     * False until setHaveSetHeight(context, true) is committed; it is a primitive boolean, so
     * there is no null risk.
     */
    public static boolean getHaveSetHeight(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("HaveSetHeight", false);
    }

    /**
     * Only records the flag; no height value is written by this call.
     */
    public static void setHaveSetHeight(Context context, boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("HaveSetHeight", flag);
        editor.commit();
    }

    /**
     * False until setHaveSetWeight stores true.
     */
    public static boolean getHaveSetWeight(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("HaveSetWeight", false);
    }

    /**
     * Records the weight flag alone; "Weight" is written separately by setWeight.
     */
    public static void setHaveSetWeight(Context context, boolean HaveSetWeight) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("HaveSetWeight", HaveSetWeight);
        editor.commit();
    }


    /**
     * Key "Height" differs from "HeightValue" (default "175") and "Height_in"; each of these is
     * written only by its own setter.
     */
    public static String getHeight(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Height", "");
    }

    /**
     * Writes the "Height" text only, without touching "Height_in".
     */
    public static void setHeight(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Height", str);
        editor.commit();
    }

    /**
     * Returns "" when unset, unlike getHeightValue's "175" default.
     */
    public static String getHeight_in(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Height_in", "");
    }

    /**
     * Stores the inch text under "Height_in"; nothing converts it from "Height".
     */
    public static void setHeight_in(Context context, String Height_in) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Height_in", Height_in);
        editor.commit();
    }


    /**
     * Defaults to "kg"; this is independent of the two height unit keys.
     */
    public static String getWeightUnit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("WeightUnit", "kg");
    }

    /**
     * Switching the unit here leaves the "Weight" and "Weight_lb" values unchanged.
     */
    public static void setWeightUnit(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("WeightUnit", str);
        editor.commit();
    }

    /**
     * Falls back to the text "50" when no weight is stored.
     */
    public static String getWeight(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Weight", "50");
    }

    /**
     * Stored as text; callers parse it to do arithmetic.
     */
    public static void setWeight(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Weight", str);
        editor.commit();
    }

    /**
     * Returns "" when unset, unlike getWeight's "50".
     */
    public static String getWeight_lb(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Weight_lb", "");
    }

    /**
     * Writes "Weight_lb" only; the kg value under "Weight" is not updated.
     */
    public static void setWeight_lb(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Weight_lb", str);
        editor.commit();
    }


    /**
     * Defaults to false; its Boolean result is boxed from a primitive and is never null.
     */
    public static Boolean getLimitMaxFlag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("LimitMaxFlag", false);
    }

    /**
     * Stores the max-limit flag under "LimitMaxFlag" only.
     */
    public static void setLimitMaxFlag(Context context, Boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("LimitMaxFlag", flag);
        editor.commit();
    }

    /**
     * Defaults to false, like getLimitMaxFlag, but under its own key.
     */
    public static Boolean getLimitMinFlag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("LimitMinFlag", false);
    }

    /**
     * Stores the min-limit flag separately from the max flag.
     */
    public static void setLimitMinFlag(Context context, Boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("LimitMinFlag", flag);
        editor.commit();
    }

    /**
     * Defaults to true, unlike the max and min flags, so an unset entry reads as having a limit.
     */
    public static Boolean getHasLimitFlag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("HasLimitFlag", true);
    }

    /**
     * Independent of the max and min flags; setting it does not change them.
     */
    public static void setHasLimitFlag(Context context, Boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("HasLimitFlag", flag);
        editor.commit();
    }


    /**
     * Kept as text with a default of "64". A caller comparing it with getCurrentHeightMax must
     * parse both, because "128" sorts before "64" as strings but is larger as a number.
     */
    public static String getCurrentHeightMin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("CurrentHeightMin", "64");
    }

    /**
     * Logs the new value at error level under the tag "CurrentHeightMin" before storing it; it is
     * the only setter here that writes to the log.
     */
    public static void setCurrentHeightMin(Context context, String str) {
        Log.e("CurrentHeightMin", str);
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CurrentHeightMin", str);
        editor.commit();
    }


    /**
     * Text default "128", paired with the "64" default of getCurrentHeightMin.
     */
    public static String getCurrentHeightMax(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("CurrentHeightMax", "128");
    }

    /**
     * Unlike setCurrentHeightMin, this writes without logging.
     */
    public static void setCurrentHeightMax(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CurrentHeightMax", str);
        editor.commit();
    }

    /**
     * Returns "" when no path is stored; the path is not checked to exist.
     */
    public static String getCropImagePath(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("CropImagePath", "");
    }

    /**
     * Stores the path string only; no file is created, copied or removed.
     */
    public static void setCropImagePath(Context context, String CropImagePath) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CropImagePath", CropImagePath);
        editor.commit();
    }


    /**
     * Returns "" when unset.
     */
    public static String getSuggestedHeightSit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("SuggestedHeightSit", "");
    }

    /**
     * Stores the suggested sitting value as text.
     */
    public static void setSuggestedHeightSit(Context context, String SuggestedHeightSit) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SuggestedHeightSit", SuggestedHeightSit);
        editor.commit();
    }

    /**
     * Returns "" when unset; this is separate from "MemoryStand" and "HeightStand".
     */
    public static String getSuggestedHeightStand(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("SuggestedHeightStand", "");
    }

    /**
     * Stores the suggested standing value as text.
     */
    public static void setSuggestedHeightStand(Context context, String SuggestedHeightStand) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SuggestedHeightStand", SuggestedHeightStand);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getSuggestedHeightSleep(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("SuggestedHeightSleep", "");
    }

    /**
     * Stores the "SuggestedHeightSleep" text.
     */
    public static void setSuggestedHeightSleep(Context context, String SuggestedHeightSleep) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SuggestedHeightSleep", SuggestedHeightSleep);
        editor.commit();
    }

    /**
     * The method name differs from its key: it reads "LoginPass" and returns "" when absent.
     */
    public static String getLogin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("LoginPass", "");
    }

    /**
     * Writes "LoginPass"; there is no entry named "Login".
     */
    public static void setLogin(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LoginPass", str);
        editor.commit();
    }

    /**
     * Defaults to the text "1", not an int, so callers compare strings.
     */
    public static String getLogined(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Logined", "1");
    }

    /**
     * Stores the state as text under "Logined".
     */
    public static void setLogined(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Logined", str);
        editor.commit();
    }

    /**
     * Reads "DeskName", not the lower-case "deskname" read by getDeskName.
     */
    public static String getDesk(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("DeskName", "");
    }

    /**
     * Writes "DeskName"; it leaves "deskname" untouched.
     */
    public static void setDesk(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("DeskName", str);
        editor.commit();
    }


    /**
     * The name differs from the key: it reads the int "WithOut", with a default of 1.
     */
    public static int getLoginSta(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("WithOut", 1);
    }

    /**
     * Writes the "WithOut" key.
     */
    public static void setLoginSta(Context context, int p) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("WithOut", p);
        editor.commit();
    }


    /**
     * Int under "Sit", separate from "SitTime" and "SitProgress".
     */
    public static int getSit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("Sit", 0);
    }

    /**
     * Writes only "Sit".
     */
    public static void setSit(Context context, int p) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Sit", p);
        editor.commit();
    }

    /**
     * Int under "Stand", separate from "StandTime" and "StandProgress".
     */
    public static int getStand(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("Stand", 0);
    }

    /**
     * Writes only "Stand".
     */
    public static void setStand(Context context, int p) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Stand", p);
        editor.commit();
    }

    /**
     * Defaults to 0 until setSetFirst stores another value.
     */
    public static int getSetFirst(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("SetFirst", 0);
    }

    /**
     * Writes "SetFirst", which is distinct from "First" and "DeskFirst".
     */
    public static void setSetFirst(Context context, int p) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("SetFirst", p);
        editor.commit();
    }


    /**
     * Defaults to 0; it is a separate key from "SetFirst" and "DeskFirst".
     */
    public static int getFirst(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("First", 0);
    }

    /**
     * Writes only the "First" entry.
     */
    public static void setFirst(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("First", f);
        editor.commit();
    }

    /**
     * Defaults to true, so the first read on a fresh install is true until setFirstClick stores
     * false.
     */
    public static Boolean getFirstClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("FirstClick", true);
    }

    /**
     * Stores the flag under "FirstClick".
     */
    public static void setFirstClick(Context context, Boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FirstClick", flag);
        editor.commit();
    }

    /**
     * Defaults to 0 and is separate from "First".
     */
    public static int getDeskFirst(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("DeskFirst", 0);
    }

    /**
     * Writes only the "DeskFirst" entry.
     */
    public static void setDeskFirst(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("DeskFirst", f);
        editor.commit();
    }


    /**
     * Defaults to 60 when no target is stored.
     */
    public static int getTarget(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("Target", 60);
    }

    /**
     * Stores the target int with no range check.
     */
    public static void setTarget(Context context, int t) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Target", t);
        editor.commit();
    }


    /**
     * Defaults to 0.
     */
    public static int getStandTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("StandTime", 0);
    }

    /**
     * Writes "StandTime".
     */
    public static void setStandTime(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("StandTime", f);
        editor.commit();
    }

    /**
     * Setter listed before its getter; it writes the "SitTime" key read by getSitTime.
     */
    public static void setSitTime(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("SitTime", f);
        editor.commit();
    }

    /**
     * Defaults to 0.
     */
    public static int getSitTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("SitTime", 0);
    }

    /**
     * Returns "" when unset; the time format is whatever setEndTime was given.
     */
    public static String getEndTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("EndTime", "");
    }

    /**
     * Stores the end time text unchanged.
     */
    public static void setEndTime(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("EndTime", str);
        editor.commit();
    }

    /**
     * Returns "" when unset; it is kept apart from the int "StartTimeProgress".
     */
    public static String getStartTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("StartTime", "");
    }

    /**
     * Stores the start time text unchanged.
     */
    public static void setStartTime(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("StartTime", str);
        editor.commit();
    }


    /**
     * Stores an int position; getSitProgress returns it while the key exists.
     */
    public static void setSitProgress(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("SitProgress", f);
        editor.commit();
    }

    /**
     * The fallback comes from toggleBar.getCenterStartX(). Java evaluates that argument before
     * getInt runs, so it is called even when a stored value exists, and toggleBar must be non-null
     * in every case.
     */
    public static int getSitProgress(Context context, ToggleBar toggleBar) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("SitProgress", toggleBar.getCenterStartX());
    }

    /**
     * Writes "StandProgress" only.
     */
    public static void setStandProgress(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("StandProgress", f);
        editor.commit();
    }

    /**
     * Same fallback rule as getSitProgress: toggleBar is always dereferenced, even when
     * "StandProgress" is present.
     */
    public static int getStandProgress(Context context, ToggleBar toggleBar) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("StandProgress", toggleBar.getCenterStartX());
    }

    /**
     * Stores the start-time position under "StartTimeProgress".
     */
    public static void setStartTimeProgress(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("StartTimeProgress", f);
        editor.commit();
    }

    /**
     * Falls back to toggleBar.getCenterStartX() when the key is absent; toggleBar must not be
     * null.
     */
    public static int getStartTimeProgress(Context context, ToggleBar toggleBar) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("StartTimeProgress", toggleBar.getCenterStartX());
    }

    /**
     * Stores the end-time position under "EndTimeProgress".
     */
    public static void setEndTimeProgress(Context context, int f) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("EndTimeProgress", f);
        editor.commit();
    }

    /**
     * Falls back to toggleBar.getCenterStartX() when the key is absent; toggleBar must not be
     * null.
     */
    public static int getEndTimeProgress(Context context, ToggleBar toggleBar) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getInt("EndTimeProgress", toggleBar.getCenterStartX());
    }

    /**
     * Returns "" when unset; it is separate from "RingUrl".
     */
    public static String getRing(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Ring", "");
    }

    /**
     * Writes "Ring" only.
     */
    public static void setRing(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Ring", str);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getRingUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("RingUrl", "");
    }

    /**
     * Stores the location text without checking it.
     */
    public static void setRingUrl(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RingUrl", str);
        editor.commit();
    }

    /**
     * Returns "" when unset; it is independent of "RingUrl".
     */
    public static String getStandRingUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("StandRingUrl", "");
    }

    /**
     * Writes "StandRingUrl" only.
     */
    public static void setStandRingUrl(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("StandRingUrl", str);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getStandRing(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("StandRing", "");
    }

    /**
     * Writes "StandRing" only.
     */
    public static void setStandRing(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("StandRing", str);
        editor.commit();
    }


    /**
     * The name differs from the key: it reads "Address".
     */
    public static String getDeskAddress(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Address", "");
    }

    /**
     * Writes the "Address" key.
     */
    public static void setDeskAddress(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Address", str);
        editor.commit();
    }

    /**
     * The name differs from the key: it reads the generic "Name" entry.
     */
    public static String getStandName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Name", "");
    }

    /**
     * Writes "Name"; it is not related to "deskname" or "DeskName".
     */
    public static void setStandName(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Name", str);
        editor.commit();
    }


    /**
     * Primitive boolean, default false.
     */
    public static boolean getStandOnOff(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("StandOnOff", false);
    }

    /**
     * Writes the "StandOnOff" flag.
     */
    public static void setStandOnOff(Context context, boolean onOff) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("StandOnOff", onOff);
        editor.commit();
    }

    /**
     * Primitive boolean, default false.
     */
    public static boolean getSitOnOff(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("SitOnOff", false);
    }

    /**
     * Writes the "SitOnOff" flag.
     */
    public static void setSitOnOff(Context context, boolean onOff) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SitOnOff", onOff);
        editor.commit();
    }

    /**
     * Default false; it is independent of "StandOnOff".
     */
    public static boolean getStandRingOnOff(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("StandRingOnOff", false);
    }

    /**
     * Writes the "StandRingOnOff" flag.
     */
    public static void setStandRingOnOff(Context context, boolean onOff) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("StandRingOnOff", onOff);
        editor.commit();
    }

    /**
     * Default false; it is independent of "SitOnOff".
     */
    public static boolean getSitRingOnOff(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("SitRingOnOff", false);
    }

    /**
     * Writes the "SitRingOnOff" flag.
     */
    public static void setSitRingOnOff(Context context, boolean onOff) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SitRingOnOff", onOff);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getNap(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("Nap", "");
    }

    /**
     * Writes "Nap".
     */
    public static void setNap(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Nap", str);
        editor.commit();
    }


    /**
     * Reads the key "mSysMode", with a default of "".
     */
    public static String getSysMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("mSysMode", "");
    }

    /**
     * Writes "mSysMode".
     */
    public static void setSysMode(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("mSysMode", str);
        editor.commit();
    }

    /**
     * Reads "mMode", with a text default of "0".
     */
    public static String getMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("mMode", "0");
    }

    /**
     * Writes "mMode"; it is separate from "mSysMode".
     */
    public static void setMode(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("mMode", str);
        editor.commit();
    }

    /**
     * Reads "mVer", with a text default of "0".
     */
    public static String getVer(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        return preferences.getString("mVer", "0");
    }

    /**
     * Writes "mVer".
     */
    public static void setVer(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("mVer", str);
        editor.commit();
    }

    /**
     * Null default, so callers must null-check before using the value.
     */
    public static String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getString("Token", null);
    }

    /**
     * Passing null removes "Token", and getToken then returns null.
     */
    public static void setToken(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Token", str);
        editor.commit();
    }


    /**
     * Null default when absent.
     */
    public static String getCompanyName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getString("CompanyName", null);
    }

    /**
     * Writes "CompanyName".
     */
    public static void setCompanyName(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CompanyName", str);
        editor.commit();
    }


    /**
     * Null default; the key "UsrName" is separate from "UsrNo".
     */
    public static String getUsrName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getString("UsrName", null);
    }

    /**
     * Writes "UsrName" only.
     */
    public static void setUsrName(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("UsrName", str);
        editor.commit();
    }


    /**
     * Null default when absent.
     */
    public static String getCompanyID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getString("CompanyID", null);
    }

    /**
     * Writes "CompanyID".
     */
    public static void setCompanyID(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CompanyID", str);
        editor.commit();
    }


    /**
     * Null default; it is separate from "LastLabel".
     */
    public static String getLabel(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getString("Label", null);
    }

    /**
     * Writes "Label"; it does not copy the old value into "LastLabel".
     */
    public static void setLabel(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Label", str);
        editor.commit();
    }


    /**
     * Null default when absent.
     */
    public static String getLastLabel(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getString("LastLabel", null);
    }

    /**
     * Writes "LastLabel" only.
     */
    public static void setLastLabel(Context context, String str) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LastLabel", str);
        editor.commit();
    }


    /**
     * Writer for the "Guide" flag read by isGuide; it breaks the get/set naming used elsewhere.
     */
    public static void setGuide(Context context, boolean isGuide) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("Guide", isGuide);
        editor.commit();
    }


    /**
     * Defaults to true, so it reads true until setGuide(context, false) is committed.
     */
    public static boolean isGuide(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getBoolean("Guide", true);
    }


    /**
     * Defaults to -1 when the key is absent; a stored -1 reads the same.
     */
    public static int getPswdStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        return preferences.getInt("pswdStatus", -1);
    }

    /**
     * Writer for getPswdStatus under the same "pswdStatus" key, though it is named put rather than
     * set.
     */
    public static void putSetPswd(Context context, int pswdStatus) {
        SharedPreferences preferences = context.getSharedPreferences("app", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("pswdStatus", pswdStatus);
        editor.commit();
    }


}
