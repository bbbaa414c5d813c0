/*
 * Binds the link game info layout: a FrameLayout root with a RadiusConstraintLayout content
 * container, a RadiusImageView icon, an icon tag ImageView, and tip and title TextViews. Every
 * path to an instance goes through bind, which must find all five children before the constructor
 * runs. As a result, a holder never has a null field. Callers use getRoot to place the view and
 * the public fields to fill in content.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.teammodule.R;

public final class TeamViewLinkGameInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusConstraintLayout teamIvLinkGameInfoContentRoot;

  @NonNull
  public final RadiusImageView teamIvLinkGameInfoIcon;

  @NonNull
  public final ImageView teamIvLinkGameInfoIconTag;

  @NonNull
  public final TextView teamIvLinkGameInfoTip;

  @NonNull
  public final TextView teamIvLinkGameInfoTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private TeamViewLinkGameInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusConstraintLayout teamIvLinkGameInfoContentRoot,
      @NonNull RadiusImageView teamIvLinkGameInfoIcon, @NonNull ImageView teamIvLinkGameInfoIconTag,
      @NonNull TextView teamIvLinkGameInfoTip, @NonNull TextView teamIvLinkGameInfoTitle) {
    this.rootView = rootView;
    this.teamIvLinkGameInfoContentRoot = teamIvLinkGameInfoContentRoot;
    this.teamIvLinkGameInfoIcon = teamIvLinkGameInfoIcon;
    this.teamIvLinkGameInfoIconTag = teamIvLinkGameInfoIconTag;
    this.teamIvLinkGameInfoTip = teamIvLinkGameInfoTip;
    this.teamIvLinkGameInfoTitle = teamIvLinkGameInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamViewLinkGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewLinkGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is left to the addView below, so the root
    // is added at most once, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.team_view_link_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewLinkGameInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Five lookups run in the order content root, icon, icon tag, tip, title. The first one absent
    // stops the search, so later views are never looked up and the message names that first id.
    missingId: {
      id = R.id.team_iv_link_game_info_content_root;
      RadiusConstraintLayout teamIvLinkGameInfoContentRoot = (RadiusConstraintLayout) rootView.findViewById(id);
      if (teamIvLinkGameInfoContentRoot == null) {
        break missingId;
      }

      id = R.id.team_iv_link_game_info_icon;
      RadiusImageView teamIvLinkGameInfoIcon = (RadiusImageView) rootView.findViewById(id);
      if (teamIvLinkGameInfoIcon == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so the tag view need not be a direct
      // child of the FrameLayout.
      id = R.id.team_iv_link_game_info_icon_tag;
      ImageView teamIvLinkGameInfoIconTag = (ImageView) rootView.findViewById(id);
      if (teamIvLinkGameInfoIconTag == null) {
        break missingId;
      }

      id = R.id.team_iv_link_game_info_tip;
      TextView teamIvLinkGameInfoTip = (TextView) rootView.findViewById(id);
      if (teamIvLinkGameInfoTip == null) {
        break missingId;
      }

      id = R.id.team_iv_link_game_info_title;
      TextView teamIvLinkGameInfoTitle = (TextView) rootView.findViewById(id);
      if (teamIvLinkGameInfoTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type can pass every lookup and still fail this
      // cast with ClassCastException.
      return new TeamViewLinkGameInfoBinding((FrameLayout) rootView, teamIvLinkGameInfoContentRoot,
          teamIvLinkGameInfoIcon, teamIvLinkGameInfoIconTag, teamIvLinkGameInfoTip,
          teamIvLinkGameInfoTitle);
    }
    // For example, if only the tip is missing, id still holds team_iv_link_game_info_tip here, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
