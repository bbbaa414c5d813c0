/*
 * Binds the forum_layout_detail_list_sort_memu layout to typed fields: a LinearLayout root and one
 * RecyclerView child. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds the RecyclerView by ID and builds the binding, or throws if the view is absent.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumLayoutDetailListSortMemuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView forumRvDetailSortList;

  private ForumLayoutDetailListSortMemuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView forumRvDetailSortList) {
    this.rootView = rootView;
    this.forumRvDetailSortList = forumRvDetailSortList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutDetailListSortMemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutDetailListSortMemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The add below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.forum_layout_detail_list_sort_memu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutDetailListSortMemuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so after a break it names forum_rv_detail_sort_list for
    // the exception text.
    missingId: {
      id = R.id.forum_rv_detail_sort_list;
      RecyclerView forumRvDetailSortList = rootView.findViewById(id);
      if (forumRvDetailSortList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new ForumLayoutDetailListSortMemuBinding((LinearLayout) rootView,
          forumRvDetailSortList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
