/*
 * Dialog callback that opens the URL it was built with on the end card if the user confirms.
 */
package com.mintegral.msdk.video.module;

import com.mintegral.msdk.videocommon.dialog.AlertDialogListener;

final class MintegralH5EndCardView$3 implements AlertDialogListener {
   final MintegralH5EndCardView endCardView;
   final String url;

   MintegralH5EndCardView$3(MintegralH5EndCardView endCardView, String url) {
      this.endCardView = endCardView;
      this.url = url;
   }

   @Override
   public final void onDialogCancel() {
   }

   @Override
   public final void onDialogConfirm() {
      this.endCardView.openUrl(this.url);
   }
}
