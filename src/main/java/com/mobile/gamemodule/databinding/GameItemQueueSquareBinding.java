/*
 * Binds the game_item_queue_square layout: a ConstraintLayout root holding a rounded icon, a title
 * text and a rounded start-game view. The inflate overloads create the layout and send the root to
 * bind. bind checks the icon, then the title, then the start view; if any is missing, it stops and
 * throws with that id's resource name.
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

public final class GameItemQueueSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeSquareSubIcon;

  /**
   * Despite the Iv in its name, this field is a TextView; findViewById casts to that type.
   */
  @NonNull
  public final TextView gameIvTypeSquareSubTitle;

  /**
   * Typed as the base module's RadiusTextView, so the view at game_tv_queue_startgame must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView gameTvQueueStartgame;

  private GameItemQueueSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeSquareSubIcon,
      @NonNull TextView gameIvTypeSquareSubTitle,
      @NonNull RadiusTextView gameTvQueueStartgame) {
    this.rootView = rootView;
    this.gameIvTypeSquareSubIcon = gameIvTypeSquareSubIcon;
    this.gameIvTypeSquareSubTitle = gameIvTypeSquareSubTitle;
    this.gameTvQueueStartgame = gameTvQueueStartgame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemQueueSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemQueueSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.game_item_queue_square, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemQueueSquareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_iv_type_square_sub_icon;
      RadiusImageView gameIvTypeSquareSubIcon = rootView.findViewById(id);
      if (gameIvTypeSquareSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_square_sub_title;
      TextView gameIvTypeSquareSubTitle = rootView.findViewById(id);
      if (gameIvTypeSquareSubTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_queue_startgame;
      RadiusTextView gameTvQueueStartgame = rootView.findViewById(id);
      if (gameTvQueueStartgame == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a ConstraintLayout.
      return new GameItemQueueSquareBinding((ConstraintLayout) rootView, gameIvTypeSquareSubIcon,
          gameIvTypeSquareSubTitle, gameTvQueueStartgame);
    }
    // id is whichever lookup failed; for example, a missing title after a found icon names
    // game_iv_type_square_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
