// Plain stand-in for the WebRTC build's AudioSource (no native WebRTC here).
package org.tencwebrtc;

public class AudioSource {
    public void dispose() {
    }
}
