/*
 * Wraps the common_layout_space_headview layout, a FrameLayout root holding one view,
 * common_v_head_space. inflate builds the view tree and passes its root to bind. bind finds that
 * single child, wraps it with the root, and throws when the child is missing.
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

public final class CommonLayoutSpaceHeadviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View commonVHeadSpace;

  private CommonLayoutSpaceHeadviewBinding(@NonNull FrameLayout rootView,
      @NonNull View commonVHeadSpace) {
    this.rootView = rootView;
    this.commonVHeadSpace = commonVHeadSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSpaceHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutSpaceHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true, the root is
    // added afterwards with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_layout_space_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSpaceHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // If common_v_head_space is absent, the break leaves id set to it, and the resource name of
    // that id goes into the exception message.
    missingId: {
      id = R.id.common_v_head_space;
      View commonVHeadSpace = rootView.findViewById(id);
      if (commonVHeadSpace == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type fails here.
      return new CommonLayoutSpaceHeadviewBinding((FrameLayout) rootView, commonVHeadSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
