// Plain stand-in for the X4 streaming SDK's WebRTC codec description.
package com.jalsaro.core;

import java.util.Map;

public class VideoCodecInfo {
    public final String name;
    public final Map<String, String> params;

    public VideoCodecInfo(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
