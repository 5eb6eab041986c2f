/*
 * Builds a GET URL by appending a map's entries to the API path as a query string.
 */
package com.syvatra.app.Utils;

import java.util.Iterator;
import java.util.Map;

/**
 * 功能：拼接请求链接
 */
public class GetRequestUtil {

	/**
	 * 构造Get请求的url地址
	 * @param requestApi 接口地址
	 * @param params 拼接参数
	 * @return 拼接后的地址
	 */
	public static String getRequestApi(String requestApi, Map<String, ?> params) {
		StringBuffer receiverAppUrl = null;
		String codedContentStr = null;

		// A null or empty map returns requestApi unchanged. Otherwise the first pair gets "?" and
		// later pairs "&", so {a=1, b=2} gives "api?a=1&b=2" in the map's iteration order. Keys
		// and values are appended as text without URL encoding, and a null value becomes "null".
		if(null != params && !params.isEmpty()) {
			Iterator<?> iterator = params.keySet().iterator();
			while (iterator.hasNext()) {
				Object key = iterator.next();
				Object val = params.get(key);

				if(null == receiverAppUrl) {
					receiverAppUrl = new StringBuffer();
					receiverAppUrl.append("?");
				} else {
					receiverAppUrl.append("&");
				}

				receiverAppUrl.append(key);
				receiverAppUrl.append("=");
				receiverAppUrl.append(val);
			}
		}

		if(null != receiverAppUrl) {
			codedContentStr = receiverAppUrl.toString();
			requestApi += codedContentStr;
		}

		return requestApi;
	}
}
