/*
 * Gives typed handles on the team_dialog_relay_host_live layout, whose ConstraintLayout root holds
 * a LinearLayout, a RadiusLinearLayout, a Space, a LinkPlayRoomSeatView, a MessageControlView and
 * three ImageViews. inflate creates the layout and calls bind on its root. bind resolves the eight
 * children by id in a set order and builds the holder only if none is missing. The two widget
 * types come from this module's widget package, so if the layout uses another class for rv_seat or
 * team_control_request_view, the lookup fails with ClassCastException.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.teammodule.R;
import com.mobile.teammodule.widget.LinkPlayRoomSeatView;
import com.mobile.teammodule.widget.MessageControlView;

public final class TeamDialogRelayHostLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemSafetyMode;

  @NonNull
  public final RadiusLinearLayout layoutSeat;

  @NonNull
  public final Space linkPlaySpace;

  @NonNull
  public final LinkPlayRoomSeatView rvSeat;

  @NonNull
  public final MessageControlView teamControlRequestView;

  @NonNull
  public final ImageView teamIvRelayClosePanel;

  @NonNull
  public final ImageView teamIvSafety;

  @NonNull
  public final ImageView teamIvSafetyTip;

  private TeamDialogRelayHostLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemSafetyMode, @NonNull RadiusLinearLayout layoutSeat,
      @NonNull Space linkPlaySpace, @NonNull LinkPlayRoomSeatView rvSeat,
      @NonNull MessageControlView teamControlRequestView,
      @NonNull ImageView teamIvRelayClosePanel, @NonNull ImageView teamIvSafety,
      @NonNull ImageView teamIvSafetyTip) {
    this.rootView = rootView;
    this.itemSafetyMode = itemSafetyMode;
    this.layoutSeat = layoutSeat;
    this.linkPlaySpace = linkPlaySpace;
    this.rvSeat = rvSeat;
    this.teamControlRequestView = teamControlRequestView;
    this.teamIvRelayClosePanel = teamIvRelayClosePanel;
    this.teamIvSafety = teamIvSafety;
    this.teamIvSafetyTip = teamIvSafetyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogRelayHostLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogRelayHostLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root. With true it would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.team_dialog_relay_host_live, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogRelayHostLiveBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block; reaching its end means all eight children were
    // found.
    missingId: {
      id = R.id.item_safety_mode;
      LinearLayout itemSafetyMode = rootView.findViewById(id);
      if (itemSafetyMode == null) {
        break missingId;
      }

      id = R.id.layout_seat;
      RadiusLinearLayout layoutSeat = rootView.findViewById(id);
      if (layoutSeat == null) {
        break missingId;
      }

      id = R.id.link_play_space;
      Space linkPlaySpace = rootView.findViewById(id);
      if (linkPlaySpace == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      // The typed local casts the found view, so the layout's element with id rv_seat must be this
      // class or a subclass.
      LinkPlayRoomSeatView rvSeat = rootView.findViewById(id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.team_control_request_view;
      MessageControlView teamControlRequestView = rootView.findViewById(id);
      if (teamControlRequestView == null) {
        break missingId;
      }

      id = R.id.team_iv_relay_close_panel;
      ImageView teamIvRelayClosePanel = rootView.findViewById(id);
      if (teamIvRelayClosePanel == null) {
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

      // The root is cast to ConstraintLayout only here, after every child check has passed.
      return new TeamDialogRelayHostLiveBinding((ConstraintLayout) rootView, itemSafetyMode,
          layoutSeat, linkPlaySpace, rvSeat, teamControlRequestView, teamIvRelayClosePanel,
          teamIvSafety, teamIvSafetyTip);
    }
    // id is the first id that returned null. For example, if item_safety_mode and layout_seat are
    // found but link_play_space is not, the message names id/link_play_space, and rv_seat onward
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
