/*
 * Binds the game_include_game_play_key_macros layout, whose RadiusFrameLayout root holds two
 * FrameLayout containers, and exposes both containers and the root through fields. inflate builds
 * the view tree, and bind checks that both child ids exist before constructing the holder. A
 * missing child makes bind throw with that id's name.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.gamemodule.R;

public final class GameIncludeGamePlayKeyMacrosBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns, not to a child.
   */
  @NonNull
  public final RadiusFrameLayout gameFlGameKeyMacro;

  @NonNull
  public final FrameLayout gameFlGameKeyMacroMy;

  @NonNull
  public final FrameLayout gameFlGameKeyMacroRecommend;

  private GameIncludeGamePlayKeyMacrosBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull RadiusFrameLayout gameFlGameKeyMacro,
      @NonNull FrameLayout gameFlGameKeyMacroMy,
      @NonNull FrameLayout gameFlGameKeyMacroRecommend) {
    this.rootView = rootView;
    this.gameFlGameKeyMacro = gameFlGameKeyMacro;
    this.gameFlGameKeyMacroMy = gameFlGameKeyMacroMy;
    this.gameFlGameKeyMacroRecommend = gameFlGameKeyMacroRecommend;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameIncludeGamePlayKeyMacrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameIncludeGamePlayKeyMacrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it by hand right
    // after inflation.
    View root = inflater.inflate(R.layout.game_include_game_play_key_macros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameIncludeGamePlayKeyMacrosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first and needs the root to be a RadiusFrameLayout, so the later cast in
      // the constructor call cannot fail.
      RadiusFrameLayout gameFlGameKeyMacro = (RadiusFrameLayout) rootView;
      id = R.id.game_fl_game_key_macro_my;
      FrameLayout gameFlGameKeyMacroMy = rootView.findViewById(id);
      if (gameFlGameKeyMacroMy == null) {
        break missingId;
      }

      // Reached only once the first container was found, so a failure here means this second id is
      // the one missing from the tree.
      id = R.id.game_fl_game_key_macro_recommend;
      FrameLayout gameFlGameKeyMacroRecommend = rootView.findViewById(id);
      if (gameFlGameKeyMacroRecommend == null) {
        break missingId;
      }

      return new GameIncludeGamePlayKeyMacrosBinding((RadiusFrameLayout) rootView, gameFlGameKeyMacro,
          gameFlGameKeyMacroMy, gameFlGameKeyMacroRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
