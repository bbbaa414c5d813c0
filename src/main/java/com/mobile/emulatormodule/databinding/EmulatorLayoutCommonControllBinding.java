/*
 * Wraps a ConstraintLayout root with four JoyStickButtonView children for actions a to d and one
 * JoystickView, giving callers typed fields. inflate builds the tree and calls bind; bind checks
 * the buttons in the order a, b, c, d and the joystick last, and throws a NullPointerException
 * naming the first id it cannot find. A returned binding has all five fields non-null.
 */
package com.mobile.emulatormodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.jostick.JoyStickButtonView;
import com.mobile.commonmodule.widget.jostick.JoystickView;
import com.mobile.emulatormodule.R;

public final class EmulatorLayoutCommonControllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four button fields share one type, so only the ids decide which view lands in which field;
   * two ids swapped in the layout would still bind without error.
   */
  @NonNull
  public final JoyStickButtonView emulatorJbtnActionA;

  @NonNull
  public final JoyStickButtonView emulatorJbtnActionB;

  @NonNull
  public final JoyStickButtonView emulatorJbtnActionC;

  @NonNull
  public final JoyStickButtonView emulatorJbtnActionD;

  @NonNull
  public final JoystickView emulatorJvActionJoystick;

  private EmulatorLayoutCommonControllBinding(@NonNull ConstraintLayout rootView,
      @NonNull JoyStickButtonView emulatorJbtnActionA,
      @NonNull JoyStickButtonView emulatorJbtnActionB,
      @NonNull JoyStickButtonView emulatorJbtnActionC,
      @NonNull JoyStickButtonView emulatorJbtnActionD,
      @NonNull JoystickView emulatorJvActionJoystick) {
    this.rootView = rootView;
    this.emulatorJbtnActionA = emulatorJbtnActionA;
    this.emulatorJbtnActionB = emulatorJbtnActionB;
    this.emulatorJbtnActionC = emulatorJbtnActionC;
    this.emulatorJbtnActionD = emulatorJbtnActionD;
    this.emulatorJvActionJoystick = emulatorJvActionJoystick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmulatorLayoutCommonControllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmulatorLayoutCommonControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.emulator_layout_common_controll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmulatorLayoutCommonControllBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if emulator_jbtn_action_c is missing, a and b have been found, id was last set
    // to emulator_jbtn_action_c, so the message names it and d and the joystick are never checked.
    missingId: {
      id = R.id.emulator_jbtn_action_a;
      JoyStickButtonView emulatorJbtnActionA = (JoyStickButtonView) rootView.findViewById(id);
      if (emulatorJbtnActionA == null) {
        break missingId;
      }

      id = R.id.emulator_jbtn_action_b;
      JoyStickButtonView emulatorJbtnActionB = (JoyStickButtonView) rootView.findViewById(id);
      if (emulatorJbtnActionB == null) {
        break missingId;
      }

      id = R.id.emulator_jbtn_action_c;
      JoyStickButtonView emulatorJbtnActionC = (JoyStickButtonView) rootView.findViewById(id);
      if (emulatorJbtnActionC == null) {
        break missingId;
      }

      id = R.id.emulator_jbtn_action_d;
      JoyStickButtonView emulatorJbtnActionD = (JoyStickButtonView) rootView.findViewById(id);
      if (emulatorJbtnActionD == null) {
        break missingId;
      }

      id = R.id.emulator_jv_action_joystick;
      JoystickView emulatorJvActionJoystick = (JoystickView) rootView.findViewById(id);
      if (emulatorJvActionJoystick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new EmulatorLayoutCommonControllBinding((ConstraintLayout) rootView,
          emulatorJbtnActionA, emulatorJbtnActionB, emulatorJbtnActionC, emulatorJbtnActionD,
          emulatorJvActionJoystick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
