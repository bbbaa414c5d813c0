/*
 * Binds the virtual_activity_game_loading_portrait layout, a ConstraintLayout root with one
 * required GameLoadingView under the id view_loading. Both inflate overloads end in bind, and bind
 * can also be called on an already inflated tree; it either returns a holder with final fields or
 * throws before building one. The field has the same name and type as in the landscape binding.
 */
package com.mobile.virtualmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.GameLoadingView;
import com.mobile.virtualmodule.R;

public final class VirtualActivityGameLoadingPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameLoadingView viewLoading;

  private VirtualActivityGameLoadingPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameLoadingView viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualActivityGameLoadingPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualActivityGameLoadingPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root. When attachToParent is
    // true the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.virtual_activity_game_loading_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualActivityGameLoadingPortraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_loading;
      GameLoadingView viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      return new VirtualActivityGameLoadingPortraitBinding((ConstraintLayout) rootView,
          viewLoading);
    }
    // Reached only if view_loading is absent; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
