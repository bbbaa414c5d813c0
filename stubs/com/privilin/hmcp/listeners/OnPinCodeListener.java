// Plain stand-in for the hmcp cloud-game SDK's OnPinCodeListener.
package com.privilin.hmcp.listeners;

public interface OnPinCodeListener {
    void onPinCode(String pinCode);
}
