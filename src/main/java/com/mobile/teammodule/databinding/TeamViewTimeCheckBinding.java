/*
 * Binds the team_view_time_check layout, which has a LinearLayout root and two required children,
 * an ImageView and a TextView. inflate passes the new tree to bind, which checks the image first
 * and the text second and throws a NullPointerException naming the first id it cannot find.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamViewTimeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from team_iv_lack_close, the first id checked. A failure here is reported before the
   * title is ever looked up.
   */
  @NonNull
  public final ImageView teamIvLackClose;

  @NonNull
  public final TextView teamTvLackTitle;

  /**
   * Reached only through bind, after both children have been found.
   */
  private TeamViewTimeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamIvLackClose, @NonNull TextView teamTvLackTitle) {
    this.rootView = rootView;
    this.teamIvLackClose = teamIvLackClose;
    this.teamTvLackTitle = teamTvLackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamViewTimeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewTimeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.team_view_time_check, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewTimeCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.team_iv_lack_close;
      ImageView teamIvLackClose = rootView.findViewById(id);
      if (teamIvLackClose == null) {
        break missingId;
      }

      // Checked only if the close image was found. When only the title is missing, the message
      // names team_tv_lack_title.
      id = R.id.team_tv_lack_title;
      TextView teamTvLackTitle = rootView.findViewById(id);
      if (teamTvLackTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new TeamViewTimeCheckBinding((LinearLayout) rootView, teamIvLackClose,
          teamTvLackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
