/*
 * Wraps the flow_content_layout view tree: a RelativeLayout root holding two FlowLayout children
 * found by the ids mFlowLayout and mFontFlowLayout. The inflate overloads build the tree and pass
 * it to bind. bind returns a binding only when both children are present and otherwise throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.FlowLayout;

public final class FlowContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout mFlowLayout;

  @NonNull
  public final FlowLayout mFontFlowLayout;

  private FlowContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout mFlowLayout, @NonNull FlowLayout mFontFlowLayout) {
    this.rootView = rootView;
    this.mFlowLayout = mFlowLayout;
    this.mFontFlowLayout = mFontFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here and is required only when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.flow_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Both children share the FlowLayout type, so only their ids tell them apart; if the ids were
    // swapped in the layout, the fields would swap with no error.
    missingId: {
      id = R.id.mFlowLayout;
      FlowLayout mFlowLayout = rootView.findViewById(id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.mFontFlowLayout;
      FlowLayout mFontFlowLayout = rootView.findViewById(id);
      if (mFontFlowLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FlowContentLayoutBinding((RelativeLayout) rootView, mFlowLayout, mFontFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
