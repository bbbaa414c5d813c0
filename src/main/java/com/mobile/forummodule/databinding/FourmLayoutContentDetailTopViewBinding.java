/*
 * Wraps the detail top-bar layout, whose root is a ConstraintLayout, and holds six of its children
 * as final fields. The inflate overloads inflate the layout, attach it if asked, then call bind.
 * bind looks each child up in a fixed order and throws at the first one absent, so a constructed
 * instance always has every field filled.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.forummodule.R;

public final class FourmLayoutContentDetailTopViewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View forumDetailTopView;

  @NonNull
  public final LinearLayoutCompat forumItemTopGame;

  @NonNull
  public final ImageView forumIvDetailBack;

  @NonNull
  public final RadiusImageView forumIvDetailGameIcon;

  @NonNull
  public final ImageView forumIvDetailMore;

  @NonNull
  public final TextView forumTvDetailGameName;

  /**
   * Reached only from bind, after all six lookups returned non-null.
   */
  private FourmLayoutContentDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View forumDetailTopView, @NonNull LinearLayoutCompat forumItemTopGame,
      @NonNull ImageView forumIvDetailBack, @NonNull RadiusImageView forumIvDetailGameIcon,
      @NonNull ImageView forumIvDetailMore, @NonNull TextView forumTvDetailGameName) {
    this.rootView = rootView;
    this.forumDetailTopView = forumDetailTopView;
    this.forumItemTopGame = forumItemTopGame;
    this.forumIvDetailBack = forumIvDetailBack;
    this.forumIvDetailGameIcon = forumIvDetailGameIcon;
    this.forumIvDetailMore = forumIvDetailMore;
    this.forumTvDetailGameName = forumTvDetailGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourmLayoutContentDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes have no container to
    // build params from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourmLayoutContentDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fourm_layout_content_detail_top_view, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child still leaves the root inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FourmLayoutContentDetailTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from forum_detail_top_view through forum_tv_detail_game_name. For example, if
    // forum_iv_detail_back returns null, the three lookups after it never run and the error names
    // forum_iv_detail_back.
    missingId: {
      id = R.id.forum_detail_top_view;
      // Declared as plain View, so a view of any class with this id is accepted. The other lookups
      // assign to narrower types and throw ClassCastException on a type mismatch.
      View forumDetailTopView = rootView.findViewById(id);
      if (forumDetailTopView == null) {
        break missingId;
      }

      id = R.id.forum_item_top_game;
      LinearLayoutCompat forumItemTopGame = rootView.findViewById(id);
      if (forumItemTopGame == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_back;
      ImageView forumIvDetailBack = rootView.findViewById(id);
      if (forumIvDetailBack == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_game_icon;
      RadiusImageView forumIvDetailGameIcon = rootView.findViewById(id);
      if (forumIvDetailGameIcon == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_more;
      ImageView forumIvDetailMore = rootView.findViewById(id);
      if (forumIvDetailMore == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_game_name;
      TextView forumTvDetailGameName = rootView.findViewById(id);
      if (forumTvDetailGameName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all six children were
      // found.
      return new FourmLayoutContentDetailTopViewBinding((ConstraintLayout) rootView,
          forumDetailTopView, forumItemTopGame, forumIvDetailBack, forumIvDetailGameIcon,
          forumIvDetailMore, forumTvDetailGameName);
    }
    // Resolves the failing id to its full resource name for the message; an id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
