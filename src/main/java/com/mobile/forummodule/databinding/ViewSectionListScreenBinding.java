/*
 * Binds the view_section_list_screen layout, with its ConstraintLayout root, to a holder whose
 * only child reference is a RecyclerView. inflate builds the tree and passes it to bind, which
 * resolves the child by ID.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ViewSectionListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView forumRvSectionTopTag;

  private ViewSectionListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView forumRvSectionTopTag) {
    this.rootView = rootView;
    this.forumRvSectionTopTag = forumRvSectionTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_section_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionListScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below. There id
    // still holds the resource being sought, so its name can go into the NullPointerException
    // message.
    missingId: {
      id = R.id.forum_rv_section_top_tag;
      RecyclerView forumRvSectionTopTag = rootView.findViewById(id);
      if (forumRvSectionTopTag == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewSectionListScreenBinding((ConstraintLayout) rootView, forumRvSectionTopTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
