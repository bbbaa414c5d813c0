/*
 * Holds direct references to the horizontal variant of the menu tab item: a FrameLayout root with
 * a RadiusTextView indicator and a TextView label, typed the same as the vertical tab binding.
 * inflate creates the view tree from game_item_game_menu_tab_horizon, and bind then resolves both
 * children by id. Any later access is a field read rather than a search. Both flows end in bind,
 * so a view built by hand or by another inflater works as long as it carries the same ids and root
 * type.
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

public final class GameItemGameMenuTabHorizonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView gameTvGameMenuTabIndicator;

  @NonNull
  public final TextView gameTvGameMenuTabText;

  private GameItemGameMenuTabHorizonBinding(@NonNull FrameLayout rootView,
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
  public static GameItemGameMenuTabHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is detached and uses default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemGameMenuTabHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that the returned view is the new root. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.game_item_game_menu_tab_horizon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemGameMenuTabHorizonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order, indicator first, then text. Any null lookup jumps past the
    // return to the throw, and id still names the view that was missing.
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

      // A root of any type other than FrameLayout fails this cast.
      return new GameItemGameMenuTabHorizonBinding((FrameLayout) rootView,
          gameTvGameMenuTabIndicator, gameTvGameMenuTabText);
    }
    // The message carries the resource name rather than the raw integer, so a layout missing that
    // id can be found from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
