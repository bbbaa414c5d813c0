// Stand-in for the Alibaba cloud game SDK's GlobalConfig: holds the SDK's global switches.
package com.alibaba.cloudgame.base.global;

import com.alibaba.cloudgame.service.protocol.CGSwitchConfigProtocol;

public class GlobalConfig implements CGSwitchConfigProtocol {
    private boolean connectPolicyHttp;
    private boolean httpDegrade;
    private boolean openLog;

    public static GlobalConfig create() {
        return new GlobalConfig();
    }

    @Override
    public void updateConnectPolicyHttp(boolean isConn) {
        connectPolicyHttp = isConn;
    }

    @Override
    public boolean isGloabalHttpDegrade() {
        return httpDegrade;
    }

    @Override
    public boolean isConnectPolicyHttp() {
        return connectPolicyHttp;
    }

    @Override
    public GlobalConfig setGloabalHttpDegrade(boolean is) {
        httpDegrade = is;
        return this;
    }

    @Override
    public GlobalConfig setGloabalSwitchOpenLog(boolean is) {
        openLog = is;
        return this;
    }

    @Override
    public boolean isGloabalSwitchOpenLog() {
        return openLog;
    }
}
