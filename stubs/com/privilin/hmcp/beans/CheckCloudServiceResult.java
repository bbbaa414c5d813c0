// Plain stand-in for the hmcp cloud-game SDK's running-service check result.
package com.privilin.hmcp.beans;

public class CheckCloudServiceResult {
    public static class ChannelInfo {
        public String cid;
        public String pkgName;
        public String appChannel;
    }
}
