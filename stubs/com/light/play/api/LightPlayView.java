// Plain stand-in for the WR streaming SDK's LightPlayView (an empty surface: no stream is drawn).
package com.light.play.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LightPlayView extends FrameLayout {
    public LightPlayView(Context context) {
        super(context);
    }

    public LightPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
