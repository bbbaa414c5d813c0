/*
 * Gives typed access to the four child views of the game_item_detail_introduce_mode_v layout,
 * whose root is a ConstraintLayout: an icon, a play label, a subtitle and a title. The inflate
 * overloads inflate the layout and defer to bind, and bind resolves the four ids in a fixed order.
 * The object is built only when all four are found, and the fields are final after that. The first
 * failed lookup ends bind with a NullPointerException whose message holds that id's resource name.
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

public final class GameItemDetailIntroduceModeVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivDetailModeVIcon;

  @NonNull
  public final RadiusTextView tvDetailModeVPlay;

  @NonNull
  public final TextView tvDetailModeVSubtitle;

  @NonNull
  public final TextView tvDetailModeVTitle;

  private GameItemDetailIntroduceModeVBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivDetailModeVIcon, @NonNull RadiusTextView tvDetailModeVPlay,
      @NonNull TextView tvDetailModeVSubtitle, @NonNull TextView tvDetailModeVTitle) {
    this.rootView = rootView;
    this.ivDetailModeVIcon = ivDetailModeVIcon;
    this.tvDetailModeVPlay = tvDetailModeVPlay;
    this.tvDetailModeVSubtitle = tvDetailModeVSubtitle;
    this.tvDetailModeVTitle = tvDetailModeVTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailIntroduceModeVBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not attach the root to anything and gives it no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailIntroduceModeVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is done by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.game_item_detail_introduce_mode_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailIntroduceModeVBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_detail_mode_v_icon;
      // Lookups run in the order icon, play, subtitle, title, and the first null ends the block.
      // This order decides which id the error reports when several are missing.
      RadiusImageView ivDetailModeVIcon = (RadiusImageView) rootView.findViewById(id);
      if (ivDetailModeVIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_mode_v_play;
      // The play view must be a RadiusTextView. A plain TextView with this id makes the cast throw
      // ClassCastException, not the missing-view error.
      RadiusTextView tvDetailModeVPlay = (RadiusTextView) rootView.findViewById(id);
      if (tvDetailModeVPlay == null) {
        break missingId;
      }

      id = R.id.tv_detail_mode_v_subtitle;
      TextView tvDetailModeVSubtitle = (TextView) rootView.findViewById(id);
      if (tvDetailModeVSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_mode_v_title;
      TextView tvDetailModeVTitle = (TextView) rootView.findViewById(id);
      // If the first three views are found but this one is not, the loop breaks with id still set
      // to tv_detail_mode_v_title, and that id is the one reported.
      if (tvDetailModeVTitle == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way to get an instance, and every
      // field it receives has already passed its null check.
      return new GameItemDetailIntroduceModeVBinding((ConstraintLayout) rootView, ivDetailModeVIcon,
          tvDetailModeVPlay, tvDetailModeVSubtitle, tvDetailModeVTitle);
    }
    // The failure path turns the numeric id held at the break into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
