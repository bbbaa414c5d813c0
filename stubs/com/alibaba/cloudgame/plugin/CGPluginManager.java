// Plain stand-in for the Alibaba cloud game SDK's CGPluginManager: no plugin is ever ready.
package com.alibaba.cloudgame.plugin;

public class CGPluginManager {
    public boolean isAllPluginReady() {
        return false;
    }
}
