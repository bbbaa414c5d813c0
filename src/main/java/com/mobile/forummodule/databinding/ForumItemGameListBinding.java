/*
 * Gives typed access to the four required child views of the forum_item_game_list layout and to
 * its ConstraintLayout root: inflate builds the tree and passes it to bind, which looks up each ID
 * in order and either constructs the binding or throws, naming the first ID not found.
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

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.forummodule.R;

public final class ForumItemGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View forumItemGameListView;

  @NonNull
  public final RadiusImageView forumIvGamePic;

  @NonNull
  public final TextView forumTvGameTitle;

  @NonNull
  public final TextView forumTvGotoGameDetail;

  private ForumItemGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View forumItemGameListView, @NonNull RadiusImageView forumIvGamePic,
      @NonNull TextView forumTvGameTitle, @NonNull TextView forumTvGotoGameDetail) {
    this.rootView = rootView;
    this.forumItemGameListView = forumItemGameListView;
    this.forumIvGamePic = forumIvGamePic;
    this.forumTvGameTitle = forumTvGameTitle;
    this.forumTvGotoGameDetail = forumTvGotoGameDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The method returns the layout's own root rather than parent only because it inflates with
    // false here, even when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_item_game_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemGameListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message below.
    int id;
    // Any null lookup jumps past the constructor call to the throw below, so when several IDs are
    // absent, only the earliest in this order, starting from forum_item_game_list_view, is named.
    missingId: {
      id = R.id.forum_item_game_list_view;
      View forumItemGameListView = rootView.findViewById(id);
      if (forumItemGameListView == null) {
        break missingId;
      }

      id = R.id.forum_iv_game_pic;
      RadiusImageView forumIvGamePic = rootView.findViewById(id);
      if (forumIvGamePic == null) {
        break missingId;
      }

      id = R.id.forum_tv_game_title;
      TextView forumTvGameTitle = rootView.findViewById(id);
      if (forumTvGameTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_goto_game_detail;
      TextView forumTvGotoGameDetail = rootView.findViewById(id);
      if (forumTvGotoGameDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ForumItemGameListBinding((ConstraintLayout) rootView, forumItemGameListView,
          forumIvGamePic, forumTvGameTitle, forumTvGotoGameDetail);
    }
    // Converts the numeric ID to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
