/*
 * Holds typed references to the ten views of the game_dialog_high_config_game_time_tip layout,
 * with a LinearLayout as the root. Either inflate method builds the tree and hands its root to
 * bind, or a caller gives bind a root it inflated itself. bind checks every view in a fixed order
 * and stops at the first missing one, so a holder exists only when all ten views are present. No
 * state is shared beyond the final fields.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.youth.banner.Banner;

public final class GameDialogHighConfigGameTimeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Banner comes from a third-party library, but bind requires it by ID just like the plain
   * widgets.
   */
  @NonNull
  public final Banner gameBHighTimeTipBanner;

  /**
   * A Space draws nothing, yet bind still requires it, so taking it out of the layout makes bind
   * throw.
   */
  @NonNull
  public final Space gameIvHighTimeTipBottomSpace;

  @NonNull
  public final ImageView gameIvHighTimeTipClose;

  @NonNull
  public final ImageView gameIvHighTimeTipGold;

  @NonNull
  public final RadiusTextView gameIvHighTimeTipWhiteBg;

  @NonNull
  public final RadiusTextView gameTvHighTimeTipAction;

  @NonNull
  public final RadiusTextView gameTvHighTimeTipBuy;

  @NonNull
  public final TextView gameTvHighTimeTipContent;

  @NonNull
  public final TextView gameTvHighTimeTipMsg;

  @NonNull
  public final TextView gameTvHighTimeTipTitle;

  /**
   * Only bind calls this, after every view has been found, so each field the constructor sets is
   * non-null.
   */
  private GameDialogHighConfigGameTimeTipBinding(@NonNull LinearLayout rootView,
      @NonNull Banner gameBHighTimeTipBanner, @NonNull Space gameIvHighTimeTipBottomSpace,
      @NonNull ImageView gameIvHighTimeTipClose, @NonNull ImageView gameIvHighTimeTipGold,
      @NonNull RadiusTextView gameIvHighTimeTipWhiteBg,
      @NonNull RadiusTextView gameTvHighTimeTipAction,
      @NonNull RadiusTextView gameTvHighTimeTipBuy,
      @NonNull TextView gameTvHighTimeTipContent, @NonNull TextView gameTvHighTimeTipMsg,
      @NonNull TextView gameTvHighTimeTipTitle) {
    this.rootView = rootView;
    this.gameBHighTimeTipBanner = gameBHighTimeTipBanner;
    this.gameIvHighTimeTipBottomSpace = gameIvHighTimeTipBottomSpace;
    this.gameIvHighTimeTipClose = gameIvHighTimeTipClose;
    this.gameIvHighTimeTipGold = gameIvHighTimeTipGold;
    this.gameIvHighTimeTipWhiteBg = gameIvHighTimeTipWhiteBg;
    this.gameTvHighTimeTipAction = gameTvHighTimeTipAction;
    this.gameTvHighTimeTipBuy = gameTvHighTimeTipBuy;
    this.gameTvHighTimeTipContent = gameTvHighTimeTipContent;
    this.gameTvHighTimeTipMsg = gameTvHighTimeTipMsg;
    this.gameTvHighTimeTipTitle = gameTvHighTimeTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogHighConfigGameTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element have no effect at inflation
    // time; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogHighConfigGameTimeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the new root instead of parent, so bind always
    // receives the layout's own top view even when the root is attached afterwards.
    View root = inflater.inflate(R.layout.game_dialog_high_config_game_time_tip, parent, false);
    // Calling addView on parent means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogHighConfigGameTimeTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id already names the view that
      // failed; ten lookups run at most, and the first miss ends the search.
      id = R.id.game_b_high_time_tip_banner;
      Banner gameBHighTimeTipBanner = rootView.findViewById(id);
      if (gameBHighTimeTipBanner == null) {
        break missingId;
      }

      id = R.id.game_iv_high_time_tip_bottom_space;
      Space gameIvHighTimeTipBottomSpace = rootView.findViewById(id);
      if (gameIvHighTimeTipBottomSpace == null) {
        break missingId;
      }

      id = R.id.game_iv_high_time_tip_close;
      ImageView gameIvHighTimeTipClose = rootView.findViewById(id);
      if (gameIvHighTimeTipClose == null) {
        break missingId;
      }

      id = R.id.game_iv_high_time_tip_gold;
      ImageView gameIvHighTimeTipGold = rootView.findViewById(id);
      if (gameIvHighTimeTipGold == null) {
        break missingId;
      }

      id = R.id.game_iv_high_time_tip_white_bg;
      RadiusTextView gameIvHighTimeTipWhiteBg = rootView.findViewById(id);
      if (gameIvHighTimeTipWhiteBg == null) {
        break missingId;
      }

      id = R.id.game_tv_high_time_tip_action;
      RadiusTextView gameTvHighTimeTipAction = rootView.findViewById(id);
      if (gameTvHighTimeTipAction == null) {
        break missingId;
      }

      id = R.id.game_tv_high_time_tip_buy;
      RadiusTextView gameTvHighTimeTipBuy = rootView.findViewById(id);
      if (gameTvHighTimeTipBuy == null) {
        break missingId;
      }

      id = R.id.game_tv_high_time_tip_content;
      TextView gameTvHighTimeTipContent = rootView.findViewById(id);
      if (gameTvHighTimeTipContent == null) {
        break missingId;
      }

      id = R.id.game_tv_high_time_tip_msg;
      TextView gameTvHighTimeTipMsg = rootView.findViewById(id);
      if (gameTvHighTimeTipMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_high_time_tip_title;
      TextView gameTvHighTimeTipTitle = rootView.findViewById(id);
      if (gameTvHighTimeTipTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayout or one of its
      // subclasses; any other type throws ClassCastException even after all lookups pass.
      return new GameDialogHighConfigGameTimeTipBinding((LinearLayout) rootView,
          gameBHighTimeTipBanner, gameIvHighTimeTipBottomSpace, gameIvHighTimeTipClose,
          gameIvHighTimeTipGold, gameIvHighTimeTipWhiteBg, gameTvHighTimeTipAction,
          gameTvHighTimeTipBuy, gameTvHighTimeTipContent, gameTvHighTimeTipMsg,
          gameTvHighTimeTipTitle);
    }
    // For example, if only the gold image is absent, id holds game_iv_high_time_tip_gold and the
    // message ends with id/game_iv_high_time_tip_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
