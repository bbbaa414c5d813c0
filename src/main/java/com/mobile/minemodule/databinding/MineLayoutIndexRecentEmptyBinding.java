/*
 * Wraps the layout mine_layout_index_recent_empty, whose root is a FrameLayout, in a ViewBinding
 * that exposes only that root. Both inflate overloads inflate the layout and then call bind, and a
 * view inflated elsewhere can go to bind directly.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutIndexRecentEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MineLayoutIndexRecentEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutIndexRecentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutIndexRecentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters. Attaching is
    // done below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_layout_index_recent_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutIndexRecentEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineLayoutIndexRecentEmptyBinding((FrameLayout) rootView);
  }
}
