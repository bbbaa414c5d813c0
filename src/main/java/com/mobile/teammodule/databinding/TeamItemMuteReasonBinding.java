/*
 * Binds the team_item_mute_reason layout, whose root is itself a RadiusTextView with no child
 * views looked up; the binding only stores that root and returns it from getRoot.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemMuteReasonBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  private TeamItemMuteReasonBinding(@NonNull RadiusTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemMuteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemMuteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_mute_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemMuteReasonBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the cast below, which
    // throws ClassCastException if rootView is not a RadiusTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TeamItemMuteReasonBinding((RadiusTextView) rootView);
  }
}
