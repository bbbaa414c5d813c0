/*
 * Provides a typed holder for the common_dialog_permissions_apply layout. Its root does double
 * duty: bind casts the root to RadiusConstraintLayout and stores it both as rootView and as
 * commonDialogPermissionsRoot, then finds five children by id. inflate inflates the layout and
 * delegates to bind. A missing child stops bind with a NullPointerException naming that id.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogPermissionsApplyBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root instead of looking it up
   * by id.
   */
  @NonNull
  public final RadiusConstraintLayout commonDialogPermissionsRoot;

  @NonNull
  public final RecyclerView commonDialogPermissionsRv;

  @NonNull
  public final RadiusTextView commonDialogPermissionsTvCancel;

  @NonNull
  public final TextView commonDialogPermissionsTvMessage;

  @NonNull
  public final RadiusTextView commonDialogPermissionsTvOpen;

  @NonNull
  public final TextView commonDialogPermissionsTvTip;

  private CommonDialogPermissionsApplyBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonDialogPermissionsRoot,
      @NonNull RecyclerView commonDialogPermissionsRv,
      @NonNull RadiusTextView commonDialogPermissionsTvCancel,
      @NonNull TextView commonDialogPermissionsTvMessage,
      @NonNull RadiusTextView commonDialogPermissionsTvOpen,
      @NonNull TextView commonDialogPermissionsTvTip) {
    this.rootView = rootView;
    this.commonDialogPermissionsRoot = commonDialogPermissionsRoot;
    this.commonDialogPermissionsRv = commonDialogPermissionsRv;
    this.commonDialogPermissionsTvCancel = commonDialogPermissionsTvCancel;
    this.commonDialogPermissionsTvMessage = commonDialogPermissionsTvMessage;
    this.commonDialogPermissionsTvOpen = commonDialogPermissionsTvOpen;
    this.commonDialogPermissionsTvTip = commonDialogPermissionsTvTip;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPermissionsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPermissionsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind requires; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.common_dialog_permissions_apply, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPermissionsApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before id is set; no break can reach the throw ahead of the first id assignment.
      RadiusConstraintLayout commonDialogPermissionsRoot = (RadiusConstraintLayout) rootView;

      // If this lookup returns null, id names the recycler view in the exception.
      id = R.id.common_dialog_permissions_rv;
      RecyclerView commonDialogPermissionsRv = rootView.findViewById(id);
      if (commonDialogPermissionsRv == null) {
        break missingId;
      }

      id = R.id.common_dialog_permissions_tv_cancel;
      RadiusTextView commonDialogPermissionsTvCancel = rootView.findViewById(id);
      if (commonDialogPermissionsTvCancel == null) {
        break missingId;
      }

      id = R.id.common_dialog_permissions_tv_message;
      TextView commonDialogPermissionsTvMessage = rootView.findViewById(id);
      if (commonDialogPermissionsTvMessage == null) {
        break missingId;
      }

      id = R.id.common_dialog_permissions_tv_open;
      RadiusTextView commonDialogPermissionsTvOpen = rootView.findViewById(id);
      if (commonDialogPermissionsTvOpen == null) {
        break missingId;
      }

      id = R.id.common_dialog_permissions_tv_tip;
      TextView commonDialogPermissionsTvTip = rootView.findViewById(id);
      if (commonDialogPermissionsTvTip == null) {
        break missingId;
      }

      // Casts the same root a second time; both constructor arguments refer to one view.
      return new CommonDialogPermissionsApplyBinding((RadiusConstraintLayout) rootView,
          commonDialogPermissionsRoot, commonDialogPermissionsRv, commonDialogPermissionsTvCancel,
          commonDialogPermissionsTvMessage, commonDialogPermissionsTvOpen,
          commonDialogPermissionsTvTip);
    }
    // Yields the package:type/entry name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
