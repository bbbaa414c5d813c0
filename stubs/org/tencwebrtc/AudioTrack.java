// Plain stand-in for the WebRTC build's AudioTrack (no native WebRTC here).
package org.tencwebrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id);
    }
}
