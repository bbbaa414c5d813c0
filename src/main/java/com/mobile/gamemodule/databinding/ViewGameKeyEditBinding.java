/*
 * Gives typed access to every view in the view_game_key_edit layout, a key editing panel of check
 * boxes, text fields, radio groups, seek bars, spinners, tag groups and labels. Either inflate
 * method inflates the layout and hands the root to bind. bind looks up each required child by its
 * ID in a fixed order and stops at the first one it cannot find, so the binding is built only when
 * all of them are present. The private constructor stores the found views in final public fields,
 * and getRoot returns the root ConstraintLayout. No field changes after construction, so one
 * instance stays valid for as long as its view tree lives.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.TagGroup;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.KeyBoardShowView;

public final class ViewGameKeyEditBinding implements ViewBinding {
  /**
   * Root of the bound layout, reached only through getRoot. bind casts the View it is given to
   * ConstraintLayout before storing it here, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The check box fields from here through checkViewComovement are each looked up by a matching
   * cb_ or check_ ID in bind. None is ever null, because bind throws before construction if any of
   * them is absent.
   */
  @NonNull
  public final CheckBox cbCheckCenter;

  @NonNull
  public final CheckBox cbDeleteEnable;

  @NonNull
  public final CheckBox cbDirectionToJoystick;

  @NonNull
  public final CheckBox cbHideEnable;

  @NonNull
  public final CheckBox cbMouseWheelUp;

  @NonNull
  public final CheckBox cbRepeatClick;

  @NonNull
  public final CheckBox cbStickDirection;

  @NonNull
  public final CheckBox cbStickDirectionCorner;

  @NonNull
  public final CheckBox cbStickMouse;

  @NonNull
  public final CheckBox cbStickMouseSnapshot;

  @NonNull
  public final CheckBox cbStickMouseTouch;

  @NonNull
  public final CheckBox checkDirection;

  @NonNull
  public final CheckBox checkDirectionUi;

  @NonNull
  public final CheckBox checkTouchLock;

  @NonNull
  public final CheckBox checkViewComovement;

  /**
   * The RadiusEditText fields from here through edtWord are found under the edt_ IDs. Their
   * declared type is the basemodule RadiusEditText, so a plain EditText under one of those IDs
   * would fail the cast in bind.
   */
  @NonNull
  public final RadiusEditText edt3p;

  @NonNull
  public final RadiusEditText edt4p;

  @NonNull
  public final RadiusEditText edtBothwayWord;

  @NonNull
  public final RadiusEditText edtJoystickWord;

  @NonNull
  public final RadiusEditText edtRequestVersion;

  @NonNull
  public final RadiusEditText edtStickDirection;

  @NonNull
  public final RadiusEditText edtSwitchOff;

  @NonNull
  public final RadiusEditText edtSwitchOn;

  @NonNull
  public final RadiusEditText edtWord;

  /**
   * Found under R.id.fra_display as a RadiusFrameLayout.
   */
  @NonNull
  public final RadiusFrameLayout fraDisplay;

  /**
   * The module's own KeyBoardShowView, found under R.id.keyboard_edit. Its behaviour lives in that
   * class; this binding only holds the reference.
   */
  @NonNull
  public final KeyBoardShowView keyboardEdit;

  /**
   * Found under R.id.ll_menu and typed as LinearLayout, so the layout element with that ID must be
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llMenu;

  /**
   * The RadioButton fields from here through rbStickRight are looked up one by one. The binding
   * does not tie them to any RadioGroup; which group holds which button is set by the layout, not
   * here.
   */
  @NonNull
  public final RadioButton rbBind1p;

  @NonNull
  public final RadioButton rbBind2p;

  @NonNull
  public final RadioButton rbBind3p;

  @NonNull
  public final RadioButton rbBind4p;

  @NonNull
  public final RadioButton rbBindNone;

  @NonNull
  public final RadioButton rbCount2;

  @NonNull
  public final RadioButton rbCount3;

  @NonNull
  public final RadioButton rbCount4;

  @NonNull
  public final RadioButton rbIndicatorHide;

  @NonNull
  public final RadioButton rbIndicatorShow;

  @NonNull
  public final RadioButton rbMouseCenter;

  @NonNull
  public final RadioButton rbMouseLeft;

  @NonNull
  public final RadioButton rbMouseRight;

  @NonNull
  public final RadioButton rbStickLeft;

  @NonNull
  public final RadioButton rbStickRight;

  /**
   * The RadioGroup fields from here through rgWheelpanel. A caller reads the checked choice
   * through these groups, or through the buttons directly, since both are exposed.
   */
  @NonNull
  public final RadioGroup rgBindPlayer;

  @NonNull
  public final RadioGroup rgControllerCount;

  @NonNull
  public final RadioGroup rgIndicator;

  @NonNull
  public final RadioGroup rgMouse;

  @NonNull
  public final RadioGroup rgStick;

  @NonNull
  public final RadioGroup rgWheelpanel;

  /**
   * Despite the rg prefix, this field and rgWheelpanelTouch hold RadioButton instances found under
   * R.id.rg_wheelpanel_slide and R.id.rg_wheelpanel_touch. Changing either to a group type would
   * also require the layout element to change.
   */
  @NonNull
  public final RadioButton rgWheelpanelSlide;

  @NonNull
  public final RadioButton rgWheelpanelTouch;

  /**
   * The SeekBar fields from here through sbTextSize, each found under the matching sb_ ID. Many of
   * them have matching tv_..._preview TextViews further down, which a caller can update as the bar
   * moves.
   */
  @NonNull
  public final SeekBar sbBothwaySize;

  @NonNull
  public final SeekBar sbBothwayTextSize;

  @NonNull
  public final SeekBar sbRotationSize;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SeekBar sbStickCircleSize;

  @NonNull
  public final SeekBar sbStickSize;

  @NonNull
  public final SeekBar sbSwitchSize;

  @NonNull
  public final SeekBar sbSwitchTextSize;

  @NonNull
  public final SeekBar sbTextBias;

  @NonNull
  public final SeekBar sbTextSize;

  /**
   * The Spinner fields spinnerDirection, spinnerIcon and spinnerStickDirection. Adapters and
   * selection listeners are not set here, so a caller must attach them before the spinners show
   * any items.
   */
  @NonNull
  public final Spinner spinnerDirection;

  @NonNull
  public final Spinner spinnerIcon;

  @NonNull
  public final Spinner spinnerStickDirection;

  /**
   * Found under R.id.sv_config as an androidx NestedScrollView, not a framework ScrollView.
   */
  @NonNull
  public final NestedScrollView svConfig;

  /**
   * An appcompat SwitchCompat found under R.id.switch_state. A framework Switch in the layout
   * would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchState;

  /**
   * The two commonmodule TagGroup fields, tgButton and tgKeyButton, found under R.id.tg_button and
   * R.id.tg_key_button.
   */
  @NonNull
  public final TagGroup tgButton;

  @NonNull
  public final TagGroup tgKeyButton;

  /**
   * The text view fields from here to the end of the list. Most are typed as plain TextView, but
   * tvCopy, tvGalleryProcess, the three tvGameKeyEdit action views and tvStickDirection are typed
   * as RadiusTextView, so their layout elements must be that class.
   */
  @NonNull
  public final TextView tvBothwayLeft;

  @NonNull
  public final TextView tvBothwayLeftCode;

  @NonNull
  public final TextView tvBothwayRight;

  @NonNull
  public final TextView tvBothwayRightCode;

  @NonNull
  public final TextView tvBothwaySize;

  @NonNull
  public final TextView tvBothwaySizePreview;

  @NonNull
  public final TextView tvBothwayTextSize;

  @NonNull
  public final TextView tvBothwayTextSizePreview;

  @NonNull
  public final TextView tvBothwayWord;

  @NonNull
  public final TextView tvCode;

  /**
   * First of the RadiusTextView fields. Because the declared type is narrower than TextView, the
   * layout element must be a RadiusTextView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvCopy;

  @NonNull
  public final RadiusTextView tvGalleryProcess;

  @NonNull
  public final RadiusTextView tvGameKeyEditCancel;

  @NonNull
  public final RadiusTextView tvGameKeyEditDelete;

  @NonNull
  public final RadiusTextView tvGameKeyEditSave;

  @NonNull
  public final TextView tvGameKeyEditSize;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvJoystickWord;

  @NonNull
  public final TextView tvKeyboardTitle;

  @NonNull
  public final TextView tvMouse;

  @NonNull
  public final TextView tvRotationSize;

  @NonNull
  public final TextView tvRotationSizePreview;

  @NonNull
  public final TextView tvSizePreview;

  @NonNull
  public final TextView tvStick;

  @NonNull
  public final TextView tvStickCircleSize;

  @NonNull
  public final TextView tvStickCircleSizePreview;

  @NonNull
  public final RadiusTextView tvStickDirection;

  @NonNull
  public final TextView tvStickSize;

  @NonNull
  public final TextView tvStickSizePreview;

  @NonNull
  public final TextView tvSwitchSize;

  @NonNull
  public final TextView tvSwitchSizePreview;

  @NonNull
  public final TextView tvSwitchTextSize;

  @NonNull
  public final TextView tvSwitchTextSizePreview;

  @NonNull
  public final TextView tvTextBias;

  @NonNull
  public final TextView tvTextBiasPreview;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizePreview;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. Every
   * argument is non-null, because bind returns from its labelled block only after checking each
   * lookup.
   */
  private ViewGameKeyEditBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheckCenter,
      @NonNull CheckBox cbDeleteEnable, @NonNull CheckBox cbDirectionToJoystick,
      @NonNull CheckBox cbHideEnable, @NonNull CheckBox cbMouseWheelUp,
      @NonNull CheckBox cbRepeatClick, @NonNull CheckBox cbStickDirection,
      @NonNull CheckBox cbStickDirectionCorner, @NonNull CheckBox cbStickMouse,
      @NonNull CheckBox cbStickMouseSnapshot, @NonNull CheckBox cbStickMouseTouch,
      @NonNull CheckBox checkDirection, @NonNull CheckBox checkDirectionUi,
      @NonNull CheckBox checkTouchLock, @NonNull CheckBox checkViewComovement,
      @NonNull RadiusEditText edt3p, @NonNull RadiusEditText edt4p,
      @NonNull RadiusEditText edtBothwayWord, @NonNull RadiusEditText edtJoystickWord,
      @NonNull RadiusEditText edtRequestVersion, @NonNull RadiusEditText edtStickDirection,
      @NonNull RadiusEditText edtSwitchOff, @NonNull RadiusEditText edtSwitchOn,
      @NonNull RadiusEditText edtWord, @NonNull RadiusFrameLayout fraDisplay,
      @NonNull KeyBoardShowView keyboardEdit, @NonNull LinearLayout llMenu,
      @NonNull RadioButton rbBind1p, @NonNull RadioButton rbBind2p, @NonNull RadioButton rbBind3p,
      @NonNull RadioButton rbBind4p, @NonNull RadioButton rbBindNone,
      @NonNull RadioButton rbCount2, @NonNull RadioButton rbCount3,
      @NonNull RadioButton rbCount4, @NonNull RadioButton rbIndicatorHide,
      @NonNull RadioButton rbIndicatorShow, @NonNull RadioButton rbMouseCenter,
      @NonNull RadioButton rbMouseLeft, @NonNull RadioButton rbMouseRight,
      @NonNull RadioButton rbStickLeft, @NonNull RadioButton rbStickRight,
      @NonNull RadioGroup rgBindPlayer, @NonNull RadioGroup rgControllerCount,
      @NonNull RadioGroup rgIndicator, @NonNull RadioGroup rgMouse, @NonNull RadioGroup rgStick,
      @NonNull RadioGroup rgWheelpanel, @NonNull RadioButton rgWheelpanelSlide,
      @NonNull RadioButton rgWheelpanelTouch, @NonNull SeekBar sbBothwaySize,
      @NonNull SeekBar sbBothwayTextSize, @NonNull SeekBar sbRotationSize, @NonNull SeekBar sbSize,
      @NonNull SeekBar sbStickCircleSize, @NonNull SeekBar sbStickSize,
      @NonNull SeekBar sbSwitchSize, @NonNull SeekBar sbSwitchTextSize,
      @NonNull SeekBar sbTextBias, @NonNull SeekBar sbTextSize, @NonNull Spinner spinnerDirection,
      @NonNull Spinner spinnerIcon, @NonNull Spinner spinnerStickDirection,
      @NonNull NestedScrollView svConfig, @NonNull SwitchCompat switchState,
      @NonNull TagGroup tgButton, @NonNull TagGroup tgKeyButton, @NonNull TextView tvBothwayLeft,
      @NonNull TextView tvBothwayLeftCode, @NonNull TextView tvBothwayRight,
      @NonNull TextView tvBothwayRightCode, @NonNull TextView tvBothwaySize,
      @NonNull TextView tvBothwaySizePreview, @NonNull TextView tvBothwayTextSize,
      @NonNull TextView tvBothwayTextSizePreview, @NonNull TextView tvBothwayWord,
      @NonNull TextView tvCode, @NonNull RadiusTextView tvCopy,
      @NonNull RadiusTextView tvGalleryProcess, @NonNull RadiusTextView tvGameKeyEditCancel,
      @NonNull RadiusTextView tvGameKeyEditDelete, @NonNull RadiusTextView tvGameKeyEditSave,
      @NonNull TextView tvGameKeyEditSize, @NonNull TextView tvIcon, @NonNull TextView tvIndicator,
      @NonNull TextView tvJoystickWord, @NonNull TextView tvKeyboardTitle,
      @NonNull TextView tvMouse, @NonNull TextView tvRotationSize,
      @NonNull TextView tvRotationSizePreview, @NonNull TextView tvSizePreview,
      @NonNull TextView tvStick, @NonNull TextView tvStickCircleSize,
      @NonNull TextView tvStickCircleSizePreview, @NonNull RadiusTextView tvStickDirection,
      @NonNull TextView tvStickSize, @NonNull TextView tvStickSizePreview,
      @NonNull TextView tvSwitchSize, @NonNull TextView tvSwitchSizePreview,
      @NonNull TextView tvSwitchTextSize, @NonNull TextView tvSwitchTextSizePreview,
      @NonNull TextView tvTextBias, @NonNull TextView tvTextBiasPreview,
      @NonNull TextView tvTextSize, @NonNull TextView tvTextSizePreview, @NonNull TextView tvWord) {
    // Plain field copies with no checks or side effects. Argument order must match the call in
    // bind exactly, because several neighbouring parameters share a type and a swap would still
    // compile.
    this.rootView = rootView;
    this.cbCheckCenter = cbCheckCenter;
    this.cbDeleteEnable = cbDeleteEnable;
    this.cbDirectionToJoystick = cbDirectionToJoystick;
    this.cbHideEnable = cbHideEnable;
    this.cbMouseWheelUp = cbMouseWheelUp;
    this.cbRepeatClick = cbRepeatClick;
    this.cbStickDirection = cbStickDirection;
    this.cbStickDirectionCorner = cbStickDirectionCorner;
    this.cbStickMouse = cbStickMouse;
    this.cbStickMouseSnapshot = cbStickMouseSnapshot;
    this.cbStickMouseTouch = cbStickMouseTouch;
    this.checkDirection = checkDirection;
    this.checkDirectionUi = checkDirectionUi;
    this.checkTouchLock = checkTouchLock;
    this.checkViewComovement = checkViewComovement;
    this.edt3p = edt3p;
    this.edt4p = edt4p;
    this.edtBothwayWord = edtBothwayWord;
    this.edtJoystickWord = edtJoystickWord;
    this.edtRequestVersion = edtRequestVersion;
    this.edtStickDirection = edtStickDirection;
    this.edtSwitchOff = edtSwitchOff;
    this.edtSwitchOn = edtSwitchOn;
    this.edtWord = edtWord;
    this.fraDisplay = fraDisplay;
    this.keyboardEdit = keyboardEdit;
    this.llMenu = llMenu;
    this.rbBind1p = rbBind1p;
    this.rbBind2p = rbBind2p;
    this.rbBind3p = rbBind3p;
    this.rbBind4p = rbBind4p;
    this.rbBindNone = rbBindNone;
    this.rbCount2 = rbCount2;
    this.rbCount3 = rbCount3;
    this.rbCount4 = rbCount4;
    this.rbIndicatorHide = rbIndicatorHide;
    this.rbIndicatorShow = rbIndicatorShow;
    this.rbMouseCenter = rbMouseCenter;
    this.rbMouseLeft = rbMouseLeft;
    this.rbMouseRight = rbMouseRight;
    this.rbStickLeft = rbStickLeft;
    this.rbStickRight = rbStickRight;
    this.rgBindPlayer = rgBindPlayer;
    this.rgControllerCount = rgControllerCount;
    this.rgIndicator = rgIndicator;
    this.rgMouse = rgMouse;
    this.rgStick = rgStick;
    this.rgWheelpanel = rgWheelpanel;
    this.rgWheelpanelSlide = rgWheelpanelSlide;
    this.rgWheelpanelTouch = rgWheelpanelTouch;
    this.sbBothwaySize = sbBothwaySize;
    this.sbBothwayTextSize = sbBothwayTextSize;
    this.sbRotationSize = sbRotationSize;
    this.sbSize = sbSize;
    this.sbStickCircleSize = sbStickCircleSize;
    this.sbStickSize = sbStickSize;
    this.sbSwitchSize = sbSwitchSize;
    this.sbSwitchTextSize = sbSwitchTextSize;
    this.sbTextBias = sbTextBias;
    this.sbTextSize = sbTextSize;
    this.spinnerDirection = spinnerDirection;
    this.spinnerIcon = spinnerIcon;
    this.spinnerStickDirection = spinnerStickDirection;
    this.svConfig = svConfig;
    this.switchState = switchState;
    this.tgButton = tgButton;
    this.tgKeyButton = tgKeyButton;
    this.tvBothwayLeft = tvBothwayLeft;
    this.tvBothwayLeftCode = tvBothwayLeftCode;
    this.tvBothwayRight = tvBothwayRight;
    this.tvBothwayRightCode = tvBothwayRightCode;
    this.tvBothwaySize = tvBothwaySize;
    this.tvBothwaySizePreview = tvBothwaySizePreview;
    this.tvBothwayTextSize = tvBothwayTextSize;
    this.tvBothwayTextSizePreview = tvBothwayTextSizePreview;
    this.tvBothwayWord = tvBothwayWord;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvGalleryProcess = tvGalleryProcess;
    this.tvGameKeyEditCancel = tvGameKeyEditCancel;
    this.tvGameKeyEditDelete = tvGameKeyEditDelete;
    this.tvGameKeyEditSave = tvGameKeyEditSave;
    this.tvGameKeyEditSize = tvGameKeyEditSize;
    this.tvIcon = tvIcon;
    this.tvIndicator = tvIndicator;
    this.tvJoystickWord = tvJoystickWord;
    this.tvKeyboardTitle = tvKeyboardTitle;
    this.tvMouse = tvMouse;
    this.tvRotationSize = tvRotationSize;
    this.tvRotationSizePreview = tvRotationSizePreview;
    this.tvSizePreview = tvSizePreview;
    this.tvStick = tvStick;
    this.tvStickCircleSize = tvStickCircleSize;
    this.tvStickCircleSizePreview = tvStickCircleSizePreview;
    this.tvStickDirection = tvStickDirection;
    this.tvStickSize = tvStickSize;
    this.tvStickSizePreview = tvStickSizePreview;
    this.tvSwitchSize = tvSwitchSize;
    this.tvSwitchSizePreview = tvSwitchSizePreview;
    this.tvSwitchTextSize = tvSwitchTextSize;
    this.tvSwitchTextSizePreview = tvSwitchTextSizePreview;
    this.tvTextBias = tvTextBias;
    this.tvTextBiasPreview = tvTextBiasPreview;
    this.tvTextSize = tvTextSize;
    this.tvTextSizePreview = tvTextSizePreview;
    this.tvWord = tvWord;
  }

  /**
   * Returns the same ConstraintLayout that bind was given. A caller passes it to setContentView or
   * adds it to a parent when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater has no ViewGroup
   * to build LayoutParams for the root, so the root's layout_ attributes are not applied until a
   * caller adds it to a parent.
   */
  @NonNull
  public static ViewGameKeyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent only serves to build the root's LayoutParams and may be
   * null.
   */
  @NonNull
  public static ViewGameKeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. When that flag is true, LayoutInflater.inflate returns
    // the parent rather than the inflated root, so bind would be handed the wrong view. Attaching
    // by hand below keeps root pointing at the layout's own top element.
    View root = inflater.inflate(R.layout.view_game_key_edit, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child with the LayoutParams built during inflation.
      // Doing this before bind means the tree is already attached when the lookups run, though
      // findViewById searches only under root either way.
      parent.addView(root);
    }
    // All lookups and the null check happen in bind, so inflate can fail in the same way bind does
    // when a required view is missing from the layout.
    return bind(root);
  }

  /**
   * rootView must be the root element of view_game_key_edit, or another tree holding every
   * required ID under it, and it must itself be a ConstraintLayout. A missing ID ends in a
   * NullPointerException, and a wrong root type ends in a ClassCastException at construction.
   */
  @NonNull
  public static ViewGameKeyEditBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that returned
    // null, and that ID is used to build the error message after the block.
    int id;
    // Labelled block used as a single exit for failure. Each null check breaks out to the throw
    // after the block. Only reaching the end of the block returns a binding, so no binding ever
    // holds a null field.
    missingId: {
      // Lookups run in a fixed order, and the first one that fails decides the message. For
      // example, if cb_check_center is found but cb_delete_enable is not, id is set to
      // R.id.cb_delete_enable, the break runs, and no later ID is tried.
      id = R.id.cb_check_center;
      // findViewById searches rootView and its descendants and returns the first view whose ID
      // matches. If an ID appears more than once under the root, only that first match is bound.
      CheckBox cbCheckCenter = rootView.findViewById(id);
      // A null here means no view under rootView carries this ID, for example when the ID was
      // removed from the layout file or placed in a variant of the layout that lacks it.
      if (cbCheckCenter == null) {
        break missingId;
      }

      id = R.id.cb_delete_enable;
      CheckBox cbDeleteEnable = rootView.findViewById(id);
      if (cbDeleteEnable == null) {
        break missingId;
      }

      id = R.id.cb_direction_to_joystick;
      CheckBox cbDirectionToJoystick = rootView.findViewById(id);
      if (cbDirectionToJoystick == null) {
        break missingId;
      }

      id = R.id.cb_hide_enable;
      CheckBox cbHideEnable = rootView.findViewById(id);
      if (cbHideEnable == null) {
        break missingId;
      }

      id = R.id.cb_mouse_wheel_up;
      CheckBox cbMouseWheelUp = rootView.findViewById(id);
      if (cbMouseWheelUp == null) {
        break missingId;
      }

      id = R.id.cb_repeat_click;
      CheckBox cbRepeatClick = rootView.findViewById(id);
      if (cbRepeatClick == null) {
        break missingId;
      }

      id = R.id.cb_stick_direction;
      CheckBox cbStickDirection = rootView.findViewById(id);
      if (cbStickDirection == null) {
        break missingId;
      }

      id = R.id.cb_stick_direction_corner;
      CheckBox cbStickDirectionCorner = rootView.findViewById(id);
      if (cbStickDirectionCorner == null) {
        break missingId;
      }

      id = R.id.cb_stick_mouse;
      CheckBox cbStickMouse = rootView.findViewById(id);
      if (cbStickMouse == null) {
        break missingId;
      }

      id = R.id.cb_stick_mouse_snapshot;
      CheckBox cbStickMouseSnapshot = rootView.findViewById(id);
      if (cbStickMouseSnapshot == null) {
        break missingId;
      }

      id = R.id.cb_stick_mouse_touch;
      CheckBox cbStickMouseTouch = rootView.findViewById(id);
      if (cbStickMouseTouch == null) {
        break missingId;
      }

      // The check_ IDs continue the same pattern. Their fields differ from the cb_ fields only by
      // name, and bind treats them identically.
      id = R.id.check_direction;
      CheckBox checkDirection = rootView.findViewById(id);
      if (checkDirection == null) {
        break missingId;
      }

      id = R.id.check_direction_ui;
      CheckBox checkDirectionUi = rootView.findViewById(id);
      if (checkDirectionUi == null) {
        break missingId;
      }

      id = R.id.check_touch_lock;
      CheckBox checkTouchLock = rootView.findViewById(id);
      if (checkTouchLock == null) {
        break missingId;
      }

      id = R.id.check_view_comovement;
      CheckBox checkViewComovement = rootView.findViewById(id);
      if (checkViewComovement == null) {
        break missingId;
      }

      // The assignment casts the generic findViewById result to RadiusEditText. A view found under
      // this ID but of another class throws a ClassCastException here, not the
      // NullPointerException used for missing IDs.
      id = R.id.edt_3p;
      RadiusEditText edt3p = rootView.findViewById(id);
      if (edt3p == null) {
        break missingId;
      }

      id = R.id.edt_4p;
      RadiusEditText edt4p = rootView.findViewById(id);
      if (edt4p == null) {
        break missingId;
      }

      id = R.id.edt_bothway_word;
      RadiusEditText edtBothwayWord = rootView.findViewById(id);
      if (edtBothwayWord == null) {
        break missingId;
      }

      id = R.id.edt_joystick_word;
      RadiusEditText edtJoystickWord = rootView.findViewById(id);
      if (edtJoystickWord == null) {
        break missingId;
      }

      id = R.id.edt_request_version;
      RadiusEditText edtRequestVersion = rootView.findViewById(id);
      if (edtRequestVersion == null) {
        break missingId;
      }

      id = R.id.edt_stick_direction;
      RadiusEditText edtStickDirection = rootView.findViewById(id);
      if (edtStickDirection == null) {
        break missingId;
      }

      id = R.id.edt_switch_off;
      RadiusEditText edtSwitchOff = rootView.findViewById(id);
      if (edtSwitchOff == null) {
        break missingId;
      }

      id = R.id.edt_switch_on;
      RadiusEditText edtSwitchOn = rootView.findViewById(id);
      if (edtSwitchOn == null) {
        break missingId;
      }

      id = R.id.edt_word;
      RadiusEditText edtWord = rootView.findViewById(id);
      if (edtWord == null) {
        break missingId;
      }

      // From here on, views of several container and custom types are looked up under the same
      // rule: found and of the declared type, or bind fails.
      id = R.id.fra_display;
      RadiusFrameLayout fraDisplay = rootView.findViewById(id);
      if (fraDisplay == null) {
        break missingId;
      }

      id = R.id.keyboard_edit;
      KeyBoardShowView keyboardEdit = rootView.findViewById(id);
      if (keyboardEdit == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // The player binding buttons rb_bind_1p through rb_bind_4p and rb_bind_none come before
      // their group rg_bind_player. Lookup order does not depend on nesting, because every search
      // starts again from rootView.
      id = R.id.rb_bind_1p;
      RadioButton rbBind1p = rootView.findViewById(id);
      if (rbBind1p == null) {
        break missingId;
      }

      id = R.id.rb_bind_2p;
      RadioButton rbBind2p = rootView.findViewById(id);
      if (rbBind2p == null) {
        break missingId;
      }

      id = R.id.rb_bind_3p;
      RadioButton rbBind3p = rootView.findViewById(id);
      if (rbBind3p == null) {
        break missingId;
      }

      id = R.id.rb_bind_4p;
      RadioButton rbBind4p = rootView.findViewById(id);
      if (rbBind4p == null) {
        break missingId;
      }

      id = R.id.rb_bind_none;
      RadioButton rbBindNone = rootView.findViewById(id);
      if (rbBindNone == null) {
        break missingId;
      }

      id = R.id.rb_count_2;
      RadioButton rbCount2 = rootView.findViewById(id);
      if (rbCount2 == null) {
        break missingId;
      }

      id = R.id.rb_count_3;
      RadioButton rbCount3 = rootView.findViewById(id);
      if (rbCount3 == null) {
        break missingId;
      }

      id = R.id.rb_count_4;
      RadioButton rbCount4 = rootView.findViewById(id);
      if (rbCount4 == null) {
        break missingId;
      }

      id = R.id.rb_indicator_hide;
      RadioButton rbIndicatorHide = rootView.findViewById(id);
      if (rbIndicatorHide == null) {
        break missingId;
      }

      id = R.id.rb_indicator_show;
      RadioButton rbIndicatorShow = rootView.findViewById(id);
      if (rbIndicatorShow == null) {
        break missingId;
      }

      id = R.id.rb_mouse_center;
      RadioButton rbMouseCenter = rootView.findViewById(id);
      if (rbMouseCenter == null) {
        break missingId;
      }

      id = R.id.rb_mouse_left;
      RadioButton rbMouseLeft = rootView.findViewById(id);
      if (rbMouseLeft == null) {
        break missingId;
      }

      id = R.id.rb_mouse_right;
      RadioButton rbMouseRight = rootView.findViewById(id);
      if (rbMouseRight == null) {
        break missingId;
      }

      id = R.id.rb_stick_left;
      RadioButton rbStickLeft = rootView.findViewById(id);
      if (rbStickLeft == null) {
        break missingId;
      }

      id = R.id.rb_stick_right;
      RadioButton rbStickRight = rootView.findViewById(id);
      if (rbStickRight == null) {
        break missingId;
      }

      // The RadioGroup lookups. The groups are required just like the buttons, so a layout that
      // keeps the buttons but drops a group still fails here.
      id = R.id.rg_bind_player;
      RadioGroup rgBindPlayer = rootView.findViewById(id);
      if (rgBindPlayer == null) {
        break missingId;
      }

      id = R.id.rg_controller_count;
      RadioGroup rgControllerCount = rootView.findViewById(id);
      if (rgControllerCount == null) {
        break missingId;
      }

      id = R.id.rg_indicator;
      RadioGroup rgIndicator = rootView.findViewById(id);
      if (rgIndicator == null) {
        break missingId;
      }

      id = R.id.rg_mouse;
      RadioGroup rgMouse = rootView.findViewById(id);
      if (rgMouse == null) {
        break missingId;
      }

      id = R.id.rg_stick;
      RadioGroup rgStick = rootView.findViewById(id);
      if (rgStick == null) {
        break missingId;
      }

      id = R.id.rg_wheelpanel;
      RadioGroup rgWheelpanel = rootView.findViewById(id);
      if (rgWheelpanel == null) {
        break missingId;
      }

      // This ID names a RadioButton although it uses the rg_ prefix. The local variable's type
      // decides the cast, so the layout element must be a RadioButton.
      id = R.id.rg_wheelpanel_slide;
      RadioButton rgWheelpanelSlide = rootView.findViewById(id);
      if (rgWheelpanelSlide == null) {
        break missingId;
      }

      id = R.id.rg_wheelpanel_touch;
      RadioButton rgWheelpanelTouch = rootView.findViewById(id);
      if (rgWheelpanelTouch == null) {
        break missingId;
      }

      // The ten SeekBar lookups follow. Each is required, so hiding an unused bar in a layout
      // variant must be done with visibility rather than by removing the element.
      id = R.id.sb_bothway_size;
      SeekBar sbBothwaySize = rootView.findViewById(id);
      if (sbBothwaySize == null) {
        break missingId;
      }

      id = R.id.sb_bothway_text_size;
      SeekBar sbBothwayTextSize = rootView.findViewById(id);
      if (sbBothwayTextSize == null) {
        break missingId;
      }

      id = R.id.sb_rotation_size;
      SeekBar sbRotationSize = rootView.findViewById(id);
      if (sbRotationSize == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sb_stick_circle_size;
      SeekBar sbStickCircleSize = rootView.findViewById(id);
      if (sbStickCircleSize == null) {
        break missingId;
      }

      id = R.id.sb_stick_size;
      SeekBar sbStickSize = rootView.findViewById(id);
      if (sbStickSize == null) {
        break missingId;
      }

      id = R.id.sb_switch_size;
      SeekBar sbSwitchSize = rootView.findViewById(id);
      if (sbSwitchSize == null) {
        break missingId;
      }

      id = R.id.sb_switch_text_size;
      SeekBar sbSwitchTextSize = rootView.findViewById(id);
      if (sbSwitchTextSize == null) {
        break missingId;
      }

      id = R.id.sb_text_bias;
      SeekBar sbTextBias = rootView.findViewById(id);
      if (sbTextBias == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      SeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      // Spinner lookups. A Spinner subclass such as AppCompatSpinner also passes the cast, because
      // the assignment needs only a Spinner.
      id = R.id.spinner_direction;
      Spinner spinnerDirection = rootView.findViewById(id);
      if (spinnerDirection == null) {
        break missingId;
      }

      id = R.id.spinner_icon;
      Spinner spinnerIcon = rootView.findViewById(id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.spinner_stick_direction;
      Spinner spinnerStickDirection = rootView.findViewById(id);
      if (spinnerStickDirection == null) {
        break missingId;
      }

      // Requires the androidx NestedScrollView class specifically. A framework ScrollView under
      // this ID would not pass the cast.
      id = R.id.sv_config;
      NestedScrollView svConfig = rootView.findViewById(id);
      if (svConfig == null) {
        break missingId;
      }

      id = R.id.switch_state;
      SwitchCompat switchState = rootView.findViewById(id);
      if (switchState == null) {
        break missingId;
      }

      // TagGroup is a commonmodule widget. The assignment only needs the found view to be that
      // class or a subclass of it.
      id = R.id.tg_button;
      TagGroup tgButton = rootView.findViewById(id);
      if (tgButton == null) {
        break missingId;
      }

      id = R.id.tg_key_button;
      TagGroup tgKeyButton = rootView.findViewById(id);
      if (tgKeyButton == null) {
        break missingId;
      }

      // The remaining lookups are labels and action views, checked in the same order as their
      // field declarations.
      id = R.id.tv_bothway_left;
      TextView tvBothwayLeft = rootView.findViewById(id);
      if (tvBothwayLeft == null) {
        break missingId;
      }

      id = R.id.tv_bothway_left_code;
      TextView tvBothwayLeftCode = rootView.findViewById(id);
      if (tvBothwayLeftCode == null) {
        break missingId;
      }

      id = R.id.tv_bothway_right;
      TextView tvBothwayRight = rootView.findViewById(id);
      if (tvBothwayRight == null) {
        break missingId;
      }

      id = R.id.tv_bothway_right_code;
      TextView tvBothwayRightCode = rootView.findViewById(id);
      if (tvBothwayRightCode == null) {
        break missingId;
      }

      id = R.id.tv_bothway_size;
      TextView tvBothwaySize = rootView.findViewById(id);
      if (tvBothwaySize == null) {
        break missingId;
      }

      id = R.id.tv_bothway_size_preview;
      TextView tvBothwaySizePreview = rootView.findViewById(id);
      if (tvBothwaySizePreview == null) {
        break missingId;
      }

      id = R.id.tv_bothway_text_size;
      TextView tvBothwayTextSize = rootView.findViewById(id);
      if (tvBothwayTextSize == null) {
        break missingId;
      }

      id = R.id.tv_bothway_text_size_preview;
      TextView tvBothwayTextSizePreview = rootView.findViewById(id);
      if (tvBothwayTextSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_bothway_word;
      TextView tvBothwayWord = rootView.findViewById(id);
      if (tvBothwayWord == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Typed as RadiusTextView. A plain TextView under R.id.tv_copy would throw a
      // ClassCastException here, even though the field name suggests an ordinary label.
      id = R.id.tv_copy;
      RadiusTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gallery_process;
      RadiusTextView tvGalleryProcess = rootView.findViewById(id);
      if (tvGalleryProcess == null) {
        break missingId;
      }

      // Cancel, delete and save share the RadiusTextView type, so all three layout elements must
      // be RadiusTextView instances.
      id = R.id.tv_game_key_edit_cancel;
      RadiusTextView tvGameKeyEditCancel = rootView.findViewById(id);
      if (tvGameKeyEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_game_key_edit_delete;
      RadiusTextView tvGameKeyEditDelete = rootView.findViewById(id);
      if (tvGameKeyEditDelete == null) {
        break missingId;
      }

      id = R.id.tv_game_key_edit_save;
      RadiusTextView tvGameKeyEditSave = rootView.findViewById(id);
      if (tvGameKeyEditSave == null) {
        break missingId;
      }

      id = R.id.tv_game_key_edit_size;
      TextView tvGameKeyEditSize = rootView.findViewById(id);
      if (tvGameKeyEditSize == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_joystick_word;
      TextView tvJoystickWord = rootView.findViewById(id);
      if (tvJoystickWord == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_title;
      TextView tvKeyboardTitle = rootView.findViewById(id);
      if (tvKeyboardTitle == null) {
        break missingId;
      }

      id = R.id.tv_mouse;
      TextView tvMouse = rootView.findViewById(id);
      if (tvMouse == null) {
        break missingId;
      }

      id = R.id.tv_rotation_size;
      TextView tvRotationSize = rootView.findViewById(id);
      if (tvRotationSize == null) {
        break missingId;
      }

      id = R.id.tv_rotation_size_preview;
      TextView tvRotationSizePreview = rootView.findViewById(id);
      if (tvRotationSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_size_preview;
      TextView tvSizePreview = rootView.findViewById(id);
      if (tvSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_stick;
      TextView tvStick = rootView.findViewById(id);
      if (tvStick == null) {
        break missingId;
      }

      id = R.id.tv_stick_circle_size;
      TextView tvStickCircleSize = rootView.findViewById(id);
      if (tvStickCircleSize == null) {
        break missingId;
      }

      id = R.id.tv_stick_circle_size_preview;
      TextView tvStickCircleSizePreview = rootView.findViewById(id);
      if (tvStickCircleSizePreview == null) {
        break missingId;
      }

      // tvStickDirection is the one RadiusTextView among the stick-related labels. Its neighbours
      // tvStick, tvStickSize and tvStickSizePreview are plain TextView.
      id = R.id.tv_stick_direction;
      RadiusTextView tvStickDirection = rootView.findViewById(id);
      if (tvStickDirection == null) {
        break missingId;
      }

      id = R.id.tv_stick_size;
      TextView tvStickSize = rootView.findViewById(id);
      if (tvStickSize == null) {
        break missingId;
      }

      id = R.id.tv_stick_size_preview;
      TextView tvStickSizePreview = rootView.findViewById(id);
      if (tvStickSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_switch_size;
      TextView tvSwitchSize = rootView.findViewById(id);
      if (tvSwitchSize == null) {
        break missingId;
      }

      id = R.id.tv_switch_size_preview;
      TextView tvSwitchSizePreview = rootView.findViewById(id);
      if (tvSwitchSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_switch_text_size;
      TextView tvSwitchTextSize = rootView.findViewById(id);
      if (tvSwitchTextSize == null) {
        break missingId;
      }

      id = R.id.tv_switch_text_size_preview;
      TextView tvSwitchTextSizePreview = rootView.findViewById(id);
      if (tvSwitchTextSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_text_bias;
      TextView tvTextBias = rootView.findViewById(id);
      if (tvTextBias == null) {
        break missingId;
      }

      id = R.id.tv_text_bias_preview;
      TextView tvTextBiasPreview = rootView.findViewById(id);
      if (tvTextBiasPreview == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_text_size_preview;
      TextView tvTextSizePreview = rootView.findViewById(id);
      if (tvTextSizePreview == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view has been found and the block runs on to
      // the return below.
      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when no break happened. The cast of rootView is the last check, so a tree
      // holding every ID under a root of another type fails here with a ClassCastException.
      // Arguments follow the constructor's parameter order one for one.
      return new ViewGameKeyEditBinding((ConstraintLayout) rootView, cbCheckCenter, cbDeleteEnable,
          cbDirectionToJoystick, cbHideEnable, cbMouseWheelUp, cbRepeatClick, cbStickDirection,
          cbStickDirectionCorner, cbStickMouse, cbStickMouseSnapshot, cbStickMouseTouch,
          checkDirection, checkDirectionUi, checkTouchLock, checkViewComovement, edt3p, edt4p,
          edtBothwayWord, edtJoystickWord, edtRequestVersion, edtStickDirection, edtSwitchOff,
          edtSwitchOn, edtWord, fraDisplay, keyboardEdit, llMenu, rbBind1p, rbBind2p, rbBind3p,
          rbBind4p, rbBindNone, rbCount2, rbCount3, rbCount4, rbIndicatorHide, rbIndicatorShow,
          rbMouseCenter, rbMouseLeft, rbMouseRight, rbStickLeft, rbStickRight, rgBindPlayer,
          rgControllerCount, rgIndicator, rgMouse, rgStick, rgWheelpanel, rgWheelpanelSlide,
          rgWheelpanelTouch, sbBothwaySize, sbBothwayTextSize, sbRotationSize, sbSize,
          sbStickCircleSize, sbStickSize, sbSwitchSize, sbSwitchTextSize, sbTextBias, sbTextSize,
          spinnerDirection, spinnerIcon, spinnerStickDirection, svConfig, switchState, tgButton,
          tgKeyButton, tvBothwayLeft, tvBothwayLeftCode, tvBothwayRight, tvBothwayRightCode,
          tvBothwaySize, tvBothwaySizePreview, tvBothwayTextSize, tvBothwayTextSizePreview,
          tvBothwayWord, tvCode, tvCopy, tvGalleryProcess, tvGameKeyEditCancel, tvGameKeyEditDelete,
          tvGameKeyEditSave, tvGameKeyEditSize, tvIcon, tvIndicator, tvJoystickWord,
          tvKeyboardTitle, tvMouse, tvRotationSize, tvRotationSizePreview, tvSizePreview, tvStick,
          tvStickCircleSize, tvStickCircleSizePreview, tvStickDirection, tvStickSize,
          tvStickSizePreview, tvSwitchSize, tvSwitchSizePreview, tvSwitchTextSize,
          tvSwitchTextSizePreview, tvTextBias, tvTextBiasPreview, tvTextSize, tvTextSizePreview,
          tvWord);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName gives the full
    // package:type/entry name, which is clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch it cannot tell a
    // missing view from other null errors except by the message. The message ends with the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
