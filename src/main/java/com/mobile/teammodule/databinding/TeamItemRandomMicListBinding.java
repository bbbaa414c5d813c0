/*
 * Gives typed access to the team_item_random_mic_list layout: a ConstraintLayout root with four
 * required children, namely an avatar view, a RadiusTextView and two TextViews. inflate creates
 * the tree and delegates to bind, which finds each child by id and builds the binding only when
 * all four are present.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.teammodule.R;

public final class TeamItemRandomMicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView teamCavRandomMicAvatar;

  @NonNull
  public final RadiusTextView teamTvRandomMicRemove;

  @NonNull
  public final TextView teamTvRandomMicSubtitle;

  @NonNull
  public final TextView teamTvRandomMicTitle;

  private TeamItemRandomMicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView teamCavRandomMicAvatar,
      @NonNull RadiusTextView teamTvRandomMicRemove, @NonNull TextView teamTvRandomMicSubtitle,
      @NonNull TextView teamTvRandomMicTitle) {
    this.rootView = rootView;
    this.teamCavRandomMicAvatar = teamCavRandomMicAvatar;
    this.teamTvRandomMicRemove = teamTvRandomMicRemove;
    this.teamTvRandomMicSubtitle = teamTvRandomMicSubtitle;
    this.teamTvRandomMicTitle = teamTvRandomMicTitle;
  }

  /**
   * Returns the ConstraintLayout type so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the layout root's layout attributes yield no LayoutParams
   * until the caller adds the view.
   */
  @NonNull
  public static TeamItemRandomMicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and so returns the layout root; parent only provides
   * LayoutParams. A true attachToParent adds the root via addView and needs a non-null parent.
   */
  @NonNull
  public static TeamItemRandomMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_random_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemRandomMicListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id breaks out and is reported.
    int id;
    // After a break, id names the failed lookup; with the avatar and remove views found but the
    // subtitle missing, id is R.id.team_tv_random_mic_subtitle.
    missingId: {
      id = R.id.team_cav_random_mic_avatar;
      CommonAvatarView teamCavRandomMicAvatar = rootView.findViewById(id);
      if (teamCavRandomMicAvatar == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_remove;
      RadiusTextView teamTvRandomMicRemove = rootView.findViewById(id);
      if (teamTvRandomMicRemove == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_subtitle;
      TextView teamTvRandomMicSubtitle = rootView.findViewById(id);
      if (teamTvRandomMicSubtitle == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_title;
      TextView teamTvRandomMicTitle = rootView.findViewById(id);
      if (teamTvRandomMicTitle == null) {
        break missingId;
      }

      return new TeamItemRandomMicListBinding((ConstraintLayout) rootView, teamCavRandomMicAvatar,
          teamTvRandomMicRemove, teamTvRandomMicSubtitle, teamTvRandomMicTitle);
    }
    // The resource name makes the NullPointerException message point at the missing view;
    // separately, the cast in the return above throws ClassCastException if the root is not a
    // ConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
