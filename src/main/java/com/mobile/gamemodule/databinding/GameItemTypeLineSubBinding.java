/*
 * Gives typed access to the game_item_type_line_sub layout: a root ConstraintLayout and eight
 * children. Three of those children are plain Views, next to a RadiusTextView, a GameIconView and
 * three TextViews. inflate builds the layout and forwards its root to bind. bind looks up all
 * eight ids and hands them to the private constructor, or throws a NullPointerException naming the
 * first id it could not find. Each field is final and non-null for the life of the binding.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.gamemodule.R;

public final class GameItemTypeLineSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so callers need a cast to use any subclass methods; the lookup accepts
   * any view class for this id.
   */
  @NonNull
  public final View gameTvTypeLineSubCenterLine;

  @NonNull
  public final RadiusTextView gameTvTypeLineSubCenterPoint;

  @NonNull
  public final GameIconView gameTvTypeLineSubIcon;

  @NonNull
  public final View gameTvTypeLineSubLeftLine;

  @NonNull
  public final TextView gameTvTypeLineSubOtherSubtitle;

  @NonNull
  public final TextView gameTvTypeLineSubOtherTitle;

  @NonNull
  public final View gameTvTypeLineSubRightLine;

  @NonNull
  public final TextView gameTvTypeLineSubTitle;

  private GameItemTypeLineSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gameTvTypeLineSubCenterLine,
      @NonNull RadiusTextView gameTvTypeLineSubCenterPoint,
      @NonNull GameIconView gameTvTypeLineSubIcon, @NonNull View gameTvTypeLineSubLeftLine,
      @NonNull TextView gameTvTypeLineSubOtherSubtitle,
      @NonNull TextView gameTvTypeLineSubOtherTitle, @NonNull View gameTvTypeLineSubRightLine,
      @NonNull TextView gameTvTypeLineSubTitle) {
    this.rootView = rootView;
    this.gameTvTypeLineSubCenterLine = gameTvTypeLineSubCenterLine;
    this.gameTvTypeLineSubCenterPoint = gameTvTypeLineSubCenterPoint;
    this.gameTvTypeLineSubIcon = gameTvTypeLineSubIcon;
    this.gameTvTypeLineSubLeftLine = gameTvTypeLineSubLeftLine;
    this.gameTvTypeLineSubOtherSubtitle = gameTvTypeLineSubOtherSubtitle;
    this.gameTvTypeLineSubOtherTitle = gameTvTypeLineSubOtherTitle;
    this.gameTvTypeLineSubRightLine = gameTvTypeLineSubRightLine;
    this.gameTvTypeLineSubTitle = gameTvTypeLineSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeLineSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeLineSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached, then added below only when requested. This means
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_type_line_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeLineSubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Any failed check breaks out of this block to the throw below; the return at the end of the
    // block is reached only when all eight views exist.
    missingId: {
      // Lookups follow the alphabetical order of the id names. For example, a layout missing both
      // left_line and title reports left_line, the fourth lookup, before title, the eighth.
      id = R.id.game_tv_type_line_sub_center_line;
      View gameTvTypeLineSubCenterLine = rootView.findViewById(id);
      if (gameTvTypeLineSubCenterLine == null) {
        break missingId;
      }

      id = R.id.game_tv_type_line_sub_center_point;
      RadiusTextView gameTvTypeLineSubCenterPoint = rootView.findViewById(id);
      if (gameTvTypeLineSubCenterPoint == null) {
        break missingId;
      }

      id = R.id.game_tv_type_line_sub_icon;
      GameIconView gameTvTypeLineSubIcon = rootView.findViewById(id);
      if (gameTvTypeLineSubIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_type_line_sub_left_line;
      View gameTvTypeLineSubLeftLine = rootView.findViewById(id);
      if (gameTvTypeLineSubLeftLine == null) {
        break missingId;
      }

      id = R.id.game_tv_type_line_sub_other_subtitle;
      TextView gameTvTypeLineSubOtherSubtitle = rootView.findViewById(id);
      if (gameTvTypeLineSubOtherSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_line_sub_other_title;
      TextView gameTvTypeLineSubOtherTitle = rootView.findViewById(id);
      if (gameTvTypeLineSubOtherTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_line_sub_right_line;
      View gameTvTypeLineSubRightLine = rootView.findViewById(id);
      if (gameTvTypeLineSubRightLine == null) {
        break missingId;
      }

      id = R.id.game_tv_type_line_sub_title;
      TextView gameTvTypeLineSubTitle = rootView.findViewById(id);
      if (gameTvTypeLineSubTitle == null) {
        break missingId;
      }

      // Constructing the binding requires the root element to be a ConstraintLayout, otherwise the
      // cast throws a ClassCastException.
      return new GameItemTypeLineSubBinding((ConstraintLayout) rootView, gameTvTypeLineSubCenterLine,
          gameTvTypeLineSubCenterPoint, gameTvTypeLineSubIcon, gameTvTypeLineSubLeftLine,
          gameTvTypeLineSubOtherSubtitle, gameTvTypeLineSubOtherTitle, gameTvTypeLineSubRightLine,
          gameTvTypeLineSubTitle);
    }
    // At this point id holds the first id whose lookup returned null, and it is converted to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partially bound instance ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
