/*
 * Wraps the seven views of the game_view_key_board_show layout as typed fields. inflate attaches
 * the layout to a parent and then calls bind on that parent. bind looks up each view by id in
 * order and either returns a binding holding all seven or throws, naming the first one not found.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameViewKeyBoardShowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView gameTvKeyBoardShowAdd;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; the RadiusTextView and
   * RecyclerView fields instead need their ids to be on views of those types.
   */
  @NonNull
  public final View gameTvKeyBoardShowBottomBg;

  @NonNull
  public final RadiusTextView gameTvKeyBoardShowClose;

  @NonNull
  public final RadiusTextView gameTvKeyBoardShowEnd;

  @NonNull
  public final RadiusTextView gameTvKeyBoardShowEnter;

  /**
   * Only the view reference is kept here; no adapter or layout manager is set on the list in this
   * class.
   */
  @NonNull
  public final RecyclerView gameTvKeyBoardShowKeyList;

  @NonNull
  public final View gameTvKeyBoardShowTopSpace;

  /**
   * Private, so the only path to an instance is bind after all seven lookups have succeeded.
   */
  private GameViewKeyBoardShowBinding(@NonNull View rootView,
      @NonNull RadiusTextView gameTvKeyBoardShowAdd, @NonNull View gameTvKeyBoardShowBottomBg,
      @NonNull RadiusTextView gameTvKeyBoardShowClose,
      @NonNull RadiusTextView gameTvKeyBoardShowEnd,
      @NonNull RadiusTextView gameTvKeyBoardShowEnter,
      @NonNull RecyclerView gameTvKeyBoardShowKeyList, @NonNull View gameTvKeyBoardShowTopSpace) {
    this.rootView = rootView;
    this.gameTvKeyBoardShowAdd = gameTvKeyBoardShowAdd;
    this.gameTvKeyBoardShowBottomBg = gameTvKeyBoardShowBottomBg;
    this.gameTvKeyBoardShowClose = gameTvKeyBoardShowClose;
    this.gameTvKeyBoardShowEnd = gameTvKeyBoardShowEnd;
    this.gameTvKeyBoardShowEnter = gameTvKeyBoardShowEnter;
    this.gameTvKeyBoardShowKeyList = gameTvKeyBoardShowKeyList;
    this.gameTvKeyBoardShowTopSpace = gameTvKeyBoardShowTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewKeyBoardShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation, so a null parent is checked here and reported by name before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.game_view_key_board_show, parent);
    // The binding's root becomes parent itself, so getRoot returns the container passed in, not a
    // view from the layout.
    return bind(parent);
  }

  @NonNull
  public static GameViewKeyBoardShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Stops at the first id not found; for example, if close is missing, add and bottom_bg are
    // found, the third lookup returns null, id stays R.id.game_tv_key_board_show_close, and the
    // exception below names it.
    missingId: {
      id = R.id.game_tv_key_board_show_add;
      RadiusTextView gameTvKeyBoardShowAdd = rootView.findViewById(id);
      if (gameTvKeyBoardShowAdd == null) {
        break missingId;
      }

      id = R.id.game_tv_key_board_show_bottom_bg;
      View gameTvKeyBoardShowBottomBg = rootView.findViewById(id);
      if (gameTvKeyBoardShowBottomBg == null) {
        break missingId;
      }

      id = R.id.game_tv_key_board_show_close;
      RadiusTextView gameTvKeyBoardShowClose = rootView.findViewById(id);
      if (gameTvKeyBoardShowClose == null) {
        break missingId;
      }

      id = R.id.game_tv_key_board_show_end;
      RadiusTextView gameTvKeyBoardShowEnd = rootView.findViewById(id);
      if (gameTvKeyBoardShowEnd == null) {
        break missingId;
      }

      id = R.id.game_tv_key_board_show_enter;
      RadiusTextView gameTvKeyBoardShowEnter = rootView.findViewById(id);
      if (gameTvKeyBoardShowEnter == null) {
        break missingId;
      }

      id = R.id.game_tv_key_board_show_key_list;
      RecyclerView gameTvKeyBoardShowKeyList = rootView.findViewById(id);
      if (gameTvKeyBoardShowKeyList == null) {
        break missingId;
      }

      id = R.id.game_tv_key_board_show_top_space;
      View gameTvKeyBoardShowTopSpace = rootView.findViewById(id);
      if (gameTvKeyBoardShowTopSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new GameViewKeyBoardShowBinding(rootView, gameTvKeyBoardShowAdd,
          gameTvKeyBoardShowBottomBg, gameTvKeyBoardShowClose, gameTvKeyBoardShowEnd,
          gameTvKeyBoardShowEnter, gameTvKeyBoardShowKeyList, gameTvKeyBoardShowTopSpace);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
