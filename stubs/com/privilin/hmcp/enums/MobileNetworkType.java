/*
 * Stand-in for the hmcp cloud-game SDK's mobile network type (the SDK isn't served): each type
 * with the name the SDK's NetworkUtil reports.
 */
package com.privilin.hmcp.enums;

public enum MobileNetworkType {
    NETWORK_TYPE_2G("2G"),
    NETWORK_TYPE_2_5G("2.5G"),
    NETWORK_TYPE_3G("3G"),
    NETWORK_TYPE_4G("4G"),
    NETWORK_TYPE_5G("5G"),
    UNKNOWN("unknown");

    private final String networkTypeName;

    MobileNetworkType(String networkTypeName) {
        this.networkTypeName = networkTypeName;
    }

    public String getNetworkTypeName() {
        return networkTypeName;
    }
}
