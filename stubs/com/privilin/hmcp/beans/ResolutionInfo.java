// Plain stand-in for the hmcp cloud-game SDK's stream resolution.
package com.privilin.hmcp.beans;

public class ResolutionInfo {
    public String id;
    public String name;

    public ResolutionInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
