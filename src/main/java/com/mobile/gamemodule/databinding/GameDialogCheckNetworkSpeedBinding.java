/*
 * Binds the game_dialog_check_network_speed layout, whose root is a RadiusConstraintLayout, to six
 * typed child views, including a RoundRectProgressView and a FrameLayout container. inflate
 * creates the tree and defers to bind. bind looks each child up by ID and fails fast with the
 * first missing one. All references are final and fixed for the life of the binding.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.RoundRectProgressView;

public final class GameDialogCheckNetworkSpeedBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given view to RadiusConstraintLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvCancelCheckSpeed;

  @NonNull
  public final RoundRectProgressView gameLaCheckSpeedAnim;

  @NonNull
  public final TextView gameTvAutoClose;

  @NonNull
  public final RadiusTextView gameTvCheckSpeedTips;

  @NonNull
  public final TextView gameTvCheckSpeedTitle;

  @NonNull
  public final FrameLayout layoutTips;

  /**
   * Reachable only through bind, after every child has been found.
   */
  private GameDialogCheckNetworkSpeedBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView gameIvCancelCheckSpeed,
      @NonNull RoundRectProgressView gameLaCheckSpeedAnim, @NonNull TextView gameTvAutoClose,
      @NonNull RadiusTextView gameTvCheckSpeedTips, @NonNull TextView gameTvCheckSpeedTitle,
      @NonNull FrameLayout layoutTips) {
    this.rootView = rootView;
    this.gameIvCancelCheckSpeed = gameIvCancelCheckSpeed;
    this.gameLaCheckSpeedAnim = gameLaCheckSpeedAnim;
    this.gameTvAutoClose = gameTvAutoClose;
    this.gameTvCheckSpeedTips = gameTvCheckSpeedTips;
    this.gameTvCheckSpeedTitle = gameTvCheckSpeedTitle;
    this.layoutTips = layoutTips;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogCheckNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogCheckNetworkSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's root. parent, if given,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.game_dialog_check_network_speed, parent, false);
    // A null parent here with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogCheckNetworkSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run cancel, progress, auto-close, tips, title, then layoutTips. The first null
      // stops the sequence.
      id = R.id.game_iv_cancel_check_speed;
      ImageView gameIvCancelCheckSpeed = rootView.findViewById(id);
      if (gameIvCancelCheckSpeed == null) {
        break missingId;
      }

      id = R.id.game_la_check_speed_anim;
      RoundRectProgressView gameLaCheckSpeedAnim = rootView.findViewById(id);
      if (gameLaCheckSpeedAnim == null) {
        break missingId;
      }

      id = R.id.game_tv_auto_close;
      TextView gameTvAutoClose = rootView.findViewById(id);
      if (gameTvAutoClose == null) {
        break missingId;
      }

      id = R.id.game_tv_check_speed_tips;
      RadiusTextView gameTvCheckSpeedTips = rootView.findViewById(id);
      if (gameTvCheckSpeedTips == null) {
        break missingId;
      }

      id = R.id.game_tv_check_speed_title;
      TextView gameTvCheckSpeedTitle = rootView.findViewById(id);
      if (gameTvCheckSpeedTitle == null) {
        break missingId;
      }

      // Its ID lacks the game_ prefix of the others, but it is found and checked the same way.
      id = R.id.layout_tips;
      FrameLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null.
      return new GameDialogCheckNetworkSpeedBinding((RadiusConstraintLayout) rootView,
          gameIvCancelCheckSpeed, gameLaCheckSpeedAnim, gameTvAutoClose, gameTvCheckSpeedTips,
          gameTvCheckSpeedTitle, layoutTips);
    }
    // For example, a tree missing only the progress view passes the cancel check and reports
    // game_la_check_speed_anim as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
