// Plain stand-in for the Alibaba cloud game SDK's CGRemoteBusNotifyType (permission notices to the remote app).
package com.alibaba.cloudgame.service.plugin_protocol;

public enum CGRemoteBusNotifyType {
    TYPE_MIC("mic"), TYPE_CAMERA("camera"), TYPE_SAVE_PIC("save_pic"), TYPE_GPS("gps");

    private final String desc;

    CGRemoteBusNotifyType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
