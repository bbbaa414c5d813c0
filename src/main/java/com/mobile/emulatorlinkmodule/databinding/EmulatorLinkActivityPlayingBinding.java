/*
 * Holds typed references to the views of the emulator_link_activity_playing layout, so callers
 * need not look them up by id. inflate builds the view tree and hands it to bind. bind finds each
 * required child by id, passes them all to the private constructor, and fails with a
 * NullPointerException naming the first missing id. Once built, every field is final and points at
 * a view inside the tree returned by getRoot.
 */
package com.mobile.emulatorlinkmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.commonmodule.widget.GameLoadingView;
import com.mobile.commonmodule.widget.SideSnapLayout;
import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView;
import com.mobile.emulatorlinkmodule.LinkControllerView;
import com.mobile.emulatorlinkmodule.R;
import com.mobile.gamemodule.widget.CustomDanmakuView;
import com.mobile.gamemodule.widget.GamePadEditView;

public final class EmulatorLinkActivityPlayingBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts whatever root it receives to ConstraintLayout, so
   * the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emulatorLinkFraContent;

  @NonNull
  public final CustomDanmakuView emulatorlinkCdkvContent;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of looking it up
   * by id, so no missing-id check covers it.
   */
  @NonNull
  public final ConstraintLayout emulatorlinkClRoot;

  @NonNull
  public final LinkControllerView emulatorlinkCvController;

  @NonNull
  public final FrameLayout emulatorlinkFlGameRoomLinkRoomContent;

  @NonNull
  public final FrameLayout emulatorlinkFlGameRoomParent;

  @NonNull
  public final LottieAnimationView emulatorlinkLavSelectCoin;

  @NonNull
  public final GameLoadingView emulatorlinkLvLoangding;

  @NonNull
  public final EmulatorLinkMenuView emulatorlinkOperateMenu;

  @NonNull
  public final SideSnapLayout emulatorlinkOperateMenuRoot;

  @NonNull
  public final GamePadEditView emulatorlinkPadEditor;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument really is
   * non-null as annotated.
   */
  private EmulatorLinkActivityPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emulatorLinkFraContent,
      @NonNull CustomDanmakuView emulatorlinkCdkvContent,
      @NonNull ConstraintLayout emulatorlinkClRoot,
      @NonNull LinkControllerView emulatorlinkCvController,
      @NonNull FrameLayout emulatorlinkFlGameRoomLinkRoomContent,
      @NonNull FrameLayout emulatorlinkFlGameRoomParent,
      @NonNull LottieAnimationView emulatorlinkLavSelectCoin,
      @NonNull GameLoadingView emulatorlinkLvLoangding,
      @NonNull EmulatorLinkMenuView emulatorlinkOperateMenu,
      @NonNull SideSnapLayout emulatorlinkOperateMenuRoot,
      @NonNull GamePadEditView emulatorlinkPadEditor) {
    this.rootView = rootView;
    this.emulatorLinkFraContent = emulatorLinkFraContent;
    this.emulatorlinkCdkvContent = emulatorlinkCdkvContent;
    this.emulatorlinkClRoot = emulatorlinkClRoot;
    this.emulatorlinkCvController = emulatorlinkCvController;
    this.emulatorlinkFlGameRoomLinkRoomContent = emulatorlinkFlGameRoomLinkRoomContent;
    this.emulatorlinkFlGameRoomParent = emulatorlinkFlGameRoomParent;
    this.emulatorlinkLavSelectCoin = emulatorlinkLavSelectCoin;
    this.emulatorlinkLvLoangding = emulatorlinkLvLoangding;
    this.emulatorlinkOperateMenu = emulatorlinkOperateMenu;
    this.emulatorlinkOperateMenuRoot = emulatorlinkOperateMenuRoot;
    this.emulatorlinkPadEditor = emulatorlinkPadEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmulatorLinkActivityPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached. The caller
    // must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmulatorLinkActivityPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so the result is the layout root rather than
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.emulator_link_activity_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before binding, but bind only searches inside root, so attachment does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static EmulatorLinkActivityPlayingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with id
    // still holding the failing id. Control leaves the block only by break, because it ends in a
    // return.
    missingId: {
      id = R.id.emulator_link_fra_content;
      // findViewById searches rootView and its descendants. The lookups run in field order, so the
      // error names the first missing view; if both the controller and the pad editor were absent,
      // the controller's id would be reported.
      FrameLayout emulatorLinkFraContent = rootView.findViewById(id);
      if (emulatorLinkFraContent == null) {
        break missingId;
      }

      id = R.id.emulatorlink_cdkv_content;
      CustomDanmakuView emulatorlinkCdkvContent = rootView.findViewById(id);
      if (emulatorlinkCdkvContent == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout emulatorlinkClRoot = (ConstraintLayout) rootView;

      id = R.id.emulatorlink_cv_controller;
      LinkControllerView emulatorlinkCvController = rootView.findViewById(id);
      if (emulatorlinkCvController == null) {
        break missingId;
      }

      id = R.id.emulatorlink_fl_game_room_link_room_content;
      FrameLayout emulatorlinkFlGameRoomLinkRoomContent = rootView.findViewById(id);
      if (emulatorlinkFlGameRoomLinkRoomContent == null) {
        break missingId;
      }

      id = R.id.emulatorlink_fl_game_room_parent;
      FrameLayout emulatorlinkFlGameRoomParent = rootView.findViewById(id);
      if (emulatorlinkFlGameRoomParent == null) {
        break missingId;
      }

      id = R.id.emulatorlink_lav_select_coin;
      LottieAnimationView emulatorlinkLavSelectCoin = rootView.findViewById(id);
      if (emulatorlinkLavSelectCoin == null) {
        break missingId;
      }

      id = R.id.emulatorlink_lv_loangding;
      GameLoadingView emulatorlinkLvLoangding = rootView.findViewById(id);
      if (emulatorlinkLvLoangding == null) {
        break missingId;
      }

      id = R.id.emulatorlink_operate_menu;
      EmulatorLinkMenuView emulatorlinkOperateMenu = rootView.findViewById(id);
      if (emulatorlinkOperateMenu == null) {
        break missingId;
      }

      id = R.id.emulatorlink_operate_menu_root;
      SideSnapLayout emulatorlinkOperateMenuRoot = rootView.findViewById(id);
      if (emulatorlinkOperateMenuRoot == null) {
        break missingId;
      }

      id = R.id.emulatorlink_pad_editor;
      GamePadEditView emulatorlinkPadEditor = rootView.findViewById(id);
      if (emulatorlinkPadEditor == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold the same
      // instance.
      return new EmulatorLinkActivityPlayingBinding((ConstraintLayout) rootView,
          emulatorLinkFraContent, emulatorlinkCdkvContent, emulatorlinkClRoot,
          emulatorlinkCvController, emulatorlinkFlGameRoomLinkRoomContent,
          emulatorlinkFlGameRoomParent, emulatorlinkLavSelectCoin, emulatorlinkLvLoangding,
          emulatorlinkOperateMenu, emulatorlinkOperateMenuRoot, emulatorlinkPadEditor);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    // It runs only on the failure path, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
