/*
 * Binds the six views of the team_dialog_chat_room_mike_operate layout, whose root is a
 * FrameLayout, to typed final fields. The inflate overloads build the tree and pass it to bind.
 * bind looks up two plain View dividers and four RadiusTextViews by id and constructs the instance
 * only if all are present; otherwise it throws NullPointerException naming the first missing id.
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

public final class TeamDialogChatRoomMikeOperateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final RadiusTextView teamTvMikeCancel;

  @NonNull
  public final RadiusTextView teamTvMikeMute;

  @NonNull
  public final RadiusTextView teamTvMikeOpen;

  @NonNull
  public final RadiusTextView teamTvMikeUp;

  /**
   * Four consecutive parameters share the RadiusTextView type, so swapped arguments would compile
   * yet tie fields to the wrong views.
   */
  private TeamDialogChatRoomMikeOperateBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull RadiusTextView teamTvMikeCancel,
      @NonNull RadiusTextView teamTvMikeMute, @NonNull RadiusTextView teamTvMikeOpen,
      @NonNull RadiusTextView teamTvMikeUp) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.teamTvMikeCancel = teamTvMikeCancel;
    this.teamTvMikeMute = teamTvMikeMute;
    this.teamTvMikeOpen = teamTvMikeOpen;
    this.teamTvMikeUp = teamTvMikeUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogChatRoomMikeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogChatRoomMikeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply LayoutParams while attaching is left to addView
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.team_dialog_chat_room_mike_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogChatRoomMikeOperateBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order, divider first and team_tv_mike_up last, decides which id is named when several
    // are missing.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.team_tv_mike_cancel;
      RadiusTextView teamTvMikeCancel = rootView.findViewById(id);
      if (teamTvMikeCancel == null) {
        break missingId;
      }

      id = R.id.team_tv_mike_mute;
      RadiusTextView teamTvMikeMute = rootView.findViewById(id);
      if (teamTvMikeMute == null) {
        break missingId;
      }

      id = R.id.team_tv_mike_open;
      RadiusTextView teamTvMikeOpen = rootView.findViewById(id);
      if (teamTvMikeOpen == null) {
        break missingId;
      }

      id = R.id.team_tv_mike_up;
      RadiusTextView teamTvMikeUp = rootView.findViewById(id);
      if (teamTvMikeUp == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is another type,
      // even after all lookups succeeded.
      return new TeamDialogChatRoomMikeOperateBinding((FrameLayout) rootView, divider, divider1,
          teamTvMikeCancel, teamTvMikeMute, teamTvMikeOpen, teamTvMikeUp);
    }
    // id holds the lookup that failed, so the message names exactly that view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
