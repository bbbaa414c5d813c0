/*
 * Binds the lucky-bag rule dialog layout to typed fields. inflate creates the view tree from the
 * layout and passes its root to bind. bind finds the five required children in a fixed order and
 * builds the binding, or throws a NullPointerException naming the first id it could not find. No
 * public field aliases the root: it is reached only through getRoot, and the rule text is held
 * inside a MaxHeightView container.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.gamemodule.R;

public final class GameDialogLuckyBagRuleBinding implements ViewBinding {
  /**
   * Cast from the inflated or supplied view in bind. This is the view a caller adds to a dialog or
   * parent.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView commonTvLuckyBagRuleContent;

  @NonNull
  public final MaxHeightView gameFlLuckyBagRuleContent;

  @NonNull
  public final ImageView gameIvLuckyBagRuleClose;

  @NonNull
  public final View gameIvLuckyBagRuleCloseMark;

  @NonNull
  public final TextView gameTvLuckyBagRuleTitle;

  private GameDialogLuckyBagRuleBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView commonTvLuckyBagRuleContent,
      @NonNull MaxHeightView gameFlLuckyBagRuleContent, @NonNull ImageView gameIvLuckyBagRuleClose,
      @NonNull View gameIvLuckyBagRuleCloseMark, @NonNull TextView gameTvLuckyBagRuleTitle) {
    this.rootView = rootView;
    this.commonTvLuckyBagRuleContent = commonTvLuckyBagRuleContent;
    this.gameFlLuckyBagRuleContent = gameFlLuckyBagRuleContent;
    this.gameIvLuckyBagRuleClose = gameIvLuckyBagRuleClose;
    this.gameIvLuckyBagRuleCloseMark = gameIvLuckyBagRuleCloseMark;
    this.gameTvLuckyBagRuleTitle = gameTvLuckyBagRuleTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the layout root and not the parent.
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.game_dialog_lucky_bag_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogLuckyBagRuleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor. Control then reaches the error
    // path with id still set to the view that was not found.
    missingId: {
      // findViewById searches the root and its descendants. A match of the wrong class makes the
      // cast throw ClassCastException instead of the missing-view error.
      id = R.id.common_tv_lucky_bag_rule_content;
      TextView commonTvLuckyBagRuleContent = (TextView) rootView.findViewById(id);
      if (commonTvLuckyBagRuleContent == null) {
        break missingId;
      }

      id = R.id.game_fl_lucky_bag_rule_content;
      MaxHeightView gameFlLuckyBagRuleContent = (MaxHeightView) rootView.findViewById(id);
      if (gameFlLuckyBagRuleContent == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_rule_close;
      ImageView gameIvLuckyBagRuleClose = (ImageView) rootView.findViewById(id);
      if (gameIvLuckyBagRuleClose == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_rule_close_mark;
      // Looked up as a plain View, so any view type carrying this id is accepted.
      View gameIvLuckyBagRuleCloseMark = rootView.findViewById(id);
      if (gameIvLuckyBagRuleCloseMark == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_rule_title;
      TextView gameTvLuckyBagRuleTitle = (TextView) rootView.findViewById(id);
      if (gameTvLuckyBagRuleTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // RadiusConstraintLayout fails here with ClassCastException.
      return new GameDialogLuckyBagRuleBinding((RadiusConstraintLayout) rootView,
          commonTvLuckyBagRuleContent, gameFlLuckyBagRuleContent, gameIvLuckyBagRuleClose,
          gameIvLuckyBagRuleCloseMark, gameTvLuckyBagRuleTitle);
    }
    // Example: if only the title is missing, the four earlier lookups succeed and id ends at
    // R.id.game_tv_lucky_bag_rule_title. The exception then names that entry in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
