// Plain stand-in for the WebRTC build's RtpTransceiver (no native WebRTC here).
package org.tencwebrtc;

public class RtpTransceiver {
    public static final class RtpTransceiverInit {
    }
}
