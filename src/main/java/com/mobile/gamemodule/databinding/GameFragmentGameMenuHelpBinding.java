/*
 * Binds the game_fragment_game_menu_help layout: its LinearLayout root, a TextView named
 * gameRcvGameMenuHelpContent and a RecyclerView named gameRcvGameMenuHelpTab. inflate builds the
 * tree and passes its root to bind, which looks up both IDs and throws if either is absent, so an
 * instance never holds a null view.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameFragmentGameMenuHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, not RecyclerView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView gameRcvGameMenuHelpContent;

  @NonNull
  public final RecyclerView gameRcvGameMenuHelpTab;

  private GameFragmentGameMenuHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameRcvGameMenuHelpContent, @NonNull RecyclerView gameRcvGameMenuHelpTab) {
    this.rootView = rootView;
    this.gameRcvGameMenuHelpContent = gameRcvGameMenuHelpContent;
    this.gameRcvGameMenuHelpTab = gameRcvGameMenuHelpTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentGameMenuHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentGameMenuHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root even when
    // parent is given; parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.game_fragment_game_menu_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentGameMenuHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content view is looked up before the tab list, so if both are missing the exception
      // names game_rcv_game_menu_help_content.
      id = R.id.game_rcv_game_menu_help_content;
      TextView gameRcvGameMenuHelpContent = rootView.findViewById(id);
      if (gameRcvGameMenuHelpContent == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_menu_help_tab;
      RecyclerView gameRcvGameMenuHelpTab = rootView.findViewById(id);
      if (gameRcvGameMenuHelpTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new GameFragmentGameMenuHelpBinding((LinearLayout) rootView,
          gameRcvGameMenuHelpContent, gameRcvGameMenuHelpTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
