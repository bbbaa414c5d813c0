/*
 * Binds the bottom bar of a collect list. Its ConstraintLayout root holds a CheckBox, a
 * LinearLayoutCompat row, a TextView, an ImageView and a RadiusTextView. inflate builds the tree
 * and hands it to bind, which finds each of the five children by ID in turn, stops at the first
 * absent one and throws a NullPointerException naming it. Only the private constructor assigns the
 * fields, so a binding either holds all five children or is never created.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumLayoutMineColloctListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox forumCbCheckAll;

  @NonNull
  public final ImageView forumIvMineCollectBottomLine;

  @NonNull
  public final LinearLayoutCompat forumLlCheckAll;

  @NonNull
  public final TextView forumTvMineCollectBottomCheckAll;

  @NonNull
  public final RadiusTextView forumTvMineCollectBottomDelete;

  private ForumLayoutMineColloctListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox forumCbCheckAll, @NonNull ImageView forumIvMineCollectBottomLine,
      @NonNull LinearLayoutCompat forumLlCheckAll,
      @NonNull TextView forumTvMineCollectBottomCheckAll,
      @NonNull RadiusTextView forumTvMineCollectBottomDelete) {
    this.rootView = rootView;
    this.forumCbCheckAll = forumCbCheckAll;
    this.forumIvMineCollectBottomLine = forumIvMineCollectBottomLine;
    this.forumLlCheckAll = forumLlCheckAll;
    this.forumTvMineCollectBottomCheckAll = forumTvMineCollectBottomCheckAll;
    this.forumTvMineCollectBottomDelete = forumTvMineCollectBottomDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutMineColloctListBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the result is detached and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutMineColloctListBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_layout_mine_colloct_list_bottom, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutMineColloctListBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The CheckBox is resolved first. If it is absent, none of the four later lookups run and id
      // still names the CheckBox for the error.
      id = R.id.forum_cb_check_all;
      CheckBox forumCbCheckAll = rootView.findViewById(id);
      if (forumCbCheckAll == null) {
        break missingId;
      }

      id = R.id.forum_iv_mine_collect_bottom_line;
      ImageView forumIvMineCollectBottomLine = rootView.findViewById(id);
      if (forumIvMineCollectBottomLine == null) {
        break missingId;
      }

      // The row and the CheckBox are each looked up from the root, so both IDs must exist
      // somewhere in the tree.
      id = R.id.forum_ll_check_all;
      LinearLayoutCompat forumLlCheckAll = rootView.findViewById(id);
      if (forumLlCheckAll == null) {
        break missingId;
      }

      id = R.id.forum_tv_mine_collect_bottom_check_all;
      TextView forumTvMineCollectBottomCheckAll = rootView.findViewById(id);
      if (forumTvMineCollectBottomCheckAll == null) {
        break missingId;
      }

      id = R.id.forum_tv_mine_collect_bottom_delete;
      RadiusTextView forumTvMineCollectBottomDelete = rootView.findViewById(id);
      if (forumTvMineCollectBottomDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new ForumLayoutMineColloctListBottomBinding((ConstraintLayout) rootView,
          forumCbCheckAll, forumIvMineCollectBottomLine, forumLlCheckAll,
          forumTvMineCollectBottomCheckAll, forumTvMineCollectBottomDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
