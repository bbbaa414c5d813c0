// Plain stand-in for the operating platform ad SDK's platform initializer: no ad service runs here, so no ad loads.
package com.h4399.mads.internal.platform;

import android.content.Context;

public class PlatformInitializer {
    public static void init(Context context, String gameId) {
    }
}
