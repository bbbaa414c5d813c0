// Plain stand-in for the WR streaming SDK's permission callback.
package com.light.play.api;

public interface OnPermissionCallback {
    void onRequestPermission(String permission);
}
