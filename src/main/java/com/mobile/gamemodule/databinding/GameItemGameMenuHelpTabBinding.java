/*
 * Gives typed access to the game_item_game_menu_help_tab layout: a FrameLayout root, a
 * RadiusTextView with the Indicator suffix and a TextView with the Text suffix. The inflate
 * overloads inflate the layout and pass its root to bind, which resolves the two children by id in
 * order. The binding is constructed only when both are present, and its references do not change
 * afterwards. When a child is absent, bind throws a NullPointerException carrying the resource
 * name of the first id not found.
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

public final class GameItemGameMenuHelpTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView gameTvGameMenuHelpTabIndicator;

  @NonNull
  public final TextView gameTvGameMenuHelpTabText;

  private GameItemGameMenuHelpTabBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView gameTvGameMenuHelpTabIndicator,
      @NonNull TextView gameTvGameMenuHelpTabText) {
    this.rootView = rootView;
    this.gameTvGameMenuHelpTabIndicator = gameTvGameMenuHelpTabIndicator;
    this.gameTvGameMenuHelpTabText = gameTvGameMenuHelpTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemGameMenuHelpTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params, so
    // adding it anywhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemGameMenuHelpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create layout params. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_game_menu_help_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemGameMenuHelpTabBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_tv_game_menu_help_tab_indicator;
      // The indicator is looked up first. If it is missing, the text view is never looked up and
      // the error names game_tv_game_menu_help_tab_indicator.
      RadiusTextView gameTvGameMenuHelpTabIndicator = (RadiusTextView) rootView.findViewById(id);
      if (gameTvGameMenuHelpTabIndicator == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_help_tab_text;
      // A plain TextView type is enough here, so any TextView subclass with this id passes the
      // cast.
      TextView gameTvGameMenuHelpTabText = (TextView) rootView.findViewById(id);
      if (gameTvGameMenuHelpTabText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException, and the cast runs
      // only after both lookups succeed.
      return new GameItemGameMenuHelpTabBinding((FrameLayout) rootView,
          gameTvGameMenuHelpTabIndicator, gameTvGameMenuHelpTabText);
    }
    // This line is reached only through a break. getResourceName turns the failed id into its
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
