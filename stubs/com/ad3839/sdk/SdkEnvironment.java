// Plain stand-in for the ad union SDK's environment: no ad service runs here, so no ad loads.
package com.ad3839.sdk;

import android.content.Context;

public class SdkEnvironment {
    public static void init(Context context) {
    }
}
