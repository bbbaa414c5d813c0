// Plain stand-in for the WebRTC build's RtpReceiver (no native WebRTC here).
package org.tencwebrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
