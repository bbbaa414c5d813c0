/*
 * Binds the activity_mobile_playgame_layout layout. inflate creates the tree, and bind resolves
 * thirteen required child views by id in a fixed order. The private constructor stores them with
 * the root in public final fields that callers read directly, and callers get the FrameLayout root
 * through getRoot to show it. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id, so later children are never checked.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.widget.GameLoadingView;
import com.mobile.commonmodule.widget.TouchCallbackFrameLayout;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.CustomDanmakuView;
import com.mobile.gamemodule.widget.GameLackTimeView;
import com.mobile.gamemodule.widget.TouchPointView;

/**
 * Holds one reference per bound view plus the root; all are assigned once in the constructor,
 * which only bind calls.
 */
public final class ActivityMobilePlaygameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchCallbackFrameLayout fraContent;

  @NonNull
  public final FrameLayout fraGameHallContent;

  @NonNull
  public final FrameLayout fraGameHallParent;

  @NonNull
  public final FrameLayout fraLinkPlay;

  @NonNull
  public final CustomDanmakuView gameCdkvContent;

  @NonNull
  public final RadiusLinearLayout gameItemNetStatus;

  @NonNull
  public final TextView gameTvNetSimpleStatus;

  @NonNull
  public final TextView gameTvNetStatus;

  @NonNull
  public final TextView gameTvPkgLost;

  @NonNull
  public final TouchPointView touchPointView;

  @NonNull
  public final GameLackTimeView viewLackTime;

  @NonNull
  public final GameLoadingView viewLoading;

  /**
   * Typed as plain View, so whatever view class carries view_touch_notice in the layout binds
   * here.
   */
  @NonNull
  public final View viewTouchNotice;

  private ActivityMobilePlaygameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TouchCallbackFrameLayout fraContent, @NonNull FrameLayout fraGameHallContent,
      @NonNull FrameLayout fraGameHallParent, @NonNull FrameLayout fraLinkPlay,
      @NonNull CustomDanmakuView gameCdkvContent, @NonNull RadiusLinearLayout gameItemNetStatus,
      @NonNull TextView gameTvNetSimpleStatus, @NonNull TextView gameTvNetStatus,
      @NonNull TextView gameTvPkgLost, @NonNull TouchPointView touchPointView,
      @NonNull GameLackTimeView viewLackTime, @NonNull GameLoadingView viewLoading,
      @NonNull View viewTouchNotice) {
    this.rootView = rootView;
    this.fraContent = fraContent;
    this.fraGameHallContent = fraGameHallContent;
    this.fraGameHallParent = fraGameHallParent;
    this.fraLinkPlay = fraLinkPlay;
    this.gameCdkvContent = gameCdkvContent;
    this.gameItemNetStatus = gameItemNetStatus;
    this.gameTvNetSimpleStatus = gameTvNetSimpleStatus;
    this.gameTvNetStatus = gameTvNetStatus;
    this.gameTvPkgLost = gameTvPkgLost;
    this.touchPointView = touchPointView;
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
  public static ActivityMobilePlaygameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePlaygameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false: parent, when given, only shapes layout params, and
    // attaching is done explicitly below so the same root goes to bind either way.
    View root = inflater.inflate(R.layout.activity_mobile_playgame_layout, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePlaygameLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // Every findViewById below either yields its view or breaks out of this block; control reaches
    // the return only when all thirteen are found.
    missingId: {
      id = R.id.fra_content;
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // of the layout.
      TouchCallbackFrameLayout fraContent = rootView.findViewById(id);
      if (fraContent == null) {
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

      id = R.id.game_item_net_status;
      RadiusLinearLayout gameItemNetStatus = rootView.findViewById(id);
      if (gameItemNetStatus == null) {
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

      id = R.id.touch_point_view;
      TouchPointView touchPointView = rootView.findViewById(id);
      if (touchPointView == null) {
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

      id = R.id.view_touch_notice;
      // Last lookup; its success is the only way into the return below.
      View viewTouchNotice = rootView.findViewById(id);
      if (viewTouchNotice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here rather than the missing-view message.
      return new ActivityMobilePlaygameLayoutBinding((FrameLayout) rootView, fraContent,
          fraGameHallContent, fraGameHallParent, fraLinkPlay, gameCdkvContent, gameItemNetStatus,
          gameTvNetSimpleStatus, gameTvNetStatus, gameTvPkgLost, touchPointView, viewLackTime,
          viewLoading, viewTouchNotice);
    }
    // Reached only via a break, with id set to the first missing view. For example, if fra_content
    // through game_tv_pkg_lost all resolve but touch_point_view does not, the message ends with a
    // resource name such as package:id/touch_point_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
