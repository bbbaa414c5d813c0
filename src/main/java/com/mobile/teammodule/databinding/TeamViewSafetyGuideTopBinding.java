/*
 * Binds the team_view_safety_guide_top layout in the same way as its bottom counterpart. The only
 * difference is the layout it inflates: the result must be a FrameLayout root holding an ImageView
 * with id team_iv_guide, or bind throws.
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

public final class TeamViewSafetyGuideTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved in bind from the team_iv_guide id, which the bottom binding also uses. Each binding
   * searches only its own root, so the two do not collide.
   */
  @NonNull
  public final ImageView teamIvGuide;

  private TeamViewSafetyGuideTopBinding(@NonNull FrameLayout rootView,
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
  public static TeamViewSafetyGuideTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the caller
    // must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewSafetyGuideTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_view_safety_guide_top, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewSafetyGuideTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.team_iv_guide;
      ImageView teamIvGuide = rootView.findViewById(id);
      if (teamIvGuide == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast instead of producing the missing-view
      // message.
      return new TeamViewSafetyGuideTopBinding((FrameLayout) rootView, teamIvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
