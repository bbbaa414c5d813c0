/*
 * Logs each volume change reported by the MRAID bridge and, for MRAID campaigns, passes it on to
 * the H5 end card of the owning container.
 */
package com.mintegral.msdk.video.bt.module;

import com.mintegral.msdk.base.utils.LogUtil;
import com.mintegral.msdk.mtgjscommon.mraid.MraidBridge;
import com.mintegral.msdk.video.module.MintegralContainerView;

final class MTGTempContainer$6 implements MraidBridge.VolumeListener {
   final MTGTempContainer this$0;

   MTGTempContainer$6(MTGTempContainer container) {
      this.this$0 = container;
   }

   @Override
   public final void onVolumeChanged(double volume) {
      StringBuilder message = new StringBuilder();
      message.append("volume is : ");
      message.append(volume);
      LogUtil.d(MTGTempContainer.TAG, message.toString());

      try {
         // Non-MRAID campaigns only get the log line; their volume is not forwarded.
         if(this.this$0.campaign.isMraid()) {
            MintegralContainerView containerView = this.this$0.containerView;
            // Either the container or its end card may be absent, so both are checked first.
            if(containerView != null && containerView.getH5EndCardView() != null) {
               this.this$0.containerView.getH5EndCardView().volumeChange(volume);
            }
         }
      } catch (Exception e) {
         // Failures such as a null campaign are only logged and do not propagate into the bridge
         // callback.
         LogUtil.d(MTGTempContainer.TAG, e.getMessage());
      }

   }
}
