// Plain stand-in for the Mintegral ad SDK's MintegralH5EndCardView (no end card is shown).
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MintegralH5EndCardView extends FrameLayout {
    public MintegralH5EndCardView(Context context) {
        super(context);
    }

    public void volumeChange(double volume) {
    }

    public void openUrl(String url) {
    }
}
