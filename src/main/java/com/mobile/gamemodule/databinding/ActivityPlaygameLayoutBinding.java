/*
 * Binds the activity_playgame_layout layout. inflate builds the tree, and bind resolves each
 * required child by id, stopping at the first missing one with a NullPointerException that names
 * it. Besides plain views, bind wraps one included sub-layout in its own
 * GameIncludeGamePlayKeyMacrosBinding and exposes the root a second time as gameFlRoot. The
 * private constructor stores everything in public final fields, so a binding is fixed once created
 * and callers read views straight from it; getRoot returns the FrameLayout root.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.DebugInfoView;
import com.mobile.commonmodule.widget.GameLoadingView;
import com.mobile.commonmodule.widget.TouchCallbackFrameLayout;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.CustomDanmakuView;
import com.mobile.gamemodule.widget.GameDiyZoomView;
import com.mobile.gamemodule.widget.GameLackTimeView;
import com.mobile.gamemodule.widget.KeyBoardView;
import com.mobile.gamemodule.widget.TouchPointView;

/**
 * Holds twenty-one bound references besides the private root; only bind can create one, since the
 * constructor is private.
 */
public final class ActivityPlaygameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DebugInfoView debug;

  @NonNull
  public final FrameLayout fraAdaptiveComponentGallery;

  @NonNull
  public final TouchCallbackFrameLayout fraController;

  @NonNull
  public final FrameLayout fraGameHallContent;

  @NonNull
  public final FrameLayout fraGameHallParent;

  @NonNull
  public final FrameLayout fraLinkPlay;

  @NonNull
  public final CustomDanmakuView gameCdkvContent;

  /**
   * The same object as the root returned by getRoot, not a separate child; bind sets it from
   * rootView without any lookup.
   */
  @NonNull
  public final FrameLayout gameFlRoot;

  /**
   * A nested binding rather than a view: callers reach the included layout through this object,
   * which bind builds from the include's root view.
   */
  @NonNull
  public final GameIncludeGamePlayKeyMacrosBinding gameInGamePlayKeyMacro;

  @NonNull
  public final RadiusLinearLayout gameItemNetStatus;

  @NonNull
  public final AppCompatImageView gameIvPlayingPeripheralMouse;

  @NonNull
  public final TextView gameTvNetSimpleStatus;

  @NonNull
  public final TextView gameTvNetStatus;

  @NonNull
  public final TextView gameTvPkgLost;

  @NonNull
  public final KeyBoardView keyboardPad;

  @NonNull
  public final FrameLayout layoutExtraContainer;

  @NonNull
  public final TouchPointView touchPointView;

  @NonNull
  public final GameDiyZoomView viewDiyZoom;

  @NonNull
  public final GameLackTimeView viewLackTime;

  @NonNull
  public final GameLoadingView viewLoading;

  /**
   * Declared as plain View, so the layout may use any view class under view_touch_notice.
   */
  @NonNull
  public final View viewTouchNotice;

  private ActivityPlaygameLayoutBinding(@NonNull FrameLayout rootView, @NonNull DebugInfoView debug,
      @NonNull FrameLayout fraAdaptiveComponentGallery,
      @NonNull TouchCallbackFrameLayout fraController, @NonNull FrameLayout fraGameHallContent,
      @NonNull FrameLayout fraGameHallParent, @NonNull FrameLayout fraLinkPlay,
      @NonNull CustomDanmakuView gameCdkvContent, @NonNull FrameLayout gameFlRoot,
      @NonNull GameIncludeGamePlayKeyMacrosBinding gameInGamePlayKeyMacro,
      @NonNull RadiusLinearLayout gameItemNetStatus,
      @NonNull AppCompatImageView gameIvPlayingPeripheralMouse,
      @NonNull TextView gameTvNetSimpleStatus, @NonNull TextView gameTvNetStatus,
      @NonNull TextView gameTvPkgLost, @NonNull KeyBoardView keyboardPad,
      @NonNull FrameLayout layoutExtraContainer, @NonNull TouchPointView touchPointView,
      @NonNull GameDiyZoomView viewDiyZoom, @NonNull GameLackTimeView viewLackTime,
      @NonNull GameLoadingView viewLoading, @NonNull View viewTouchNotice) {
    this.rootView = rootView;
    this.debug = debug;
    this.fraAdaptiveComponentGallery = fraAdaptiveComponentGallery;
    this.fraController = fraController;
    this.fraGameHallContent = fraGameHallContent;
    this.fraGameHallParent = fraGameHallParent;
    this.fraLinkPlay = fraLinkPlay;
    this.gameCdkvContent = gameCdkvContent;
    this.gameFlRoot = gameFlRoot;
    this.gameInGamePlayKeyMacro = gameInGamePlayKeyMacro;
    this.gameItemNetStatus = gameItemNetStatus;
    this.gameIvPlayingPeripheralMouse = gameIvPlayingPeripheralMouse;
    this.gameTvNetSimpleStatus = gameTvNetSimpleStatus;
    this.gameTvNetStatus = gameTvNetStatus;
    this.gameTvPkgLost = gameTvPkgLost;
    this.keyboardPad = keyboardPad;
    this.layoutExtraContainer = layoutExtraContainer;
    this.touchPointView = touchPointView;
    this.viewDiyZoom = viewDiyZoom;
    this.viewLackTime = viewLackTime;
    this.viewLoading = viewLoading;
    this.viewTouchNotice = viewTouchNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaygameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaygameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated root, not the parent, is what bind receives;
    // parent only decides the layout params.
    View root = inflater.inflate(R.layout.activity_playgame_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaygameLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and each failure breaks out with id set to the failing
    // view, so only the first missing view is ever reported.
    missingId: {
      id = R.id.debug;
      // DebugInfoView is a required view too; a layout without debug fails at this first lookup
      // before any other id is checked.
      DebugInfoView debug = rootView.findViewById(id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.fra_adaptive_component_gallery;
      FrameLayout fraAdaptiveComponentGallery = rootView.findViewById(id);
      if (fraAdaptiveComponentGallery == null) {
        break missingId;
      }

      id = R.id.fra_controller;
      TouchCallbackFrameLayout fraController = rootView.findViewById(id);
      if (fraController == null) {
        break missingId;
      }

      id = R.id.fra_game_hall_content;
      FrameLayout fraGameHallContent = rootView.findViewById(id);
      if (fraGameHallContent == null) {
        break missingId;
      }

      id = R.id.fra_game_hall_parent;
      FrameLayout fraGameHallParent = rootView.findViewById(id);
      if (fraGameHallParent == null) {
        break missingId;
      }

      id = R.id.fra_link_play;
      FrameLayout fraLinkPlay = rootView.findViewById(id);
      if (fraLinkPlay == null) {
        break missingId;
      }

      id = R.id.game_cdkv_content;
      CustomDanmakuView gameCdkvContent = rootView.findViewById(id);
      if (gameCdkvContent == null) {
        break missingId;
      }

      // The root itself, cast without a lookup. No id is assigned, so this step cannot break out,
      // and a non-FrameLayout root throws ClassCastException here.
      FrameLayout gameFlRoot = (FrameLayout) rootView;

      // The include is found by its own id like any view; if absent, the error names
      // game_in_game_play_key_macro rather than any view inside it.
      id = R.id.game_in_game_play_key_macro;
      View gameInGamePlayKeyMacro = rootView.findViewById(id);
      if (gameInGamePlayKeyMacro == null) {
        break missingId;
      }
      // The included root is handed to the nested binding's bind, and the resulting object, not
      // the raw View, is what the constructor stores.
      GameIncludeGamePlayKeyMacrosBinding binding_gameInGamePlayKeyMacro = GameIncludeGamePlayKeyMacrosBinding.bind(gameInGamePlayKeyMacro);

      // From here id is reassigned again, so a later failure names its own view, not the include.
      id = R.id.game_item_net_status;
      RadiusLinearLayout gameItemNetStatus = rootView.findViewById(id);
      if (gameItemNetStatus == null) {
        break missingId;
      }

      id = R.id.game_iv_playing_peripheral_mouse;
      AppCompatImageView gameIvPlayingPeripheralMouse = rootView.findViewById(id);
      if (gameIvPlayingPeripheralMouse == null) {
        break missingId;
      }

      id = R.id.game_tv_net_simple_status;
      TextView gameTvNetSimpleStatus = rootView.findViewById(id);
      if (gameTvNetSimpleStatus == null) {
        break missingId;
      }

      id = R.id.game_tv_net_status;
      TextView gameTvNetStatus = rootView.findViewById(id);
      if (gameTvNetStatus == null) {
        break missingId;
      }

      id = R.id.game_tv_pkg_lost;
      TextView gameTvPkgLost = rootView.findViewById(id);
      if (gameTvPkgLost == null) {
        break missingId;
      }

      id = R.id.keyboard_pad;
      KeyBoardView keyboardPad = rootView.findViewById(id);
      if (keyboardPad == null) {
        break missingId;
      }

      id = R.id.layout_extra_container;
      FrameLayout layoutExtraContainer = rootView.findViewById(id);
      if (layoutExtraContainer == null) {
        break missingId;
      }

      id = R.id.touch_point_view;
      TouchPointView touchPointView = rootView.findViewById(id);
      if (touchPointView == null) {
        break missingId;
      }

      id = R.id.view_diy_zoom;
      GameDiyZoomView viewDiyZoom = rootView.findViewById(id);
      if (viewDiyZoom == null) {
        break missingId;
      }

      id = R.id.view_lack_time;
      GameLackTimeView viewLackTime = rootView.findViewById(id);
      if (viewLackTime == null) {
        break missingId;
      }

      id = R.id.view_loading;
      GameLoadingView viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      // Last required lookup; passing it is the only way to the return.
      id = R.id.view_touch_notice;
      View viewTouchNotice = rootView.findViewById(id);
      if (viewTouchNotice == null) {
        break missingId;
      }

      // Both rootView and gameFlRoot are passed, so getRoot and the gameFlRoot field refer to the
      // same FrameLayout.
      return new ActivityPlaygameLayoutBinding((FrameLayout) rootView, debug,
          fraAdaptiveComponentGallery, fraController, fraGameHallContent, fraGameHallParent,
          fraLinkPlay, gameCdkvContent, gameFlRoot, binding_gameInGamePlayKeyMacro,
          gameItemNetStatus, gameIvPlayingPeripheralMouse, gameTvNetSimpleStatus, gameTvNetStatus,
          gameTvPkgLost, keyboardPad, layoutExtraContainer, touchPointView, viewDiyZoom,
          viewLackTime, viewLoading, viewTouchNotice);
    }
    // Reached only after a break. For example, if the first seven lookups succeed and the include
    // is missing, id equals R.id.game_in_game_play_key_macro, and getResourceName yields a name
    // like package:id/game_in_game_play_key_macro for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
