/*
 * Wraps the game_item_type_single_card layout, whose root is a RadiusConstraintLayout. inflate
 * creates the view tree from the layout, and bind resolves five children by ID: an icon, a small
 * icon, a subtitle, a tag view and a title. It returns them together with the root. getRoot is
 * declared to return RadiusConstraintLayout, so callers can use that subtype directly. A binding
 * exists only once every child has been found.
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

public final class GameItemTypeSingleCardBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeSingleCardIcon;

  @NonNull
  public final RadiusImageView gameIvTypeSingleCardSmallIcon;

  @NonNull
  public final TextView gameTvTypeSingleCardSubtitle;

  @NonNull
  public final GameTypeTagView gameTvTypeSingleCardTag;

  @NonNull
  public final TextView gameTvTypeSingleCardTitle;

  /**
   * Private, and called only from bind after all five views have been found, so each final field
   * holds a non-null view of its declared type.
   */
  private GameItemTypeSingleCardBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeSingleCardIcon,
      @NonNull RadiusImageView gameIvTypeSingleCardSmallIcon,
      @NonNull TextView gameTvTypeSingleCardSubtitle, @NonNull GameTypeTagView gameTvTypeSingleCardTag,
      @NonNull TextView gameTvTypeSingleCardTitle) {
    this.rootView = rootView;
    this.gameIvTypeSingleCardIcon = gameIvTypeSingleCardIcon;
    this.gameIvTypeSingleCardSmallIcon = gameIvTypeSingleCardSmallIcon;
    this.gameTvTypeSingleCardSubtitle = gameTvTypeSingleCardSubtitle;
    this.gameTvTypeSingleCardTag = gameTvTypeSingleCardTag;
    this.gameTvTypeSingleCardTitle = gameTvTypeSingleCardTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false, so only layout params come from
    // it. Attaching follows separately, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.game_item_type_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeSingleCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is icon, small icon, subtitle, tag, title, with the tag checked before the title.
    // For example, if both tag and title are missing, the tag ID is the one reported.
    missingId: {
      id = R.id.game_iv_type_single_card_icon;
      RadiusImageView gameIvTypeSingleCardIcon = rootView.findViewById(id);
      if (gameIvTypeSingleCardIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_single_card_small_icon;
      RadiusImageView gameIvTypeSingleCardSmallIcon = rootView.findViewById(id);
      if (gameIvTypeSingleCardSmallIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_type_single_card_subtitle;
      TextView gameTvTypeSingleCardSubtitle = rootView.findViewById(id);
      if (gameTvTypeSingleCardSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_single_card_tag;
      GameTypeTagView gameTvTypeSingleCardTag = rootView.findViewById(id);
      if (gameTvTypeSingleCardTag == null) {
        break missingId;
      }

      id = R.id.game_tv_type_single_card_title;
      TextView gameTvTypeSingleCardTitle = rootView.findViewById(id);
      if (gameTvTypeSingleCardTitle == null) {
        break missingId;
      }

      // Casting to RadiusConstraintLayout happens only after every lookup has passed. A root of
      // any other type throws ClassCastException here.
      return new GameItemTypeSingleCardBinding((RadiusConstraintLayout) rootView,
          gameIvTypeSingleCardIcon, gameIvTypeSingleCardSmallIcon, gameTvTypeSingleCardSubtitle,
          gameTvTypeSingleCardTag, gameTvTypeSingleCardTitle);
    }
    // getResourceName maps the failing numeric ID to its package-qualified name, so the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
