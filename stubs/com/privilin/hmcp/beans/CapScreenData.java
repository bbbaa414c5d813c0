// Plain stand-in for the hmcp cloud-game SDK's screenshot request.
package com.privilin.hmcp.beans;

public class CapScreenData {
    public float scalePercent;
}
