// Plain stand-in for the Mintegral ad SDK's MTGTempContainer (no ad campaign is ever loaded).
package com.mintegral.msdk.video.bt.module;

import com.mintegral.msdk.video.module.MintegralContainerView;

public class MTGTempContainer {
    public static final String TAG = "MTGTempContainer";

    public Campaign campaign;
    public MintegralContainerView containerView;

    public static class Campaign {
        private final boolean mraid;

        public Campaign(boolean mraid) {
            this.mraid = mraid;
        }

        public boolean isMraid() {
            return mraid;
        }
    }
}
