/*
 * Binds the key-macro bottom hover layout, exposing its single action text view alongside the
 * RadiusFrameLayout root. The one-argument inflate passes no parent, and the three-argument one
 * inflates against the given parent. Both end in bind, which finds the child or throws.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameLayoutMyKeyMacrosBottomHoverBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final RadiusTextView gameTvMyKeyMacroBottomHoverAction;

  private GameLayoutMyKeyMacrosBottomHoverBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull RadiusTextView gameTvMyKeyMacroBottomHoverAction) {
    this.rootView = rootView;
    this.gameTvMyKeyMacroBottomHoverAction = gameTvMyKeyMacroBottomHoverAction;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutMyKeyMacrosBottomHoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params; use the
    // three-argument overload when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutMyKeyMacrosBottomHoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_layout_my_key_macros_bottom_hover, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutMyKeyMacrosBottomHoverBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that could not be found.
    int id;
    missingId: {
      id = R.id.game_tv_my_key_macro_bottom_hover_action;
      RadiusTextView gameTvMyKeyMacroBottomHoverAction = (RadiusTextView) rootView.findViewById(id);
      if (gameTvMyKeyMacroBottomHoverAction == null) {
        break missingId;
      }

      return new GameLayoutMyKeyMacrosBottomHoverBinding((RadiusFrameLayout) rootView,
          gameTvMyKeyMacroBottomHoverAction);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. id
    // still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
