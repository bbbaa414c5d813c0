/*
 * Binds the double-message dialog layout and exposes the root, left and right buttons, main
 * message, sub message, tip and close image. Callers obtain it from an inflate overload, which
 * inflates the layout and passes the root to bind, or by binding a root they already have. bind
 * casts the root first, looks up six children in a fixed order, and then calls the private
 * constructor. commonAlertDialogRoot and rootView refer to the same object.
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

public final class CommonDialogDoubleMsgBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Set from the root view itself rather than by id lookup, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final RadiusConstraintLayout commonAlertDialogRoot;

  @NonNull
  public final RadiusTextView commonAlertDialogTvLeft;

  @NonNull
  public final TextView commonAlertDialogTvMessage;

  /**
   * Unlike the main message, the sub message is declared as RadiusTextView, so the layout's view
   * with that id must be of that type.
   */
  @NonNull
  public final RadiusTextView commonAlertDialogTvMessageSub;

  @NonNull
  public final RadiusTextView commonAlertDialogTvRight;

  @NonNull
  public final TextView commonAlertDialogTvTip;

  @NonNull
  public final ImageView commonAlertDialogVClose;

  /**
   * Called only from bind after every lookup succeeds, so all fields are non-null.
   */
  private CommonDialogDoubleMsgBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonAlertDialogRoot,
      @NonNull RadiusTextView commonAlertDialogTvLeft,
      @NonNull TextView commonAlertDialogTvMessage,
      @NonNull RadiusTextView commonAlertDialogTvMessageSub,
      @NonNull RadiusTextView commonAlertDialogTvRight, @NonNull TextView commonAlertDialogTvTip,
      @NonNull ImageView commonAlertDialogVClose) {
    this.rootView = rootView;
    this.commonAlertDialogRoot = commonAlertDialogRoot;
    this.commonAlertDialogTvLeft = commonAlertDialogTvLeft;
    this.commonAlertDialogTvMessage = commonAlertDialogTvMessage;
    this.commonAlertDialogTvMessageSub = commonAlertDialogTvMessageSub;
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
  public static CommonDialogDoubleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDoubleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; the root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_double_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDoubleMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing ids are checked.
      RadiusConstraintLayout commonAlertDialogRoot = (RadiusConstraintLayout) rootView;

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

      // The sub message is checked after the main message and before the right button, so when
      // several views are missing, this order decides which id is reported.
      id = R.id.common_alert_dialog_tv_message_sub;
      RadiusTextView commonAlertDialogTvMessageSub = rootView.findViewById(id);
      if (commonAlertDialogTvMessageSub == null) {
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

      // rootView is cast again for the first argument; the first two arguments are the same
      // object.
      return new CommonDialogDoubleMsgBinding((RadiusConstraintLayout) rootView,
          commonAlertDialogRoot, commonAlertDialogTvLeft, commonAlertDialogTvMessage,
          commonAlertDialogTvMessageSub, commonAlertDialogTvRight, commonAlertDialogTvTip,
          commonAlertDialogVClose);
    }
    // id holds the failing lookup. For example, if the left button and main message exist but the
    // sub message does not, the exception names R.id.common_alert_dialog_tv_message_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
