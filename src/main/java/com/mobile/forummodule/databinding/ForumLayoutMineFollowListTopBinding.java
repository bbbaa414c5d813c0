/*
 * Binds the follow list header, a ConstraintLayout root with a single TextView, so callers reach
 * that view through a final field instead of repeated lookups. inflate inflates detached, attaches
 * only if asked, and hands the root to bind. bind looks up the TextView and either constructs the
 * binding or throws a NullPointerException naming the absent ID.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumLayoutMineFollowListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forumTvMineFollowTopTotalNum;

  private ForumLayoutMineFollowListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forumTvMineFollowTopTotalNum) {
    this.rootView = rootView;
    this.forumTvMineFollowTopTotalNum = forumTvMineFollowTopTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutMineFollowListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutMineFollowListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs.
    // Attaching, when requested, happens afterwards by hand.
    View root = inflater.inflate(R.layout.forum_layout_mine_follow_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutMineFollowListTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.forum_tv_mine_follow_top_total_num;
      TextView forumTvMineFollowTopTotalNum = rootView.findViewById(id);
      if (forumTvMineFollowTopTotalNum == null) {
        break missingId;
      }

      return new ForumLayoutMineFollowListTopBinding((ConstraintLayout) rootView,
          forumTvMineFollowTopTotalNum);
    }
    // This is reachable only through the break. id is forum_tv_mine_follow_top_total_num, the sole
    // lookup, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
