/*
 * Wraps the game_item_my_key_macros_tip layout, whose LinearLayout root is the only view this
 * binding holds. Both inflate overloads build that view and pass it to bind, which rejects null
 * and casts the root.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemMyKeyMacrosTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GameItemMyKeyMacrosTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemMyKeyMacrosTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemMyKeyMacrosTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs for its cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.game_item_my_key_macros_tip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemMyKeyMacrosTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GameItemMyKeyMacrosTipBinding((LinearLayout) rootView);
  }
}
