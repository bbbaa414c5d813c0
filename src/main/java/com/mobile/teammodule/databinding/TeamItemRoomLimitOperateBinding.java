/*
 * Binds the team_item_room_limit_operate layout, a LinearLayout root with one TextView, to a typed
 * field. Both inflate overloads end in bind, which throws if the title view is absent rather than
 * returning a binding with a null field.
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

public final class TeamItemRoomLimitOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamTvRoomLimitOperateTitle;

  private TeamItemRoomLimitOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamTvRoomLimitOperateTitle) {
    this.rootView = rootView;
    this.teamTvRoomLimitOperateTitle = teamTvRoomLimitOperateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemRoomLimitOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout attributes into
    // LayoutParams, so the root carries none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemRoomLimitOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_room_limit_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemRoomLimitOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.team_tv_room_limit_operate_title;
      TextView teamTvRoomLimitOperateTitle = rootView.findViewById(id);
      if (teamTvRoomLimitOperateTitle == null) {
        break missingId;
      }

      return new TeamItemRoomLimitOperateBinding((LinearLayout) rootView,
          teamTvRoomLimitOperateTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message. For
    // example, a layout without the title view reports the name of
    // team_tv_room_limit_operate_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
