// Plain stand-in for the hmcp cloud-game SDK's take-over (control) parameters.
package com.privilin.hmcp.beans;

public class Control {
    public String cid;
    public String accessKeyID;
    public String pinCode;
}
