/*
 * Binds the find_fragment_index layout, whose root is a ConstraintLayout with no child views
 * bound. bind therefore only checks and casts the root it is given.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.findmodule.R;

public final class FindFragmentIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FindFragmentIndexBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no lookups here to dereference rootView, and casting null succeeds. Without this
   * explicit check, a null root would yield a binding whose getRoot returns null.
   */
  @NonNull
  public static FindFragmentIndexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FindFragmentIndexBinding((ConstraintLayout) rootView);
  }
}
