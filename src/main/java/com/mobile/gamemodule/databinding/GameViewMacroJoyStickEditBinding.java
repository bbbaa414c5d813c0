/*
 * Inflates a layout into a required parent and resolves 22 child views under that parent: 16
 * JoyStickButtonView instances, two JoyStickRestView instances and four plain View instances. No
 * separate root view is created; the parent is the root, so getRoot returns the container passed
 * to inflate or bind. bind runs every lookup in a fixed order and builds the binding only once all
 * of them succeed. A single absent ID aborts the whole bind with a NullPointerException that names
 * that ID.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.jostick.JoyStickButtonView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.JoyStickRestView;

import java.util.Objects;

/**
 * Instances hold only final fields set once in the private constructor, so inflate and bind are
 * the only ways to obtain one.
 */
public final class GameViewMacroJoyStickEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; the same holds
   * for the other three View-typed fields.
   */
  @NonNull
  public final View gameVMacroJoyStickActionBg;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditA;

  /**
   * The lookup for this field checks only that a view with its ID exists, since any View subclass
   * satisfies the declared type.
   */
  @NonNull
  public final View gameVMacroJoyStickEditAbxyHolder;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditB;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditBack;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditDirectionkeyBottom;

  @NonNull
  public final View gameVMacroJoyStickEditDirectionkeyHolder;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditDirectionkeyLeft;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditDirectionkeyRight;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditDirectionkeyTop;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditLb;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditLs;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditLt;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditRb;

  /**
   * One of two JoyStickRestView fields. Its lookup assigns to this type, so the view with this ID
   * must be a JoyStickRestView or a subclass of it.
   */
  @NonNull
  public final JoyStickRestView gameVMacroJoyStickEditRestLet;

  @NonNull
  public final JoyStickRestView gameVMacroJoyStickEditRestRight;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditRs;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditRt;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditStart;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditX;

  @NonNull
  public final JoyStickButtonView gameVMacroJoyStickEditY;

  /**
   * This is the last field and the last lookup in bind, so it is checked only after the other 21
   * views have been found.
   */
  @NonNull
  public final View gameVMacroJoyStickSpaceBg;

  /**
   * Private, so callers cannot build a binding from views that were not found under rootView. The
   * argument order in bind's return must match this parameter list: many parameters share a type,
   * and a swap would compile without error.
   */
  private GameViewMacroJoyStickEditBinding(@NonNull View rootView,
      @NonNull View gameVMacroJoyStickActionBg,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditA,
      @NonNull View gameVMacroJoyStickEditAbxyHolder,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditB,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditBack,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditDirectionkeyBottom,
      @NonNull View gameVMacroJoyStickEditDirectionkeyHolder,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditDirectionkeyLeft,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditDirectionkeyRight,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditDirectionkeyTop,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditLb,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditLs,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditLt,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditRb,
      @NonNull JoyStickRestView gameVMacroJoyStickEditRestLet,
      @NonNull JoyStickRestView gameVMacroJoyStickEditRestRight,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditRs,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditRt,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditStart,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditX,
      @NonNull JoyStickButtonView gameVMacroJoyStickEditY,
      @NonNull View gameVMacroJoyStickSpaceBg) {
    this.rootView = rootView;
    this.gameVMacroJoyStickActionBg = gameVMacroJoyStickActionBg;
    this.gameVMacroJoyStickEditA = gameVMacroJoyStickEditA;
    this.gameVMacroJoyStickEditAbxyHolder = gameVMacroJoyStickEditAbxyHolder;
    this.gameVMacroJoyStickEditB = gameVMacroJoyStickEditB;
    this.gameVMacroJoyStickEditBack = gameVMacroJoyStickEditBack;
    this.gameVMacroJoyStickEditDirectionkeyBottom = gameVMacroJoyStickEditDirectionkeyBottom;
    this.gameVMacroJoyStickEditDirectionkeyHolder = gameVMacroJoyStickEditDirectionkeyHolder;
    this.gameVMacroJoyStickEditDirectionkeyLeft = gameVMacroJoyStickEditDirectionkeyLeft;
    this.gameVMacroJoyStickEditDirectionkeyRight = gameVMacroJoyStickEditDirectionkeyRight;
    this.gameVMacroJoyStickEditDirectionkeyTop = gameVMacroJoyStickEditDirectionkeyTop;
    this.gameVMacroJoyStickEditLb = gameVMacroJoyStickEditLb;
    this.gameVMacroJoyStickEditLs = gameVMacroJoyStickEditLs;
    this.gameVMacroJoyStickEditLt = gameVMacroJoyStickEditLt;
    this.gameVMacroJoyStickEditRb = gameVMacroJoyStickEditRb;
    this.gameVMacroJoyStickEditRestLet = gameVMacroJoyStickEditRestLet;
    this.gameVMacroJoyStickEditRestRight = gameVMacroJoyStickEditRestRight;
    this.gameVMacroJoyStickEditRs = gameVMacroJoyStickEditRs;
    this.gameVMacroJoyStickEditRt = gameVMacroJoyStickEditRt;
    this.gameVMacroJoyStickEditStart = gameVMacroJoyStickEditStart;
    this.gameVMacroJoyStickEditX = gameVMacroJoyStickEditX;
    this.gameVMacroJoyStickEditY = gameVMacroJoyStickEditY;
    this.gameVMacroJoyStickSpaceBg = gameVMacroJoyStickSpaceBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or whatever view bind received directly.
    return rootView;
  }

  @NonNull
  public static GameViewMacroJoyStickEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before anything is inflated, because
    // bind needs that parent as its root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so they are part of parent's
    // view tree as soon as this returns.
    inflater.inflate(R.layout.game_view_macro_joy_stick_edit, parent);
    // Lookups search the whole parent. If views with these IDs are already in it, for instance
    // from an earlier inflate into the same parent, those views may be returned instead of the new
    // ones.
    return bind(parent);
  }

  @NonNull
  public static GameViewMacroJoyStickEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so after a break the code below the block
      // knows which lookup failed.
      id = R.id.game_v_macro_joy_stick_action_bg;
      View gameVMacroJoyStickActionBg = rootView.findViewById(id);
      if (gameVMacroJoyStickActionBg == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_a;
      // findViewById infers its return type from this variable, so a view with this ID that is not
      // a JoyStickButtonView throws ClassCastException here rather than reaching the missing-view
      // message.
      JoyStickButtonView gameVMacroJoyStickEditA = rootView.findViewById(id);
      if (gameVMacroJoyStickEditA == null) {
        break missingId;
      }

      // The holder views are fetched as plain View, so any view class with this ID is accepted.
      id = R.id.game_v_macro_joy_stick_edit_abxy_holder;
      View gameVMacroJoyStickEditAbxyHolder = rootView.findViewById(id);
      if (gameVMacroJoyStickEditAbxyHolder == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_b;
      JoyStickButtonView gameVMacroJoyStickEditB = rootView.findViewById(id);
      if (gameVMacroJoyStickEditB == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_back;
      JoyStickButtonView gameVMacroJoyStickEditBack = rootView.findViewById(id);
      if (gameVMacroJoyStickEditBack == null) {
        break missingId;
      }

      // The direction-key lookups follow ID order (bottom, holder, left, right, top), which also
      // sets which missing ID is reported first.
      id = R.id.game_v_macro_joy_stick_edit_directionkey_bottom;
      JoyStickButtonView gameVMacroJoyStickEditDirectionkeyBottom = rootView.findViewById(id);
      if (gameVMacroJoyStickEditDirectionkeyBottom == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_directionkey_holder;
      View gameVMacroJoyStickEditDirectionkeyHolder = rootView.findViewById(id);
      if (gameVMacroJoyStickEditDirectionkeyHolder == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_directionkey_left;
      JoyStickButtonView gameVMacroJoyStickEditDirectionkeyLeft = rootView.findViewById(id);
      if (gameVMacroJoyStickEditDirectionkeyLeft == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_directionkey_right;
      JoyStickButtonView gameVMacroJoyStickEditDirectionkeyRight = rootView.findViewById(id);
      if (gameVMacroJoyStickEditDirectionkeyRight == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_directionkey_top;
      JoyStickButtonView gameVMacroJoyStickEditDirectionkeyTop = rootView.findViewById(id);
      if (gameVMacroJoyStickEditDirectionkeyTop == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_lb;
      JoyStickButtonView gameVMacroJoyStickEditLb = rootView.findViewById(id);
      if (gameVMacroJoyStickEditLb == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_ls;
      JoyStickButtonView gameVMacroJoyStickEditLs = rootView.findViewById(id);
      if (gameVMacroJoyStickEditLs == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_lt;
      JoyStickButtonView gameVMacroJoyStickEditLt = rootView.findViewById(id);
      if (gameVMacroJoyStickEditLt == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_rb;
      JoyStickButtonView gameVMacroJoyStickEditRb = rootView.findViewById(id);
      if (gameVMacroJoyStickEditRb == null) {
        break missingId;
      }

      // For example, if both rest_let and space_bg were absent, the break here fires first and the
      // message names rest_let. space_bg is then never looked up.
      id = R.id.game_v_macro_joy_stick_edit_rest_let;
      JoyStickRestView gameVMacroJoyStickEditRestLet = rootView.findViewById(id);
      if (gameVMacroJoyStickEditRestLet == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_rest_right;
      JoyStickRestView gameVMacroJoyStickEditRestRight = rootView.findViewById(id);
      if (gameVMacroJoyStickEditRestRight == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_rs;
      JoyStickButtonView gameVMacroJoyStickEditRs = rootView.findViewById(id);
      if (gameVMacroJoyStickEditRs == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_rt;
      JoyStickButtonView gameVMacroJoyStickEditRt = rootView.findViewById(id);
      if (gameVMacroJoyStickEditRt == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_start;
      JoyStickButtonView gameVMacroJoyStickEditStart = rootView.findViewById(id);
      if (gameVMacroJoyStickEditStart == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_x;
      JoyStickButtonView gameVMacroJoyStickEditX = rootView.findViewById(id);
      if (gameVMacroJoyStickEditX == null) {
        break missingId;
      }

      id = R.id.game_v_macro_joy_stick_edit_y;
      JoyStickButtonView gameVMacroJoyStickEditY = rootView.findViewById(id);
      if (gameVMacroJoyStickEditY == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means all 22 views were found under
      // rootView.
      id = R.id.game_v_macro_joy_stick_space_bg;
      View gameVMacroJoyStickSpaceBg = rootView.findViewById(id);
      if (gameVMacroJoyStickSpaceBg == null) {
        break missingId;
      }

      // Arguments are passed by position in field order. With 16 parameters of the same
      // JoyStickButtonView type, a reordered argument would compile but bind the wrong view to a
      // field.
      return new GameViewMacroJoyStickEditBinding(rootView, gameVMacroJoyStickActionBg,
          gameVMacroJoyStickEditA, gameVMacroJoyStickEditAbxyHolder, gameVMacroJoyStickEditB,
          gameVMacroJoyStickEditBack, gameVMacroJoyStickEditDirectionkeyBottom,
          gameVMacroJoyStickEditDirectionkeyHolder, gameVMacroJoyStickEditDirectionkeyLeft,
          gameVMacroJoyStickEditDirectionkeyRight, gameVMacroJoyStickEditDirectionkeyTop,
          gameVMacroJoyStickEditLb, gameVMacroJoyStickEditLs, gameVMacroJoyStickEditLt,
          gameVMacroJoyStickEditRb, gameVMacroJoyStickEditRestLet, gameVMacroJoyStickEditRestRight,
          gameVMacroJoyStickEditRs, gameVMacroJoyStickEditRt, gameVMacroJoyStickEditStart,
          gameVMacroJoyStickEditX, gameVMacroJoyStickEditY, gameVMacroJoyStickSpaceBg);
    }
    // getResourceName returns the ID's package-qualified name in package:type/entry form, so the
    // message points to the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view even though nothing null was
    // dereferenced, so calling code that wants to react must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
