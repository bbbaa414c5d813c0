/*
 * Binds the team_view_safety_guide_bottom layout, whose FrameLayout root must contain an ImageView
 * with id team_iv_guide; bind is the only way to get an instance and throws a NullPointerException
 * naming that id when it is absent.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamViewSafetyGuideBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the single view that bind checks. It is non-null in every instance.
   */
  @NonNull
  public final ImageView teamIvGuide;

  private TeamViewSafetyGuideBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView teamIvGuide) {
    this.rootView = rootView;
    this.teamIvGuide = teamIvGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamViewSafetyGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewSafetyGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached to it. Attaching is done by hand only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.team_view_safety_guide_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewSafetyGuideBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // The lookup searches only inside this root. The same id in another layout does not
      // interfere.
      id = R.id.team_iv_guide;
      ImageView teamIvGuide = rootView.findViewById(id);
      if (teamIvGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; this is checked only
      // after the image lookup has succeeded.
      return new TeamViewSafetyGuideBottomBinding((FrameLayout) rootView, teamIvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
