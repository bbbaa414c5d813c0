/*
 * Gives typed access to the views of the team_dialog_random_mic_info layout: a checked text view,
 * two RecyclerViews, five text views and a plain view inside a RadiusConstraintLayout root. The
 * inflate overloads build the layout and pass its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up nine required children in a fixed sequence and constructs
 * the holder only when all nine resolve, so each public field is non-null for the holder's
 * lifetime. The first absent id ends binding with a NullPointerException carrying its resource
 * name.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamDialogRandomMicInfoBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CheckedTextView teamCtvRandomMicInfoRepeatCheck;

  @NonNull
  public final RecyclerView teamRcvRandomMicInfoBottomRecordList;

  @NonNull
  public final RecyclerView teamRcvRandomMicInfoList;

  @NonNull
  public final RadiusTextView teamTvRandomMicInfoBottomAction;

  @NonNull
  public final RadiusTextView teamTvRandomMicInfoBottomBg;

  @NonNull
  public final TextView teamTvRandomMicInfoBottomRecordTitle;

  @NonNull
  public final RadiusTextView teamTvRandomMicInfoRepeat;

  @NonNull
  public final TextView teamTvRandomMicInfoTitle;

  @NonNull
  public final View teamVRandomMicInfoRepeatCloseMark;

  private TeamDialogRandomMicInfoBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CheckedTextView teamCtvRandomMicInfoRepeatCheck,
      @NonNull RecyclerView teamRcvRandomMicInfoBottomRecordList,
      @NonNull RecyclerView teamRcvRandomMicInfoList,
      @NonNull RadiusTextView teamTvRandomMicInfoBottomAction,
      @NonNull RadiusTextView teamTvRandomMicInfoBottomBg,
      @NonNull TextView teamTvRandomMicInfoBottomRecordTitle,
      @NonNull RadiusTextView teamTvRandomMicInfoRepeat,
      @NonNull TextView teamTvRandomMicInfoTitle, @NonNull View teamVRandomMicInfoRepeatCloseMark) {
    this.rootView = rootView;
    this.teamCtvRandomMicInfoRepeatCheck = teamCtvRandomMicInfoRepeatCheck;
    this.teamRcvRandomMicInfoBottomRecordList = teamRcvRandomMicInfoBottomRecordList;
    this.teamRcvRandomMicInfoList = teamRcvRandomMicInfoList;
    this.teamTvRandomMicInfoBottomAction = teamTvRandomMicInfoBottomAction;
    this.teamTvRandomMicInfoBottomBg = teamTvRandomMicInfoBottomBg;
    this.teamTvRandomMicInfoBottomRecordTitle = teamTvRandomMicInfoBottomRecordTitle;
    this.teamTvRandomMicInfoRepeat = teamTvRandomMicInfoRepeat;
    this.teamTvRandomMicInfoTitle = teamTvRandomMicInfoTitle;
    this.teamVRandomMicInfoRepeatCloseMark = teamVRandomMicInfoRepeatCloseMark;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogRandomMicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogRandomMicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true the inflater would return the parent
    // and bind would search that instead of the new root, so addView below does the attach.
    View root = inflater.inflate(R.layout.team_dialog_random_mic_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogRandomMicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, skipping the remaining
    // lookups and the constructor.
    missingId: {
      // Each step stores the id before its lookup, which is what lets the error path report the
      // view that failed.
      id = R.id.team_ctv_random_mic_info_repeat_check;
      CheckedTextView teamCtvRandomMicInfoRepeatCheck = rootView.findViewById(id);
      if (teamCtvRandomMicInfoRepeatCheck == null) {
        break missingId;
      }

      id = R.id.team_rcv_random_mic_info_bottom_record_list;
      // The found view is cast to the declared local type, so a view of a different class under
      // this id throws ClassCastException rather than giving null.
      RecyclerView teamRcvRandomMicInfoBottomRecordList = rootView.findViewById(id);
      if (teamRcvRandomMicInfoBottomRecordList == null) {
        break missingId;
      }

      id = R.id.team_rcv_random_mic_info_list;
      RecyclerView teamRcvRandomMicInfoList = rootView.findViewById(id);
      if (teamRcvRandomMicInfoList == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_info_bottom_action;
      RadiusTextView teamTvRandomMicInfoBottomAction = rootView.findViewById(id);
      if (teamTvRandomMicInfoBottomAction == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_info_bottom_bg;
      RadiusTextView teamTvRandomMicInfoBottomBg = rootView.findViewById(id);
      if (teamTvRandomMicInfoBottomBg == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_info_bottom_record_title;
      TextView teamTvRandomMicInfoBottomRecordTitle = rootView.findViewById(id);
      if (teamTvRandomMicInfoBottomRecordTitle == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_info_repeat;
      RadiusTextView teamTvRandomMicInfoRepeat = rootView.findViewById(id);
      if (teamTvRandomMicInfoRepeat == null) {
        break missingId;
      }

      id = R.id.team_tv_random_mic_info_title;
      TextView teamTvRandomMicInfoTitle = rootView.findViewById(id);
      if (teamTvRandomMicInfoTitle == null) {
        break missingId;
      }

      id = R.id.team_v_random_mic_info_repeat_close_mark;
      View teamVRandomMicInfoRepeatCloseMark = rootView.findViewById(id);
      if (teamVRandomMicInfoRepeatCloseMark == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong type is
      // reported only once every child id exists.
      return new TeamDialogRandomMicInfoBinding((RadiusConstraintLayout) rootView,
          teamCtvRandomMicInfoRepeatCheck, teamRcvRandomMicInfoBottomRecordList,
          teamRcvRandomMicInfoList, teamTvRandomMicInfoBottomAction, teamTvRandomMicInfoBottomBg,
          teamTvRandomMicInfoBottomRecordTitle, teamTvRandomMicInfoRepeat, teamTvRandomMicInfoTitle,
          teamVRandomMicInfoRepeatCloseMark);
    }
    // Reached only via break, so id holds the last id tried. For example, if the first five
    // lookups succeed and the bottom record title is missing, the message ends with
    // id/team_tv_random_mic_info_bottom_record_title, and the repeat, title and close mark lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
