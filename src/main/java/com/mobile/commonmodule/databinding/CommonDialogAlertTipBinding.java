/*
 * Collects the views of the alert-tip dialog layout into final, typed fields. The inflate
 * overloads create the tree from R.layout.common_dialog_alert_tip and defer to bind. bind casts
 * the root, then finds the two RadiusTextView buttons, the message and tip texts and the close
 * image by id. It returns a binding only if all five are present; the first absent one aborts with
 * a NullPointerException naming it.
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

public final class CommonDialogAlertTipBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Alias of rootView: bind passes the same cast root for both.
   */
  @NonNull
  public final RadiusConstraintLayout commonAlertTipDialogRoot;

  @NonNull
  public final RadiusTextView commonAlertTipDialogTvLeft;

  @NonNull
  public final TextView commonAlertTipDialogTvMessage;

  @NonNull
  public final RadiusTextView commonAlertTipDialogTvRight;

  @NonNull
  public final TextView commonAlertTipDialogTvTip;

  @NonNull
  public final ImageView commonAlertTipDialogVClose;

  /**
   * Only bind constructs this, so each argument has already passed a null check.
   */
  private CommonDialogAlertTipBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonAlertTipDialogRoot,
      @NonNull RadiusTextView commonAlertTipDialogTvLeft,
      @NonNull TextView commonAlertTipDialogTvMessage,
      @NonNull RadiusTextView commonAlertTipDialogTvRight,
      @NonNull TextView commonAlertTipDialogTvTip, @NonNull ImageView commonAlertTipDialogVClose) {
    this.rootView = rootView;
    this.commonAlertTipDialogRoot = commonAlertTipDialogRoot;
    this.commonAlertTipDialogTvLeft = commonAlertTipDialogTvLeft;
    this.commonAlertTipDialogTvMessage = commonAlertTipDialogTvMessage;
    this.commonAlertTipDialogTvRight = commonAlertTipDialogTvRight;
    this.commonAlertTipDialogTvTip = commonAlertTipDialogTvTip;
    this.commonAlertTipDialogVClose = commonAlertTipDialogVClose;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAlertTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAlertTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params; it must be non-null when
    // attachToParent is true, as addView is then called on it.
    View root = inflater.inflate(R.layout.common_dialog_alert_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAlertTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      RadiusConstraintLayout commonAlertTipDialogRoot = (RadiusConstraintLayout) rootView;

      id = R.id.common_alert_tip_dialog_tv_left;
      // findViewById searches the root and its descendants; the result is cast to RadiusTextView
      // on assignment, so a view of another type under this id throws ClassCastException rather
      // than breaking out.
      RadiusTextView commonAlertTipDialogTvLeft = rootView.findViewById(id);
      if (commonAlertTipDialogTvLeft == null) {
        break missingId;
      }

      id = R.id.common_alert_tip_dialog_tv_message;
      TextView commonAlertTipDialogTvMessage = rootView.findViewById(id);
      if (commonAlertTipDialogTvMessage == null) {
        break missingId;
      }

      id = R.id.common_alert_tip_dialog_tv_right;
      RadiusTextView commonAlertTipDialogTvRight = rootView.findViewById(id);
      if (commonAlertTipDialogTvRight == null) {
        break missingId;
      }

      id = R.id.common_alert_tip_dialog_tv_tip;
      TextView commonAlertTipDialogTvTip = rootView.findViewById(id);
      if (commonAlertTipDialogTvTip == null) {
        break missingId;
      }

      // Checked last; if only the close image is missing, id ends holding
      // common_alert_tip_dialog_v_close and the message names that entry.
      id = R.id.common_alert_tip_dialog_v_close;
      ImageView commonAlertTipDialogVClose = rootView.findViewById(id);
      if (commonAlertTipDialogVClose == null) {
        break missingId;
      }

      return new CommonDialogAlertTipBinding((RadiusConstraintLayout) rootView,
          commonAlertTipDialogRoot, commonAlertTipDialogTvLeft, commonAlertTipDialogTvMessage,
          commonAlertTipDialogTvRight, commonAlertTipDialogTvTip, commonAlertTipDialogVClose);
    }
    // Converts the failing integer id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
