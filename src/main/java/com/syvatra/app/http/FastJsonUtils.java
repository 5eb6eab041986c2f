/*
 * Wraps fastjson so that parse failures return instead of throwing: getObject then yields null and
 * getArray yields an empty list.
 */
package com.syvatra.app.http;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class FastJsonUtils {
    public static <T> T getObject(String result, Class<T> type) {
        T t = null;
        try {
            t = JSON.parseObject(result, type);
        } catch (Exception e) {
            return null;
        }
        return t;
    }

    public static <T> List<T> getArray(String result, Class<T> cls) {
        List<T> t = new ArrayList<T>();
        try {
            // A successful parse replaces the empty list with fastjson's result.
            t  = JSON.parseArray(result, cls);
        } catch (Exception e) {
            return t;
        }
        return t;
    }
}
