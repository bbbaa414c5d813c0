/*
 * Binds the view_live_floating_icon layout, whose root must itself be a RedPointLayout. bind looks
 * up a RadiusFrameLayout and a RadiusImageView by id, then uses the root directly as the red-point
 * view. The binding is built only if both lookups succeed; otherwise a NullPointerException names
 * the first missing id.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.RedPointLayout;
import com.mobile.teammodule.R;

public final class ViewLiveFloatingIconBinding implements ViewBinding {
  /**
   * This is the same object as teamRedPoint. Both fields refer to the view bind received.
   */
  @NonNull
  private final RedPointLayout rootView;

  @NonNull
  public final RadiusFrameLayout teamFloatingViewRfl;

  @NonNull
  public final RadiusImageView teamIvGameFloatingIcon;

  /**
   * This view is not found by id; it is the root itself, so it cannot be missing, but the root
   * must be a RedPointLayout.
   */
  @NonNull
  public final RedPointLayout teamRedPoint;

  private ViewLiveFloatingIconBinding(@NonNull RedPointLayout rootView,
      @NonNull RadiusFrameLayout teamFloatingViewRfl,
      @NonNull RadiusImageView teamIvGameFloatingIcon, @NonNull RedPointLayout teamRedPoint) {
    this.rootView = rootView;
    this.teamFloatingViewRfl = teamFloatingViewRfl;
    this.teamIvGameFloatingIcon = teamIvGameFloatingIcon;
    this.teamRedPoint = teamRedPoint;
  }

  @Override
  @NonNull
  public RedPointLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFloatingIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes produce no layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFloatingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned view is the RedPointLayout root
    // that bind casts below.
    View root = inflater.inflate(R.layout.view_live_floating_icon, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFloatingIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // The frame is checked first, then the icon, and id records whichever lookup fails first.
      id = R.id.team_floating_view_rfl;
      RadiusFrameLayout teamFloatingViewRfl = rootView.findViewById(id);
      if (teamFloatingViewRfl == null) {
        break missingId;
      }

      id = R.id.team_iv_game_floating_icon;
      RadiusImageView teamIvGameFloatingIcon = rootView.findViewById(id);
      if (teamIvGameFloatingIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout root is some
      // other type.
      RedPointLayout teamRedPoint = (RedPointLayout) rootView;

      return new ViewLiveFloatingIconBinding((RedPointLayout) rootView, teamFloatingViewRfl,
          teamIvGameFloatingIcon, teamRedPoint);
    }
    // The numeric id is turned into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
