/*
 * Connects the game pad edit screen's layout to typed references for its controls. `inflate` adds
 * the layout's views straight into a given parent and then hands that parent to `bind`, so the
 * parent itself becomes the binding's root. `bind` looks up every required control by id in a
 * fixed order and either returns a binding holding all of them or throws a `NullPointerException`
 * naming the first id it could not find. Fields are set once in the private constructor and never
 * change, so a binding stays tied to the view tree it was built from.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.CoordinateView;
import com.mobile.gamemodule.widget.CustomSpinner;
import com.mobile.gamemodule.widget.EditableGameControllerView;
import com.mobile.gamemodule.widget.GameKeyEditView;
import com.mobile.gamemodule.widget.GameKeyMacroEditView;
import com.mobile.gamemodule.widget.GameSimpleKeyEditView;
import com.mobile.gamemodule.widget.GradientRoundedTrapezoidView;

/**
 * Holds one final, non-null reference per control; instances come only from `bind`, which checks
 * each reference before construction.
 */
public final class ViewGamePadEditBinding implements ViewBinding {
  /**
   * When built through `inflate`, this is the caller's parent view, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbAline;

  @NonNull
  public final CheckBox cbSafetyJoystick;

  @NonNull
  public final CheckBox cbSafetyKeyboard;

  @NonNull
  public final CheckBox cbSafetyMouse;

  @NonNull
  public final CheckBox cbSafetyTouch;

  @NonNull
  public final CheckBox cbScreen;

  /**
   * Declared as a `RadiusTextView` even though its name starts with `cb` like the `CheckBox`
   * fields, so callers reach it only through `RadiusTextView` members.
   */
  @NonNull
  public final RadiusTextView cbShowControllerSwitch;

  @NonNull
  public final CheckBox cbTouch;

  @NonNull
  public final CheckBox cbTouchButton;

  @NonNull
  public final EditableGameControllerView editContent;

  @NonNull
  public final GradientRoundedTrapezoidView editHandleBg;

  @NonNull
  public final ImageView editHandlePoint;

  @NonNull
  public final GameKeyEditView editKey;

  @NonNull
  public final GameSimpleKeyEditView editKeyUser;

  @NonNull
  public final GameKeyMacroEditView editMarcoKey;

  @NonNull
  public final ImageView imgAdaptiveLoading;

  @NonNull
  public final LinearLayout layoutAlign;

  @NonNull
  public final LinearLayout layoutSafetyMode;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final RadiusLinearLayout llAdaptiveObtain;

  @NonNull
  public final RadiusLinearLayout llPadEdtActionRoot;

  @NonNull
  public final CustomSpinner spinnerAdaptive;

  @NonNull
  public final CustomSpinner spinnerKey;

  @NonNull
  public final TextView tvAdaptiveObtain;

  @NonNull
  public final RadiusTextView tvAddKey;

  @NonNull
  public final RadiusTextView tvAddWheelpanel;

  @NonNull
  public final RadiusTextView tvGalleryOpen;

  /**
   * Declared as a `CheckBox` even though its name starts with `tv` like the text fields; the same
   * holds for `tvMouseLock` and `tvSafetyMode`.
   */
  @NonNull
  public final CheckBox tvHideMouseArrow;

  @NonNull
  public final CheckBox tvMouseLock;

  @NonNull
  public final RadiusTextView tvPadAddMacro;

  @NonNull
  public final RadiusTextView tvPadEdtExit;

  @NonNull
  public final RadiusTextView tvPadMyMacro;

  @NonNull
  public final RadiusTextView tvPadRecommendMacro;

  @NonNull
  public final RadiusTextView tvReset;

  @NonNull
  public final RadiusTextView tvResetRecommend;

  @NonNull
  public final RadiusTextView tvSafetyKeyCode;

  @NonNull
  public final CheckBox tvSafetyMode;

  @NonNull
  public final RadiusTextView tvSafetySave;

  @NonNull
  public final RadiusTextView tvUse;

  @NonNull
  public final CoordinateView viewCoordinate;

