/*
 * Binds the game_item_queue_vip_card layout: a ConstraintLayout root with nine children found by
 * id, among them rounded image backgrounds, rounded text views for the action button, state and
 * flag, and plain text views. inflate creates the layout and passes its root to bind. bind
 * resolves the children in constructor-argument order and stops at the first absent one. The
 * resulting object holds final references, so callers can set text, images or visibility on the
 * card without further lookups.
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

public final class GameItemQueueVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameBtnQueueCardAction;

  /**
   * Declared as a plain View, so any widget type at game_ic_queue_vip_tag passes the lookup;
   * callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View gameIcQueueVipTag;

  /**
   * The two image fields are separate views with separate ids, each found on its own.
   */
  @NonNull
  public final RadiusImageView gameIvQueueAdBg;

  @NonNull
  public final RadiusImageView gameIvQueueAdTempBg;

  /**
   * Several fields share the RadiusTextView type, so the layout must use that class, or a
   * subclass, at each of these ids.
   */
  @NonNull
  public final RadiusTextView gameQueueCardBg;

  @NonNull
  public final RadiusTextView gameQueueCardState;

  @NonNull
  public final RadiusTextView gameTvQueueCardFlag;

  @NonNull
  public final TextView gameTvQueueDesc;

  @NonNull
  public final TextView gameTvVipTitle;

  /**
   * Takes the root plus the nine children in the order bind finds them; only bind calls it, after
   * every lookup succeeds.
   */
  private GameItemQueueVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameBtnQueueCardAction, @NonNull View gameIcQueueVipTag,
      @NonNull RadiusImageView gameIvQueueAdBg, @NonNull RadiusImageView gameIvQueueAdTempBg,
      @NonNull RadiusTextView gameQueueCardBg, @NonNull RadiusTextView gameQueueCardState,
      @NonNull RadiusTextView gameTvQueueCardFlag, @NonNull TextView gameTvQueueDesc,
      @NonNull TextView gameTvVipTitle) {
    this.rootView = rootView;
    this.gameBtnQueueCardAction = gameBtnQueueCardAction;
    this.gameIcQueueVipTag = gameIcQueueVipTag;
    this.gameIvQueueAdBg = gameIvQueueAdBg;
    this.gameIvQueueAdTempBg = gameIvQueueAdTempBg;
    this.gameQueueCardBg = gameQueueCardBg;
    this.gameQueueCardState = gameQueueCardState;
    this.gameTvQueueCardFlag = gameTvQueueCardFlag;
    this.gameTvQueueDesc = gameTvQueueDesc;
    this.gameTvVipTitle = gameTvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemQueueVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemQueueVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card root, not parent; parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.game_item_queue_vip_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemQueueVipCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_btn_queue_card_action;
      // Each lookup assigns id before calling findViewById, so a break always leaves id naming the
      // view just searched for.
      RadiusTextView gameBtnQueueCardAction = rootView.findViewById(id);
      if (gameBtnQueueCardAction == null) {
        break missingId;
      }

      id = R.id.game_ic_queue_vip_tag;
      // A null here, like any other null below, skips every later lookup.
      View gameIcQueueVipTag = rootView.findViewById(id);
      if (gameIcQueueVipTag == null) {
        break missingId;
      }

      id = R.id.game_iv_queue_ad_bg;
      RadiusImageView gameIvQueueAdBg = rootView.findViewById(id);
      if (gameIvQueueAdBg == null) {
        break missingId;
      }

      id = R.id.game_iv_queue_ad_temp_bg;
      RadiusImageView gameIvQueueAdTempBg = rootView.findViewById(id);
      if (gameIvQueueAdTempBg == null) {
        break missingId;
      }

      id = R.id.game_queue_card_bg;
      RadiusTextView gameQueueCardBg = rootView.findViewById(id);
      if (gameQueueCardBg == null) {
        break missingId;
      }

      id = R.id.game_queue_card_state;
      RadiusTextView gameQueueCardState = rootView.findViewById(id);
      if (gameQueueCardState == null) {
        break missingId;
      }

      id = R.id.game_tv_queue_card_flag;
      RadiusTextView gameTvQueueCardFlag = rootView.findViewById(id);
      if (gameTvQueueCardFlag == null) {
        break missingId;
      }

      id = R.id.game_tv_queue_desc;
      TextView gameTvQueueDesc = rootView.findViewById(id);
      if (gameTvQueueDesc == null) {
        break missingId;
      }

      id = R.id.game_tv_vip_title;
      TextView gameTvVipTitle = rootView.findViewById(id);
      if (gameTvVipTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new GameItemQueueVipCardBinding((ConstraintLayout) rootView, gameBtnQueueCardAction,
          gameIcQueueVipTag, gameIvQueueAdBg, gameIvQueueAdTempBg, gameQueueCardBg,
          gameQueueCardState, gameTvQueueCardFlag, gameTvQueueDesc, gameTvVipTitle);
    }
    // For example, if the first three lookups succeed and game_iv_queue_ad_temp_bg is absent, id
    // is that fourth id, and the message names it rather than any view after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
