/*
 * Binds the permissions alert layout to typed fields: inflate creates the tree from
 * R.layout.common_dialog_alert_permissions, and bind collects the title, the message and two
 * RadiusTextView buttons by id. bind returns a binding only when every lookup succeeds and
 * otherwise throws, naming the first missing id. The root doubles as the dialog root field, and
 * getRoot exposes it for attaching to a dialog or window.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogAlertPermissionsBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Points at the same view as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final RadiusConstraintLayout commonAlertDialogRoot;

  @NonNull
  public final RadiusTextView commonDialogPermissionsTvLeft;

  @NonNull
  public final TextView commonDialogPermissionsTvMsg;

  @NonNull
  public final RadiusTextView commonDialogPermissionsTvRight;

  @NonNull
  public final TextView commonDialogPermissionsTvTitle;

  private CommonDialogAlertPermissionsBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonAlertDialogRoot,
      @NonNull RadiusTextView commonDialogPermissionsTvLeft,
      @NonNull TextView commonDialogPermissionsTvMsg,
      @NonNull RadiusTextView commonDialogPermissionsTvRight,
      @NonNull TextView commonDialogPermissionsTvTitle) {
    this.rootView = rootView;
    this.commonAlertDialogRoot = commonAlertDialogRoot;
    this.commonDialogPermissionsTvLeft = commonDialogPermissionsTvLeft;
    this.commonDialogPermissionsTvMsg = commonDialogPermissionsTvMsg;
    this.commonDialogPermissionsTvRight = commonDialogPermissionsTvRight;
    this.commonDialogPermissionsTvTitle = commonDialogPermissionsTvTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAlertPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAlertPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_alert_permissions, parent, false);
    // Attaching happens here rather than in the inflater call above; parent must be non-null when
    // this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAlertPermissionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a top view of another type fails with
      // ClassCastException before a missing child could be reported.
      RadiusConstraintLayout commonAlertDialogRoot = (RadiusConstraintLayout) rootView;

      // Lookups run left, message, right, title; if both the message and title views are absent,
      // only the message id is named, because the first null breaks out.
      id = R.id.common_dialog_permissions_tv_left;
      RadiusTextView commonDialogPermissionsTvLeft = rootView.findViewById(id);
      if (commonDialogPermissionsTvLeft == null) {
        break missingId;
      }

      id = R.id.common_dialog_permissions_tv_msg;
      TextView commonDialogPermissionsTvMsg = rootView.findViewById(id);
      if (commonDialogPermissionsTvMsg == null) {
        break missingId;
      }

      id = R.id.common_dialog_permissions_tv_right;
      RadiusTextView commonDialogPermissionsTvRight = rootView.findViewById(id);
      if (commonDialogPermissionsTvRight == null) {
        break missingId;
      }

      id = R.id.common_dialog_permissions_tv_title;
      TextView commonDialogPermissionsTvTitle = rootView.findViewById(id);
      if (commonDialogPermissionsTvTitle == null) {
        break missingId;
      }

      return new CommonDialogAlertPermissionsBinding((RadiusConstraintLayout) rootView,
          commonAlertDialogRoot, commonDialogPermissionsTvLeft, commonDialogPermissionsTvMsg,
          commonDialogPermissionsTvRight, commonDialogPermissionsTvTitle);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
