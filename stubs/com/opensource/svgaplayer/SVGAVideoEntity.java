// Plain stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry; an
// animation renderer): a parsed animation's size and frame timing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int width;
    private final int height;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(int width, int height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
