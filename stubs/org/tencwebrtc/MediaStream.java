// Plain stand-in for the WebRTC build's MediaStream (no native WebRTC here).
package org.tencwebrtc;

public class MediaStream {
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }
}
