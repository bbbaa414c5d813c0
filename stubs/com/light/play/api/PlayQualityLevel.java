// Plain stand-in for the WR streaming SDK's PlayQualityLevel.
package com.light.play.api;

public enum PlayQualityLevel {
    P1080
}
