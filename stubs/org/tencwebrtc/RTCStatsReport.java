// Plain stand-in for the WebRTC build's RTCStatsReport (no native WebRTC here).
package org.tencwebrtc;

public class RTCStatsReport {
}
