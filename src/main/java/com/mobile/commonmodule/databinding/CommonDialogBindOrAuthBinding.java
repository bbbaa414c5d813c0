/*
 * Wraps the bind-or-auth dialog layout in typed references: a close image, a RadiusTextView bind
 * action and three text views. inflate creates the tree from R.layout.common_dialog_bind_or_auth
 * and passes its root to bind. bind finds each view by id and builds the binding only when all
 * five exist. The top view is a ConstraintLayout exposed through getRoot and held in no other
 * field.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogBindOrAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvDialogBindOrAuthClose;

  @NonNull
  public final RadiusTextView commonTvDialogBindOrAuthBind;

  @NonNull
  public final TextView commonTvDialogBindOrAuthContent;

  @NonNull
  public final TextView commonTvDialogBindOrAuthReal;

  @NonNull
  public final TextView commonTvDialogBindOrAuthTilte;

  /**
   * Only bind calls this, after the five null checks, so none of the final fields is null.
   */
  private CommonDialogBindOrAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvDialogBindOrAuthClose,
      @NonNull RadiusTextView commonTvDialogBindOrAuthBind,
      @NonNull TextView commonTvDialogBindOrAuthContent,
      @NonNull TextView commonTvDialogBindOrAuthReal,
      @NonNull TextView commonTvDialogBindOrAuthTilte) {
    this.rootView = rootView;
    this.commonIvDialogBindOrAuthClose = commonIvDialogBindOrAuthClose;
    this.commonTvDialogBindOrAuthBind = commonTvDialogBindOrAuthBind;
    this.commonTvDialogBindOrAuthContent = commonTvDialogBindOrAuthContent;
    this.commonTvDialogBindOrAuthReal = commonTvDialogBindOrAuthReal;
    this.commonTvDialogBindOrAuthTilte = commonTvDialogBindOrAuthTilte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBindOrAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBindOrAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout-param creation only; the view is attached below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_dialog_bind_or_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBindOrAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The close image is checked first; if it and the content text are both absent, the close id
      // is the one reported.
      id = R.id.common_iv_dialog_bind_or_auth_close;
      ImageView commonIvDialogBindOrAuthClose = rootView.findViewById(id);
      if (commonIvDialogBindOrAuthClose == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_bind_or_auth_bind;
      RadiusTextView commonTvDialogBindOrAuthBind = rootView.findViewById(id);
      if (commonTvDialogBindOrAuthBind == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_bind_or_auth_content;
      TextView commonTvDialogBindOrAuthContent = rootView.findViewById(id);
      if (commonTvDialogBindOrAuthContent == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_bind_or_auth_real;
      TextView commonTvDialogBindOrAuthReal = rootView.findViewById(id);
      if (commonTvDialogBindOrAuthReal == null) {
        break missingId;
      }

      // Last check: a layout lacking only this view ends with id set to
      // common_tv_dialog_bind_or_auth_tilte.
      id = R.id.common_tv_dialog_bind_or_auth_tilte;
      TextView commonTvDialogBindOrAuthTilte = rootView.findViewById(id);
      if (commonTvDialogBindOrAuthTilte == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups pass, so a top view that is not a
      // ConstraintLayout throws ClassCastException here rather than earlier.
      return new CommonDialogBindOrAuthBinding((ConstraintLayout) rootView,
          commonIvDialogBindOrAuthClose, commonTvDialogBindOrAuthBind,
          commonTvDialogBindOrAuthContent, commonTvDialogBindOrAuthReal,
          commonTvDialogBindOrAuthTilte);
    }
    // getResourceName maps the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
