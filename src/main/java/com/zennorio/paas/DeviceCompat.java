package com.zennorio.paas;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Devices whose hardware decoders the Xf WebRTC layer does not use: it builds the default decoder factory on them.
 */
public class DeviceCompat {
    /** Models whose hardware decoder fails on the stream. */
    private static final Set<String> DEFAULT_DECODER_REQUIRED = new HashSet<>(Arrays.asList());
    /** Models that decode the stream better with the default decoders. */
    private static final Set<String> DEFAULT_DECODER_PREFERRED = new HashSet<>(Arrays.asList());

    public static boolean isDefaultDecoderRequired() {
        return DEFAULT_DECODER_REQUIRED.contains(Build.MODEL);
    }

    public static boolean isDefaultDecoderPreferred() {
        return DEFAULT_DECODER_PREFERRED.contains(Build.MODEL);
    }
}
