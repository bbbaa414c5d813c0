/*
 * Binds game_item_booking_up: a ConstraintLayout root holding an icon RadiusImageView, an action
 * RadiusTextView and a title TextView. Inflation always ends in bind, which searches the root's
 * tree for the three IDs in order. bind either builds the instance with all three views or throws
 * naming the first one not found. Callers then reach the views through the final public fields and
 * the root through getRoot.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemBookingUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvMyGameIcon;

  @NonNull
  public final RadiusTextView gameTvMyGameAction;

  @NonNull
  public final TextView gameTvMyGameTitle;

  private GameItemBookingUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvMyGameIcon, @NonNull RadiusTextView gameTvMyGameAction,
      @NonNull TextView gameTvMyGameTitle) {
    this.rootView = rootView;
    this.gameIvMyGameIcon = gameIvMyGameIcon;
    this.gameTvMyGameAction = gameTvMyGameAction;
    this.gameTvMyGameTitle = gameTvMyGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, which narrows the View return type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static GameItemBookingUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBookingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters apply. Attaching
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.game_item_booking_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBookingUpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Example: if the icon and the title are
      // both absent, the loop breaks here and the message names game_iv_my_game_icon.
      id = R.id.game_iv_my_game_icon;
      RadiusImageView gameIvMyGameIcon = rootView.findViewById(id);
      if (gameIvMyGameIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_my_game_action;
      RadiusTextView gameTvMyGameAction = rootView.findViewById(id);
      if (gameTvMyGameAction == null) {
        break missingId;
      }

      id = R.id.game_tv_my_game_title;
      TextView gameTvMyGameTitle = rootView.findViewById(id);
      if (gameTvMyGameTitle == null) {
        break missingId;
      }

      // Each argument was null-checked above, so the @NonNull fields hold on every returned
      // instance.
      return new GameItemBookingUpBinding((ConstraintLayout) rootView, gameIvMyGameIcon,
          gameTvMyGameAction, gameTvMyGameTitle);
    }
    // getResourceName yields a package:id/entry string, which is concatenated onto the fixed
    // prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
