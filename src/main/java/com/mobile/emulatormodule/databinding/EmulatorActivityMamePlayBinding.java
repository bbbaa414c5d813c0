/*
 * Wraps the ConstraintLayout root and six children found inside it: EmulatorViewGL,
 * mameCvControll, mameLavSelectCoin, mameLvLoangding, mameOperateMenu and mamePadEditor. Either
 * inflate overload builds the tree and defers to bind, which looks the children up in a fixed
 * order, stops at the first one missing and throws a NullPointerException carrying that id's
 * resource name. On success every field is non-null and mameFlRoot refers to the root itself.
 */
package com.mobile.emulatormodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.commonmodule.widget.GameLoadingView;
import com.mobile.commonmodule.widget.banner.MameOperateView;
import com.mobile.emulatormodule.R;
import com.mobile.emulatormodule.mame.customController.MameControllerView;
import com.mobile.emulatormodule.mame.views.EmulatorViewGLExt;
import com.mobile.gamemodule.widget.GamePadEditView;

public final class EmulatorActivityMamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmulatorViewGLExt EmulatorViewGL;

  @NonNull
  public final MameControllerView mameCvControll;

  /**
   * Same object as rootView, not a separate child, so changes made through either field reach the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout mameFlRoot;

  @NonNull
  public final LottieAnimationView mameLavSelectCoin;

  @NonNull
  public final GameLoadingView mameLvLoangding;

  @NonNull
  public final MameOperateView mameOperateMenu;

  @NonNull
  public final GamePadEditView mamePadEditor;

  private EmulatorActivityMamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmulatorViewGLExt EmulatorViewGL, @NonNull MameControllerView mameCvControll,
      @NonNull ConstraintLayout mameFlRoot, @NonNull LottieAnimationView mameLavSelectCoin,
      @NonNull GameLoadingView mameLvLoangding, @NonNull MameOperateView mameOperateMenu,
      @NonNull GamePadEditView mamePadEditor) {
    this.rootView = rootView;
    this.EmulatorViewGL = EmulatorViewGL;
    this.mameCvControll = mameCvControll;
    this.mameFlRoot = mameFlRoot;
    this.mameLavSelectCoin = mameLavSelectCoin;
    this.mameLvLoangding = mameLvLoangding;
    this.mameOperateMenu = mameOperateMenu;
    this.mamePadEditor = mamePadEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmulatorActivityMamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmulatorActivityMamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.emulator_activity_mame_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmulatorActivityMamePlayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned right before each lookup, so after a break it still holds the id that failed;
    // lookups run in the order EmulatorViewGL, mame_cv_controll, mame_lav_select_coin,
    // mame_lv_loangding, mame_operate_menu, mame_pad_editor.
    missingId: {
      id = R.id.EmulatorViewGL;
      // Each cast throws ClassCastException if a view with that id exists but has another type;
      // only a null result leads to the missing-view exception.
      EmulatorViewGLExt EmulatorViewGL = (EmulatorViewGLExt) rootView.findViewById(id);
      if (EmulatorViewGL == null) {
        break missingId;
      }

      id = R.id.mame_cv_controll;
      MameControllerView mameCvControll = (MameControllerView) rootView.findViewById(id);
      if (mameCvControll == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes mameFlRoot, so id is not updated and this
      // step can never cause the break.
      ConstraintLayout mameFlRoot = (ConstraintLayout) rootView;

      id = R.id.mame_lav_select_coin;
      LottieAnimationView mameLavSelectCoin = (LottieAnimationView) rootView.findViewById(id);
      if (mameLavSelectCoin == null) {
        break missingId;
      }

      id = R.id.mame_lv_loangding;
      GameLoadingView mameLvLoangding = (GameLoadingView) rootView.findViewById(id);
      if (mameLvLoangding == null) {
        break missingId;
      }

      id = R.id.mame_operate_menu;
      MameOperateView mameOperateMenu = (MameOperateView) rootView.findViewById(id);
      if (mameOperateMenu == null) {
        break missingId;
      }

      id = R.id.mame_pad_editor;
      GamePadEditView mamePadEditor = (GamePadEditView) rootView.findViewById(id);
      if (mamePadEditor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EmulatorActivityMamePlayBinding((ConstraintLayout) rootView, EmulatorViewGL,
          mameCvControll, mameFlRoot, mameLavSelectCoin, mameLvLoangding, mameOperateMenu,
          mamePadEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
