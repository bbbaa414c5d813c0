/*
 * Holds typed references to the views of the team_dialog_host_operations layout, so callers reach
 * its title, cancel, lock, lock-all and use-control text views and one plain view without repeated
 * lookups. Both inflate overloads create the layout and hand its root to bind; callers that
 * already have the inflated view call bind directly. bind looks up each required child by id in a
 * fixed order and builds the holder only when all are found, so no field of a holder is ever null.
 * A missing child stops binding with a NullPointerException naming that id's resource.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.teammodule.R;

public final class TeamDialogHostOperationsBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView_;

  @NonNull
  public final RadiusLinearLayout rootView;

  @NonNull
  public final TextView teamDialogOperationsTitle;

  @NonNull
  public final TextView teamDialogOperationsTvCancel;

  @NonNull
  public final TextView teamDialogOperationsTvLock;

  @NonNull
  public final TextView teamDialogOperationsTvLockAll;

  @NonNull
  public final TextView teamDialogOperationsTvUseControl;

  @NonNull
  public final View teamDialogOperationsView;

  private TeamDialogHostOperationsBinding(@NonNull RadiusLinearLayout rootView_,
      @NonNull RadiusLinearLayout rootView, @NonNull TextView teamDialogOperationsTitle,
      @NonNull TextView teamDialogOperationsTvCancel, @NonNull TextView teamDialogOperationsTvLock,
      @NonNull TextView teamDialogOperationsTvLockAll,
      @NonNull TextView teamDialogOperationsTvUseControl, @NonNull View teamDialogOperationsView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.teamDialogOperationsTitle = teamDialogOperationsTitle;
    this.teamDialogOperationsTvCancel = teamDialogOperationsTvCancel;
    this.teamDialogOperationsTvLock = teamDialogOperationsTvLock;
    this.teamDialogOperationsTvLockAll = teamDialogOperationsTvLockAll;
    this.teamDialogOperationsTvUseControl = teamDialogOperationsTvUseControl;
    this.teamDialogOperationsView = teamDialogOperationsView;
  }

  /**
   * Narrows the ViewBinding return type to RadiusLinearLayout, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TeamDialogHostOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogHostOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false: the parent only supplies layout params, and addView below
    // does the attaching, so bind receives the new root rather than the parent that inflate would
    // return with true.
    View root = inflater.inflate(R.layout.team_dialog_host_operations, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogHostOperationsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below the block knows which view was
    // absent.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails here with
      // ClassCastException.
      RadiusLinearLayout rootLayout = (RadiusLinearLayout) rootView;
      id = R.id.team_dialog_operations_title;
      // findViewById searches the root and its descendants. An absent id yields null, while a view
      // of another class under this id fails with ClassCastException at this assignment.
      TextView teamDialogOperationsTitle = rootView.findViewById(id);
      if (teamDialogOperationsTitle == null) {
        break missingId;
      }

      id = R.id.team_dialog_operations_tv_cancel;
      TextView teamDialogOperationsTvCancel = rootView.findViewById(id);
      if (teamDialogOperationsTvCancel == null) {
        break missingId;
      }

      id = R.id.team_dialog_operations_tv_lock;
      TextView teamDialogOperationsTvLock = rootView.findViewById(id);
      if (teamDialogOperationsTvLock == null) {
        break missingId;
      }

      id = R.id.team_dialog_operations_tv_lock_all;
      TextView teamDialogOperationsTvLockAll = rootView.findViewById(id);
      if (teamDialogOperationsTvLockAll == null) {
        break missingId;
      }

      id = R.id.team_dialog_operations_tv_use_control;
      TextView teamDialogOperationsTvUseControl = rootView.findViewById(id);
      if (teamDialogOperationsTvUseControl == null) {
        break missingId;
      }

      id = R.id.team_dialog_operations_view;
      View teamDialogOperationsView = rootView.findViewById(id);
      if (teamDialogOperationsView == null) {
        break missingId;
      }

      return new TeamDialogHostOperationsBinding((RadiusLinearLayout) rootView, rootLayout,
          teamDialogOperationsTitle, teamDialogOperationsTvCancel, teamDialogOperationsTvLock,
          teamDialogOperationsTvLockAll, teamDialogOperationsTvUseControl,
          teamDialogOperationsView);
    }
    // Reached only through a break, so id is the first required id not found. For example, if the
    // title is found but the cancel view is not, the message names the resource ending in
    // id/team_dialog_operations_tv_cancel, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
