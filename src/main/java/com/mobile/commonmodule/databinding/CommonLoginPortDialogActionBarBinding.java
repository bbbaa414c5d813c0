/*
 * Binds the common_login_port_dialog_action_bar layout: a ConstraintLayout root with a close
 * button and a title TextView. inflate inflates the layout detached, adds it to the parent only on
 * request, and hands the root to bind. bind finds btn_close and then common_tv_quick_login_title.
 * Callers use the resulting public fields to reach both views.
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

import com.mobile.commonmodule.R;

public final class CommonLoginPortDialogActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView commonTvQuickLoginTitle;

  private CommonLoginPortDialogActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView commonTvQuickLoginTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.commonTvQuickLoginTitle = commonTvQuickLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoginPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoginPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; the explicit addView below
    // then runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_login_port_dialog_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoginPortDialogActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. A missing btn_close is reported even if
    // the title is also absent, because the break comes before the second lookup.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.common_tv_quick_login_title;
      TextView commonTvQuickLoginTitle = rootView.findViewById(id);
      if (commonTvQuickLoginTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException.
      return new CommonLoginPortDialogActionBarBinding((ConstraintLayout) rootView, btnClose,
          commonTvQuickLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
