/*
 * Wraps a FrameLayout root that has no child fields, so bind does no lookups and callers reach
 * only the root, through getRoot. inflate builds the tree and passes it to bind.
 */
package com.mobile.emulatormodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.emulatormodule.R;

public final class LayoutArchiveEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutArchiveEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArchiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArchiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_archive_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArchiveEmptyBinding bind(@NonNull View rootView) {
    // With no child to look up there is no id to report, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new LayoutArchiveEmptyBinding((FrameLayout) rootView);
  }
}
