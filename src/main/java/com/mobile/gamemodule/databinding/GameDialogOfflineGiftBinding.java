/*
 * Binds the three child views of the game_dialog_offline_gift layout, whose root is a
 * LinearLayout, to final fields. Either inflate overload inflates the layout and passes the root
 * to bind. bind checks each ID in turn and throws a NullPointerException naming the first one
 * missing, so any binding it returns has every field set.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogOfflineGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView gameBtnCheckOfflineGift;

  @NonNull
  public final ImageView gameIvClose;

  @NonNull
  public final TextView gameTvOfflineGiftTip;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private GameDialogOfflineGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView gameBtnCheckOfflineGift, @NonNull ImageView gameIvClose,
      @NonNull TextView gameTvOfflineGiftTip) {
    this.rootView = rootView;
    this.gameBtnCheckOfflineGift = gameBtnCheckOfflineGift;
    this.gameIvClose = gameIvClose;
    this.gameTvOfflineGiftTip = gameTvOfflineGiftTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogOfflineGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogOfflineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned rather than the parent. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.game_dialog_offline_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogOfflineGiftBinding bind(@NonNull View rootView) {
    // Holds the last ID tried. If game_iv_close is missing, id still equals R.id.game_iv_close
    // after the break, and the exception message names that view.
    int id;
    missingId: {
      id = R.id.game_btn_check_offline_gift;
      RadiusTextView gameBtnCheckOfflineGift = rootView.findViewById(id);
      if (gameBtnCheckOfflineGift == null) {
        break missingId;
      }

      id = R.id.game_iv_close;
      ImageView gameIvClose = rootView.findViewById(id);
      if (gameIvClose == null) {
        break missingId;
      }

      id = R.id.game_tv_offline_gift_tip;
      TextView gameTvOfflineGiftTip = rootView.findViewById(id);
      if (gameTvOfflineGiftTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new GameDialogOfflineGiftBinding((LinearLayout) rootView, gameBtnCheckOfflineGift,
          gameIvClose, gameTvOfflineGiftTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
