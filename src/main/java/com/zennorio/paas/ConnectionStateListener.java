package com.zennorio.paas;

import org.tencwebrtc.RTCStatsReport;

/**
 * Told how an Xf WebRTC connection comes up, and of its statistics while it is connected.
 */
public interface ConnectionStateListener {
    void onStartCreatePeerConnection();

    void onOfferVideoSdp(String videoSdp);

    void onConnecting();

    void onConnected();

    void onConnectionFailed();

    void onStatsReport(RTCStatsReport report);
}
