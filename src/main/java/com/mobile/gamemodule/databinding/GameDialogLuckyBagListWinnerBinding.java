/*
 * Holds typed references to the views of the game_dialog_lucky_bag_list_winner layout. An instance
 * comes from inflate, which builds the layout and then binds it, or from bind on an existing root.
 * bind checks each required id in a fixed order and throws on the first one absent, naming it;
 * otherwise it hands the found views to the private constructor, which only stores them.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogLuckyBagListWinnerBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Filled by casting the root itself, so it is the same object as rootView and is never checked
   * by id.
   */
  @NonNull
  public final RadiusConstraintLayout gameClLuckyBagWinnersRoot;

  @NonNull
  public final ImageView gameIvLuckyBagWinnersClose;

  /**
   * Plain View type: any view class with this id satisfies bind.
   */
  @NonNull
  public final View gameIvLuckyBagWinnersCloseMark;

  @NonNull
  public final RecyclerView gameRcvLuckyBagWinnersList;

  @NonNull
  public final RadiusTextView gameTvLuckyBagWinnersTopBg;

  @NonNull
  public final TextView gameTvLuckyBagWinnersTopTip;

  private GameDialogLuckyBagListWinnerBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout gameClLuckyBagWinnersRoot,
      @NonNull ImageView gameIvLuckyBagWinnersClose,
      @NonNull View gameIvLuckyBagWinnersCloseMark,
      @NonNull RecyclerView gameRcvLuckyBagWinnersList,
      @NonNull RadiusTextView gameTvLuckyBagWinnersTopBg,
      @NonNull TextView gameTvLuckyBagWinnersTopTip) {
    this.rootView = rootView;
    this.gameClLuckyBagWinnersRoot = gameClLuckyBagWinnersRoot;
    this.gameIvLuckyBagWinnersClose = gameIvLuckyBagWinnersClose;
    this.gameIvLuckyBagWinnersCloseMark = gameIvLuckyBagWinnersCloseMark;
    this.gameRcvLuckyBagWinnersList = gameRcvLuckyBagWinnersList;
    this.gameTvLuckyBagWinnersTopBg = gameTvLuckyBagWinnersTopBg;
    this.gameTvLuckyBagWinnersTopTip = gameTvLuckyBagWinnersTopTip;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogLuckyBagListWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogLuckyBagListWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so the binding's
    // root is the layout root, not the parent; asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.game_dialog_lucky_bag_list_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogLuckyBagListWinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The root cast comes first here, so a root of the wrong type fails with ClassCastException
    // before any id is looked up.
    missingId: {
      RadiusConstraintLayout gameClLuckyBagWinnersRoot = (RadiusConstraintLayout) rootView;

      id = R.id.game_iv_lucky_bag_winners_close;
      ImageView gameIvLuckyBagWinnersClose = rootView.findViewById(id);
      if (gameIvLuckyBagWinnersClose == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_winners_close_mark;
      View gameIvLuckyBagWinnersCloseMark = rootView.findViewById(id);
      if (gameIvLuckyBagWinnersCloseMark == null) {
        break missingId;
      }

      id = R.id.game_rcv_lucky_bag_winners_list;
      RecyclerView gameRcvLuckyBagWinnersList = rootView.findViewById(id);
      if (gameRcvLuckyBagWinnersList == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_winners_top_bg;
      RadiusTextView gameTvLuckyBagWinnersTopBg = rootView.findViewById(id);
      if (gameTvLuckyBagWinnersTopBg == null) {
        break missingId;
      }

      id = R.id.game_tv_lucky_bag_winners_top_tip;
      TextView gameTvLuckyBagWinnersTopTip = rootView.findViewById(id);
      if (gameTvLuckyBagWinnersTopTip == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view; the root is passed twice, once as
      // rootView and once as gameClLuckyBagWinnersRoot.
      return new GameDialogLuckyBagListWinnerBinding((RadiusConstraintLayout) rootView,
          gameClLuckyBagWinnersRoot, gameIvLuckyBagWinnersClose, gameIvLuckyBagWinnersCloseMark,
          gameRcvLuckyBagWinnersList, gameTvLuckyBagWinnersTopBg, gameTvLuckyBagWinnersTopTip);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view; for example, it names game_rcv_lucky_bag_winners_list if the close icon and close
    // mark exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
