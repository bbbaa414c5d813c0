// Plain stand-in for the hmcp cloud-game SDK's user info bean (release calls).
package com.privilin.hmcp.beans;

public class UserInfo2 {
    public String userId;
    public String userToken;
}
