/*
 * Binds the game search head layout, rooted at a FrameLayout, to typed fields for a
 * ConstraintLayout section, an image, three RecyclerViews and three text views. Inflation always
 * produces a fresh root; a parent, when given, lends layout parameters and is attached to only
 * when attachToParent is true. bind locates all eight children in a fixed order and, once every
 * one is present, casts the root to FrameLayout and constructs the binding. A missing child stops
 * the sequence immediately and raises a NullPointerException naming that child's resource, so a
 * partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameViewGameSearchHeadBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so getRoot returns the concrete type; bind casts the given view to produce
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout gameClGameSearchBottomRoot;

  @NonNull
  public final ImageView gameIvGameSearchDeleteHistory;

  @NonNull
  public final RecyclerView gameRcvGameSearchHistoryList;

  @NonNull
  public final RecyclerView gameRcvGameSearchHotList;

  @NonNull
  public final RecyclerView gameRcvGameSearchLinkList;

  @NonNull
  public final TextView gameTvGameSearchHistoryEmpty;

  @NonNull
  public final TextView gameTvGameSearchHistoryTitle;

  @NonNull
  public final TextView gameTvGameSearchHotTitle;

  private GameViewGameSearchHeadBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout gameClGameSearchBottomRoot,
      @NonNull ImageView gameIvGameSearchDeleteHistory,
      @NonNull RecyclerView gameRcvGameSearchHistoryList,
      @NonNull RecyclerView gameRcvGameSearchHotList,
      @NonNull RecyclerView gameRcvGameSearchLinkList,
      @NonNull TextView gameTvGameSearchHistoryEmpty,
      @NonNull TextView gameTvGameSearchHistoryTitle, @NonNull TextView gameTvGameSearchHotTitle) {
    this.rootView = rootView;
    this.gameClGameSearchBottomRoot = gameClGameSearchBottomRoot;
    this.gameIvGameSearchDeleteHistory = gameIvGameSearchDeleteHistory;
    this.gameRcvGameSearchHistoryList = gameRcvGameSearchHistoryList;
    this.gameRcvGameSearchHotList = gameRcvGameSearchHotList;
    this.gameRcvGameSearchLinkList = gameRcvGameSearchLinkList;
    this.gameTvGameSearchHistoryEmpty = gameTvGameSearchHistoryEmpty;
    this.gameTvGameSearchHistoryTitle = gameTvGameSearchHistoryTitle;
    this.gameTvGameSearchHotTitle = gameTvGameSearchHotTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout is created without a parent and the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static GameViewGameSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewGameSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for its
    // FrameLayout cast; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.game_view_game_search_head, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws, so callers must
    // pass a container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewGameSearchHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup; if, say, the hot list is missing, the bottom root,
    // delete image and history list were found and id equals R.id.game_rcv_game_search_hot_list
    // when the block is left.
    missingId: {
      id = R.id.game_cl_game_search_bottom_root;
      ConstraintLayout gameClGameSearchBottomRoot = rootView.findViewById(id);
      if (gameClGameSearchBottomRoot == null) {
        break missingId;
      }

      id = R.id.game_iv_game_search_delete_history;
      ImageView gameIvGameSearchDeleteHistory = rootView.findViewById(id);
      if (gameIvGameSearchDeleteHistory == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_search_history_list;
      RecyclerView gameRcvGameSearchHistoryList = rootView.findViewById(id);
      if (gameRcvGameSearchHistoryList == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_search_hot_list;
      RecyclerView gameRcvGameSearchHotList = rootView.findViewById(id);
      if (gameRcvGameSearchHotList == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_search_link_list;
      RecyclerView gameRcvGameSearchLinkList = rootView.findViewById(id);
      if (gameRcvGameSearchLinkList == null) {
        break missingId;
      }

      id = R.id.game_tv_game_search_history_empty;
      TextView gameTvGameSearchHistoryEmpty = rootView.findViewById(id);
      if (gameTvGameSearchHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.game_tv_game_search_history_title;
      TextView gameTvGameSearchHistoryTitle = rootView.findViewById(id);
      if (gameTvGameSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_game_search_hot_title;
      TextView gameTvGameSearchHotTitle = rootView.findViewById(id);
      if (gameTvGameSearchHotTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups succeed, so a wrongly typed root
      // shows up as a ClassCastException, not as a missing-view error.
      return new GameViewGameSearchHeadBinding((FrameLayout) rootView, gameClGameSearchBottomRoot,
          gameIvGameSearchDeleteHistory, gameRcvGameSearchHistoryList, gameRcvGameSearchHotList,
          gameRcvGameSearchLinkList, gameTvGameSearchHistoryEmpty, gameTvGameSearchHistoryTitle,
          gameTvGameSearchHotTitle);
    }
    // getResourceName turns the integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
