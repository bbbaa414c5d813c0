/*
 * Wraps the lucky-bag award header layout so callers get its icon and message views as typed
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which finds the two
 * children by id and then builds one immutable instance. getRoot hands back the ConstraintLayout
 * that holds them.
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

public final class GameLayoutLuckyBagMyAwardHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameTvLuckyBagMyAwardHeadIcon;

  @NonNull
  public final TextView gameTvLuckyBagMyAwardHeadMsg;

  private GameLayoutLuckyBagMyAwardHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameTvLuckyBagMyAwardHeadIcon,
      @NonNull TextView gameTvLuckyBagMyAwardHeadMsg) {
    this.rootView = rootView;
    this.gameTvLuckyBagMyAwardHeadIcon = gameTvLuckyBagMyAwardHeadIcon;
    this.gameTvLuckyBagMyAwardHeadMsg = gameTvLuckyBagMyAwardHeadMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutLuckyBagMyAwardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutLuckyBagMyAwardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it.
    // attachToRoot stays false and attaching is done by hand below, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_layout_lucky_bag_my_award_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutLuckyBagMyAwardHeadBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that could not be found.
    int id;
    // Views are looked up in field order, and the first absent one ends the search. Only that id
    // is reported, even if later views are missing too.
    missingId: {
      id = R.id.game_tv_lucky_bag_my_award_head_icon;
      ImageView gameTvLuckyBagMyAwardHeadIcon = (ImageView) rootView.findViewById(id);
      if (gameTvLuckyBagMyAwardHeadIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_my_award_head_msg;
      TextView gameTvLuckyBagMyAwardHeadMsg = (TextView) rootView.findViewById(id);
      if (gameTvLuckyBagMyAwardHeadMsg == null) {
        break missingId;
      }

      // The casts throw ClassCastException, not the missing-view error, if the root or a child has
      // a different type.
      return new GameLayoutLuckyBagMyAwardHeadBinding((ConstraintLayout) rootView,
          gameTvLuckyBagMyAwardHeadIcon, gameTvLuckyBagMyAwardHeadMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
