/*
 * Wraps the room member top layout so callers get its LinearLayout root, a RadiusTextView and a
 * TitleView as typed fields. Both inflate overloads read the layout resource and hand the root
 * view to bind. bind looks up each child by id, casts it and builds a holder whose fields never
 * change. bind can also be called alone on a view inflated elsewhere.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.teammodule.R;

public final class TeamLayoutRoomMemberTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by its id in bind, and never null once the holder exists.
   */
  @NonNull
  public final RadiusTextView teamTvRoomMemberSearchHint;

  @NonNull
  public final TitleView teamTvRoomMemberTitle;

  private TeamLayoutRoomMemberTopBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView teamTvRoomMemberSearchHint, @NonNull TitleView teamTvRoomMemberTitle) {
    this.rootView = rootView;
    this.teamTvRoomMemberSearchHint = teamTvRoomMemberSearchHint;
    this.teamTvRoomMemberTitle = teamTvRoomMemberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutRoomMemberTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutRoomMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching, so the root is attached at most once below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.team_layout_room_member_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutRoomMemberTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so if both views are absent the error names the search hint id,
    // the first one checked.
    missingId: {
      id = R.id.team_tv_room_member_search_hint;
      RadiusTextView teamTvRoomMemberSearchHint = (RadiusTextView) rootView.findViewById(id);
      if (teamTvRoomMemberSearchHint == null) {
        break missingId;
      }

      id = R.id.team_tv_room_member_title;
      TitleView teamTvRoomMemberTitle = (TitleView) rootView.findViewById(id);
      if (teamTvRoomMemberTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new TeamLayoutRoomMemberTopBinding((LinearLayout) rootView,
          teamTvRoomMemberSearchHint, teamTvRoomMemberTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
