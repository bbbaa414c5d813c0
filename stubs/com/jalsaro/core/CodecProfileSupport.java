// Plain stand-in for the X4 streaming SDK's codec profile parameters (H.264 profile-level-id).
package com.jalsaro.core;

import java.util.HashMap;
import java.util.Map;

public final class CodecProfileSupport {
    private CodecProfileSupport() {
    }

    public static Map<String, String> profileFor(VideoCodecMimeType type, boolean highProfile) {
        Map<String, String> params = new HashMap<>();
        if (type == VideoCodecMimeType.H264) {
            params.put("level-asymmetry-allowed", "1");
            params.put("packetization-mode", "1");
            params.put("profile-level-id", highProfile ? "640c1f" : "42e01f");
        }
        return params;
    }
}
