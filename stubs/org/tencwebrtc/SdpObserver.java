// Plain stand-in for the WebRTC build's SdpObserver (no native WebRTC here).
package org.tencwebrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
