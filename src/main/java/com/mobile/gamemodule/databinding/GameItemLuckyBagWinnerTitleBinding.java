/*
 * Binds a layout whose root is itself a single TextView. bind does no id lookup and only casts the
 * given view, so getRoot and gameTvLuckyBagWinnersTitleName return the same object.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemLuckyBagWinnerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView gameTvLuckyBagWinnersTitleName;

  private GameItemLuckyBagWinnerTitleBinding(@NonNull TextView rootView,
      @NonNull TextView gameTvLuckyBagWinnersTitleName) {
    this.rootView = rootView;
    this.gameTvLuckyBagWinnersTitleName = gameTvLuckyBagWinnersTitleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemLuckyBagWinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemLuckyBagWinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.game_item_lucky_bag_winner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemLuckyBagWinnerTitleBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null view would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView gameTvLuckyBagWinnersTitleName = (TextView) rootView;

    return new GameItemLuckyBagWinnerTitleBinding((TextView) rootView, gameTvLuckyBagWinnersTitleName);
  }
}
