/*
 * Binds the game_item_type_video_scroll_card_sub layout, whose root is itself the
 * GameTypeVideoView, so there are no child lookups. bind casts the given root once and passes that
 * same object as both the root and the content field, so getRoot and
 * gameGtvTypeVideoScrollCardContent return the same view.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameTypeVideoView;

public final class GameItemTypeVideoScrollCardSubBinding implements ViewBinding {
  @NonNull
  private final GameTypeVideoView rootView;

  @NonNull
  public final GameTypeVideoView gameGtvTypeVideoScrollCardContent;

  private GameItemTypeVideoScrollCardSubBinding(@NonNull GameTypeVideoView rootView,
      @NonNull GameTypeVideoView gameGtvTypeVideoScrollCardContent) {
    this.rootView = rootView;
    this.gameGtvTypeVideoScrollCardContent = gameGtvTypeVideoScrollCardContent;
  }

  @Override
  @NonNull
  public GameTypeVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeVideoScrollCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeVideoScrollCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_type_video_scroll_card_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeVideoScrollCardSubBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, the only check is this explicit null test, which throws
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a GameTypeVideoView.
    GameTypeVideoView view = (GameTypeVideoView) rootView;
    return new GameItemTypeVideoScrollCardSubBinding(view, view);
  }
}
