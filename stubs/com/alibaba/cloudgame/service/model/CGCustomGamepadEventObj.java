// Plain stand-in for the Alibaba cloud game SDK's CGCustomGamepadEventObj.
package com.alibaba.cloudgame.service.model;

public class CGCustomGamepadEventObj {
    public int playerIndex;
    public int event;
    public int action;
    public int xValue;
    public int yValue;
}
