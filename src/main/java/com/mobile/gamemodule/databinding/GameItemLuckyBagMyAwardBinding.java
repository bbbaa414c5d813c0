/*
 * Binds a layout rooted in a ConstraintLayout and exposes its five children (two RadiusTextViews,
 * an ImageView and two TextViews) as typed final fields. Both inflate methods end in bind, which
 * looks each child up by id once, so callers read fields instead of searching the view tree again.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemLuckyBagMyAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameIvMyAwardAction;

  @NonNull
  public final ImageView gameIvMyAwardIcon;

  @NonNull
  public final RadiusTextView gameIvMyAwardTag;

  @NonNull
  public final TextView gameIvMyAwardTime;

  @NonNull
  public final TextView gameIvMyAwardTitle;

  private GameItemLuckyBagMyAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameIvMyAwardAction, @NonNull ImageView gameIvMyAwardIcon,
      @NonNull RadiusTextView gameIvMyAwardTag, @NonNull TextView gameIvMyAwardTime,
      @NonNull TextView gameIvMyAwardTitle) {
    this.rootView = rootView;
    this.gameIvMyAwardAction = gameIvMyAwardAction;
    this.gameIvMyAwardIcon = gameIvMyAwardIcon;
    this.gameIvMyAwardTag = gameIvMyAwardTag;
    this.gameIvMyAwardTime = gameIvMyAwardTime;
    this.gameIvMyAwardTitle = gameIvMyAwardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemLuckyBagMyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemLuckyBagMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens separately so bind always gets
    // the layout root, not the parent. attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.game_item_lucky_bag_my_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemLuckyBagMyAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes its id before the lookup, so when a break leaves the block, id still
      // names the view that was missing. Lookups run in this order, so only the first missing view
      // is reported.
      id = R.id.game_iv_my_award_action;
      RadiusTextView gameIvMyAwardAction = rootView.findViewById(id);
      if (gameIvMyAwardAction == null) {
        break missingId;
      }

      id = R.id.game_iv_my_award_icon;
      ImageView gameIvMyAwardIcon = rootView.findViewById(id);
      if (gameIvMyAwardIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_my_award_tag;
      RadiusTextView gameIvMyAwardTag = rootView.findViewById(id);
      if (gameIvMyAwardTag == null) {
        break missingId;
      }

      id = R.id.game_iv_my_award_time;
      TextView gameIvMyAwardTime = rootView.findViewById(id);
      if (gameIvMyAwardTime == null) {
        break missingId;
      }

      id = R.id.game_iv_my_award_title;
      TextView gameIvMyAwardTitle = rootView.findViewById(id);
      if (gameIvMyAwardTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new GameItemLuckyBagMyAwardBinding((ConstraintLayout) rootView, gameIvMyAwardAction,
          gameIvMyAwardIcon, gameIvMyAwardTag, gameIvMyAwardTime, gameIvMyAwardTitle);
    }
    // getResourceName turns the numeric id into a readable name. For example, a layout lacking the
    // time text stops at the fourth lookup and reports the name of game_iv_my_award_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
