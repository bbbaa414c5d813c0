// Plain stand-in for the QQ connect SDK's Tencent: QQ is not installed, so nothing is launched.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {
    public static final int NOT_INSTALLED = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int startMiniApp(Activity activity, String miniAppId, String miniAppPath, String miniAppType) {
        return NOT_INSTALLED;
    }
}
