// Plain stand-in for the phone-number auth SDK's ReflectionUtils: finds the running Application.
package com.mobile.auth.gatewayauth.utils;

import android.app.Application;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Application getApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
