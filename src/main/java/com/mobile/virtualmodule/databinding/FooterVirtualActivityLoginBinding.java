/*
 * Binds the footer_virtual_activity_login layout: inflate creates the views, and bind finds the
 * two required TextViews by id and stores them with the ConstraintLayout root in final fields.
 * Both inflate paths end in bind, so a layout missing either id fails the same way.
 */
package com.mobile.virtualmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.virtualmodule.R;

public final class FooterVirtualActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogin4399;

  @NonNull
  public final TextView tvOtherAccountLogin;

  private FooterVirtualActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLogin4399, @NonNull TextView tvOtherAccountLogin) {
    this.rootView = rootView;
    this.tvLogin4399 = tvLogin4399;
    this.tvOtherAccountLogin = tvOtherAccountLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterVirtualActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterVirtualActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the layout root, not the parent, comes back
    // for bind. A parent given here only shapes layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.footer_virtual_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterVirtualActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the exception after the block names the first id not
    // found.
    missingId: {
      id = R.id.tv_login_4399;
      TextView tvLogin4399 = rootView.findViewById(id);
      if (tvLogin4399 == null) {
        break missingId;
      }

      id = R.id.tv_other_account_login;
      TextView tvOtherAccountLogin = rootView.findViewById(id);
      if (tvOtherAccountLogin == null) {
        break missingId;
      }

      return new FooterVirtualActivityLoginBinding((ConstraintLayout) rootView, tvLogin4399,
          tvOtherAccountLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
