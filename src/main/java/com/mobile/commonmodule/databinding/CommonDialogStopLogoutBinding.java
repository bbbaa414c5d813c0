/*
 * Binds the common_dialog_stop_logout layout, whose root must be a FrameLayout, to its one
 * required text view. inflate builds the tree and calls bind. bind looks up that child by id and
 * either returns the binding or throws NullPointerException naming the id.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonDialogStopLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commonTvLogoutStopAction;

  private CommonDialogStopLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonTvLogoutStopAction) {
    this.rootView = rootView;
    this.commonTvLogoutStopAction = commonTvLogoutStopAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogStopLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogStopLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_stop_logout, parent, false);
    // parent must be non-null here. Inflation never attaches, so the returned root is always the
    // layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogStopLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_tv_logout_stop_action;
      TextView commonTvLogoutStopAction = rootView.findViewById(id);
      if (commonTvLogoutStopAction == null) {
        break missingId;
      }

      // The cast runs only after the child was found. A root of another type that holds the child
      // therefore fails with ClassCastException, not the missing-view error.
      return new CommonDialogStopLogoutBinding((FrameLayout) rootView, commonTvLogoutStopAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
