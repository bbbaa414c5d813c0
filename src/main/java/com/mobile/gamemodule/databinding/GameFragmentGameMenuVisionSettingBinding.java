/*
 * Binds a layout rooted at a FrameLayout and exposes thirteen views found under it as final,
 * non-null fields, among them a RadioGroup, four RadioButtons and two RecyclerViews. The inflate
 * overloads load the layout and delegate to bind, which looks up every view by ID and constructs
 * the binding only when all are present; otherwise it throws with the first missing ID. Several
 * IDs, such as game_menu_extra_settings, also appear in the other binding's layout, but each
 * binding resolves them only within its own root.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.ObservableScrollView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameMenuFrameRateSettingView;
import com.mobile.gamemodule.widget.GameMenuWeakNetQualitySettingView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every instance
 * has all thirteen views.
 */
public final class GameFragmentGameMenuVisionSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Group gameGMenuBasicVideoQuality;

  @NonNull
  public final TextView gameMenuBasicVideoQuality;

  @NonNull
  public final TextView gameMenuBasicVideoSize;

  @NonNull
  public final GameMenuFrameRateSettingView gameMenuBasicVisionFrameRate;

  @NonNull
  public final GameMenuWeakNetQualitySettingView gameMenuBasicVisionWeakNetQuality;

  @NonNull
  public final RecyclerView gameMenuExtraSettings;

  @NonNull
  public final ObservableScrollView gameNsvGameMenuBasicScroll;

  @NonNull
  public final RecyclerView gameRcvMenuBasicVideoQuality;

  /**
   * Field names drop the underscores of their IDs, so rbVideo169 is bound from rb_video_16_9 and
   * rbVideo43 from rb_video_4_3.
   */
  @NonNull
  public final RadioButton rbVideo169;

  @NonNull
  public final RadioButton rbVideo43;

  @NonNull
  public final RadioButton rbVideoFull;

  @NonNull
  public final RadioButton rbVideoOriginal;

  @NonNull
  public final RadioGroup rgVideoSize;

  /**
   * Only assigns fields; the non-null guarantee comes from the checks in bind.
   */
  private GameFragmentGameMenuVisionSettingBinding(@NonNull FrameLayout rootView,
      @NonNull Group gameGMenuBasicVideoQuality, @NonNull TextView gameMenuBasicVideoQuality,
      @NonNull TextView gameMenuBasicVideoSize,
      @NonNull GameMenuFrameRateSettingView gameMenuBasicVisionFrameRate,
      @NonNull GameMenuWeakNetQualitySettingView gameMenuBasicVisionWeakNetQuality,
      @NonNull RecyclerView gameMenuExtraSettings,
      @NonNull ObservableScrollView gameNsvGameMenuBasicScroll,
      @NonNull RecyclerView gameRcvMenuBasicVideoQuality, @NonNull RadioButton rbVideo169,
      @NonNull RadioButton rbVideo43, @NonNull RadioButton rbVideoFull,
      @NonNull RadioButton rbVideoOriginal, @NonNull RadioGroup rgVideoSize) {
    this.rootView = rootView;
    this.gameGMenuBasicVideoQuality = gameGMenuBasicVideoQuality;
    this.gameMenuBasicVideoQuality = gameMenuBasicVideoQuality;
    this.gameMenuBasicVideoSize = gameMenuBasicVideoSize;
    this.gameMenuBasicVisionFrameRate = gameMenuBasicVisionFrameRate;
    this.gameMenuBasicVisionWeakNetQuality = gameMenuBasicVisionWeakNetQuality;
    this.gameMenuExtraSettings = gameMenuExtraSettings;
    this.gameNsvGameMenuBasicScroll = gameNsvGameMenuBasicScroll;
    this.gameRcvMenuBasicVideoQuality = gameRcvMenuBasicVideoQuality;
    this.rbVideo169 = rbVideo169;
    this.rbVideo43 = rbVideo43;
    this.rbVideoFull = rbVideoFull;
    this.rbVideoOriginal = rbVideoOriginal;
    this.rgVideoSize = rgVideoSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, which is also the view every field was searched from.
    return rootView;
  }

  @NonNull
  public static GameFragmentGameMenuVisionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentGameMenuVisionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.game_fragment_game_menu_vision_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentGameMenuVisionSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return and reaches the throw, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.game_g_menu_basic_video_quality;
      Group gameGMenuBasicVideoQuality = rootView.findViewById(id);
      if (gameGMenuBasicVideoQuality == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_video_quality;
      TextView gameMenuBasicVideoQuality = rootView.findViewById(id);
      if (gameMenuBasicVideoQuality == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_video_size;
      TextView gameMenuBasicVideoSize = rootView.findViewById(id);
      if (gameMenuBasicVideoSize == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_vision_frame_rate;
      GameMenuFrameRateSettingView gameMenuBasicVisionFrameRate = rootView.findViewById(id);
      if (gameMenuBasicVisionFrameRate == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_vision_weak_net_quality;
      GameMenuWeakNetQualitySettingView gameMenuBasicVisionWeakNetQuality = rootView.findViewById(id);
      if (gameMenuBasicVisionWeakNetQuality == null) {
        break missingId;
      }

      id = R.id.game_menu_extra_settings;
      RecyclerView gameMenuExtraSettings = rootView.findViewById(id);
      if (gameMenuExtraSettings == null) {
        break missingId;
      }

      id = R.id.game_nsv_game_menu_basic_scroll;
      ObservableScrollView gameNsvGameMenuBasicScroll = rootView.findViewById(id);
      if (gameNsvGameMenuBasicScroll == null) {
        break missingId;
      }

      id = R.id.game_rcv_menu_basic_video_quality;
      RecyclerView gameRcvMenuBasicVideoQuality = rootView.findViewById(id);
      if (gameRcvMenuBasicVideoQuality == null) {
        break missingId;
      }

      // The four RadioButtons are checked in field order; if more than one is absent, only the
      // first of them is reported.
      id = R.id.rb_video_16_9;
      RadioButton rbVideo169 = rootView.findViewById(id);
      if (rbVideo169 == null) {
        break missingId;
      }

      id = R.id.rb_video_4_3;
      RadioButton rbVideo43 = rootView.findViewById(id);
      if (rbVideo43 == null) {
        break missingId;
      }

      id = R.id.rb_video_full;
      RadioButton rbVideoFull = rootView.findViewById(id);
      if (rbVideoFull == null) {
        break missingId;
      }

      id = R.id.rb_video_original;
      RadioButton rbVideoOriginal = rootView.findViewById(id);
      if (rbVideoOriginal == null) {
        break missingId;
      }

      id = R.id.rg_video_size;
      RadioGroup rgVideoSize = rootView.findViewById(id);
      if (rgVideoSize == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen lookups succeed, so a missing view is
      // reported before any wrong root type.
      return new GameFragmentGameMenuVisionSettingBinding((FrameLayout) rootView,
          gameGMenuBasicVideoQuality, gameMenuBasicVideoQuality, gameMenuBasicVideoSize,
          gameMenuBasicVisionFrameRate, gameMenuBasicVisionWeakNetQuality, gameMenuExtraSettings,
          gameNsvGameMenuBasicScroll, gameRcvMenuBasicVideoQuality, rbVideo169, rbVideo43,
          rbVideoFull, rbVideoOriginal, rgVideoSize);
    }
    // The message carries the resource name in package:type/entry form, for example ending in
    // id/rg_video_size when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
