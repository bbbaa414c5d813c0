/*
 * Binds the game_item_type_eight_sub layout, exposing a GameIconView icon, a Space and a title
 * TextView under a ConstraintLayout root. inflate builds the tree and always ends in bind, which
 * looks up the three ids in order. It constructs the binding only when all three are present. The
 * first absent view ends bind with a NullPointerException whose message holds that view's resource
 * name.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.gamemodule.R;

public final class GameItemTypeEightSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameIconView gameIvTypeEightSubIcon;

  /**
   * Though named with the icon prefix, this field is a Space; bind casts the view under its id to
   * Space, so the layout must use that class.
   */
  @NonNull
  public final Space gameIvTypeEightSubSpace;

  @NonNull
  public final TextView gameIvTypeEightSubTitle;

  private GameItemTypeEightSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameIconView gameIvTypeEightSubIcon, @NonNull Space gameIvTypeEightSubSpace,
      @NonNull TextView gameIvTypeEightSubTitle) {
    this.rootView = rootView;
    this.gameIvTypeEightSubIcon = gameIvTypeEightSubIcon;
    this.gameIvTypeEightSubSpace = gameIvTypeEightSubSpace;
    this.gameIvTypeEightSubTitle = gameIvTypeEightSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeEightSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeEightSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added to parent below on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.game_item_type_eight_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeEightSubBinding bind(@NonNull View rootView) {
    int id;
    // The checks run icon, space, then title. If the icon is present but the space is absent, id
    // ends as game_iv_type_eight_sub_space and the title is never searched.
    missingId: {
      id = R.id.game_iv_type_eight_sub_icon;
      // A view of another class under this id throws ClassCastException rather than the
      // missing-view exception.
      GameIconView gameIvTypeEightSubIcon = (GameIconView) rootView.findViewById(id);
      if (gameIvTypeEightSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_eight_sub_space;
      Space gameIvTypeEightSubSpace = (Space) rootView.findViewById(id);
      if (gameIvTypeEightSubSpace == null) {
        break missingId;
      }

      id = R.id.game_iv_type_eight_sub_title;
      TextView gameIvTypeEightSubTitle = (TextView) rootView.findViewById(id);
      if (gameIvTypeEightSubTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new GameItemTypeEightSubBinding((ConstraintLayout) rootView, gameIvTypeEightSubIcon,
          gameIvTypeEightSubSpace, gameIvTypeEightSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
