// Plain stand-in for the WR streaming SDK's PlayStreamFitType.
package com.light.play.api;

public enum PlayStreamFitType {
    Fix_LandScape
}
