/*
 * Binds the views of the game_view_detail_tip layout: inflate adds the layout's views to a
 * required parent and bind then fetches the close icon, the code-list RecyclerView, the top Space
 * and the content text from that parent by ID. A binding exists only when all four were found.
 * Otherwise bind throws a NullPointerException with the readable name of the first missing ID.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameViewDetailTipBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, because the layout has no separate root of its own
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gameIvDetailTipClose;

  @NonNull
  public final RecyclerView gameRcvDetailTipCodeList;

  @NonNull
  public final Space gameSDetailTipTopSpace;

  @NonNull
  public final TextView gameTvDetailTipContent;

  /**
   * Only bind calls this, so every public field is set to a view that was actually found.
   */
  private GameViewDetailTipBinding(@NonNull View rootView,
      @NonNull ImageView gameIvDetailTipClose, @NonNull RecyclerView gameRcvDetailTipCodeList,
      @NonNull Space gameSDetailTipTopSpace, @NonNull TextView gameTvDetailTipContent) {
    this.rootView = rootView;
    this.gameIvDetailTipClose = gameIvDetailTipClose;
    this.gameRcvDetailTipCodeList = gameRcvDetailTipCodeList;
    this.gameSDetailTipTopSpace = gameSDetailTipTopSpace;
    this.gameTvDetailTipContent = gameTvDetailTipContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails with a clear "parent" message instead of inflating
    // with nothing to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflated views are attached to parent, and bind searches parent for
    // them.
    inflater.inflate(R.layout.game_view_detail_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static GameViewDetailTipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.game_iv_detail_tip_close;
      ImageView gameIvDetailTipClose = rootView.findViewById(id);
      if (gameIvDetailTipClose == null) {
        break missingId;
      }

      id = R.id.game_rcv_detail_tip_code_list;
      RecyclerView gameRcvDetailTipCodeList = rootView.findViewById(id);
      if (gameRcvDetailTipCodeList == null) {
        break missingId;
      }

      id = R.id.game_s_detail_tip_top_space;
      Space gameSDetailTipTopSpace = rootView.findViewById(id);
      if (gameSDetailTipTopSpace == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_tip_content;
      TextView gameTvDetailTipContent = rootView.findViewById(id);
      if (gameTvDetailTipContent == null) {
        break missingId;
      }

      return new GameViewDetailTipBinding(rootView, gameIvDetailTipClose, gameRcvDetailTipCodeList,
          gameSDetailTipTopSpace, gameTvDetailTipContent);
    }
    // For example, if the close icon and list are found but the Space is not, id still holds
    // R.id.game_s_detail_tip_top_space and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
