/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes twenty-one views found under it
 * as final, non-null fields, so callers do not need repeated findViewById calls. Either inflate
 * overload loads the layout and passes its root to bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up every field by ID before the private
 * constructor runs, so a binding object exists only when all views were found; otherwise it throws
 * with the first absent ID. The fields are final and are set once, and getRoot returns the same
 * FrameLayout that bind received.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.ObservableScrollView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameMenuBasicSettingLinkGameView;
import com.mobile.gamemodule.widget.GameMenuFrameRateSettingView;
import com.mobile.gamemodule.widget.GameMenuWeakNetQualitySettingView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the null checks made there.
 */
public final class GameFragmentGameMenuMobileBasicSettingBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to FrameLayout; a root of another type fails that cast
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility or elevation is applied to each view it
   * references, so one call here can show or hide that whole set.
   */
  @NonNull
  public final Group gameGMenuBasicVideoQuality;

  @NonNull
  public final LinearLayout gameLayoutGameMenuOpts;

  @NonNull
  public final GameMenuBasicSettingLinkGameView gameLkvMobileGameMenuBasicInfo;

  @NonNull
  public final GameMenuFrameRateSettingView gameMenuBasicFrameRate;

  @NonNull
  public final TextView gameMenuBasicGuide;

  @NonNull
  public final ImageView gameMenuBasicIvQuestion;

  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references and
   * draws nothing itself, but it is still bound and checked like any other view.
   */
  @NonNull
  public final Barrier gameMenuBasicMobileInstructionTransModeB;

  /**
   * A ConstraintLayout Layer applies rotation, scale and translation set on it to all of its
   * referenced views together.
   */
  @NonNull
  public final Layer gameMenuBasicMobileInstructionTransModeLayer;

  @NonNull
  public final RadiusTextView gameMenuBasicMobileInstructionTransModeMulti;

  @NonNull
  public final ImageView gameMenuBasicMobileInstructionTransModeQuestion;

  @NonNull
  public final RadiusTextView gameMenuBasicMobileInstructionTransModeSingle;

  @NonNull
  public final TextView gameMenuBasicMobileInstructionTransModeTitle;

  @NonNull
  public final TextView gameMenuBasicStandbyTime;

  @NonNull
  public final TextView gameMenuBasicVideoQuality;

  @NonNull
  public final GameMenuWeakNetQualitySettingView gameMenuBasicWeakNetQuality;

  @NonNull
  public final RecyclerView gameMenuExtraSettings;

  @NonNull
  public final ObservableScrollView gameNsvGameMenuBasicScroll;

  @NonNull
  public final RecyclerView gameRcvMenuBasicStandbyTime;

  @NonNull
  public final RecyclerView gameRcvMenuBasicVideoQuality;

  @NonNull
  public final RecyclerView gameRvGameMenuOpts;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass registered under this ID,
   * EditText included.
   */
  @NonNull
  public final TextView testEtGamesession;

  /**
   * Only assigns fields and checks nothing itself; it relies on bind having already rejected every
   * null lookup.
   */
  private GameFragmentGameMenuMobileBasicSettingBinding(@NonNull FrameLayout rootView,
      @NonNull Group gameGMenuBasicVideoQuality, @NonNull LinearLayout gameLayoutGameMenuOpts,
      @NonNull GameMenuBasicSettingLinkGameView gameLkvMobileGameMenuBasicInfo,
      @NonNull GameMenuFrameRateSettingView gameMenuBasicFrameRate,
      @NonNull TextView gameMenuBasicGuide, @NonNull ImageView gameMenuBasicIvQuestion,
      @NonNull Barrier gameMenuBasicMobileInstructionTransModeB,
      @NonNull Layer gameMenuBasicMobileInstructionTransModeLayer,
      @NonNull RadiusTextView gameMenuBasicMobileInstructionTransModeMulti,
      @NonNull ImageView gameMenuBasicMobileInstructionTransModeQuestion,
      @NonNull RadiusTextView gameMenuBasicMobileInstructionTransModeSingle,
      @NonNull TextView gameMenuBasicMobileInstructionTransModeTitle,
      @NonNull TextView gameMenuBasicStandbyTime, @NonNull TextView gameMenuBasicVideoQuality,
      @NonNull GameMenuWeakNetQualitySettingView gameMenuBasicWeakNetQuality,
      @NonNull RecyclerView gameMenuExtraSettings,
      @NonNull ObservableScrollView gameNsvGameMenuBasicScroll,
      @NonNull RecyclerView gameRcvMenuBasicStandbyTime,
      @NonNull RecyclerView gameRcvMenuBasicVideoQuality, @NonNull RecyclerView gameRvGameMenuOpts,
      @NonNull TextView testEtGamesession) {
    this.rootView = rootView;
    this.gameGMenuBasicVideoQuality = gameGMenuBasicVideoQuality;
    this.gameLayoutGameMenuOpts = gameLayoutGameMenuOpts;
    this.gameLkvMobileGameMenuBasicInfo = gameLkvMobileGameMenuBasicInfo;
    this.gameMenuBasicFrameRate = gameMenuBasicFrameRate;
    this.gameMenuBasicGuide = gameMenuBasicGuide;
    this.gameMenuBasicIvQuestion = gameMenuBasicIvQuestion;
    this.gameMenuBasicMobileInstructionTransModeB = gameMenuBasicMobileInstructionTransModeB;
    this.gameMenuBasicMobileInstructionTransModeLayer = gameMenuBasicMobileInstructionTransModeLayer;
    this.gameMenuBasicMobileInstructionTransModeMulti = gameMenuBasicMobileInstructionTransModeMulti;
    this.gameMenuBasicMobileInstructionTransModeQuestion = gameMenuBasicMobileInstructionTransModeQuestion;
    this.gameMenuBasicMobileInstructionTransModeSingle = gameMenuBasicMobileInstructionTransModeSingle;
    this.gameMenuBasicMobileInstructionTransModeTitle = gameMenuBasicMobileInstructionTransModeTitle;
    this.gameMenuBasicStandbyTime = gameMenuBasicStandbyTime;
    this.gameMenuBasicVideoQuality = gameMenuBasicVideoQuality;
    this.gameMenuBasicWeakNetQuality = gameMenuBasicWeakNetQuality;
    this.gameMenuExtraSettings = gameMenuExtraSettings;
    this.gameNsvGameMenuBasicScroll = gameNsvGameMenuBasicScroll;
    this.gameRcvMenuBasicStandbyTime = gameRcvMenuBasicStandbyTime;
    this.gameRcvMenuBasicVideoQuality = gameRcvMenuBasicVideoQuality;
    this.gameRvGameMenuOpts = gameRvGameMenuOpts;
    this.testEtGamesession = testEtGamesession;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentGameMenuMobileBasicSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root element's layout
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentGameMenuMobileBasicSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.game_fragment_game_menu_mobile_basic_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentGameMenuMobileBasicSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the ID that was not found.
    missingId: {
      // id is reassigned before every lookup, so it names the view most recently sought. For
      // example, if game_menu_basic_guide is the first absent view, five lookups run and id ends
      // as that ID.
      id = R.id.game_g_menu_basic_video_quality;
      Group gameGMenuBasicVideoQuality = rootView.findViewById(id);
      if (gameGMenuBasicVideoQuality == null) {
        break missingId;
      }

      id = R.id.game_layout_game_menu_opts;
      LinearLayout gameLayoutGameMenuOpts = rootView.findViewById(id);
      if (gameLayoutGameMenuOpts == null) {
        break missingId;
      }

      id = R.id.game_lkv_mobile_game_menu_basic_info;
      GameMenuBasicSettingLinkGameView gameLkvMobileGameMenuBasicInfo = rootView.findViewById(id);
      if (gameLkvMobileGameMenuBasicInfo == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_frame_rate;
      GameMenuFrameRateSettingView gameMenuBasicFrameRate = rootView.findViewById(id);
      if (gameMenuBasicFrameRate == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_guide;
      TextView gameMenuBasicGuide = rootView.findViewById(id);
      if (gameMenuBasicGuide == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_iv_question;
      ImageView gameMenuBasicIvQuestion = rootView.findViewById(id);
      if (gameMenuBasicIvQuestion == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mobile_instruction_trans_mode_b;
      Barrier gameMenuBasicMobileInstructionTransModeB = rootView.findViewById(id);
      if (gameMenuBasicMobileInstructionTransModeB == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mobile_instruction_trans_mode_layer;
      Layer gameMenuBasicMobileInstructionTransModeLayer = rootView.findViewById(id);
      if (gameMenuBasicMobileInstructionTransModeLayer == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mobile_instruction_trans_mode_multi;
      RadiusTextView gameMenuBasicMobileInstructionTransModeMulti = rootView.findViewById(id);
      if (gameMenuBasicMobileInstructionTransModeMulti == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mobile_instruction_trans_mode_question;
      ImageView gameMenuBasicMobileInstructionTransModeQuestion = rootView.findViewById(id);
      if (gameMenuBasicMobileInstructionTransModeQuestion == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mobile_instruction_trans_mode_single;
      RadiusTextView gameMenuBasicMobileInstructionTransModeSingle = rootView.findViewById(id);
      if (gameMenuBasicMobileInstructionTransModeSingle == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mobile_instruction_trans_mode_title;
      TextView gameMenuBasicMobileInstructionTransModeTitle = rootView.findViewById(id);
      if (gameMenuBasicMobileInstructionTransModeTitle == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_standby_time;
      TextView gameMenuBasicStandbyTime = rootView.findViewById(id);
      if (gameMenuBasicStandbyTime == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_video_quality;
      TextView gameMenuBasicVideoQuality = rootView.findViewById(id);
      if (gameMenuBasicVideoQuality == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_weak_net_quality;
      GameMenuWeakNetQualitySettingView gameMenuBasicWeakNetQuality = rootView.findViewById(id);
      if (gameMenuBasicWeakNetQuality == null) {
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

      id = R.id.game_rcv_menu_basic_standby_time;
      RecyclerView gameRcvMenuBasicStandbyTime = rootView.findViewById(id);
      if (gameRcvMenuBasicStandbyTime == null) {
        break missingId;
      }

      id = R.id.game_rcv_menu_basic_video_quality;
      RecyclerView gameRcvMenuBasicVideoQuality = rootView.findViewById(id);
      if (gameRcvMenuBasicVideoQuality == null) {
        break missingId;
      }

      id = R.id.game_rv_game_menu_opts;
      RecyclerView gameRvGameMenuOpts = rootView.findViewById(id);
      if (gameRvGameMenuOpts == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twenty-one views were found.
      id = R.id.test_et_gamesession;
      TextView testEtGamesession = rootView.findViewById(id);
      if (testEtGamesession == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type that is also
      // missing a view reports the missing ID rather than a ClassCastException.
      return new GameFragmentGameMenuMobileBasicSettingBinding((FrameLayout) rootView,
          gameGMenuBasicVideoQuality, gameLayoutGameMenuOpts, gameLkvMobileGameMenuBasicInfo,
          gameMenuBasicFrameRate, gameMenuBasicGuide, gameMenuBasicIvQuestion,
          gameMenuBasicMobileInstructionTransModeB, gameMenuBasicMobileInstructionTransModeLayer,
          gameMenuBasicMobileInstructionTransModeMulti,
          gameMenuBasicMobileInstructionTransModeQuestion,
          gameMenuBasicMobileInstructionTransModeSingle,
          gameMenuBasicMobileInstructionTransModeTitle, gameMenuBasicStandbyTime,
          gameMenuBasicVideoQuality, gameMenuBasicWeakNetQuality, gameMenuExtraSettings,
          gameNsvGameMenuBasicScroll, gameRcvMenuBasicStandbyTime, gameRcvMenuBasicVideoQuality,
          gameRvGameMenuOpts, testEtGamesession);
    }
    // getResourceName gives the package:type/entry form, ending in something like
    // id/game_menu_basic_guide, so the message shows a readable name instead of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
