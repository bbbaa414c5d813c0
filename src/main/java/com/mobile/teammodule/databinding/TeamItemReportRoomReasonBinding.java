/*
 * Binds the team_item_report_room_reason layout to typed fields: a LinearLayout root holding a
 * CheckBox and a TextView. Both inflate overloads end in bind, which looks up each child by ID.
 * The private constructor runs only after every lookup has succeeded, so a returned instance never
 * holds a null field.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamItemReportRoomReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox teamCbReportRoomReasonCheck;

  @NonNull
  public final TextView teamTvReportRoomReasonTitle;

  private TeamItemReportRoomReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox teamCbReportRoomReasonCheck,
      @NonNull TextView teamTvReportRoomReasonTitle) {
    this.rootView = rootView;
    this.teamCbReportRoomReasonCheck = teamCbReportRoomReasonCheck;
    this.teamTvReportRoomReasonTitle = teamTvReportRoomReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemReportRoomReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemReportRoomReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be turned into LayoutParams, but
    // attaching is left to the explicit addView below. If attachToParent is true, parent must not
    // be null, or that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.team_item_report_room_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemReportRoomReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first view that was not found. The label and the String declared after the
    // block can share a name because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.team_cb_report_room_reason_check;
      CheckBox teamCbReportRoomReasonCheck = rootView.findViewById(id);
      if (teamCbReportRoomReasonCheck == null) {
        break missingId;
      }

      id = R.id.team_tv_report_room_reason_title;
      TextView teamTvReportRoomReasonTitle = rootView.findViewById(id);
      if (teamTvReportRoomReasonTitle == null) {
        break missingId;
      }

      return new TeamItemReportRoomReasonBinding((LinearLayout) rootView,
          teamCbReportRoomReasonCheck, teamTvReportRoomReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
