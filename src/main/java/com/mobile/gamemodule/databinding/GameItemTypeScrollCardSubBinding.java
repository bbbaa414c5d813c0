/*
 * Wraps the game_item_type_scroll_card_sub layout, whose root is a RadiusConstraintLayout rather
 * than a plain ConstraintLayout. inflate turns the layout into a view tree. bind then resolves
 * five children: two RadiusImageView icons, two text views and a tag view. It stores them with the
 * root in one holder. getRoot is declared to return RadiusConstraintLayout, so callers get that
 * subtype without casting.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameTypeTagView;

public final class GameItemTypeScrollCardSubBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeScrollCardSubIcon;

  @NonNull
  public final RadiusImageView gameIvTypeScrollCardSubSmallIcon;

  @NonNull
  public final TextView gameIvTypeScrollCardSubSubtitle;

  @NonNull
  public final TextView gameIvTypeScrollCardSubTitle;

  @NonNull
  public final GameTypeTagView gameTvTypeScrollCardSubTag;

  /**
   * Reached only from bind, where every argument has already been checked for null.
   */
  private GameItemTypeScrollCardSubBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeScrollCardSubIcon,
      @NonNull RadiusImageView gameIvTypeScrollCardSubSmallIcon,
      @NonNull TextView gameIvTypeScrollCardSubSubtitle, @NonNull TextView gameIvTypeScrollCardSubTitle,
      @NonNull GameTypeTagView gameTvTypeScrollCardSubTag) {
    this.rootView = rootView;
    this.gameIvTypeScrollCardSubIcon = gameIvTypeScrollCardSubIcon;
    this.gameIvTypeScrollCardSubSmallIcon = gameIvTypeScrollCardSubSmallIcon;
    this.gameIvTypeScrollCardSubSubtitle = gameIvTypeScrollCardSubSubtitle;
    this.gameIvTypeScrollCardSubTitle = gameIvTypeScrollCardSubTitle;
    this.gameTvTypeScrollCardSubTag = gameTvTypeScrollCardSubTag;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeScrollCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeScrollCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params here. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_type_scroll_card_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeScrollCardSubBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order: icon, small icon, subtitle, title, tag. The first null stops the
    // chain. A layout lacking both subtitle and title reports only the subtitle ID, and the tag is
    // never searched.
    missingId: {
      id = R.id.game_iv_type_scroll_card_sub_icon;
      RadiusImageView gameIvTypeScrollCardSubIcon = rootView.findViewById(id);
      if (gameIvTypeScrollCardSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_scroll_card_sub_small_icon;
      RadiusImageView gameIvTypeScrollCardSubSmallIcon = rootView.findViewById(id);
      if (gameIvTypeScrollCardSubSmallIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_scroll_card_sub_subtitle;
      TextView gameIvTypeScrollCardSubSubtitle = rootView.findViewById(id);
      if (gameIvTypeScrollCardSubSubtitle == null) {
        break missingId;
      }

      id = R.id.game_iv_type_scroll_card_sub_title;
      TextView gameIvTypeScrollCardSubTitle = rootView.findViewById(id);
      if (gameIvTypeScrollCardSubTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_scroll_card_sub_tag;
      GameTypeTagView gameTvTypeScrollCardSubTag = rootView.findViewById(id);
      if (gameTvTypeScrollCardSubTag == null) {
        break missingId;
      }

      // The root must be a RadiusConstraintLayout. A plain ConstraintLayout or any other root
      // passes all five ID checks and then fails here with ClassCastException.
      return new GameItemTypeScrollCardSubBinding((RadiusConstraintLayout) rootView,
          gameIvTypeScrollCardSubIcon, gameIvTypeScrollCardSubSmallIcon,
          gameIvTypeScrollCardSubSubtitle, gameIvTypeScrollCardSubTitle, gameTvTypeScrollCardSubTag);
    }
    // The numeric ID is converted to its package-qualified resource name, so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
