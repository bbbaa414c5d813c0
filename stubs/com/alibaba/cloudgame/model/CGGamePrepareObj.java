// Plain stand-in for the Alibaba cloud game SDK's CGGamePrepareObj (a prepare request).
package com.alibaba.cloudgame.model;

import java.util.HashMap;
import java.util.Map;

public class CGGamePrepareObj {
    public String token;
    public String userId;
    public int userLevel;
    public String region;
    public String mixGameId;
    public String controllerIds;
    public boolean enableCustomGamePad;
    public String gameSession;
    public String gameCmdParam;
    public boolean manualReconnect;
    public int connectType;
    public boolean linkPlay;
    public Map<String, Object> extraParams = new HashMap<>();

    @Override
    public String toString() {
        return "CGGamePrepareObj{mixGameId=" + mixGameId + ", region=" + region + ", linkPlay=" + linkPlay + "}";
    }
}
