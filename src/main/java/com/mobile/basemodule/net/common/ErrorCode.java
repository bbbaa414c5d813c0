/*
 * Holds numeric status codes returned by the server, a local request-error code, and string keys
 * that describe why a cloud game session ended. getErrorMessage maps a code to display text. Every
 * code currently falls to the default branch, so it returns the supplied message unchanged.
 */
package com.mobile.basemodule.net.common;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class ErrorCode {
    /**
     * BasicResponse.isSuccess compares the response status against this value.
     */
    public static final int SUCCESS = 1;    // 请求操作成功
    public static final int REQUEST_ERROR = -10000;    // 本地请求报错

    public static final int BAN_USER = -7;    // 禁用

    public static final int REMOTE_LOGIN = -6;    // 异地登录
    public static final int STATUS_NO_USER = -5;    // 用户不存在
    public static final int STATUS_TOKEN_OUT_TIME = -3;
    public static final int STATUS_TOEKN_INVALID = -2;

    public static final int DATA_NO_EXIST = -100;    // 数据不存在

    public static final int SPEAK_LEVEL_LIMIT = -55;    // 发言等级限制

    public static final String CLOUD_GAME_TIME_OUT = "cloud_game_time_out";// 计时超时
    public static final String CLOUD_GAME_NO_OPERATE = "cloud_game_no_operate";// 计时无操作
    public static final String CLOUD_GAME_MANUAL_EXIT = "cloud_game_manual_exit";// 手动退出
    public static final String CLOUD_GAME_DISCONNECT= "cloud_game_disconnect";// 断开连接

    public static String getErrorMessage(int errorCode, String errorMsg) {
        String error = "";
        // Only a default branch exists, so any code passes the message straight through, e.g. (-5,
        // "x") returns "x".
        switch (errorCode) {
            default:
                error = errorMsg;
                break;
        }
        return error;
    }

    public static String getErrorMessage(int errorCode) {
        return getErrorMessage(errorCode, "");
    }

    /**
     * Resolves against the application context from Utils.getApp().
     */
    private static String getString(@StringRes int resId) {
        return Utils.getApp().getString(resId);
    }
}
