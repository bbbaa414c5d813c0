/*
 * Wraps one inflated item layout and keeps typed references to its root and six child views, so
 * callers can reach them without repeating id lookups. Both inflate overloads end in bind, which
 * is the single place that resolves the child views. bind can also be called on its own for a view
 * that was inflated elsewhere. The constructor is private, so instances are built only through
 * bind, and every instance holds non-null views.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.VpRecycleview;
import com.mobile.gamemodule.R;

public final class GameItemTypeSmallTopImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RadiusConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeSmallTopImgIcon;

  @NonNull
  public final VpRecycleview gameRcvTypeSmallTopImgList;

  @NonNull
  public final Space gameSTypeSmallTopImgSpace;

  @NonNull
  public final TextView gameTvTypeSmallTopImgMore;

  @NonNull
  public final TextView gameTvTypeSmallTopImgSubtitle;

  @NonNull
  public final TextView gameTvTypeSmallTopImgTitle;

  private GameItemTypeSmallTopImageBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeSmallTopImgIcon,
      @NonNull VpRecycleview gameRcvTypeSmallTopImgList, @NonNull Space gameSTypeSmallTopImgSpace,
      @NonNull TextView gameTvTypeSmallTopImgMore, @NonNull TextView gameTvTypeSmallTopImgSubtitle,
      @NonNull TextView gameTvTypeSmallTopImgTitle) {
    this.rootView = rootView;
    this.gameIvTypeSmallTopImgIcon = gameIvTypeSmallTopImgIcon;
    this.gameRcvTypeSmallTopImgList = gameRcvTypeSmallTopImgList;
    this.gameSTypeSmallTopImgSpace = gameSTypeSmallTopImgSpace;
    this.gameTvTypeSmallTopImgMore = gameTvTypeSmallTopImgMore;
    this.gameTvTypeSmallTopImgSubtitle = gameTvTypeSmallTopImgSubtitle;
    this.gameTvTypeSmallTopImgTitle = gameTvTypeSmallTopImgTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeSmallTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a parent, so the root's own layout
    // size attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeSmallTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false so the call returns the layout's own root, which bind needs, rather than the
    // parent. When attachToParent is true the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.game_item_type_small_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeSmallTopImageBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view in
    // the order icon, list, space, more, subtitle, title.
    missingId: {
      id = R.id.game_iv_type_small_top_img_icon;
      RadiusImageView gameIvTypeSmallTopImgIcon = (RadiusImageView) rootView.findViewById(id);
      if (gameIvTypeSmallTopImgIcon == null) {
        break missingId;
      }

      id = R.id.game_rcv_type_small_top_img_list;
      VpRecycleview gameRcvTypeSmallTopImgList = (VpRecycleview) rootView.findViewById(id);
      if (gameRcvTypeSmallTopImgList == null) {
        break missingId;
      }

      id = R.id.game_s_type_small_top_img_space;
      Space gameSTypeSmallTopImgSpace = (Space) rootView.findViewById(id);
      if (gameSTypeSmallTopImgSpace == null) {
        break missingId;
      }

      id = R.id.game_tv_type_small_top_img_more;
      TextView gameTvTypeSmallTopImgMore = (TextView) rootView.findViewById(id);
      if (gameTvTypeSmallTopImgMore == null) {
        break missingId;
      }

      id = R.id.game_tv_type_small_top_img_subtitle;
      TextView gameTvTypeSmallTopImgSubtitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeSmallTopImgSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_small_top_img_title;
      TextView gameTvTypeSmallTopImgTitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeSmallTopImgTitle == null) {
        break missingId;
      }

      // If the layout's root has another type, this cast fails with a ClassCastException rather
      // than the NullPointerException below.
      return new GameItemTypeSmallTopImageBinding((RadiusConstraintLayout) rootView,
          gameIvTypeSmallTopImgIcon, gameRcvTypeSmallTopImgList, gameSTypeSmallTopImgSpace,
          gameTvTypeSmallTopImgMore, gameTvTypeSmallTopImgSubtitle, gameTvTypeSmallTopImgTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
