// Plain stand-in for the Alibaba cloud game SDK's CGNotifyActionResultParams.
package com.alibaba.cloudgame.service.model;

public class CGNotifyActionResultParams {
    public String notifyType;
    public boolean enable;
}
