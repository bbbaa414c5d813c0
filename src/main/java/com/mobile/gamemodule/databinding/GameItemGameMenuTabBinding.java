/*
 * Wraps the menu tab item layout, a FrameLayout root holding a RadiusTextView indicator and a
 * TextView label, so callers reach both children through final fields instead of looking them up
 * again. Either inflate overload builds the view tree and passes its root to bind. bind finds the
 * two children once and returns a holder that never changes. bind can also be called directly on a
 * view of this layout that was inflated elsewhere.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemGameMenuTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView gameTvGameMenuTabIndicator;

  @NonNull
  public final TextView gameTvGameMenuTabText;

  private GameItemGameMenuTabBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView gameTvGameMenuTabIndicator,
      @NonNull TextView gameTvGameMenuTabText) {
    this.rootView = rootView;
    this.gameTvGameMenuTabIndicator = gameTvGameMenuTabIndicator;
    this.gameTvGameMenuTabText = gameTvGameMenuTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemGameMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemGameMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach is always false.
    // Attaching here would make inflate return the parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.game_item_game_menu_tab, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemGameMenuTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id, so the
    // exception below names the first missing child. Reaching the return means both children were
    // found.
    missingId: {
      id = R.id.game_tv_game_menu_tab_indicator;
      RadiusTextView gameTvGameMenuTabIndicator = rootView.findViewById(id);
      if (gameTvGameMenuTabIndicator == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_tab_text;
      TextView gameTvGameMenuTabText = rootView.findViewById(id);
      if (gameTvGameMenuTabText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new GameItemGameMenuTabBinding((FrameLayout) rootView, gameTvGameMenuTabIndicator,
          gameTvGameMenuTabText);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
