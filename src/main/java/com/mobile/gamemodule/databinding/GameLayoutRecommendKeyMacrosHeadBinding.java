/*
 * Binds the recommended key-macros header layout: an icon, a count text and an introduction text
 * inside a ConstraintLayout. Callers either inflate, optionally attaching to a parent, or bind an
 * existing view. Both paths end in bind, which checks all three children before creating the
 * binding. The fields are final and set once in the private constructor, so the views held never
 * change after construction.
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

public final class GameLayoutRecommendKeyMacrosHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvRecommendKeyMacrosHeadIcon;

  @NonNull
  public final TextView gameTvRecommendKeyMacrosHeadCount;

  @NonNull
  public final TextView gameTvRecommendKeyMacrosHeadIntroduce;

  private GameLayoutRecommendKeyMacrosHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvRecommendKeyMacrosHeadIcon,
      @NonNull TextView gameTvRecommendKeyMacrosHeadCount,
      @NonNull TextView gameTvRecommendKeyMacrosHeadIntroduce) {
    this.rootView = rootView;
    this.gameIvRecommendKeyMacrosHeadIcon = gameIvRecommendKeyMacrosHeadIcon;
    this.gameTvRecommendKeyMacrosHeadCount = gameTvRecommendKeyMacrosHeadCount;
    this.gameTvRecommendKeyMacrosHeadIntroduce = gameTvRecommendKeyMacrosHeadIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutRecommendKeyMacrosHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutRecommendKeyMacrosHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned root is the inflated layout itself and not
    // the parent. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.game_layout_recommend_key_macros_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutRecommendKeyMacrosHeadBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that could not be found.
    int id;
    missingId: {
      // Lookup order is icon, count, introduce. If the count view is absent, id holds the count id
      // when the block is left, and the introduce view is never searched.
      id = R.id.game_iv_recommend_key_macros_head_icon;
      ImageView gameIvRecommendKeyMacrosHeadIcon = (ImageView) rootView.findViewById(id);
      if (gameIvRecommendKeyMacrosHeadIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_recommend_key_macros_head_count;
      TextView gameTvRecommendKeyMacrosHeadCount = (TextView) rootView.findViewById(id);
      if (gameTvRecommendKeyMacrosHeadCount == null) {
        break missingId;
      }

      id = R.id.game_tv_recommend_key_macros_head_introduce;
      TextView gameTvRecommendKeyMacrosHeadIntroduce = (TextView) rootView.findViewById(id);
      if (gameTvRecommendKeyMacrosHeadIntroduce == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, which is what lets the fields carry
      // NonNull.
      return new GameLayoutRecommendKeyMacrosHeadBinding((ConstraintLayout) rootView,
          gameIvRecommendKeyMacrosHeadIcon, gameTvRecommendKeyMacrosHeadCount,
          gameTvRecommendKeyMacrosHeadIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
