// Plain stand-in for the WebRTC build's Loggable (no native WebRTC here).
package org.tencwebrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
