/*
 * Integer status codes, string keys for cloud game events, and a message lookup. getErrorMessage
 * does not look at the code and returns the message argument as given. SUCCESS is the only
 * positive code; every other numeric code is negative.
 */
package com.mobile.commonmodule.net.common;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class ErrorCode {

    public static final int REMOTE_LOGIN = -6;//异地登录/未登录

    public static final int BAN_USER = -7;//封号

    public static final int STATUS_NO_USER = -5;

    public static final int STATUS_TOEKN_INVALID = -2;

    public static final int STATUS_TOKEN_OUT_TIME = -3;

    public static final int SUCCESS = 1;

    public static final int DATA_NO_EXIST = -100;//返回信息不存在

    public static final String CLOUD_GAME_TIME_OUT = "cloud_game_time_out";
    public static final String CLOUD_GAME_DISCONNECT = "cloud_game_disconnect";
    public static final String CLOUD_GAME_NO_OPERATE = "cloud_game_no_operate";

    /**
     * Delegates with empty message text, so the code alone yields no specific message.
     */
    public static String getErrorMessage(int statusCode) {
        return getErrorMessage(statusCode, "");
    }

    private static String getString(@StringRes int id) {
        return Utils.a().getString(id);
    }

    /**
     * statusCode is not consulted; the caller's message is returned unchanged.
     */
    public static String getErrorMessage(int statusCode, String message) {
        return message;
    }
}
