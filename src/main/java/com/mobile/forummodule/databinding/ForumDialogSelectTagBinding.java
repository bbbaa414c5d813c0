/*
 * Binds the forum_dialog_select_tag layout: a ViewPager, a finish label, game and plate labels,
 * and a divider line inside a RadiusConstraintLayout root. Inflating or binding an existing tree
 * both funnel into bind, which resolves the five children by id and fails on the first one it
 * cannot find. The resulting fields are fixed for the life of the binding.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.forummodule.R;

public final class ForumDialogSelectTagBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ViewPager forumStbSelectTagViewpager;

  @NonNull
  public final TextView forumTvSelectTagFinish;

  @NonNull
  public final TextView forumTvSelectTagGame;

  @NonNull
  public final TextView forumTvSelectTagPlate;

  @NonNull
  public final View forumVSelectTagLine;

  private ForumDialogSelectTagBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ViewPager forumStbSelectTagViewpager, @NonNull TextView forumTvSelectTagFinish,
      @NonNull TextView forumTvSelectTagGame, @NonNull TextView forumTvSelectTagPlate,
      @NonNull View forumVSelectTagLine) {
    this.rootView = rootView;
    this.forumStbSelectTagViewpager = forumStbSelectTagViewpager;
    this.forumTvSelectTagFinish = forumTvSelectTagFinish;
    this.forumTvSelectTagGame = forumTvSelectTagGame;
    this.forumTvSelectTagPlate = forumTvSelectTagPlate;
    this.forumVSelectTagLine = forumVSelectTagLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached afterwards, and only when asked.
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.forum_dialog_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogSelectTagBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters for error reporting: the ViewPager is checked first, so a layout
    // missing both the pager and the game label reports only the pager.
    missingId: {
      id = R.id.forum_stb_select_tag_viewpager;
      ViewPager forumStbSelectTagViewpager = rootView.findViewById(id);
      if (forumStbSelectTagViewpager == null) {
        break missingId;
      }

      id = R.id.forum_tv_select_tag_finish;
      TextView forumTvSelectTagFinish = rootView.findViewById(id);
      if (forumTvSelectTagFinish == null) {
        break missingId;
      }

      id = R.id.forum_tv_select_tag_game;
      TextView forumTvSelectTagGame = rootView.findViewById(id);
      if (forumTvSelectTagGame == null) {
        break missingId;
      }

      id = R.id.forum_tv_select_tag_plate;
      TextView forumTvSelectTagPlate = rootView.findViewById(id);
      if (forumTvSelectTagPlate == null) {
        break missingId;
      }

      id = R.id.forum_v_select_tag_line;
      View forumVSelectTagLine = rootView.findViewById(id);
      if (forumVSelectTagLine == null) {
        break missingId;
      }

      // The root must really be a RadiusConstraintLayout; any other type fails this cast after all
      // lookups have succeeded.
      return new ForumDialogSelectTagBinding((RadiusConstraintLayout) rootView,
          forumStbSelectTagViewpager, forumTvSelectTagFinish, forumTvSelectTagGame,
          forumTvSelectTagPlate, forumVSelectTagLine);
    }
    // If the game label alone is missing, id holds R.id.forum_tv_select_tag_game at the break, so
    // the message names that entry rather than a later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
