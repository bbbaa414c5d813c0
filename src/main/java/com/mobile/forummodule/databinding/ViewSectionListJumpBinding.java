/*
 * Binds the view_section_list_jump layout, whose root is a ConstraintLayout, to a typed holder
 * that exposes its single FlowContentLayout child. Both inflate overloads build the view tree
 * without attaching it, add it to the parent only on request, and then hand the root to bind. bind
 * looks up the child by ID and throws if it is absent.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.FlowContentLayout;

public final class ViewSectionListJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowContentLayout forumRvDetailListTag;

  private ViewSectionListJumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowContentLayout forumRvDetailListTag) {
    this.rootView = rootView;
    this.forumRvDetailListTag = forumRvDetailListTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionListJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionListJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root itself, so bind
    // receives the right view. Attaching is done separately below, and that step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_section_list_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionListJumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forum_rv_detail_list_tag;
      FlowContentLayout forumRvDetailListTag = rootView.findViewById(id);
      if (forumRvDetailListTag == null) {
        break missingId;
      }

      return new ViewSectionListJumpBinding((ConstraintLayout) rootView, forumRvDetailListTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
