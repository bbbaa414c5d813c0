// Plain stand-in for the Alibaba cloud game SDK's CGMouseEventObj.
package com.alibaba.cloudgame.service.model;

public class CGMouseEventObj {
    public int event;
    public int action;
    public int xValue;
    public int yValue;
}
