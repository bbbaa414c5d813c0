/*
 * Binds the game_item_type_big_top_image layout, whose RadiusConstraintLayout root holds an icon,
 * a title icon, a VpRecycleview list, a Space, a subtitle and a title. inflate turns the layout
 * into views and passes the root to bind. bind walks the six ids in a fixed order, casting each
 * found view to its field type. It calls the private constructor only when every one is present. A
 * binding is never partly filled: one missing child stops bind with an exception naming that
 * child's resource.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.VpRecycleview;
import com.mobile.gamemodule.R;

public final class GameItemTypeBigTopImageBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a RadiusConstraintLayout, and getRoot returns that type
   * so callers need no cast.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeBigTopImgIcon;

  @NonNull
  public final ImageView gameIvTypeBigTopImgTitleIcon;

  @NonNull
  public final VpRecycleview gameRcvTypeBigTopImgList;

  /**
   * Held as a field like the others, so a Space is required in the layout even though it has no
   * content of its own.
   */
  @NonNull
  public final Space gameSTypeBigTopImgSpace;

  @NonNull
  public final TextView gameTvTypeBigTopImgSubtitle;

  @NonNull
  public final TextView gameTvTypeBigTopImgTitle;

  private GameItemTypeBigTopImageBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeBigTopImgIcon,
      @NonNull ImageView gameIvTypeBigTopImgTitleIcon,
      @NonNull VpRecycleview gameRcvTypeBigTopImgList, @NonNull Space gameSTypeBigTopImgSpace,
      @NonNull TextView gameTvTypeBigTopImgSubtitle, @NonNull TextView gameTvTypeBigTopImgTitle) {
    this.rootView = rootView;
    this.gameIvTypeBigTopImgIcon = gameIvTypeBigTopImgIcon;
    this.gameIvTypeBigTopImgTitleIcon = gameIvTypeBigTopImgTitleIcon;
    this.gameRcvTypeBigTopImgList = gameRcvTypeBigTopImgList;
    this.gameSTypeBigTopImgSpace = gameSTypeBigTopImgSpace;
    this.gameTvTypeBigTopImgSubtitle = gameTvTypeBigTopImgSubtitle;
    this.gameTvTypeBigTopImgTitle = gameTvTypeBigTopImgTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeBigTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeBigTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.game_item_type_big_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeBigTopImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, title icon, list, space, subtitle, then title. If the root holds the icon
    // but no title icon, the second check breaks with id set to
    // game_iv_type_big_top_img_title_icon, and the remaining four ids are never searched.
    missingId: {
      id = R.id.game_iv_type_big_top_img_icon;
      RadiusImageView gameIvTypeBigTopImgIcon = (RadiusImageView) rootView.findViewById(id);
      if (gameIvTypeBigTopImgIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_big_top_img_title_icon;
      ImageView gameIvTypeBigTopImgTitleIcon = (ImageView) rootView.findViewById(id);
      if (gameIvTypeBigTopImgTitleIcon == null) {
        break missingId;
      }

      id = R.id.game_rcv_type_big_top_img_list;
      // The cast fails with ClassCastException if the view under this id is not a VpRecycleview,
      // which is a different failure from the missing-view exception below.
      VpRecycleview gameRcvTypeBigTopImgList = (VpRecycleview) rootView.findViewById(id);
      if (gameRcvTypeBigTopImgList == null) {
        break missingId;
      }

      id = R.id.game_s_type_big_top_img_space;
      Space gameSTypeBigTopImgSpace = (Space) rootView.findViewById(id);
      if (gameSTypeBigTopImgSpace == null) {
        break missingId;
      }

      id = R.id.game_tv_type_big_top_img_subtitle;
      TextView gameTvTypeBigTopImgSubtitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeBigTopImgSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_big_top_img_title;
      TextView gameTvTypeBigTopImgTitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeBigTopImgTitle == null) {
        break missingId;
      }

      // The root cast requires the passed view to be a RadiusConstraintLayout. Any other root type
      // fails here, after all six children were found.
      return new GameItemTypeBigTopImageBinding((RadiusConstraintLayout) rootView,
          gameIvTypeBigTopImgIcon, gameIvTypeBigTopImgTitleIcon, gameRcvTypeBigTopImgList,
          gameSTypeBigTopImgSpace, gameTvTypeBigTopImgSubtitle, gameTvTypeBigTopImgTitle);
    }
    // Converts the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
