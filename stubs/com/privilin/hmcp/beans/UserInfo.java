// Plain stand-in for the hmcp cloud-game SDK's user info bean.
package com.privilin.hmcp.beans;

public class UserInfo {
    public String userId;
    public String userToken;
}
