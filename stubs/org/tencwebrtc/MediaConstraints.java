// Plain stand-in for the WebRTC build's MediaConstraints (no native WebRTC here).
package org.tencwebrtc;

public class MediaConstraints {
}
