/*
 * Binds the game_item_type_banner_sub layout: an icon, a subtitle, a title and a foot view under a
 * ConstraintLayout root. inflate builds the tree from that layout and always ends in bind, which
 * looks up the four children in a fixed order. It builds the binding only after all four are
 * found. The first child that is absent ends the search with a NullPointerException naming that
 * id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemTypeBannerSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvTypeBannerSubIcon;

  @NonNull
  public final TextView gameIvTypeBannerSubSubtitle;

  @NonNull
  public final TextView gameIvTypeBannerSubTitle;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts a view of any class under this
   * id.
   */
  @NonNull
  public final View gameVTypeBannerSubFoot;

  private GameItemTypeBannerSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvTypeBannerSubIcon,
      @NonNull TextView gameIvTypeBannerSubSubtitle, @NonNull TextView gameIvTypeBannerSubTitle,
      @NonNull View gameVTypeBannerSubFoot) {
    this.rootView = rootView;
    this.gameIvTypeBannerSubIcon = gameIvTypeBannerSubIcon;
    this.gameIvTypeBannerSubSubtitle = gameIvTypeBannerSubSubtitle;
    this.gameIvTypeBannerSubTitle = gameIvTypeBannerSubTitle;
    this.gameVTypeBannerSubFoot = gameVTypeBannerSubFoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeBannerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeBannerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view joins parent below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.game_item_type_banner_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeBannerSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the child just
      // searched for, which the error message then reports.
      id = R.id.game_iv_type_banner_sub_icon;
      ImageView gameIvTypeBannerSubIcon = (ImageView) rootView.findViewById(id);
      if (gameIvTypeBannerSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_banner_sub_subtitle;
      // Subtitle and title are both plain TextViews with ids differing by one word, so a swapped
      // id in the layout binds without any error.
      TextView gameIvTypeBannerSubSubtitle = (TextView) rootView.findViewById(id);
      if (gameIvTypeBannerSubSubtitle == null) {
        break missingId;
      }

      id = R.id.game_iv_type_banner_sub_title;
      TextView gameIvTypeBannerSubTitle = (TextView) rootView.findViewById(id);
      if (gameIvTypeBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.game_v_type_banner_sub_foot;
      // Unlike the lookups above, there is no cast here, so only absence can make this step fail.
      View gameVTypeBannerSubFoot = rootView.findViewById(id);
      if (gameVTypeBannerSubFoot == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException instead.
      return new GameItemTypeBannerSubBinding((ConstraintLayout) rootView, gameIvTypeBannerSubIcon,
          gameIvTypeBannerSubSubtitle, gameIvTypeBannerSubTitle, gameVTypeBannerSubFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
