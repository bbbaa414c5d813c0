/*
 * Binds the mine_item_my_game layout: a RadiusImageView icon, an ImageView, an
 * AnimDownloadProgressButton and delete, subtitle and title TextViews under a ConstraintLayout
 * root. Data flows one way, from inflate, which builds and optionally attaches the tree, to bind,
 * which finds each view by id, to the private constructor, which keeps the references in final
 * fields. If any lookup returns null, bind throws a NullPointerException carrying that view's
 * resource name instead of returning a partial binding.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.minemodule.R;

public final class MineItemMyGameBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type fixes the cast bind applies to the passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvMyGameIcon;

  @NonNull
  public final ImageView mineIvMyGameMore;

  @NonNull
  public final AnimDownloadProgressButton mineTvMyGameAction;

  @NonNull
  public final TextView mineTvMyGameDelete;

  @NonNull
  public final TextView mineTvMyGameSubtitle;

  @NonNull
  public final TextView mineTvMyGameTitle;

  private MineItemMyGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvMyGameIcon, @NonNull ImageView mineIvMyGameMore,
      @NonNull AnimDownloadProgressButton mineTvMyGameAction,
      @NonNull TextView mineTvMyGameDelete, @NonNull TextView mineTvMyGameSubtitle,
      @NonNull TextView mineTvMyGameTitle) {
    this.rootView = rootView;
    this.mineIvMyGameIcon = mineIvMyGameIcon;
    this.mineIvMyGameMore = mineIvMyGameMore;
    this.mineTvMyGameAction = mineTvMyGameAction;
    this.mineTvMyGameDelete = mineTvMyGameDelete;
    this.mineTvMyGameSubtitle = mineTvMyGameSubtitle;
    this.mineTvMyGameTitle = mineTvMyGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; with a parent, the inflater reads layout params from it but, given
    // false, does not attach, leaving that to addView.
    View root = inflater.inflate(R.layout.mine_item_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_iv_my_game_icon;
      RadiusImageView mineIvMyGameIcon = (RadiusImageView) rootView.findViewById(id);
      if (mineIvMyGameIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_my_game_more;
      ImageView mineIvMyGameMore = (ImageView) rootView.findViewById(id);
      if (mineIvMyGameMore == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_action;
      AnimDownloadProgressButton mineTvMyGameAction = (AnimDownloadProgressButton) rootView.findViewById(id);
      if (mineTvMyGameAction == null) {
        break missingId;
      }

      // Checked after the action button; if both are missing, only the action id is reported
      // because the first break ends the block.
      id = R.id.mine_tv_my_game_delete;
      TextView mineTvMyGameDelete = (TextView) rootView.findViewById(id);
      if (mineTvMyGameDelete == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_subtitle;
      TextView mineTvMyGameSubtitle = (TextView) rootView.findViewById(id);
      if (mineTvMyGameSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_title;
      TextView mineTvMyGameTitle = (TextView) rootView.findViewById(id);
      if (mineTvMyGameTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when bind is given a root of another
      // class, even after all six lookups succeeded.
      return new MineItemMyGameBinding((ConstraintLayout) rootView, mineIvMyGameIcon,
          mineIvMyGameMore, mineTvMyGameAction, mineTvMyGameDelete, mineTvMyGameSubtitle,
          mineTvMyGameTitle);
    }
    // Example: bind on a tree lacking only mine_tv_my_game_title throws with a message ending in
    // that id's resource name, after the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
