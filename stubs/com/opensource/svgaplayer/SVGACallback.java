// Plain stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry): told how
// an SVGAImageView's animation goes.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
