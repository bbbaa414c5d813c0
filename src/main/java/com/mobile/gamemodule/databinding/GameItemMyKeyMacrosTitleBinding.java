/*
 * Wraps the game_item_my_key_macros_title layout: its ConstraintLayout root plus two text views
 * and an image view, each found by id. The inflate overloads create the layout and hand its root
 * to bind. bind looks the children up in a fixed order and either builds the binding or throws,
 * naming the id it could not find. The public fields are final, so each keeps the same view for
 * the life of the binding.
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

public final class GameItemMyKeyMacrosTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameTvMyKeyMacrosSubtitle;

  @NonNull
  public final TextView gameTvMyKeyMacrosTitle;

  @NonNull
  public final ImageView gameTvMyKeyMacrosTitleIcon;

  private GameItemMyKeyMacrosTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameTvMyKeyMacrosSubtitle, @NonNull TextView gameTvMyKeyMacrosTitle,
      @NonNull ImageView gameTvMyKeyMacrosTitleIcon) {
    this.rootView = rootView;
    this.gameTvMyKeyMacrosSubtitle = gameTvMyKeyMacrosSubtitle;
    this.gameTvMyKeyMacrosTitle = gameTvMyKeyMacrosTitle;
    this.gameTvMyKeyMacrosTitleIcon = gameTvMyKeyMacrosTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemMyKeyMacrosTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemMyKeyMacrosTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root rather than parent. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_my_key_macros_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemMyKeyMacrosTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_tv_my_key_macros_subtitle;
      TextView gameTvMyKeyMacrosSubtitle = rootView.findViewById(id);
      if (gameTvMyKeyMacrosSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_my_key_macros_title;
      TextView gameTvMyKeyMacrosTitle = rootView.findViewById(id);
      if (gameTvMyKeyMacrosTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_my_key_macros_title_icon;
      ImageView gameTvMyKeyMacrosTitleIcon = rootView.findViewById(id);
      if (gameTvMyKeyMacrosTitleIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new GameItemMyKeyMacrosTitleBinding((ConstraintLayout) rootView,
          gameTvMyKeyMacrosSubtitle, gameTvMyKeyMacrosTitle, gameTvMyKeyMacrosTitleIcon);
    }
    // id still holds the value set just before the failed lookup. For example, if the subtitle is
    // found but the title is not, the message names game_tv_my_key_macros_title in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
