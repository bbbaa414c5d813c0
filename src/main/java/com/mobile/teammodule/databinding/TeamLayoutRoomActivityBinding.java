/*
 * Binds the room activity layout: a ConstraintLayout root with five child views held in final
 * fields. inflate creates the tree and passes it to bind. bind looks up each child by ID in a
 * fixed order and returns a binding only if every one is found. Otherwise it throws an exception
 * naming the first missing ID, and because the constructor is private, no partly filled instance
 * can exist.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.teammodule.R;

public final class TeamLayoutRoomActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightView gameFlGameBulletinContentRoot;

  @NonNull
  public final ImageView teamIcActivityClose;

  @NonNull
  public final RadiusLinearLayout teamItemActivityClose;

  @NonNull
  public final RadiusConstraintLayout teamLayoutLinkActivityContent;

  @NonNull
  public final TextView teamTvActivityContent;

  private TeamLayoutRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightView gameFlGameBulletinContentRoot,
      @NonNull ImageView teamIcActivityClose, @NonNull RadiusLinearLayout teamItemActivityClose,
      @NonNull RadiusConstraintLayout teamLayoutLinkActivityContent,
      @NonNull TextView teamTvActivityContent) {
    this.rootView = rootView;
    this.gameFlGameBulletinContentRoot = gameFlGameBulletinContentRoot;
    this.teamIcActivityClose = teamIcActivityClose;
    this.teamItemActivityClose = teamItemActivityClose;
    this.teamLayoutLinkActivityContent = teamLayoutLinkActivityContent;
    this.teamTvActivityContent = teamTvActivityContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. The add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_layout_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutRoomActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs. Any break jumps to the error path below
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.game_fl_game_bulletin_content_root;
      // For example, if team_item_activity_close is absent, the first two lookups succeed and id
      // is then set to that ID. The third lookup returns null, and the break leaves id pointing at
      // it for the message, so the last two IDs are never checked.
      MaxHeightView gameFlGameBulletinContentRoot = rootView.findViewById(id);
      if (gameFlGameBulletinContentRoot == null) {
        break missingId;
      }

      id = R.id.team_ic_activity_close;
      ImageView teamIcActivityClose = rootView.findViewById(id);
      if (teamIcActivityClose == null) {
        break missingId;
      }

      id = R.id.team_item_activity_close;
      RadiusLinearLayout teamItemActivityClose = rootView.findViewById(id);
      if (teamItemActivityClose == null) {
        break missingId;
      }

      id = R.id.team_layout_link_activity_content;
      RadiusConstraintLayout teamLayoutLinkActivityContent = rootView.findViewById(id);
      if (teamLayoutLinkActivityContent == null) {
        break missingId;
      }

      id = R.id.team_tv_activity_content;
      TextView teamTvActivityContent = rootView.findViewById(id);
      if (teamTvActivityContent == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The cast requires the root of the layout to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new TeamLayoutRoomActivityBinding((ConstraintLayout) rootView,
          gameFlGameBulletinContentRoot, teamIcActivityClose, teamItemActivityClose,
          teamLayoutLinkActivityContent, teamTvActivityContent);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the
    // exception identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
