/*
 * Binds the game_item_search_link layout to two ImageViews and one TextView under a root
 * ConstraintLayout. The inflate overloads produce the view tree and delegate to bind, which
 * resolves each child by id in order and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemSearchLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvGameSearchLinkIcon;

  @NonNull
  public final ImageView gameIvGameSearchLinkMark;

  @NonNull
  public final TextView gameIvGameSearchLinkTitle;

  private GameItemSearchLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvGameSearchLinkIcon, @NonNull ImageView gameIvGameSearchLinkMark,
      @NonNull TextView gameIvGameSearchLinkTitle) {
    this.rootView = rootView;
    this.gameIvGameSearchLinkIcon = gameIvGameSearchLinkIcon;
    this.gameIvGameSearchLinkMark = gameIvGameSearchLinkMark;
    this.gameIvGameSearchLinkTitle = gameIvGameSearchLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemSearchLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root keeps default layout params until some
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemSearchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while still
    // returning the root itself. A true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.game_item_search_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemSearchLinkBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Lookups run icon, then mark, then title. If the mark is missing, the icon lookup passes, id
    // is set to the mark id, and the break skips the title check entirely.
    missingId: {
      id = R.id.game_iv_game_search_link_icon;
      ImageView gameIvGameSearchLinkIcon = rootView.findViewById(id);
      if (gameIvGameSearchLinkIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_game_search_link_mark;
      ImageView gameIvGameSearchLinkMark = rootView.findViewById(id);
      if (gameIvGameSearchLinkMark == null) {
        break missingId;
      }

      id = R.id.game_iv_game_search_link_title;
      TextView gameIvGameSearchLinkTitle = rootView.findViewById(id);
      if (gameIvGameSearchLinkTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here after all the lookups succeed.
      return new GameItemSearchLinkBinding((ConstraintLayout) rootView, gameIvGameSearchLinkIcon,
          gameIvGameSearchLinkMark, gameIvGameSearchLinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
