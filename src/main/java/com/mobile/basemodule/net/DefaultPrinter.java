/*
 * Writes a finished response to the LogUtils debug log; callers pass every value already measured
 * and formatted.
 */
package com.mobile.basemodule.net;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * 网络请求日志打印
 */
public class DefaultPrinter {
    private static final String TAG = "OkHttpRequest";

    public void printResponse(long chainMs, boolean isSuccessful, int code, String headers,
                              List<String> segments, String bodyString, String requestUrl) {
        // The first line reads, for example, "<-- 200 <url> (35ms, success)"; segments, headers
        // and body follow as further log arguments.
        LogUtils.dTag(TAG, "<-- " + code + " " + requestUrl + " (" + chainMs + "ms, "
                + (isSuccessful ? "success" : "fail") + ")", segments, headers, bodyString);
    }
}
