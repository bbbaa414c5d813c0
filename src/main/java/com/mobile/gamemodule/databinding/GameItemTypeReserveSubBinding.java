/*
 * Wraps the game_item_type_reserve_sub layout. inflate builds the view tree, and bind fetches four
 * children: a blur view, an icon, a title text view and a tag view. bind keeps them with the
 * ConstraintLayout root in one holder. The fields are public and final, so code that fills the row
 * can set each child directly after a single lookup pass, and a binding always refers to the one
 * tree it was built from.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameTypeTagView;

public final class GameItemTypeReserveSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameIvTypeReserveSubBlur;

  @NonNull
  public final RadiusImageView gameIvTypeReserveSubIcon;

  @NonNull
  public final TextView gameIvTypeReserveSubTitle;

  @NonNull
  public final GameTypeTagView gameTvTypeReserveSubTag;

  /**
   * Private. bind calls it only after all four lookups have returned non-null views, so none of
   * these fields is ever null.
   */
  private GameItemTypeReserveSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameIvTypeReserveSubBlur,
      @NonNull RadiusImageView gameIvTypeReserveSubIcon,
      @NonNull TextView gameIvTypeReserveSubTitle,
      @NonNull GameTypeTagView gameTvTypeReserveSubTag) {
    this.rootView = rootView;
    this.gameIvTypeReserveSubBlur = gameIvTypeReserveSubBlur;
    this.gameIvTypeReserveSubIcon = gameIvTypeReserveSubIcon;
    this.gameIvTypeReserveSubTitle = gameIvTypeReserveSubTitle;
    this.gameTvTypeReserveSubTag = gameTvTypeReserveSubTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeReserveSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeReserveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so this method decides about attaching. The
    // parent still provides layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.game_item_type_reserve_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeReserveSubBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before it searches, so a break leaves id on the view that was not found.
    // For example, if only the tag view is missing, the first three lookups succeed and the
    // message names the tag ID.
    missingId: {
      id = R.id.game_iv_type_reserve_sub_blur;
      RadiusTextView gameIvTypeReserveSubBlur = rootView.findViewById(id);
      if (gameIvTypeReserveSubBlur == null) {
        break missingId;
      }

      id = R.id.game_iv_type_reserve_sub_icon;
      RadiusImageView gameIvTypeReserveSubIcon = rootView.findViewById(id);
      if (gameIvTypeReserveSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_reserve_sub_title;
      TextView gameIvTypeReserveSubTitle = rootView.findViewById(id);
      if (gameIvTypeReserveSubTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_reserve_sub_tag;
      GameTypeTagView gameTvTypeReserveSubTag = rootView.findViewById(id);
      if (gameTvTypeReserveSubTag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed. A different root
      // type fails here with ClassCastException, not with the missing-view message.
      return new GameItemTypeReserveSubBinding((ConstraintLayout) rootView, gameIvTypeReserveSubBlur,
          gameIvTypeReserveSubIcon, gameIvTypeReserveSubTitle, gameTvTypeReserveSubTag);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
