/*
 * Binds the check-box dialog layout and exposes the root, left and right buttons, message, tip,
 * close image and check box. Callers get an instance from an inflate overload, which inflates the
 * layout and passes the root on, or from bind applied to an existing root. bind casts the root
 * first, then looks up six children in a fixed order, and then calls the private constructor.
 * commonAlertDialogRoot and rootView hold the same object.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogCheckBoxBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Not looked up by id; bind fills it from the root view itself, so it equals getRoot().
   */
  @NonNull
  public final RadiusConstraintLayout commonAlertDialogRoot;

  @NonNull
  public final RadiusTextView commonAlertDialogTvLeft;

  @NonNull
  public final TextView commonAlertDialogTvMessage;

  @NonNull
  public final RadiusTextView commonAlertDialogTvRight;

  @NonNull
  public final TextView commonAlertDialogTvTip;

  @NonNull
  public final ImageView commonAlertDialogVClose;

  @NonNull
  public final CheckBox commonDialogCbCheck;

  /**
   * Only bind calls this, after all six lookups succeed, so every field is non-null.
   */
  private CommonDialogCheckBoxBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonAlertDialogRoot,
      @NonNull RadiusTextView commonAlertDialogTvLeft,
      @NonNull TextView commonAlertDialogTvMessage,
      @NonNull RadiusTextView commonAlertDialogTvRight, @NonNull TextView commonAlertDialogTvTip,
      @NonNull ImageView commonAlertDialogVClose, @NonNull CheckBox commonDialogCbCheck) {
    this.rootView = rootView;
    this.commonAlertDialogRoot = commonAlertDialogRoot;
    this.commonAlertDialogTvLeft = commonAlertDialogTvLeft;
    this.commonAlertDialogTvMessage = commonAlertDialogTvMessage;
    this.commonAlertDialogTvRight = commonAlertDialogTvRight;
    this.commonAlertDialogTvTip = commonAlertDialogTvTip;
    this.commonAlertDialogVClose = commonAlertDialogVClose;
    this.commonDialogCbCheck = commonDialogCbCheck;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCheckBoxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even if child ids are also missing.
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

      // The check box is looked up last, so it is reported only when the other five views are
      // present.
      id = R.id.common_dialog_cb_check;
      CheckBox commonDialogCbCheck = rootView.findViewById(id);
      if (commonDialogCbCheck == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; both arguments are the same object.
      return new CommonDialogCheckBoxBinding((RadiusConstraintLayout) rootView,
          commonAlertDialogRoot, commonAlertDialogTvLeft, commonAlertDialogTvMessage,
          commonAlertDialogTvRight, commonAlertDialogTvTip, commonAlertDialogVClose,
          commonDialogCbCheck);
    }
    // id names the first lookup that failed. For example, if the left button is present but the
    // message is missing, the exception names R.id.common_alert_dialog_tv_message, and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
