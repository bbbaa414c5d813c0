/*
 * Binds the user list top menu layout, exposing its LinearLayout root and two TextViews as final
 * fields. Both inflate overloads go through bind, which finds each TextView by id below the root.
 * Once built, the holder's fields do not change, so callers read them directly.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamLayoutUserListTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from team_user_list_menu_tv_limit in bind, and non-null for the life of the holder.
   */
  @NonNull
  public final TextView teamUserListMenuTvLimit;

  @NonNull
  public final TextView teamUserListMenuTvOnline;

  private TeamLayoutUserListTopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamUserListMenuTvLimit, @NonNull TextView teamUserListMenuTvOnline) {
    this.rootView = rootView;
    this.teamUserListMenuTvLimit = teamUserListMenuTvLimit;
    this.teamUserListMenuTvOnline = teamUserListMenuTvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutUserListTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutUserListTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and the following addView attaches when
    // asked. A null parent there with attachToParent true throws.
    View root = inflater.inflate(R.layout.team_layout_user_list_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutUserListTopMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The limit view is checked before the online view, so with both absent the exception names
    // the limit id.
    missingId: {
      id = R.id.team_user_list_menu_tv_limit;
      TextView teamUserListMenuTvLimit = (TextView) rootView.findViewById(id);
      if (teamUserListMenuTvLimit == null) {
        break missingId;
      }

      id = R.id.team_user_list_menu_tv_online;
      TextView teamUserListMenuTvOnline = (TextView) rootView.findViewById(id);
      if (teamUserListMenuTvOnline == null) {
        break missingId;
      }

      return new TeamLayoutUserListTopMenuBinding((LinearLayout) rootView, teamUserListMenuTvLimit,
          teamUserListMenuTvOnline);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
