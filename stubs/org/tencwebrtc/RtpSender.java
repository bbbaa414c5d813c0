// Plain stand-in for the WebRTC build's RtpSender (no native WebRTC here).
package org.tencwebrtc;

public class RtpSender {
}
