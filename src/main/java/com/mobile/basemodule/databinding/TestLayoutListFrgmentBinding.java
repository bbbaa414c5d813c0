/*
 * Wraps the test_layout_list_frgment layout, whose FrameLayout root has no ID'd children to
 * reference, so the holder carries only the root.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class TestLayoutListFrgmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TestLayoutListFrgmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutListFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutListFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_layout_list_frgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutListFrgmentBinding bind(@NonNull View rootView) {
    // With no child lookups, bind has no missing-ID path. A null root is the one failure it
    // reports, under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails the cast with ClassCastException.
    return new TestLayoutListFrgmentBinding((FrameLayout) rootView);
  }
}
