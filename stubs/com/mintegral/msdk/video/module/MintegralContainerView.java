// Plain stand-in for the Mintegral ad SDK's MintegralContainerView (holds no end card).
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MintegralContainerView extends FrameLayout {
    public MintegralContainerView(Context context) {
        super(context);
    }

    public MintegralH5EndCardView getH5EndCardView() {
        return null;
    }
}
