// Plain stand-in for the BeiZi ad SDK's BeiZis: init does nothing, no ads are served.
package com.beizi.fusion;

import android.content.Context;

public final class BeiZis {
    private BeiZis() {
    }

    public static void init(Context context, String appId, BeiZiCustomController controller) {
    }
}
