/*
 * Binds the common_dialog_tow_msg layout to its root and six child views: left and right
 * RadiusTextView buttons, a message, a sub-message, a tip and a close icon. The root is also
 * exposed as the public field commonAlertDialogRoot, so callers can style the container through
 * the same object. inflate creates the tree and hands it to bind. bind casts the root, looks up
 * each child by id, and throws NullPointerException naming the first absent one.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogTowMsgBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Same instance that getRoot returns; bind fills both from one cast, so they never differ.
   */
  @NonNull
  public final RadiusConstraintLayout commonAlertDialogRoot;

  @NonNull
  public final RadiusTextView commonAlertDialogTvLeft;

  @NonNull
  public final TextView commonAlertDialogTvMessage;

  @NonNull
  public final RadiusTextView commonAlertDialogTvMsgSub;

  @NonNull
  public final RadiusTextView commonAlertDialogTvRight;

  @NonNull
  public final TextView commonAlertDialogTvTip;

  @NonNull
  public final ImageView commonAlertDialogVClose;

  private CommonDialogTowMsgBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonAlertDialogRoot,
      @NonNull RadiusTextView commonAlertDialogTvLeft,
      @NonNull TextView commonAlertDialogTvMessage,
      @NonNull RadiusTextView commonAlertDialogTvMsgSub,
      @NonNull RadiusTextView commonAlertDialogTvRight, @NonNull TextView commonAlertDialogTvTip,
      @NonNull ImageView commonAlertDialogVClose) {
    this.rootView = rootView;
    this.commonAlertDialogRoot = commonAlertDialogRoot;
    this.commonAlertDialogTvLeft = commonAlertDialogTvLeft;
    this.commonAlertDialogTvMessage = commonAlertDialogTvMessage;
    this.commonAlertDialogTvMsgSub = commonAlertDialogTvMsgSub;
    this.commonAlertDialogTvRight = commonAlertDialogTvRight;
    this.commonAlertDialogTvTip = commonAlertDialogTvTip;
    this.commonAlertDialogVClose = commonAlertDialogVClose;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that the layout's root is returned. parent, if given,
    // only shapes the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_tow_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTowMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RadiusConstraintLayout throws
      // ClassCastException at once. That is the one failure here not reported as a missing id.
      RadiusConstraintLayout commonAlertDialogRoot = (RadiusConstraintLayout) rootView;

      // The root needs no lookup because it is the view passed in, so the checks start with the
      // children. If tv_left is absent, id holds common_alert_dialog_tv_left when the break
      // reaches the throw.
      id = R.id.common_alert_dialog_tv_left;
      RadiusTextView commonAlertDialogTvLeft = rootView.findViewById(id);
      if (commonAlertDialogTvLeft == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_message;
      TextView commonAlertDialogTvMessage = rootView.findViewById(id);
      if (commonAlertDialogTvMessage == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_msg_sub;
      RadiusTextView commonAlertDialogTvMsgSub = rootView.findViewById(id);
      if (commonAlertDialogTvMsgSub == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_right;
      RadiusTextView commonAlertDialogTvRight = rootView.findViewById(id);
      if (commonAlertDialogTvRight == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_tip;
      TextView commonAlertDialogTvTip = rootView.findViewById(id);
      if (commonAlertDialogTvTip == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_v_close;
      ImageView commonAlertDialogVClose = rootView.findViewById(id);
      if (commonAlertDialogVClose == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one succeeded.
      return new CommonDialogTowMsgBinding((RadiusConstraintLayout) rootView,
          commonAlertDialogRoot, commonAlertDialogTvLeft, commonAlertDialogTvMessage,
          commonAlertDialogTvMsgSub, commonAlertDialogTvRight, commonAlertDialogTvTip,
          commonAlertDialogVClose);
    }
    // Resolves whichever id failed last into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
