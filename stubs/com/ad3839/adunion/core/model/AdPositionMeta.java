// Plain stand-in for the ad union SDK's ad position from its configuration: no ad service runs here, so no ad loads.
package com.ad3839.adunion.core.model;

public class AdPositionMeta {
    /** The position type ("2" splash, "3" interstitial, "4" native, "5" reward video, "6" full screen). */
    public String type;
    public String posId;
}
