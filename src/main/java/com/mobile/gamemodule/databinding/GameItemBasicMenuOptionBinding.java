/*
 * Wraps the single TextView that makes up the whole game_item_basic_menu_option layout, so callers
 * can inflate or adopt that view and reach it through getRoot. Both inflate overloads end in bind.
 * Because the layout has no child views to look up, bind only null-checks the root and casts it.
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

public final class GameItemBasicMenuOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GameItemBasicMenuOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBasicMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBasicMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.game_item_basic_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBasicMenuOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new GameItemBasicMenuOptionBinding((TextView) rootView);
  }
}
