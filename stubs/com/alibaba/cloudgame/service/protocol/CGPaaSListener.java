// Plain stand-in for the Alibaba cloud game SDK's CGPaaSListener (SDK events).
package com.alibaba.cloudgame.service.protocol;

public interface CGPaaSListener {
    String TYPE_ERROR = "error";
    String CODE_NOT_AVAILABLE = "-1";

    void onEvent(String handlerId, String type, String code, String msg, int level);
}
