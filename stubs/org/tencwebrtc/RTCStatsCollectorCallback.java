// Plain stand-in for the WebRTC build's RTCStatsCollectorCallback (no native WebRTC here).
package org.tencwebrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