  /**
   * Private so that every instance passes through the null checks in `bind`; the arguments follow
   * the same order as the lookups there.
   */
  private ViewGamePadEditBinding(@NonNull View rootView, @NonNull CheckBox cbAline,
      @NonNull CheckBox cbSafetyJoystick, @NonNull CheckBox cbSafetyKeyboard,
      @NonNull CheckBox cbSafetyMouse, @NonNull CheckBox cbSafetyTouch, @NonNull CheckBox cbScreen,
      @NonNull RadiusTextView cbShowControllerSwitch, @NonNull CheckBox cbTouch,
      @NonNull CheckBox cbTouchButton, @NonNull EditableGameControllerView editContent,
      @NonNull GradientRoundedTrapezoidView editHandleBg, @NonNull ImageView editHandlePoint,
      @NonNull GameKeyEditView editKey, @NonNull GameSimpleKeyEditView editKeyUser,
      @NonNull GameKeyMacroEditView editMarcoKey, @NonNull ImageView imgAdaptiveLoading,
      @NonNull LinearLayout layoutAlign, @NonNull LinearLayout layoutSafetyMode,
      @NonNull LinearLayout layoutScreen, @NonNull RadiusLinearLayout llAdaptiveObtain,
      @NonNull RadiusLinearLayout llPadEdtActionRoot, @NonNull CustomSpinner spinnerAdaptive,
      @NonNull CustomSpinner spinnerKey, @NonNull TextView tvAdaptiveObtain,
      @NonNull RadiusTextView tvAddKey, @NonNull RadiusTextView tvAddWheelpanel,
      @NonNull RadiusTextView tvGalleryOpen, @NonNull CheckBox tvHideMouseArrow,
      @NonNull CheckBox tvMouseLock, @NonNull RadiusTextView tvPadAddMacro,
      @NonNull RadiusTextView tvPadEdtExit, @NonNull RadiusTextView tvPadMyMacro,
      @NonNull RadiusTextView tvPadRecommendMacro, @NonNull RadiusTextView tvReset,
      @NonNull RadiusTextView tvResetRecommend, @NonNull RadiusTextView tvSafetyKeyCode,
      @NonNull CheckBox tvSafetyMode, @NonNull RadiusTextView tvSafetySave,
      @NonNull RadiusTextView tvUse, @NonNull CoordinateView viewCoordinate) {
    // Plain one-to-one copies; no argument is checked or wrapped here, because `bind` has already
    // rejected nulls.
    this.rootView = rootView;
    this.cbAline = cbAline;
    this.cbSafetyJoystick = cbSafetyJoystick;
    this.cbSafetyKeyboard = cbSafetyKeyboard;
    this.cbSafetyMouse = cbSafetyMouse;
    this.cbSafetyTouch = cbSafetyTouch;
    this.cbScreen = cbScreen;
    this.cbShowControllerSwitch = cbShowControllerSwitch;
    this.cbTouch = cbTouch;
    this.cbTouchButton = cbTouchButton;
    this.editContent = editContent;
    this.editHandleBg = editHandleBg;
    this.editHandlePoint = editHandlePoint;
    this.editKey = editKey;
    this.editKeyUser = editKeyUser;
    this.editMarcoKey = editMarcoKey;
    this.imgAdaptiveLoading = imgAdaptiveLoading;
    this.layoutAlign = layoutAlign;
    this.layoutSafetyMode = layoutSafetyMode;
    this.layoutScreen = layoutScreen;
    this.llAdaptiveObtain = llAdaptiveObtain;
    this.llPadEdtActionRoot = llPadEdtActionRoot;
    this.spinnerAdaptive = spinnerAdaptive;
    this.spinnerKey = spinnerKey;
    this.tvAdaptiveObtain = tvAdaptiveObtain;
    this.tvAddKey = tvAddKey;
    this.tvAddWheelpanel = tvAddWheelpanel;
    this.tvGalleryOpen = tvGalleryOpen;
    this.tvHideMouseArrow = tvHideMouseArrow;
    this.tvMouseLock = tvMouseLock;
    this.tvPadAddMacro = tvPadAddMacro;
    this.tvPadEdtExit = tvPadEdtExit;
    this.tvPadMyMacro = tvPadMyMacro;
    this.tvPadRecommendMacro = tvPadRecommendMacro;
    this.tvReset = tvReset;
    this.tvResetRecommend = tvResetRecommend;
    this.tvSafetyKeyCode = tvSafetyKeyCode;
    this.tvSafetyMode = tvSafetyMode;
    this.tvSafetySave = tvSafetySave;
    this.tvUse = tvUse;
    this.viewCoordinate = viewCoordinate;
  }

