/*
 * Wraps an inflated confirmation dialog layout so that its root container and four text views can
 * be reached as typed final fields. Either inflate overload loads the layout resource and hands
 * the resulting view to bind. bind looks up each child by id in a fixed order and builds the
 * object only when all four are found. A missing child ends the lookup with a NullPointerException
 * naming the resource, so callers get either a complete binding or nothing.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamDialogCreateRoomConfirmExpendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to this type only
   * after all child lookups succeed, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView teamTvCreateRoomConfirmExpendBottom;

  @NonNull
  public final TextView teamTvCreateRoomConfirmExpendContent;

  @NonNull
  public final RadiusTextView teamTvCreateRoomConfirmExpendLeft;

  @NonNull
  public final RadiusTextView teamTvCreateRoomConfirmExpendRight;

  private TeamDialogCreateRoomConfirmExpendBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView teamTvCreateRoomConfirmExpendBottom,
      @NonNull TextView teamTvCreateRoomConfirmExpendContent,
      @NonNull RadiusTextView teamTvCreateRoomConfirmExpendLeft,
      @NonNull RadiusTextView teamTvCreateRoomConfirmExpendRight) {
    this.rootView = rootView;
    this.teamTvCreateRoomConfirmExpendBottom = teamTvCreateRoomConfirmExpendBottom;
    this.teamTvCreateRoomConfirmExpendContent = teamTvCreateRoomConfirmExpendContent;
    this.teamTvCreateRoomConfirmExpendLeft = teamTvCreateRoomConfirmExpendLeft;
    this.teamTvCreateRoomConfirmExpendRight = teamTvCreateRoomConfirmExpendRight;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogCreateRoomConfirmExpendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogCreateRoomConfirmExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater build layout params for the
    // root from the parent's type, and attaching is done separately below. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.team_dialog_create_room_confirm_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogCreateRoomConfirmExpendBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // absent. For example, if bottom is found but content is not, id equals
    // R.id.team_tv_create_room_confirm_expend_content and the left and right lookups never run.
    missingId: {
      id = R.id.team_tv_create_room_confirm_expend_bottom;
      TextView teamTvCreateRoomConfirmExpendBottom = rootView.findViewById(id);
      if (teamTvCreateRoomConfirmExpendBottom == null) {
        break missingId;
      }

      id = R.id.team_tv_create_room_confirm_expend_content;
      TextView teamTvCreateRoomConfirmExpendContent = rootView.findViewById(id);
      if (teamTvCreateRoomConfirmExpendContent == null) {
        break missingId;
      }

      id = R.id.team_tv_create_room_confirm_expend_left;
      RadiusTextView teamTvCreateRoomConfirmExpendLeft = rootView.findViewById(id);
      if (teamTvCreateRoomConfirmExpendLeft == null) {
        break missingId;
      }

      id = R.id.team_tv_create_room_confirm_expend_right;
      RadiusTextView teamTvCreateRoomConfirmExpendRight = rootView.findViewById(id);
      if (teamTvCreateRoomConfirmExpendRight == null) {
        break missingId;
      }

      return new TeamDialogCreateRoomConfirmExpendBinding((RadiusConstraintLayout) rootView,
          teamTvCreateRoomConfirmExpendBottom, teamTvCreateRoomConfirmExpendContent,
          teamTvCreateRoomConfirmExpendLeft, teamTvCreateRoomConfirmExpendRight);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
