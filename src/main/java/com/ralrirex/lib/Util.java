/*
 * Static helpers for the beacon code: hex formatting and parsing, byte-range comparison, little-
 * and big-endian packing, UTF-8 conversion, file-name splitting and a debug logging switch. It
 * also holds the status codes that PLBeaconManager returns.
 */
package com.ralrirex.lib;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class Util {

	public static final String TAG = "Util";

    public static boolean DEBUG_LOG_TO_CONSOLE = true;


	public static final int PL_BLE_STATUS_CONNECTED     = 0;
	public static final int PL_BLE_STATUS_DISCONNECTED  = 1;
	public static final int PL_BLE_STATUS_READY         = 2;
	public static final int PL_BLE_STATUS_CHAR_ERR      = 3;
	public static final int PL_BLE_STATUS_ENABLE_NOTIFY_ERR  = 4;
	public static final int PL_BLE_STATUS_RECONNECTING  = 5;

    public final static UUID UUID_CLIENT_CONFIGURATION =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Returned by PLBeaconManager: PL_OK on success, PL_BT_ERR when Bluetooth is unavailable or
     * the API is below 26, and PL_BT_BEACON_UUID_ERR for a malformed UUID string.
     */
    public static int PL_OK = 0;
    public static int PL_BT_ERR = 1;
    public static int PL_BT_LIB_EXPIRE = 2;
    public static int PL_BT_CHAR_ERR = 3;
    public static int PL_BT_INVALID_MODULE = 4;
    public static int PL_BT_BEACON_UUID_ERR = 5;

	/**
	 * Lowercase digits with no separator; e.g. {0x0A, 0xFF} gives "0aff". Null or empty input
	 * returns null.
	 */
	public static String byte2HexStr(byte[] b)
	{
		String stmp = "";
		StringBuilder sb = new StringBuilder("");
		if (b == null || b.length <= 0) {
			return null;
		}
		for (int n = 0; n < b.length; n++) {
			stmp = Integer.toHexString(b[n] & 0xFF);
			sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
		}
		return sb.toString();
	}

	/**
	 * Lowercase pairs joined by colons with none after the last; e.g. {0xEC, 0xC5} gives "ec:c5".
	 */
	public static String byte2Btaddr(byte[] b) {
		String stmp = "";
		StringBuilder sb = new StringBuilder("");
		if (b == null || b.length <= 0) {
			return null;
		}
		for (int n = 0; n < b.length; n++) {
			stmp = Integer.toHexString(b[n] & 0xFF);
			sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
			if(n != b.length - 1)
				sb.append(":");
		}
		return sb.toString();
	}

	/**
	 * java字节码转字符串
	 */
	public static String byte2HexStr_haspace(byte[] b)
	{
		String stmp="";
		StringBuilder sb = new StringBuilder("");
		if(b == null || b.length <= 0) {
			return null;
		}
		// Each byte is followed by a space, the last one included, and the result is uppercased;
		// e.g. {0x02, 0x15} gives "02 15 ".
		for (int n=0;n<b.length;n++)
		{
			stmp = Integer.toHexString(b[n] & 0xFF);
			sb.append((stmp.length()==1)? "0"+stmp : stmp);
			sb.append(" ");
		}
		return sb.toString().toUpperCase();
	}

	/**
	 * 十六进制字符串转字节数组
	 */
	public static byte[] hexStringToBytes(String hexString) {
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		// Uppercased because charToByte looks up only uppercase digits. An odd length drops the
		// last character; e.g. "0a1b" gives {0x0A, 0x1B}.
		hexString = hexString.toUpperCase();
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}
		return d;
	}

	/**
	 * Covers st inclusive to ed exclusive, in uppercase, with no null or range check.
	 */
	public static String byte2HexStr(byte[] bytes, int st, int ed){
		String res;
		StringBuilder sb = new StringBuilder("") ;

		for(int i=st;i<ed;i++){
			String haxstr = Integer.toHexString(bytes[i] & 0xFF );

			if( haxstr.length() == 1){
				haxstr = "0" + haxstr;
			}
			sb.append(haxstr);

		}
		res = sb.toString();

		res = res.toUpperCase().trim();

		return res;
	}

    /**
     * Returns the digit's position in the table, or -1 for a character that is not there.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * The offset applies only to b2, so this compares b1[0..len) with b2[offset..offset+len); a
     * len of 0 returns true.
     */
    public static boolean byte_equal(byte []b1, byte []b2, int offset,int len){

        boolean eq = true;

        for (int n=0;n<len;n++){
            if(b1[n] != b2[n+offset]){
                eq = false;
                break;
            }
        }

        return eq;
    }

    /**
     * Little-endian: {0x34, 0x12} gives 0x1234. The _reverse variant reads big-endian.
     */
    public static short byte2short(byte []bytes, int offset){
		return (short)(((bytes[offset+1] & 0xFF) << 8) | (bytes[offset] & 0xFF));
	}

    public static short byte2short_reverse(byte []bytes, int offset){
        return (short)(((bytes[offset] & 0xFF) << 8) | (bytes[offset+1] & 0xFF));
    }

	public static int byte2int(byte []bytes, int offset){

	    // The <<24>>>8 places the third byte at bits 16-23 with no sign fill; e.g. 0x80 becomes
	    // 0x00800000.
	    return (bytes[offset] & 0xFF) | (bytes[offset+1] << 8 & 0xFF00)
                | (bytes[offset+2] << 24 >>> 8) | bytes[offset+3] << 24;
	}

    /**
     * Big-endian counterpart: bytes[offset] is the most significant.
     */
    public static int byte2int_reverse(byte []bytes, int offset){

        return (bytes[offset+3] & 0xFF) | (bytes[offset+2] << 8 & 0xFF00)
                | (bytes[offset+1] << 24 >>> 8) | bytes[offset] << 24;
    }

	/**
	 * Little-endian inverse of byte2short.
	 */
	public static void short2byte(short shortValue, byte []bytes, int offset){
		bytes[offset] = (byte) (shortValue);
		bytes[offset+1] = (byte) (shortValue >> 8);
	}

	public static void int2byte(int intValue, byte []bytes, int offset){
		bytes[offset] = (byte) (intValue);
		bytes[offset+1] = (byte) (intValue >> 8);
		bytes[offset+2] = (byte) (intValue >> 16);
		bytes[offset+3] = (byte) (intValue >> 24);
	}

	/**
	 * Writes only the low five bytes, little-endian; higher bits are dropped.
	 */
	public static void long2byte_time(long longValue, byte []bytes, int offset){
		bytes[offset] = (byte) (longValue);
		bytes[offset+1] = (byte) (longValue >> 8);
		bytes[offset+2] = (byte) (longValue >> 16);
		bytes[offset+3] = (byte) (longValue >> 24);
		bytes[offset+4] = (byte) (longValue >> 32);
	}

    public static void print(String tag,String str){

        // When the flag is false, nothing is logged.
        if(DEBUG_LOG_TO_CONSOLE){
            Log.w(tag, str);
        }
    }

	/**
	 * Only stored and returned by the setter and getter below.
	 */
	private static boolean logfile_enable = false;

	public static void set_filelog_enable(boolean en){
		logfile_enable = en;
	}

	public static boolean get_filelog_enable(){

		return logfile_enable;
	}

	/**
	 * The interrupt is caught, and the thread's interrupt status is restored.
	 */
	public static void sleep(long time){
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns an empty string if decoding throws.
	 */
	public static String FromUtf8(byte[] bytes){
		  String str = "";
		  try {
		    str = new String(bytes,"UTF-8");
		  } catch (UnsupportedEncodingException e) {
		   e.printStackTrace();
		  }
		return str;
		}

	/**
	 * Decodes bytes offset inclusive to end exclusive.
	 */
	public static String FromUtf8(byte[] bytes, int offset, int end){
		String str = "";
		int len = end - offset;
		try {
			byte []tmp = new byte[len];
			System.arraycopy(bytes,offset,tmp,0,len);
			str = new String(tmp,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	public static byte[] toUtf8(String str){
		  byte[] bytes = null;
			try {
			   bytes = str.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
			   e.printStackTrace();
			}
	   return bytes;
	}

    /**
     * Returns the text after the last dot; with no dot or a trailing dot the whole name comes
     * back, e.g. "a.txt" gives "txt" and "a." gives "a.".
     */
    public static String getExtensionName(String filename) {

        if((filename!=null)&&(filename.length()>0)){
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * Cuts at the last dot: "a.b.txt" gives "a.b" and "a." gives "a"; a name with no dot is
     * returned unchanged.
     */
    public static String getFileNameNoEx(String filename) {

        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }
}
