/*
 * Holds typed references to the views in the layout resource game_fragment_game_menu_basicsetting,
 * so callers do not have to look them up repeatedly. The inflate overloads inflate that layout and
 * pass its root to bind. bind finds each of the 49 child views by ID in a fixed order, then either
 * builds the binding or throws, naming the first ID it could not find. Instances come only from
 * bind, so every public field is set once to a view found in that hierarchy and is final
 * afterwards. The class reads no view state and attaches no listeners; wiring the views up is left
 * to callers.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CustomNestRadioGroup;
import com.mobile.commonmodule.widget.ObservableScrollView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameMenuBasicSettingLinkGameView;

/**
 * All fields are final view references. The constructor is private, so the static inflate and bind
 * methods are the only way to get an instance.
 */
public final class GameFragmentGameMenuBasicsettingBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot. bind casts the view it receives
   * to FrameLayout, so a layout whose root is another type fails with ClassCastException; that
   * cast runs only after every lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Paired with the count TextView below. This class sets no range, progress or listener on
   * either, so keeping the shown count in step with the bar is the caller's job.
   */
  @NonNull
  public final SeekBar gameBarMenuBasicMouseSensitivityBar;

  @NonNull
  public final TextView gameBarMenuBasicMouseSensitivityBarCount;

  @NonNull
  public final ConstraintLayout gameClGameMenuBasicTopRoot;

  @NonNull
  public final GameMenuBasicSettingLinkGameView gameLkvGameMenuBasicInfo;

  @NonNull
  public final ConstraintLayout gameMenuBasicClDefault;

  @NonNull
  public final TextView gameMenuBasicGuide;

  /**
   * A ConstraintLayout Barrier is a virtual helper that places itself at the outermost edge of the
   * views it references. It draws nothing, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier gameMenuBasicInstructionTransModeB;

  /**
   * A ConstraintLayout Layer applies rotation, scale and translation to its referenced views as
   * one unit. It can also carry a background sized to their combined bounds.
   */
  @NonNull
  public final Layer gameMenuBasicInstructionTransModeLayer;

  @NonNull
  public final RadiusTextView gameMenuBasicInstructionTransModeMulti;

  @NonNull
  public final ImageView gameMenuBasicInstructionTransModeQuestion;

  @NonNull
  public final RadiusTextView gameMenuBasicInstructionTransModeSingle;

  @NonNull
  public final TextView gameMenuBasicInstructionTransModeTitle;

  @NonNull
  public final ImageView gameMenuBasicIvQuestion;

  @NonNull
  public final TextView gameMenuBasicKeyMacro;

  @NonNull
  public final RadiusTextView gameMenuBasicKeyMacroCreate;

  /**
   * A ConstraintLayout Group pushes its own visibility and elevation onto every view it
   * references. A visibility set on one of those views by hand can therefore be overwritten the
   * next time the group's state is applied.
   */
  @NonNull
  public final Group gameMenuBasicKeyMacroGroup;

  @NonNull
  public final RadiusTextView gameMenuBasicKeyMacroMy;

  @NonNull
  public final RadiusTextView gameMenuBasicKeyMacroRecommend;

  @NonNull
  public final TextView gameMenuBasicKeyMacroSub;

  @NonNull
  public final TextView gameMenuBasicKeyTransparent;

  /**
   * Like the sensitivity bar, this SeekBar and its count TextView get no range or listener from
   * this class. The caller must set up both and keep them in step.
   */
  @NonNull
  public final SeekBar gameMenuBasicKeyTransparentBar;

  @NonNull
  public final TextView gameMenuBasicKeyTransparentCount;

  @NonNull
  public final TextView gameMenuBasicMouseMode;

  @NonNull
  public final TextView gameMenuBasicMouseSensitivity;

  @NonNull
  public final TextView gameMenuBasicStandbyTime;

  /**
   * The binding sets no adapter on this RecyclerView, so it shows no items until a caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView gameMenuExtraSettings;

  /**
   * Typed as ObservableScrollView rather than a plain ScrollView, so callers can use that class's
   * own API without casting.
   */
  @NonNull
  public final ObservableScrollView gameNsvGameMenuBasicScroll;

  /**
   * As with gameMenuExtraSettings, no adapter is set here; the list stays empty until a caller
   * sets one.
   */
  @NonNull
  public final RecyclerView gameRcvMenuBasicStandbyTime;

  @NonNull
  public final TextView gameTvGameMenuBasicFix;

  @NonNull
  public final TextView gameTvGameMenuBasicOpenKeyboard;

  @NonNull
  public final TextView gameTvGameMenuBasicOperateGuide;

  @NonNull
  public final TextView gameTvGameMenuBasicRestart;

  @NonNull
  public final TextView gameTvGameMenuBasicShare;

  @NonNull
  public final TextView gameTvGameMenuBasicZoom;

  @NonNull
  public final View gameVGameMenuBasicTopLine;

  @NonNull
  public final ImageView imgControllerLoading;

  /**
   * Held as LinearLayout, so its orientation and weight API is available directly. This class adds
   * no children to it.
   */
  @NonNull
  public final LinearLayout llAdaptiveExtend;

  @NonNull
  public final LinearLayout llControllerObtain;

  /**
   * Each radio button is held on its own field, so callers can check or read any of them directly
   * without going through a group.
   */
  @NonNull
  public final RadioButton rbControllerDefault;

  @NonNull
  public final RadioButton rbControllerRecommend;

  @NonNull
  public final RadioButton rbMouseCustom;

  @NonNull
  public final RadioButton rbMousePad;

  @NonNull
  public final RadioButton rbMouseTouch;

  @NonNull
  public final RadioButton rbMouseWeb;

  /**
   * Typed as CustomNestRadioGroup. Which of the rb fields sit inside it is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final CustomNestRadioGroup rgMouseMode;

  /**
   * Declared as TextView whatever its name suggests, so only the TextView API is reachable through
   * this field. A subclass found at this ID still passes the lookup.
   */
  @NonNull
  public final TextView testEtGamesession;

  @NonNull
  public final RadiusTextView tvAdaptive;

  @NonNull
  public final RadiusTextView tvAdaptivePhys;

  @NonNull
  public final TextView tvControllerObtain;

  /**
   * Positional constructor reached only from bind, where arguments map to fields purely by order.
   * Many arguments share a type (TextView, RadiusTextView, RadioButton), so a reordering still
   * compiles but wires fields to the wrong views.
   */
  private GameFragmentGameMenuBasicsettingBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar gameBarMenuBasicMouseSensitivityBar,
      @NonNull TextView gameBarMenuBasicMouseSensitivityBarCount,
      @NonNull ConstraintLayout gameClGameMenuBasicTopRoot,
      @NonNull GameMenuBasicSettingLinkGameView gameLkvGameMenuBasicInfo,
      @NonNull ConstraintLayout gameMenuBasicClDefault, @NonNull TextView gameMenuBasicGuide,
      @NonNull Barrier gameMenuBasicInstructionTransModeB,
      @NonNull Layer gameMenuBasicInstructionTransModeLayer,
      @NonNull RadiusTextView gameMenuBasicInstructionTransModeMulti,
      @NonNull ImageView gameMenuBasicInstructionTransModeQuestion,
      @NonNull RadiusTextView gameMenuBasicInstructionTransModeSingle,
      @NonNull TextView gameMenuBasicInstructionTransModeTitle,
      @NonNull ImageView gameMenuBasicIvQuestion, @NonNull TextView gameMenuBasicKeyMacro,
      @NonNull RadiusTextView gameMenuBasicKeyMacroCreate, @NonNull Group gameMenuBasicKeyMacroGroup,
      @NonNull RadiusTextView gameMenuBasicKeyMacroMy,
      @NonNull RadiusTextView gameMenuBasicKeyMacroRecommend,
      @NonNull TextView gameMenuBasicKeyMacroSub, @NonNull TextView gameMenuBasicKeyTransparent,
      @NonNull SeekBar gameMenuBasicKeyTransparentBar,
      @NonNull TextView gameMenuBasicKeyTransparentCount,
      @NonNull TextView gameMenuBasicMouseMode,
      @NonNull TextView gameMenuBasicMouseSensitivity, @NonNull TextView gameMenuBasicStandbyTime,
      @NonNull RecyclerView gameMenuExtraSettings,
      @NonNull ObservableScrollView gameNsvGameMenuBasicScroll,
      @NonNull RecyclerView gameRcvMenuBasicStandbyTime, @NonNull TextView gameTvGameMenuBasicFix,
      @NonNull TextView gameTvGameMenuBasicOpenKeyboard,
      @NonNull TextView gameTvGameMenuBasicOperateGuide,
      @NonNull TextView gameTvGameMenuBasicRestart,
      @NonNull TextView gameTvGameMenuBasicShare, @NonNull TextView gameTvGameMenuBasicZoom,
      @NonNull View gameVGameMenuBasicTopLine, @NonNull ImageView imgControllerLoading,
      @NonNull LinearLayout llAdaptiveExtend, @NonNull LinearLayout llControllerObtain,
      @NonNull RadioButton rbControllerDefault, @NonNull RadioButton rbControllerRecommend,
      @NonNull RadioButton rbMouseCustom, @NonNull RadioButton rbMousePad,
      @NonNull RadioButton rbMouseTouch, @NonNull RadioButton rbMouseWeb,
      @NonNull CustomNestRadioGroup rgMouseMode, @NonNull TextView testEtGamesession,
      @NonNull RadiusTextView tvAdaptive, @NonNull RadiusTextView tvAdaptivePhys,
      @NonNull TextView tvControllerObtain) {
    // bind has already rejected a null result for every child view before calling here, which is
    // what backs the @NonNull annotations on the fields.
    this.rootView = rootView;
    this.gameBarMenuBasicMouseSensitivityBar = gameBarMenuBasicMouseSensitivityBar;
    this.gameBarMenuBasicMouseSensitivityBarCount = gameBarMenuBasicMouseSensitivityBarCount;
    this.gameClGameMenuBasicTopRoot = gameClGameMenuBasicTopRoot;
    this.gameLkvGameMenuBasicInfo = gameLkvGameMenuBasicInfo;
    this.gameMenuBasicClDefault = gameMenuBasicClDefault;
    this.gameMenuBasicGuide = gameMenuBasicGuide;
    this.gameMenuBasicInstructionTransModeB = gameMenuBasicInstructionTransModeB;
    this.gameMenuBasicInstructionTransModeLayer = gameMenuBasicInstructionTransModeLayer;
    this.gameMenuBasicInstructionTransModeMulti = gameMenuBasicInstructionTransModeMulti;
    this.gameMenuBasicInstructionTransModeQuestion = gameMenuBasicInstructionTransModeQuestion;
    this.gameMenuBasicInstructionTransModeSingle = gameMenuBasicInstructionTransModeSingle;
    this.gameMenuBasicInstructionTransModeTitle = gameMenuBasicInstructionTransModeTitle;
    this.gameMenuBasicIvQuestion = gameMenuBasicIvQuestion;
    this.gameMenuBasicKeyMacro = gameMenuBasicKeyMacro;
    this.gameMenuBasicKeyMacroCreate = gameMenuBasicKeyMacroCreate;
    this.gameMenuBasicKeyMacroGroup = gameMenuBasicKeyMacroGroup;
    this.gameMenuBasicKeyMacroMy = gameMenuBasicKeyMacroMy;
    this.gameMenuBasicKeyMacroRecommend = gameMenuBasicKeyMacroRecommend;
    this.gameMenuBasicKeyMacroSub = gameMenuBasicKeyMacroSub;
    this.gameMenuBasicKeyTransparent = gameMenuBasicKeyTransparent;
    this.gameMenuBasicKeyTransparentBar = gameMenuBasicKeyTransparentBar;
    this.gameMenuBasicKeyTransparentCount = gameMenuBasicKeyTransparentCount;
    this.gameMenuBasicMouseMode = gameMenuBasicMouseMode;
    this.gameMenuBasicMouseSensitivity = gameMenuBasicMouseSensitivity;
    this.gameMenuBasicStandbyTime = gameMenuBasicStandbyTime;
    this.gameMenuExtraSettings = gameMenuExtraSettings;
    this.gameNsvGameMenuBasicScroll = gameNsvGameMenuBasicScroll;
    this.gameRcvMenuBasicStandbyTime = gameRcvMenuBasicStandbyTime;
    this.gameTvGameMenuBasicFix = gameTvGameMenuBasicFix;
    this.gameTvGameMenuBasicOpenKeyboard = gameTvGameMenuBasicOpenKeyboard;
    this.gameTvGameMenuBasicOperateGuide = gameTvGameMenuBasicOperateGuide;
    this.gameTvGameMenuBasicRestart = gameTvGameMenuBasicRestart;
    this.gameTvGameMenuBasicShare = gameTvGameMenuBasicShare;
    this.gameTvGameMenuBasicZoom = gameTvGameMenuBasicZoom;
    this.gameVGameMenuBasicTopLine = gameVGameMenuBasicTopLine;
    this.imgControllerLoading = imgControllerLoading;
    this.llAdaptiveExtend = llAdaptiveExtend;
    this.llControllerObtain = llControllerObtain;
    this.rbControllerDefault = rbControllerDefault;
    this.rbControllerRecommend = rbControllerRecommend;
    this.rbMouseCustom = rbMouseCustom;
    this.rbMousePad = rbMousePad;
    this.rbMouseTouch = rbMouseTouch;
    this.rbMouseWeb = rbMouseWeb;
    this.rgMouseMode = rgMouseMode;
    this.testEtGamesession = testEtGamesession;
    this.tvAdaptive = tvAdaptive;
    this.tvAdaptivePhys = tvAdaptivePhys;
    this.tvControllerObtain = tvControllerObtain;
  }

  /**
   * Returns FrameLayout, a narrower type than ViewBinding.getRoot declares, so callers that need
   * FrameLayout methods avoid a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height attributes are not kept.
   * A later addView without explicit params gives it the container's default layout params
   * instead.
   */
  @NonNull
  public static GameFragmentGameMenuBasicsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the non-null parent precondition
    // of the overload below cannot be broken here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is then
   * called without a null check and would throw NullPointerException.
   */
  @NonNull
  public static GameFragmentGameMenuBasicsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so that the returned view is the layout root itself;
    // with true it would return parent, and bind would search and cast the wrong view. A non-null
    // parent is still used to build the root's layout params from its XML attributes.
    View root = inflater.inflate(R.layout.game_fragment_game_menu_basicsetting, parent, false);
    // The root is added as the last child of parent before bind runs. If bind then throws, the
    // view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, never from parent. Its lookups therefore cannot
    // pick up views with the same IDs elsewhere in the container.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's IDs, for example a hierarchy inflated by
   * other code, as long as that view is itself a FrameLayout for the final cast.
   */
  @NonNull
  public static GameFragmentGameMenuBasicsettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the search and is reported.
    int id;
    // The labeled block works as a forward jump. Any break skips the return and lands on the throw
    // after the block, with id still holding the ID that was not found.
    missingId: {
      // id is overwritten before each lookup, so on failure it names exactly the view being
      // sought. The order of lookups decides which ID is reported when several are absent: if both
      // rb_mouse_pad and tv_adaptive are absent, rb_mouse_pad is reported because it is looked up
      // first.
      id = R.id.game_bar_menu_basic_mouse_sensitivity_bar;
      // findViewById checks rootView itself and then its descendants, returning the first match it
      // meets. The generic result is cast to the local's declared type, so a view of the wrong
      // class at this ID throws ClassCastException here instead of being reported as missing.
      SeekBar gameBarMenuBasicMouseSensitivityBar = rootView.findViewById(id);
      if (gameBarMenuBasicMouseSensitivityBar == null) {
        break missingId;
      }

      id = R.id.game_bar_menu_basic_mouse_sensitivity_bar_count;
      TextView gameBarMenuBasicMouseSensitivityBarCount = rootView.findViewById(id);
      if (gameBarMenuBasicMouseSensitivityBarCount == null) {
        break missingId;
      }

      id = R.id.game_cl_game_menu_basic_top_root;
      ConstraintLayout gameClGameMenuBasicTopRoot = rootView.findViewById(id);
      if (gameClGameMenuBasicTopRoot == null) {
        break missingId;
      }

      id = R.id.game_lkv_game_menu_basic_info;
      GameMenuBasicSettingLinkGameView gameLkvGameMenuBasicInfo = rootView.findViewById(id);
      if (gameLkvGameMenuBasicInfo == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_cl_default;
      ConstraintLayout gameMenuBasicClDefault = rootView.findViewById(id);
      if (gameMenuBasicClDefault == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_guide;
      TextView gameMenuBasicGuide = rootView.findViewById(id);
      if (gameMenuBasicGuide == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_instruction_trans_mode_b;
      Barrier gameMenuBasicInstructionTransModeB = rootView.findViewById(id);
      if (gameMenuBasicInstructionTransModeB == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_instruction_trans_mode_layer;
      Layer gameMenuBasicInstructionTransModeLayer = rootView.findViewById(id);
      if (gameMenuBasicInstructionTransModeLayer == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_instruction_trans_mode_multi;
      RadiusTextView gameMenuBasicInstructionTransModeMulti = rootView.findViewById(id);
      if (gameMenuBasicInstructionTransModeMulti == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_instruction_trans_mode_question;
      ImageView gameMenuBasicInstructionTransModeQuestion = rootView.findViewById(id);
      if (gameMenuBasicInstructionTransModeQuestion == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_instruction_trans_mode_single;
      RadiusTextView gameMenuBasicInstructionTransModeSingle = rootView.findViewById(id);
      if (gameMenuBasicInstructionTransModeSingle == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_instruction_trans_mode_title;
      TextView gameMenuBasicInstructionTransModeTitle = rootView.findViewById(id);
      if (gameMenuBasicInstructionTransModeTitle == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_iv_question;
      ImageView gameMenuBasicIvQuestion = rootView.findViewById(id);
      if (gameMenuBasicIvQuestion == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_macro;
      TextView gameMenuBasicKeyMacro = rootView.findViewById(id);
      if (gameMenuBasicKeyMacro == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_macro_create;
      RadiusTextView gameMenuBasicKeyMacroCreate = rootView.findViewById(id);
      if (gameMenuBasicKeyMacroCreate == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_macro_group;
      // A Group is found by ID like any other view, so a layout that drops the helper fails here
      // even though the helper draws nothing.
      Group gameMenuBasicKeyMacroGroup = rootView.findViewById(id);
      if (gameMenuBasicKeyMacroGroup == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_macro_my;
      RadiusTextView gameMenuBasicKeyMacroMy = rootView.findViewById(id);
      if (gameMenuBasicKeyMacroMy == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_macro_recommend;
      RadiusTextView gameMenuBasicKeyMacroRecommend = rootView.findViewById(id);
      if (gameMenuBasicKeyMacroRecommend == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_macro_sub;
      TextView gameMenuBasicKeyMacroSub = rootView.findViewById(id);
      if (gameMenuBasicKeyMacroSub == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_transparent;
      TextView gameMenuBasicKeyTransparent = rootView.findViewById(id);
      if (gameMenuBasicKeyTransparent == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_transparent_bar;
      SeekBar gameMenuBasicKeyTransparentBar = rootView.findViewById(id);
      if (gameMenuBasicKeyTransparentBar == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_key_transparent_count;
      TextView gameMenuBasicKeyTransparentCount = rootView.findViewById(id);
      if (gameMenuBasicKeyTransparentCount == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mouse_mode;
      TextView gameMenuBasicMouseMode = rootView.findViewById(id);
      if (gameMenuBasicMouseMode == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_mouse_sensitivity;
      TextView gameMenuBasicMouseSensitivity = rootView.findViewById(id);
      if (gameMenuBasicMouseSensitivity == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_standby_time;
      TextView gameMenuBasicStandbyTime = rootView.findViewById(id);
      if (gameMenuBasicStandbyTime == null) {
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

      id = R.id.game_tv_game_menu_basic_fix;
      TextView gameTvGameMenuBasicFix = rootView.findViewById(id);
      if (gameTvGameMenuBasicFix == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_basic_open_keyboard;
      TextView gameTvGameMenuBasicOpenKeyboard = rootView.findViewById(id);
      if (gameTvGameMenuBasicOpenKeyboard == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_basic_operate_guide;
      TextView gameTvGameMenuBasicOperateGuide = rootView.findViewById(id);
      if (gameTvGameMenuBasicOperateGuide == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_basic_restart;
      TextView gameTvGameMenuBasicRestart = rootView.findViewById(id);
      if (gameTvGameMenuBasicRestart == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_basic_share;
      TextView gameTvGameMenuBasicShare = rootView.findViewById(id);
      if (gameTvGameMenuBasicShare == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_basic_zoom;
      TextView gameTvGameMenuBasicZoom = rootView.findViewById(id);
      if (gameTvGameMenuBasicZoom == null) {
        break missingId;
      }

      // Only View is required for this ID, so a view of any class found there satisfies the
      // lookup.
      id = R.id.game_v_game_menu_basic_top_line;
      View gameVGameMenuBasicTopLine = rootView.findViewById(id);
      if (gameVGameMenuBasicTopLine == null) {
        break missingId;
      }

      id = R.id.img_controller_loading;
      ImageView imgControllerLoading = rootView.findViewById(id);
      if (imgControllerLoading == null) {
        break missingId;
      }

      id = R.id.ll_adaptive_extend;
      LinearLayout llAdaptiveExtend = rootView.findViewById(id);
      if (llAdaptiveExtend == null) {
        break missingId;
      }

      id = R.id.ll_controller_obtain;
      LinearLayout llControllerObtain = rootView.findViewById(id);
      if (llControllerObtain == null) {
        break missingId;
      }

      id = R.id.rb_controller_default;
      RadioButton rbControllerDefault = rootView.findViewById(id);
      if (rbControllerDefault == null) {
        break missingId;
      }

      id = R.id.rb_controller_recommend;
      RadioButton rbControllerRecommend = rootView.findViewById(id);
      if (rbControllerRecommend == null) {
        break missingId;
      }

      id = R.id.rb_mouse_custom;
      RadioButton rbMouseCustom = rootView.findViewById(id);
      if (rbMouseCustom == null) {
        break missingId;
      }

      id = R.id.rb_mouse_pad;
      RadioButton rbMousePad = rootView.findViewById(id);
      if (rbMousePad == null) {
        break missingId;
      }

      id = R.id.rb_mouse_touch;
      RadioButton rbMouseTouch = rootView.findViewById(id);
      if (rbMouseTouch == null) {
        break missingId;
      }

      id = R.id.rb_mouse_web;
      RadioButton rbMouseWeb = rootView.findViewById(id);
      if (rbMouseWeb == null) {
        break missingId;
      }

      id = R.id.rg_mouse_mode;
      CustomNestRadioGroup rgMouseMode = rootView.findViewById(id);
      if (rgMouseMode == null) {
        break missingId;
      }

      id = R.id.test_et_gamesession;
      TextView testEtGamesession = rootView.findViewById(id);
      if (testEtGamesession == null) {
        break missingId;
      }

      id = R.id.tv_adaptive;
      RadiusTextView tvAdaptive = rootView.findViewById(id);
      if (tvAdaptive == null) {
        break missingId;
      }

      id = R.id.tv_adaptive_phys;
      RadiusTextView tvAdaptivePhys = rootView.findViewById(id);
      if (tvAdaptivePhys == null) {
        break missingId;
      }

      id = R.id.tv_controller_obtain;
      TextView tvControllerObtain = rootView.findViewById(id);
      if (tvControllerObtain == null) {
        break missingId;
      }

      // Reached only when all 49 lookups have returned non-null. The FrameLayout cast is applied
      // here, after the lookups, so a wrong root type shows up as ClassCastException only once
      // every ID has been found.
      return new GameFragmentGameMenuBasicsettingBinding((FrameLayout) rootView,
          gameBarMenuBasicMouseSensitivityBar, gameBarMenuBasicMouseSensitivityBarCount,
          gameClGameMenuBasicTopRoot, gameLkvGameMenuBasicInfo, gameMenuBasicClDefault,
          gameMenuBasicGuide, gameMenuBasicInstructionTransModeB,
          gameMenuBasicInstructionTransModeLayer, gameMenuBasicInstructionTransModeMulti,
          gameMenuBasicInstructionTransModeQuestion, gameMenuBasicInstructionTransModeSingle,
          gameMenuBasicInstructionTransModeTitle, gameMenuBasicIvQuestion,
          gameMenuBasicKeyMacro, gameMenuBasicKeyMacroCreate, gameMenuBasicKeyMacroGroup,
          gameMenuBasicKeyMacroMy, gameMenuBasicKeyMacroRecommend, gameMenuBasicKeyMacroSub,
          gameMenuBasicKeyTransparent, gameMenuBasicKeyTransparentBar,
          gameMenuBasicKeyTransparentCount, gameMenuBasicMouseMode, gameMenuBasicMouseSensitivity,
          gameMenuBasicStandbyTime, gameMenuExtraSettings, gameNsvGameMenuBasicScroll,
          gameRcvMenuBasicStandbyTime, gameTvGameMenuBasicFix, gameTvGameMenuBasicOpenKeyboard,
          gameTvGameMenuBasicOperateGuide, gameTvGameMenuBasicRestart, gameTvGameMenuBasicShare,
          gameTvGameMenuBasicZoom, gameVGameMenuBasicTopLine, imgControllerLoading,
          llAdaptiveExtend, llControllerObtain, rbControllerDefault, rbControllerRecommend,
          rbMouseCustom, rbMousePad, rbMouseTouch, rbMouseWeb, rgMouseMode, testEtGamesession,
          tvAdaptive, tvAdaptivePhys, tvControllerObtain);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/rb_mouse_pad.
    // If the ID is not in the resource table it throws Resources.NotFoundException, which then
    // replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout without a required ID as an unchecked NullPointerException. A caller that
    // does not catch it fails at inflate or bind time, not later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
