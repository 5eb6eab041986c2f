package com.syvatra.app.mmkv;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Key-value store of the login data over the default MMKV instance (MMKV.initialize runs in
 * BaseApplication): token, companyid, usrno, rolo, and the search history lists.
 */
public class SpUtils {

    private static SpUtils mInstance;
    private final MMKV mv;

    private SpUtils() {
        mv = MMKV.defaultMMKV();
    }

    public static synchronized SpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SpUtils();
        }
        return mInstance;
    }

    /**
     * Stores a value under key. The app stores text only, so every value is kept as its text.
     */
    public static void encode(String key, Object object) {
        getInstance().mv.encode(key, String.valueOf(object));
    }

    /**
     * The stored text, or "" when the key was never written.
     */
    public String decodeString(String key) {
        return mv.decodeString(key, "");
    }

    /**
     * The history kept under key, newest first; empty when there is none.
     */
    public static List<String> getSearchKeywordList(String key) {
        String json = getInstance().mv.decodeString(key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, String.class);
    }

    /**
     * Puts keyword at the front of the history under key; an equal older entry is removed.
     */
    public static void saveSearchKeyword(String key, String keyword) {
        List<String> list = getSearchKeywordList(key);
        list.remove(keyword);
        list.add(0, keyword);
        getInstance().mv.encode(key, JSON.toJSONString(list));
    }

    public static void removeSearchKeywordList(String key) {
        getInstance().mv.removeValueForKey(key);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