  /**
   * Returns the view given to `bind`, which after `inflate` is the parent that received the
   * layout's children.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument inflate, this always attaches to the parent, so the layout's
   * children cannot be created without being added to it.
   */
  @NonNull
  public static ViewGamePadEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The `@NonNull` annotation is not enforced at run time, so a null parent is rejected here
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, `LayoutInflater` adds the inflated views to
    // `parent`; the return value is the parent itself, so it is not kept.
    inflater.inflate(R.layout.view_game_pad_edit, parent);
    // Searches the whole parent, so if the parent already held views with these ids, for example
    // from an earlier `inflate`, the lookup may return those earlier views instead of the new
    // ones.
    return bind(parent);
  }

  /**
   * Works on any view tree that contains all these ids, not only one produced by `inflate`, so it
   * can be used on views created elsewhere.
   */
  @NonNull
  public static ViewGamePadEditBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id still held in "id".
    int id;
    // Each step stores the id before looking it up, so a `break` leaves `id` naming exactly the
    // lookup that failed.
    missingId: {
      // Example: if `cb_aline` is found but `cb_safety_joystick` is not, the block exits with `id`
      // equal to `R.id.cb_safety_joystick`, and no later ids are tried.
      id = R.id.cb_aline;
      // `findViewById` is generic, so a view with this id but of another class fails with a
      // `ClassCastException` on this assignment rather than reaching the null check.
      CheckBox cbAline = rootView.findViewById(id);
      if (cbAline == null) {
        break missingId;
      }

      id = R.id.cb_safety_joystick;
      CheckBox cbSafetyJoystick = rootView.findViewById(id);
      if (cbSafetyJoystick == null) {
        break missingId;
      }

      id = R.id.cb_safety_keyboard;
      CheckBox cbSafetyKeyboard = rootView.findViewById(id);
      if (cbSafetyKeyboard == null) {
        break missingId;
      }

      id = R.id.cb_safety_mouse;
      CheckBox cbSafetyMouse = rootView.findViewById(id);
      if (cbSafetyMouse == null) {
        break missingId;
      }

      id = R.id.cb_safety_touch;
      CheckBox cbSafetyTouch = rootView.findViewById(id);
      if (cbSafetyTouch == null) {
        break missingId;
      }

      id = R.id.cb_screen;
      CheckBox cbScreen = rootView.findViewById(id);
      if (cbScreen == null) {
        break missingId;
      }

      // The lookup type here is `RadiusTextView`, matching the field; a plain `CheckBox` under
      // this id would fail the cast.
      id = R.id.cb_show_controller_switch;
      RadiusTextView cbShowControllerSwitch = rootView.findViewById(id);
      if (cbShowControllerSwitch == null) {
        break missingId;
      }

      id = R.id.cb_touch;
      CheckBox cbTouch = rootView.findViewById(id);
      if (cbTouch == null) {
        break missingId;
      }

      id = R.id.cb_touch_button;
      CheckBox cbTouchButton = rootView.findViewById(id);
      if (cbTouchButton == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor arguments, which decides which id is
      // reported when several are absent.
      id = R.id.edit_content;
      EditableGameControllerView editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_handle_bg;
      GradientRoundedTrapezoidView editHandleBg = rootView.findViewById(id);
      if (editHandleBg == null) {
        break missingId;
      }

      id = R.id.edit_handle_point;
      ImageView editHandlePoint = rootView.findViewById(id);
      if (editHandlePoint == null) {
        break missingId;
      }

      id = R.id.edit_key;
      GameKeyEditView editKey = rootView.findViewById(id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.edit_key_user;
      GameSimpleKeyEditView editKeyUser = rootView.findViewById(id);
      if (editKeyUser == null) {
        break missingId;
      }

      id = R.id.edit_marco_key;
      GameKeyMacroEditView editMarcoKey = rootView.findViewById(id);
      if (editMarcoKey == null) {
        break missingId;
      }

      id = R.id.img_adaptive_loading;
      ImageView imgAdaptiveLoading = rootView.findViewById(id);
      if (imgAdaptiveLoading == null) {
        break missingId;
      }

      id = R.id.layout_align;
      LinearLayout layoutAlign = rootView.findViewById(id);
      if (layoutAlign == null) {
        break missingId;
      }

      id = R.id.layout_safety_mode;
      LinearLayout layoutSafetyMode = rootView.findViewById(id);
      if (layoutSafetyMode == null) {
        break missingId;
      }

      id = R.id.layout_screen;
      LinearLayout layoutScreen = rootView.findViewById(id);
      if (layoutScreen == null) {
        break missingId;
      }

      id = R.id.ll_adaptive_obtain;
      RadiusLinearLayout llAdaptiveObtain = rootView.findViewById(id);
      if (llAdaptiveObtain == null) {
        break missingId;
      }

      // Only the direct result of each lookup is checked; the children of containers such as this
      // one are found through their own ids, not through this container.
      id = R.id.ll_pad_edt_action_root;
      RadiusLinearLayout llPadEdtActionRoot = rootView.findViewById(id);
      if (llPadEdtActionRoot == null) {
        break missingId;
      }

      id = R.id.spinner_adaptive;
      CustomSpinner spinnerAdaptive = rootView.findViewById(id);
      if (spinnerAdaptive == null) {
        break missingId;
      }

      id = R.id.spinner_key;
      CustomSpinner spinnerKey = rootView.findViewById(id);
      if (spinnerKey == null) {
        break missingId;
      }

      id = R.id.tv_adaptive_obtain;
      TextView tvAdaptiveObtain = rootView.findViewById(id);
      if (tvAdaptiveObtain == null) {
        break missingId;
      }

      id = R.id.tv_add_key;
      RadiusTextView tvAddKey = rootView.findViewById(id);
      if (tvAddKey == null) {
        break missingId;
      }

      id = R.id.tv_add_wheelpanel;
      RadiusTextView tvAddWheelpanel = rootView.findViewById(id);
      if (tvAddWheelpanel == null) {
        break missingId;
      }

      id = R.id.tv_gallery_open;
      RadiusTextView tvGalleryOpen = rootView.findViewById(id);
      if (tvGalleryOpen == null) {
        break missingId;
      }

      // Fetched as a `CheckBox`, consistent with the field type, not the `tv` naming of its
      // neighbours.
      id = R.id.tv_hide_mouse_arrow;
      CheckBox tvHideMouseArrow = rootView.findViewById(id);
      if (tvHideMouseArrow == null) {
        break missingId;
      }

      id = R.id.tv_mouse_lock;
      CheckBox tvMouseLock = rootView.findViewById(id);
      if (tvMouseLock == null) {
        break missingId;
      }

      id = R.id.tv_pad_add_macro;
      RadiusTextView tvPadAddMacro = rootView.findViewById(id);
      if (tvPadAddMacro == null) {
        break missingId;
      }

      id = R.id.tv_pad_edt_exit;
      RadiusTextView tvPadEdtExit = rootView.findViewById(id);
      if (tvPadEdtExit == null) {
        break missingId;
      }

      id = R.id.tv_pad_my_macro;
      RadiusTextView tvPadMyMacro = rootView.findViewById(id);
      if (tvPadMyMacro == null) {
        break missingId;
      }

      id = R.id.tv_pad_recommend_macro;
      RadiusTextView tvPadRecommendMacro = rootView.findViewById(id);
      if (tvPadRecommendMacro == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      RadiusTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_reset_recommend;
      RadiusTextView tvResetRecommend = rootView.findViewById(id);
      if (tvResetRecommend == null) {
        break missingId;
      }

      id = R.id.tv_safety_key_code;
      RadiusTextView tvSafetyKeyCode = rootView.findViewById(id);
      if (tvSafetyKeyCode == null) {
        break missingId;
      }

      id = R.id.tv_safety_mode;
      CheckBox tvSafetyMode = rootView.findViewById(id);
      if (tvSafetyMode == null) {
        break missingId;
      }

      id = R.id.tv_safety_save;
      RadiusTextView tvSafetySave = rootView.findViewById(id);
      if (tvSafetySave == null) {
        break missingId;
      }

      id = R.id.tv_use;
      RadiusTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Last required lookup; reaching past this check means every one of the listed ids resolved
      // to a non-null view.
      id = R.id.view_coordinate;
      CoordinateView viewCoordinate = rootView.findViewById(id);
      if (viewCoordinate == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ViewGamePadEditBinding(rootView, cbAline, cbSafetyJoystick, cbSafetyKeyboard,
          cbSafetyMouse, cbSafetyTouch, cbScreen, cbShowControllerSwitch, cbTouch, cbTouchButton,
          editContent, editHandleBg, editHandlePoint, editKey, editKeyUser, editMarcoKey,
          imgAdaptiveLoading, layoutAlign, layoutSafetyMode, layoutScreen, llAdaptiveObtain,
          llPadEdtActionRoot, spinnerAdaptive, spinnerKey, tvAdaptiveObtain, tvAddKey,
          tvAddWheelpanel, tvGalleryOpen, tvHideMouseArrow, tvMouseLock, tvPadAddMacro,
          tvPadEdtExit, tvPadMyMacro, tvPadRecommendMacro, tvReset, tvResetRecommend,
          tvSafetyKeyCode, tvSafetyMode, tvSafetySave, tvUse, viewCoordinate);
    }
    // Turns the numeric id into its full resource name, in the `package:type/entry` form, so the
    // message shows which view was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a `NullPointerException`, the same type `inflate` uses for a null parent, so a
    // caller cannot tell the two failures apart by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
