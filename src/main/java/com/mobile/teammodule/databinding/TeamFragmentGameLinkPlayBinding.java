/*
 * Binds the team_fragment_game_link_play layout, whose root is a RadiusConstraintLayout, to eight
 * child views, including the module's seat and chat-board widgets. inflate creates the view tree
 * and hands it to bind, which resolves the ids in order and constructs the binding only when all
 * of them are present. A missing id ends in a NullPointerException naming the resource. A view of
 * the wrong class fails with ClassCastException at its lookup.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusRelativeLayout;
import com.mobile.teammodule.R;
import com.mobile.teammodule.widget.LinkPlayChatBoard;
import com.mobile.teammodule.widget.LinkPlayRoomSeatView;

/**
 * Fields are final and set once, so a binding always refers to the tree it was bound to. Binding a
 * new tree needs a new instance.
 */
public final class TeamFragmentGameLinkPlayBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemSafetyMode;

  @NonNull
  public final RadiusRelativeLayout layoutTitle;

  @NonNull
  public final LinkPlayRoomSeatView rvSeat;

  @NonNull
  public final LinkPlayChatBoard teamChatBoard;

  @NonNull
  public final AppCompatImageView teamIvHideLinkPlay;

  @NonNull
  public final ImageView teamIvSafety;

  @NonNull
  public final ImageView teamIvSafetyTip;

  @NonNull
  public final TextView teamLinkPlayTitle;

  /**
   * Private, with bind as the only caller. The arguments come in field order.
   */
  private TeamFragmentGameLinkPlayBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull LinearLayout itemSafetyMode, @NonNull RadiusRelativeLayout layoutTitle,
      @NonNull LinkPlayRoomSeatView rvSeat, @NonNull LinkPlayChatBoard teamChatBoard,
      @NonNull AppCompatImageView teamIvHideLinkPlay, @NonNull ImageView teamIvSafety,
      @NonNull ImageView teamIvSafetyTip, @NonNull TextView teamLinkPlayTitle) {
    this.rootView = rootView;
    this.itemSafetyMode = itemSafetyMode;
    this.layoutTitle = layoutTitle;
    this.rvSeat = rvSeat;
    this.teamChatBoard = teamChatBoard;
    this.teamIvHideLinkPlay = teamIvHideLinkPlay;
    this.teamIvSafety = teamIvSafety;
    this.teamIvSafetyTip = teamIvSafetyTip;
    this.teamLinkPlayTitle = teamLinkPlayTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFragmentGameLinkPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentGameLinkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.team_fragment_game_link_play, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The nullable annotation holds only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentGameLinkPlayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: with team_iv_safety_tip missing, the six lookups before it succeed and id is set to
    // R.id.team_iv_safety_tip. The break skips the return, and the message names that id.
    missingId: {
      id = R.id.item_safety_mode;
      LinearLayout itemSafetyMode = rootView.findViewById(id);
      if (itemSafetyMode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RadiusRelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      // Must resolve to LinkPlayRoomSeatView. The inferred cast throws if the layout declares a
      // different class under rv_seat.
      LinkPlayRoomSeatView rvSeat = rootView.findViewById(id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.team_chat_board;
      // Same rule for LinkPlayChatBoard: a view under team_chat_board of any other class fails
      // here rather than returning null.
      LinkPlayChatBoard teamChatBoard = rootView.findViewById(id);
      if (teamChatBoard == null) {
        break missingId;
      }

      id = R.id.team_iv_hide_link_play;
      AppCompatImageView teamIvHideLinkPlay = rootView.findViewById(id);
      if (teamIvHideLinkPlay == null) {
        break missingId;
      }

      id = R.id.team_iv_safety;
      ImageView teamIvSafety = rootView.findViewById(id);
      if (teamIvSafety == null) {
        break missingId;
      }

      id = R.id.team_iv_safety_tip;
      ImageView teamIvSafetyTip = rootView.findViewById(id);
      if (teamIvSafetyTip == null) {
        break missingId;
      }

      id = R.id.team_link_play_title;
      TextView teamLinkPlayTitle = rootView.findViewById(id);
      if (teamLinkPlayTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up only after all eight children are
      // found.
      return new TeamFragmentGameLinkPlayBinding((RadiusConstraintLayout) rootView, itemSafetyMode,
          layoutTitle, rvSeat, teamChatBoard, teamIvHideLinkPlay, teamIvSafety, teamIvSafetyTip,
          teamLinkPlayTitle);
    }
    // Only a break reaches this line, with id holding the first absent view. getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
