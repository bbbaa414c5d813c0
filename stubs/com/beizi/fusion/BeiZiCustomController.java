// Plain stand-in for the BeiZi ad SDK's BeiZiCustomController (privacy switches the app answers).
package com.beizi.fusion;

public abstract class BeiZiCustomController {
    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseOaid() {
        return false;
    }

    public boolean isCanUseGaid() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }
}
