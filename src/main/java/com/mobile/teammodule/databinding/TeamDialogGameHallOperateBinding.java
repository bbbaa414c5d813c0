/*
 * Binds a dialog layout rooted in a FrameLayout that holds three RadiusTextView children, and
 * exposes them as final fields. inflate creates the view tree and delegates to bind. bind resolves
 * the children by id in the order cancel, chat, hall, and constructs the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamDialogGameHallOperateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView teamTvGameHallOperateCancel;

  @NonNull
  public final RadiusTextView teamTvGameHallOperateChat;

  @NonNull
  public final RadiusTextView teamTvGameHallOperateHall;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private TeamDialogGameHallOperateBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView teamTvGameHallOperateCancel,
      @NonNull RadiusTextView teamTvGameHallOperateChat,
      @NonNull RadiusTextView teamTvGameHallOperateHall) {
    this.rootView = rootView;
    this.teamTvGameHallOperateCancel = teamTvGameHallOperateCancel;
    this.teamTvGameHallOperateChat = teamTvGameHallOperateChat;
    this.teamTvGameHallOperateHall = teamTvGameHallOperateHall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogGameHallOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogGameHallOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true it must
    // be non-null, because the root is then added to it.
    View root = inflater.inflate(R.layout.team_dialog_game_hall_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogGameHallOperateBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break leaves id at the first missing view. For example, if chat is absent, id equals
    // R.id.team_tv_game_hall_operate_chat and hall is never searched.
    missingId: {
      id = R.id.team_tv_game_hall_operate_cancel;
      RadiusTextView teamTvGameHallOperateCancel = rootView.findViewById(id);
      if (teamTvGameHallOperateCancel == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_operate_chat;
      RadiusTextView teamTvGameHallOperateChat = rootView.findViewById(id);
      if (teamTvGameHallOperateChat == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_operate_hall;
      RadiusTextView teamTvGameHallOperateHall = rootView.findViewById(id);
      if (teamTvGameHallOperateHall == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, and it is checked only after the
      // three children are found.
      return new TeamDialogGameHallOperateBinding((FrameLayout) rootView,
          teamTvGameHallOperateCancel, teamTvGameHallOperateChat, teamTvGameHallOperateHall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
