/*
 * Binds the frame-rate settings layout, made of two radio buttons, their group and a title, to
 * typed fields. inflate adds the layout into a required parent and binds against that parent, so
 * getRoot returns the caller's own container. bind checks all four ids in order and throws, naming
 * the first that is absent, before constructing anything.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameViewGameMenuFrameSettingBinding implements ViewBinding {
  /**
   * After inflate this refers to the caller's parent rather than a separate root created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton gameMenuBasicFrameRate30;

  @NonNull
  public final RadioButton gameMenuBasicFrameRate60;

  @NonNull
  public final RadioGroup gameMenuBasicFrameRateSetting;

  @NonNull
  public final TextView gameMenuBasicFrameRateSettingTitle;

  private GameViewGameMenuFrameSettingBinding(@NonNull View rootView,
      @NonNull RadioButton gameMenuBasicFrameRate30, @NonNull RadioButton gameMenuBasicFrameRate60,
      @NonNull RadioGroup gameMenuBasicFrameRateSetting,
      @NonNull TextView gameMenuBasicFrameRateSettingTitle) {
    this.rootView = rootView;
    this.gameMenuBasicFrameRate30 = gameMenuBasicFrameRate30;
    this.gameMenuBasicFrameRate60 = gameMenuBasicFrameRate60;
    this.gameMenuBasicFrameRateSetting = gameMenuBasicFrameRateSetting;
    this.gameMenuBasicFrameRateSettingTitle = gameMenuBasicFrameRateSettingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewGameMenuFrameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the three-argument inflate in the other bindings here, null cannot be accepted, since
    // the layout is attached directly to parent and parent is then searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.game_view_game_menu_frame_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static GameViewGameMenuFrameSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so a break leaves id pointing at the missing view; for
    // example, if the 60 button is absent, the 30 button has been found, id equals
    // R.id.game_menu_basic_frame_rate_60, and the group and title are never looked up.
    missingId: {
      id = R.id.game_menu_basic_frame_rate_30;
      RadioButton gameMenuBasicFrameRate30 = rootView.findViewById(id);
      if (gameMenuBasicFrameRate30 == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_frame_rate_60;
      RadioButton gameMenuBasicFrameRate60 = rootView.findViewById(id);
      if (gameMenuBasicFrameRate60 == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_frame_rate_setting;
      RadioGroup gameMenuBasicFrameRateSetting = rootView.findViewById(id);
      if (gameMenuBasicFrameRateSetting == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_frame_rate_setting_title;
      TextView gameMenuBasicFrameRateSettingTitle = rootView.findViewById(id);
      if (gameMenuBasicFrameRateSettingTitle == null) {
        break missingId;
      }

      return new GameViewGameMenuFrameSettingBinding(rootView, gameMenuBasicFrameRate30,
          gameMenuBasicFrameRate60, gameMenuBasicFrameRateSetting,
          gameMenuBasicFrameRateSettingTitle);
    }
    // Reports a missing view as a NullPointerException carrying the resource name of id rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
