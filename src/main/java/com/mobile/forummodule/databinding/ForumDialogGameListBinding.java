/*
 * Gives typed access to the forum_dialog_game_list view tree: a RadiusConstraintLayout root
 * holding a RecyclerView and a title text view. inflate creates the tree and delegates to bind.
 * bind finds both children and fails with a NullPointerException naming the first missing id. The
 * root is stored twice, privately for getRoot and publicly as rootView.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.forummodule.R;

public final class ForumDialogGameListBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final RecyclerView forumRvGameList;

  @NonNull
  public final TextView forumTvGameListTitle;

  /**
   * Assigned from the same cast as rootView_, so callers can reach the root either way.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  private ForumDialogGameListBinding(@NonNull RadiusConstraintLayout rootView_,
      @NonNull RecyclerView forumRvGameList, @NonNull TextView forumTvGameListTitle,
      @NonNull RadiusConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.forumRvGameList = forumRvGameList;
    this.forumTvGameListTitle = forumTvGameListTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ForumDialogGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.forum_dialog_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogGameListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.forum_rv_game_list;
      RecyclerView forumRvGameList = rootView.findViewById(id);
      if (forumRvGameList == null) {
        break missingId;
      }

      id = R.id.forum_tv_game_list_title;
      TextView forumTvGameListTitle = rootView.findViewById(id);
      if (forumTvGameListTitle == null) {
        break missingId;
      }

      // The cast happens only after both children are found; a root of another class throws
      // ClassCastException here.
      RadiusConstraintLayout root = (RadiusConstraintLayout) rootView;

      return new ForumDialogGameListBinding((RadiusConstraintLayout) rootView, forumRvGameList,
          forumTvGameListTitle, root);
    }
    // If the list is found but the title is not, id holds forum_tv_game_list_title and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
