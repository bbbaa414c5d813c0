// Plain stand-in for the hmcp cloud-game SDK's cloud file.
package com.privilin.hmcp.beans;

public class CloudFile {
    public String name;
    public String path;
}
