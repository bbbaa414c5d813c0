// Plain stand-in for the ad union SDK's privacy settings: no ad service runs here, so no ad loads.
package com.zennorio.paas;

public class AdPrivacySettings {
    public static boolean personalizeEnabled = true;

    public static void setPersonalizeEnabled(boolean enabled) {
        personalizeEnabled = enabled;
    }
}
