/*
 * Binds the team_fragment_game_hall_dialog layout, whose root FrameLayout is also the only bound
 * view, so rootView and fraContent are the same object. Inflation passes through bind like the
 * other bindings, but bind does no id lookup.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamFragmentGameHallDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fraContent;

  private TeamFragmentGameHallDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fraContent) {
    this.rootView = rootView;
    this.fraContent = fraContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFragmentGameHallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentGameHallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_fragment_game_hall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentGameHallDialogBinding bind(@NonNull View rootView) {
    // Explicit check, because there is no findViewById call that would otherwise fail first on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself. A root of another type throws ClassCastException here.
    FrameLayout fraContent = (FrameLayout) rootView;

    return new TeamFragmentGameHallDialogBinding((FrameLayout) rootView, fraContent);
  }
}
