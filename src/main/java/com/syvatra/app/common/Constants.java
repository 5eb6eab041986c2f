/*
 * Shared string keys and codes used across the app: a placeholder for empty data, version storage
 * keys, navigation action names, language, unit and display-mode codes, and the package and
 * activity names of a separate networking app.
 */
package com.syvatra.app.common;

public class Constants {

    public static final String NO_DATA = "暂无数据";
    public static final String VERSION_VALUE = "VERSION_VALUE";
    public static final String VERSION_CONTENT = "VERSION_CONTENT";

    /**
     * Mutable, and starts as a single space rather than empty.
     */
    public static String mMac = " ";
    public static boolean changeMode=false;

    public final static String GO_NETWORK="goNetwork";
    public final static String GO_STATUS="goStatus";
    public final static String GO_HANDINFO="goHandinfo";
    public final static String GO_RESET="openReset";

    public static final String LANGUAGE_TYPE = "language_type";
    /**
     * URLs write Chinese as cn while the app uses zh, so the code has to be mapped when a URL is
     * built.
     */
    public static final String CHINESE_FOR_URL = "cn";
    public static final String ENGLISH_FOR_URL = "en";
    public static final String CHINESE_FOR_APP = "zh";

    public static final String INCH = "in";
    public static final String CM = "cm";
    public static final String KG = "kg";
    public static final String LB = "lb";

    //深色模式
    public final static String LIGHT_MODE_FOR_URL="light";
    public final static String DARK_MODE_FOR_URL="dark";


    /**
     * The app stores display mode as 0, 1 or 2, while the URL codes cover only light and dark;
     * auto has no URL counterpart.
     */
    public final static String LIGHT_MODE_FOR_APP="0";
    public final static String DARK_MODE_FOR_APP="1";
    public final static String AUTO_MODE_FOR_APP="2";


    //网络分配相关key
    public static final String NETWORKING_DISTRIBUTION_PKG_NAME="com.syvatra.networkingdistribution";
    public static final String NETWORKING_DISTRIBUTION_ACTIVITY="com.syvatra.networkingdistribution.MainActivity";
}
