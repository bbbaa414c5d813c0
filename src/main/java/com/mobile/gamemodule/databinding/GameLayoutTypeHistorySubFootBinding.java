/*
 * Binds the type-history sub footer layout, exposing a background RadiusImageView and a title
 * TextView inside a ConstraintLayout root. Either inflate overload leads into bind, which finds
 * the two children by id before calling the private constructor. So no instance exists with a null
 * field.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

public final class GameLayoutTypeHistorySubFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeHistorySubFootBg;

  @NonNull
  public final TextView gameTvTypeHistorySubFootTitle;

  private GameLayoutTypeHistorySubFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeHistorySubFootBg,
      @NonNull TextView gameTvTypeHistorySubFootTitle) {
    this.rootView = rootView;
    this.gameIvTypeHistorySubFootBg = gameIvTypeHistorySubFootBg;
    this.gameTvTypeHistorySubFootTitle = gameTvTypeHistorySubFootTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutTypeHistorySubFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutTypeHistorySubFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params to the root, while attachToRoot
    // false keeps the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.game_layout_type_history_sub_foot, parent, false);
    if (attachToParent) {
      // addView is reached only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutTypeHistorySubFootBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that could not be found.
    int id;
    missingId: {
      // The background is looked up first, so if both children are absent the error names the
      // background id.
      id = R.id.game_iv_type_history_sub_foot_bg;
      RadiusImageView gameIvTypeHistorySubFootBg = (RadiusImageView) rootView.findViewById(id);
      if (gameIvTypeHistorySubFootBg == null) {
        break missingId;
      }

      id = R.id.game_tv_type_history_sub_foot_title;
      TextView gameTvTypeHistorySubFootTitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeHistorySubFootTitle == null) {
        break missingId;
      }

      return new GameLayoutTypeHistorySubFootBinding((ConstraintLayout) rootView,
          gameIvTypeHistorySubFootBg, gameTvTypeHistorySubFootTitle);
    }
    // Builds the error text by joining the fixed prefix with the resource name, for example the
    // title id's name when only the background was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
