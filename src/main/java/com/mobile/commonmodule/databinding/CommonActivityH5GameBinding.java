/*
 * Gives typed access to the common_activity_h5_game layout, whose root is a single FrameLayout.
 * Both inflate overloads inflate the layout and hand the root to bind. bind casts the root and
 * names no child views.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonActivityH5GameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonActivityH5GameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the FrameLayout root and not the parent. The parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.common_activity_h5_game, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityH5GameBinding bind(@NonNull View rootView) {
    // Checks null explicitly, since the cast below accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new CommonActivityH5GameBinding((FrameLayout) rootView);
  }
}
