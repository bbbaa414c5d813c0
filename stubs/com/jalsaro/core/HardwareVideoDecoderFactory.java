// Plain stand-in for the X4 streaming SDK's WebRTC hardware decoder factory: finds the device's
// MediaCodec decoders; no stream is decoded here.
package com.jalsaro.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class HardwareVideoDecoderFactory {
    private String assignDecoder = "";

    public HardwareVideoDecoderFactory(EglBase.Context sharedContext) {
    }

    public void setAssignDecoder(String assignDecoder) {
        this.assignDecoder = assignDecoder == null ? "" : assignDecoder;
    }

    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }

    protected MediaCodecInfo findCodecForType(VideoCodecMimeType type) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) continue;
            if (!assignDecoder.isEmpty() && !info.getName().equals(assignDecoder)) continue;
            for (String supported : info.getSupportedTypes()) {
                if (supported.equalsIgnoreCase(type.mimeType())) return info;
            }
        }
        return null;
    }

    protected boolean isH264HighProfileSupported(MediaCodecInfo info) {
        for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(VideoCodecMimeType.H264.mimeType()).profileLevels) {
            if (level.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) return true;
        }
        return false;
    }
}
