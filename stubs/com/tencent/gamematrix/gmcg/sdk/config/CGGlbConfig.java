// Plain stand-in for the Tencent game matrix SDK's CGGlbConfig: the application context the SDK runs in.
package com.tencent.gamematrix.gmcg.sdk.config;

import android.app.Application;
import android.content.Context;

public final class CGGlbConfig {
    private static Context appContext;

    private CGGlbConfig() {
    }

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The context given to setAppContext, else the running Application. */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return appContext;
    }
}
