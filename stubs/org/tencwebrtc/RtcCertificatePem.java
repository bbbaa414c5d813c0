// Plain stand-in for the WebRTC build's RtcCertificatePem (no native WebRTC here).
package org.tencwebrtc;

public class RtcCertificatePem {
}
