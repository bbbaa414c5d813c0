// Plain stand-in for the Pangle ad SDK's TTFullScreenVideoAd (never handed out: loads fail).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
