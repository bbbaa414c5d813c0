package com.zennorio.paas;

/**
 * Reads the pieces of an SDP.
 */
public class SdpUtils {
    /**
     * The media section of sdp that begins with the line starting with mediaLine (such as "m=video"), up to
     * the next "m=" line; defaultValue when sdp has no such section.
     */
    public static String getMediaSection(String mediaLine, String sdp, String defaultValue) {
        if (sdp == null) {
            return defaultValue;
        }
        StringBuilder section = null;
        for (String line : sdp.split("\r?\n")) {
            if (section != null) {
                if (line.startsWith("m=")) {
                    break;
                }
                section.append(line).append("\r\n");
            } else if (line.startsWith(mediaLine)) {
                section = new StringBuilder(line).append("\r\n");
            }
        }
        return section == null ? defaultValue : section.toString();
    }
}
