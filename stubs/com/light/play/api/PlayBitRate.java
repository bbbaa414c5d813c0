// Plain stand-in for the WR streaming SDK's PlayBitRate.
package com.light.play.api;

public enum PlayBitRate {
    LOW, MIDDLE, HIGH, UltraHigh
}
