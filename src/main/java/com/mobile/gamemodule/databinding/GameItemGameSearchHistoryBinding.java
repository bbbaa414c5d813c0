/*
 * Binds a search history tag whose layout is a single RadiusTextView with no children. bind checks
 * for null and casts the root, and the same view then serves as both the root and the tag field.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * No child lookups are needed, so this binding can't fail for a missing id, only for a null or
 * wrongly typed root.
 */
public final class GameItemGameSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView gameTvGameSearchHistoryTag;

  private GameItemGameSearchHistoryBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView gameTvGameSearchHistoryTag) {
    this.rootView = rootView;
    this.gameTvGameSearchHistoryTag = gameTvGameSearchHistoryTag;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemGameSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemGameSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the tag view itself and not the parent.
    View root = inflater.inflate(R.layout.game_item_game_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemGameSearchHistoryBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a message naming rootView before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RadiusTextView fails here with a ClassCastException.
    RadiusTextView view = (RadiusTextView) rootView;
    // Root and tag are the same object, so getRoot() and gameTvGameSearchHistoryTag refer to one
    // view.
    return new GameItemGameSearchHistoryBinding(view, view);
  }
}
