/*
 * Wraps the picture-list layout, whose ConstraintLayout root holds one RecyclerView. The inflate
 * overloads inflate, attach if asked, then bind. bind finds the RecyclerView by id or throws with
 * its resource name, so an instance always holds both views.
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

public final class ViewForumPicListBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; the same view bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView forumRvPicList;

  private ViewForumPicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView forumRvPicList) {
    this.rootView = rootView;
    this.forumRvPicList = forumRvPicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.view_forum_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumPicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup, so on a break id always holds forum_rv_pic_list.
    missingId: {
      id = R.id.forum_rv_pic_list;
      RecyclerView forumRvPicList = rootView.findViewById(id);
      if (forumRvPicList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewForumPicListBinding((ConstraintLayout) rootView, forumRvPicList);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
