// Plain stand-in for the nortetec play SDK's video view: an empty frame.
package com.nortetec.play;

import android.content.Context;
import android.widget.FrameLayout;

public class MCISdkView extends FrameLayout {
    public MCISdkView(Context context) {
        super(context);
    }

    public void setVideoOrientation(int orientation) {
    }

    public void setVideoSize(int width, int height) {
    }
}
