// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): one image of the rich
// text: its source and the size asked for it (Integer.MIN_VALUE: the image's own size,
// Integer.MAX_VALUE: the text view's width).
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        none, center, center_crop, center_inside, fit_center, fit_start, fit_end, fit_xy, fit_auto
    }

    private final String source;
    private final int position;
    private int width;
    private int height;
    private ScaleType scaleType;
    private boolean autoFix;

    public ImageHolder(String source, int position, RichTextConfig config) {
        this.source = source;
        this.position = position;
        this.width = config.width;
        this.height = config.height;
        this.scaleType = config.scaleType;
        this.autoFix = config.autoFix;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public boolean isAutoFix() {
        return autoFix;
    }
}
