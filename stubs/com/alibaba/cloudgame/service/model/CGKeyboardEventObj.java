// Plain stand-in for the Alibaba cloud game SDK's CGKeyboardEventObj.
package com.alibaba.cloudgame.service.model;

public class CGKeyboardEventObj {
    public int keyCode;
    public int action;
}
