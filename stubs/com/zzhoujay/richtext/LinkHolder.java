// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): how one link of the
// rich text is drawn; a LinkFixCallback may change it.
package com.zzhoujay.richtext;

import androidx.annotation.ColorInt;

public class LinkHolder {
    private final String url;
    private int color;
    private boolean underLine = true;

    public LinkHolder(String url, @ColorInt int color) {
        this.url = url;
        this.color = color;
    }

    public String getUrl() {
        return url;
    }

    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    public boolean isUnderLine() {
        return underLine;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }
}
