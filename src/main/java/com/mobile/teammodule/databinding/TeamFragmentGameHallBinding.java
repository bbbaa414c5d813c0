/*
 * Inflates the team_fragment_game_hall layout and keeps direct references to eighteen of its child
 * views plus the root, so callers read fields instead of repeating lookups. Both inflate overloads
 * lead into bind, which looks up each required id under the root in a fixed order. It builds the
 * binding only when every lookup succeeds. The root must be a ConstraintLayout, because bind casts
 * it to one. A view that is not found raises a NullPointerException naming its resource, so a
 * layout edit that drops an id fails at bind time rather than where the field is later used.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

/**
 * Instances can only come from bind, and bind constructs one only after every lookup has returned
 * a view, so each field is non-null once an instance exists.
 */
public final class TeamFragmentGameHallBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clTitle;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final RadiusConstraintLayout teamClGameHallMsgActionRoot;

  @NonNull
  public final RadiusTextView teamEtGameHallMsg;

  @NonNull
  public final RadiusImageView teamIvGameHallIcon;

  @NonNull
  public final ImageView teamIvGameHallTopBg;

  @NonNull
  public final RadiusLinearLayout teamLlGameHallMsgRoot;

  @NonNull
  public final RecyclerView teamRcvGameHallList;

  @NonNull
  public final AppCompatImageView teamTvGameHallBarMeme;

  @NonNull
  public final RadiusTextView teamTvGameHallMsgCount;

  @NonNull
  public final TextView teamTvGameHallName;

  @NonNull
  public final TextView teamTvGameHallOnline;

  @NonNull
  public final RadiusTextView teamTvGameHallPlay;

  @NonNull
  public final RadiusTextView teamTvGameHallRemind;

  @NonNull
  public final TextView teamTvGameHallSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller. The argument order must match both the field list and
   * the call at the end of bind.
   */
  private TeamFragmentGameHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clTitle, @NonNull Group groupTop,
      @NonNull ImageView ivTitleClose, @NonNull Space spaceTop,
      @NonNull RadiusConstraintLayout teamClGameHallMsgActionRoot,
      @NonNull RadiusTextView teamEtGameHallMsg, @NonNull RadiusImageView teamIvGameHallIcon,
      @NonNull ImageView teamIvGameHallTopBg, @NonNull RadiusLinearLayout teamLlGameHallMsgRoot,
      @NonNull RecyclerView teamRcvGameHallList,
      @NonNull AppCompatImageView teamTvGameHallBarMeme,
      @NonNull RadiusTextView teamTvGameHallMsgCount, @NonNull TextView teamTvGameHallName,
      @NonNull TextView teamTvGameHallOnline, @NonNull RadiusTextView teamTvGameHallPlay,
      @NonNull RadiusTextView teamTvGameHallRemind, @NonNull TextView teamTvGameHallSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.groupTop = groupTop;
    this.ivTitleClose = ivTitleClose;
    this.spaceTop = spaceTop;
    this.teamClGameHallMsgActionRoot = teamClGameHallMsgActionRoot;
    this.teamEtGameHallMsg = teamEtGameHallMsg;
    this.teamIvGameHallIcon = teamIvGameHallIcon;
    this.teamIvGameHallTopBg = teamIvGameHallTopBg;
    this.teamLlGameHallMsgRoot = teamLlGameHallMsgRoot;
    this.teamRcvGameHallList = teamRcvGameHallList;
    this.teamTvGameHallBarMeme = teamTvGameHallBarMeme;
    this.teamTvGameHallMsgCount = teamTvGameHallMsgCount;
    this.teamTvGameHallName = teamTvGameHallName;
    this.teamTvGameHallOnline = teamTvGameHallOnline;
    this.teamTvGameHallPlay = teamTvGameHallPlay;
    this.teamTvGameHallRemind = teamTvGameHallRemind;
    this.teamTvGameHallSend = teamTvGameHallSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use the root as a ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static TeamFragmentGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.team_fragment_game_hall, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but it only searches the subtree under root, so the result does
    // not depend on the parent.
    return bind(root);
  }

  @NonNull
  public static TeamFragmentGameHallBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if team_rcv_game_hall_list is absent, the nine earlier lookups succeed and their
    // results are dropped. The break leaves id equal to R.id.team_rcv_game_hall_list, and the
    // message names that entry.
    missingId: {
      id = R.id.cl_title;
      // The generic findViewById result is cast to the declared type. If a view of another class
      // has this id, a ClassCastException is thrown here instead of a null being returned.
      RadiusConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.team_cl_game_hall_msg_action_root;
      RadiusConstraintLayout teamClGameHallMsgActionRoot = rootView.findViewById(id);
      if (teamClGameHallMsgActionRoot == null) {
        break missingId;
      }

      id = R.id.team_et_game_hall_msg;
      RadiusTextView teamEtGameHallMsg = rootView.findViewById(id);
      if (teamEtGameHallMsg == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_icon;
      RadiusImageView teamIvGameHallIcon = rootView.findViewById(id);
      if (teamIvGameHallIcon == null) {
        break missingId;
      }

      id = R.id.team_iv_game_hall_top_bg;
      ImageView teamIvGameHallTopBg = rootView.findViewById(id);
      if (teamIvGameHallTopBg == null) {
        break missingId;
      }

      id = R.id.team_ll_game_hall_msg_root;
      RadiusLinearLayout teamLlGameHallMsgRoot = rootView.findViewById(id);
      if (teamLlGameHallMsgRoot == null) {
        break missingId;
      }

      id = R.id.team_rcv_game_hall_list;
      RecyclerView teamRcvGameHallList = rootView.findViewById(id);
      if (teamRcvGameHallList == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_bar_meme;
      AppCompatImageView teamTvGameHallBarMeme = rootView.findViewById(id);
      if (teamTvGameHallBarMeme == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_msg_count;
      RadiusTextView teamTvGameHallMsgCount = rootView.findViewById(id);
      if (teamTvGameHallMsgCount == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_name;
      TextView teamTvGameHallName = rootView.findViewById(id);
      if (teamTvGameHallName == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_online;
      TextView teamTvGameHallOnline = rootView.findViewById(id);
      if (teamTvGameHallOnline == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_play;
      RadiusTextView teamTvGameHallPlay = rootView.findViewById(id);
      if (teamTvGameHallPlay == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_remind;
      RadiusTextView teamTvGameHallRemind = rootView.findViewById(id);
      if (teamTvGameHallRemind == null) {
        break missingId;
      }

      id = R.id.team_tv_game_hall_send;
      TextView teamTvGameHallSend = rootView.findViewById(id);
      if (teamTvGameHallSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last. A root of any other type throws ClassCastException only after
      // all eighteen children have been found.
      return new TeamFragmentGameHallBinding((ConstraintLayout) rootView, clTitle, groupTop,
          ivTitleClose, spaceTop, teamClGameHallMsgActionRoot, teamEtGameHallMsg, teamIvGameHallIcon,
          teamIvGameHallTopBg, teamLlGameHallMsgRoot, teamRcvGameHallList, teamTvGameHallBarMeme,
          teamTvGameHallMsgCount, teamTvGameHallName, teamTvGameHallOnline, teamTvGameHallPlay,
          teamTvGameHallRemind, teamTvGameHallSend, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that recovers from a missing view must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
