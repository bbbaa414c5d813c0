/*
 * Wraps the game_fragment_type_top layout so callers reach its views through final fields instead
 * of repeated lookups. The layout is a ConstraintLayout header with three icon buttons, each
 * paired with a small point view, plus a search hint and a search background. inflate creates the
 * hierarchy and hands it to bind. bind resolves eight children by id and returns the holder, or
 * throws on the first id it cannot find. The search-root field and getRoot return the same object.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameFragmentTypeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns it the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gameClGametypeTopSearchRoot;

  @NonNull
  public final ImageView gameIvGametypeTopGameManage;

  @NonNull
  public final ImageView gameIvGametypeTopMsg;

  @NonNull
  public final ImageView gameIvGametypeTopTask;

  /**
   * Declared as a plain View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View gameTvGametypeTopGameManagePoint;

  @NonNull
  public final View gameTvGametypeTopMsgPoint;

  @NonNull
  public final RadiusTextView gameTvGametypeTopSearchHint;

  @NonNull
  public final View gameTvGametypeTopTaskPoint;

  @NonNull
  public final View gameVGametypeTopSearchBg;

  private GameFragmentTypeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameClGametypeTopSearchRoot,
      @NonNull ImageView gameIvGametypeTopGameManage, @NonNull ImageView gameIvGametypeTopMsg,
      @NonNull ImageView gameIvGametypeTopTask,
      @NonNull View gameTvGametypeTopGameManagePoint, @NonNull View gameTvGametypeTopMsgPoint,
      @NonNull RadiusTextView gameTvGametypeTopSearchHint,
      @NonNull View gameTvGametypeTopTaskPoint, @NonNull View gameVGametypeTopSearchBg) {
    this.rootView = rootView;
    this.gameClGametypeTopSearchRoot = gameClGametypeTopSearchRoot;
    this.gameIvGametypeTopGameManage = gameIvGametypeTopGameManage;
    this.gameIvGametypeTopMsg = gameIvGametypeTopMsg;
    this.gameIvGametypeTopTask = gameIvGametypeTopTask;
    this.gameTvGametypeTopGameManagePoint = gameTvGametypeTopGameManagePoint;
    this.gameTvGametypeTopMsgPoint = gameTvGametypeTopMsgPoint;
    this.gameTvGametypeTopSearchHint = gameTvGametypeTopSearchHint;
    this.gameTvGametypeTopTaskPoint = gameTvGametypeTopTaskPoint;
    this.gameVGametypeTopSearchBg = gameVGametypeTopSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentTypeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so a caller passing true must also pass a parent.
    // With false, the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.game_fragment_type_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentTypeTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and without a null check. The cast needs the layout's root to be a
      // ConstraintLayout, or ClassCastException is thrown before any id is checked.
      ConstraintLayout gameClGametypeTopSearchRoot = (ConstraintLayout) rootView;
      // The lookups run in a fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.game_iv_gametype_top_game_manage;
      ImageView gameIvGametypeTopGameManage = rootView.findViewById(id);
      if (gameIvGametypeTopGameManage == null) {
        break missingId;
      }

      id = R.id.game_iv_gametype_top_msg;
      ImageView gameIvGametypeTopMsg = rootView.findViewById(id);
      if (gameIvGametypeTopMsg == null) {
        break missingId;
      }

      id = R.id.game_iv_gametype_top_task;
      ImageView gameIvGametypeTopTask = rootView.findViewById(id);
      if (gameIvGametypeTopTask == null) {
        break missingId;
      }

      id = R.id.game_tv_gametype_top_game_manage_point;
      View gameTvGametypeTopGameManagePoint = rootView.findViewById(id);
      if (gameTvGametypeTopGameManagePoint == null) {
        break missingId;
      }

      id = R.id.game_tv_gametype_top_msg_point;
      View gameTvGametypeTopMsgPoint = rootView.findViewById(id);
      if (gameTvGametypeTopMsgPoint == null) {
        break missingId;
      }

      id = R.id.game_tv_gametype_top_search_hint;
      RadiusTextView gameTvGametypeTopSearchHint = rootView.findViewById(id);
      if (gameTvGametypeTopSearchHint == null) {
        break missingId;
      }

      id = R.id.game_tv_gametype_top_task_point;
      View gameTvGametypeTopTaskPoint = rootView.findViewById(id);
      if (gameTvGametypeTopTaskPoint == null) {
        break missingId;
      }

      id = R.id.game_v_gametype_top_search_bg;
      View gameVGametypeTopSearchBg = rootView.findViewById(id);
      if (gameVGametypeTopSearchBg == null) {
        break missingId;
      }

      return new GameFragmentTypeTopBinding((ConstraintLayout) rootView,
          gameClGametypeTopSearchRoot, gameIvGametypeTopGameManage, gameIvGametypeTopMsg,
          gameIvGametypeTopTask, gameTvGametypeTopGameManagePoint, gameTvGametypeTopMsgPoint,
          gameTvGametypeTopSearchHint, gameTvGametypeTopTaskPoint, gameVGametypeTopSearchBg);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName turns that
    // id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
