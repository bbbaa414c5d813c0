// Plain stand-in for the Mintegral ad SDK's MraidBridge (only its volume listener).
package com.mintegral.msdk.mtgjscommon.mraid;

public final class MraidBridge {
    private MraidBridge() {
    }

    public interface VolumeListener {
        void onVolumeChanged(double volume);
    }
}
