// Plain stand-in for the WR streaming SDK's APIFactory: hands out a player that can't stream.
package com.light.core.api;

public final class APIFactory {
    private APIFactory() {
    }

    public static ILightPlay createILightPlay() {
        return new UnavailableLightPlay();
    }
}
