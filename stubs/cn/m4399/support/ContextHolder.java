/*
 * Stand-in for the 4399 support library's context holder (the library isn't served): the running
 * application.
 */
package cn.m4399.support;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
