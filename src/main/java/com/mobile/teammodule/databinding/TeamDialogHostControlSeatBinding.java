/*
 * Binds a dialog layout whose root is a RadiusLinearLayout containing a RecyclerView and a cancel
 * TextView. bind casts the root first, then looks up both children by id. The constructor receives
 * the same root object twice, storing it in the private root returned by getRoot and in the public
 * rootView field. A missing child causes a NullPointerException naming its resource.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.teammodule.R;

public final class TeamDialogHostControlSeatBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout root;

  /**
   * Same object as root, exposed as a public field so callers can reach the layout root without
   * calling getRoot.
   */
  @NonNull
  public final RadiusLinearLayout rootView;

  @NonNull
  public final RecyclerView teamControlSeatRvSeat;

  @NonNull
  public final TextView teamControlSeatTvCancel;

  private TeamDialogHostControlSeatBinding(@NonNull RadiusLinearLayout root,
      @NonNull RadiusLinearLayout rootView, @NonNull RecyclerView teamControlSeatRvSeat,
      @NonNull TextView teamControlSeatTvCancel) {
    this.root = root;
    this.rootView = rootView;
    this.teamControlSeatRvSeat = teamControlSeatRvSeat;
    this.teamControlSeatTvCancel = teamControlSeatTvCancel;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeamDialogHostControlSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogHostControlSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true, a non-null
    // parent is required for the addView call.
    View root = inflater.inflate(R.layout.team_dialog_host_control_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root cast runs before any lookup, so a root of another class throws
   * ClassCastException before any missing child can be reported.
   */
  @NonNull
  public static TeamDialogHostControlSeatBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    RadiusLinearLayout rootView_ = (RadiusLinearLayout) rootView;
    int id;
    // If the RecyclerView is absent, id stays R.id.team_control_seat_rv_seat and the cancel view
    // is never searched, so the message always names the first missing child.
    missingId: {
      id = R.id.team_control_seat_rv_seat;
      RecyclerView teamControlSeatRvSeat = rootView.findViewById(id);
      if (teamControlSeatRvSeat == null) {
        break missingId;
      }

      id = R.id.team_control_seat_tv_cancel;
      TextView teamControlSeatTvCancel = rootView.findViewById(id);
      if (teamControlSeatTvCancel == null) {
        break missingId;
      }

      return new TeamDialogHostControlSeatBinding((RadiusLinearLayout) rootView, rootView_,
          teamControlSeatRvSeat, teamControlSeatTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
