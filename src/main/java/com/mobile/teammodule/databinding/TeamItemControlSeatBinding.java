/*
 * Binds the team_item_control_seat layout to a holder of its LinearLayout root and two children.
 * inflate returns the detached root, optionally added to a parent. bind casts that root, then
 * looks up the title and the plain View child, and throws with the first missing ID.
 * teamControlSeatItemRootView is the same object as the root returned by getRoot.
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

public final class TeamItemControlSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout teamControlSeatItemRootView;

  @NonNull
  public final TextView teamControlSeatItemTvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View teamControlSeatItemView;

  private TeamItemControlSeatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout teamControlSeatItemRootView,
      @NonNull TextView teamControlSeatItemTvTitle, @NonNull View teamControlSeatItemView) {
    this.rootView = rootView;
    this.teamControlSeatItemRootView = teamControlSeatItemRootView;
    this.teamControlSeatItemTvTitle = teamControlSeatItemTvTitle;
    this.teamControlSeatItemView = teamControlSeatItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemControlSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemControlSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back for bind. Parent, if given, still shapes
    // the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.team_item_control_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemControlSeatBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException before any ID check.
      LinearLayout teamControlSeatItemRootView = (LinearLayout) rootView;

      id = R.id.team_control_seat_item_tv_title;
      TextView teamControlSeatItemTvTitle = rootView.findViewById(id);
      if (teamControlSeatItemTvTitle == null) {
        break missingId;
      }

      id = R.id.team_control_seat_item_view;
      // findViewById searches the root and all its descendants, so this ID may sit at any depth of
      // the item tree.
      View teamControlSeatItemView = rootView.findViewById(id);
      if (teamControlSeatItemView == null) {
        break missingId;
      }

      return new TeamItemControlSeatBinding((LinearLayout) rootView, teamControlSeatItemRootView,
          teamControlSeatItemTvTitle, teamControlSeatItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
