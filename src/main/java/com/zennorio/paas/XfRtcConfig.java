/*
 * Settings holder whose public fields can be set directly and read back through matching getters.
 * By default logging is at warning level and audio is on; every other flag is false, the mask is
 * zero and the logger is null.
 */
package com.zennorio.paas;

import org.tencwebrtc.Loggable;
import org.tencwebrtc.Logging;

/**
 * The settings of an Xf WebRTC connection.
 */
public class XfRtcConfig {
    public Logging.Severity logSeverity = Logging.Severity.LS_WARNING;
    public Loggable injectableLogger;
    public boolean frameFeedbackEnabled;
    /**
     * The only flag that starts out true; the others must be switched on explicitly.
     */
    public boolean audioEnabled = true;
    public boolean presetAudioTrack;
    public boolean useDefaultDecoder;
    /** The network adapter types the connection leaves out, as PeerConnectionFactory.Options reads them. */
    public int networkIgnoreMask;

    public Logging.Severity getLogSeverity() {
        return logSeverity;
    }

    public Loggable getInjectableLogger() {
        return injectableLogger;
    }

    public boolean isFrameFeedbackEnabled() {
        return frameFeedbackEnabled;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean hasPresetAudioTrack() {
        return presetAudioTrack;
    }

    public boolean isUseDefaultDecoder() {
        return useDefaultDecoder;
    }

    public int getNetworkIgnoreMask() {
        return networkIgnoreMask;
    }
}
