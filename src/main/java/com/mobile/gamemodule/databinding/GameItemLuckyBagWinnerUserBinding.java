/*
 * Binds a layout rooted in a ConstraintLayout that holds a CommonAvatarView and two TextViews, and
 * exposes each as a final field. Both inflate methods end in bind. bind finds all three children
 * by id, or throws naming the first one it could not find.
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

import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.gamemodule.R;

public final class GameItemLuckyBagWinnerUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView gameCavLuckyBagWinnerAvatar;

  @NonNull
  public final TextView gameCavLuckyBagWinnerName;

  @NonNull
  public final TextView gameCavLuckyBagWinnerTime;

  private GameItemLuckyBagWinnerUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView gameCavLuckyBagWinnerAvatar,
      @NonNull TextView gameCavLuckyBagWinnerName, @NonNull TextView gameCavLuckyBagWinnerTime) {
    this.rootView = rootView;
    this.gameCavLuckyBagWinnerAvatar = gameCavLuckyBagWinnerAvatar;
    this.gameCavLuckyBagWinnerName = gameCavLuckyBagWinnerName;
    this.gameCavLuckyBagWinnerTime = gameCavLuckyBagWinnerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemLuckyBagWinnerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemLuckyBagWinnerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still builds layout params from parent, and the view is
    // added to parent afterwards. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_item_lucky_bag_winner_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemLuckyBagWinnerUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id after a break. The avatar is
      // checked first, then the name, then the time.
      id = R.id.game_cav_lucky_bag_winner_avatar;
      CommonAvatarView gameCavLuckyBagWinnerAvatar = rootView.findViewById(id);
      if (gameCavLuckyBagWinnerAvatar == null) {
        break missingId;
      }

      id = R.id.game_cav_lucky_bag_winner_name;
      TextView gameCavLuckyBagWinnerName = rootView.findViewById(id);
      if (gameCavLuckyBagWinnerName == null) {
        break missingId;
      }

      id = R.id.game_cav_lucky_bag_winner_time;
      TextView gameCavLuckyBagWinnerTime = rootView.findViewById(id);
      if (gameCavLuckyBagWinnerTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new GameItemLuckyBagWinnerUserBinding((ConstraintLayout) rootView,
          gameCavLuckyBagWinnerAvatar, gameCavLuckyBagWinnerName, gameCavLuckyBagWinnerTime);
    }
    // For example, a layout that has the avatar and name but no time view reaches this line with
    // id holding game_cav_lucky_bag_winner_time, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
