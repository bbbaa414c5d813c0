// Plain stand-in for the hmcp cloud-game SDK's OnGameIsAliveListener.
package com.privilin.hmcp.listeners;

public interface OnGameIsAliveListener {
    void success(java.util.List<com.privilin.hmcp.beans.CheckCloudServiceResult.ChannelInfo> channelInfos);
    void fail(String msg);
}
