/*
 * Binds a layout in which only the ConstraintLayout root is referenced, so bind does no child
 * lookups and the binding exposes nothing beyond getRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class ActivityMineMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMineMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies the root's layout params, and addView attaches the
    // root only when asked.
    View root = inflater.inflate(R.layout.activity_mine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMainBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check. Without it, a null argument
    // would pass through the cast and produce a binding whose root is null; instead it throws with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMineMainBinding((ConstraintLayout) rootView);
  }
}
