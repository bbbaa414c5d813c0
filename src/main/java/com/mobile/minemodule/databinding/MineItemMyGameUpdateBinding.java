/*
 * Wraps one inflated mine_item_my_game_update view tree and exposes its ten named child views as
 * final fields. The call path is always inflate, then bind, then the private constructor. bind
 * looks up each view by id in a fixed order, throws a NullPointerException naming the first one it
 * cannot find, and returns a binding only when all ten exist. getRoot hands back the
 * ConstraintLayout at the top of the tree that bind was given.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * Every field is final and is set once in the constructor, so a binding always refers to the same
 * view tree it was built from.
 */
public final class MineItemMyGameUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvMyGameIcon;

  @NonNull
  public final ImageView mineIvMyGameUpdateLogIcon;

  @NonNull
  public final LinearLayout mineLlMyGameUpdateLog;

  @NonNull
  public final RadiusTextView mineTvMyGameIgnore;

  @NonNull
  public final TextView mineTvMyGameSubtitle;

  @NonNull
  public final TextView mineTvMyGameTitle;

  @NonNull
  public final AnimDownloadProgressButton mineTvMyGameUpdateAction;

  @NonNull
  public final RadiusTextView mineTvMyGameUpdateLog;

  @NonNull
  public final TextView mineTvMyGameUpdateLogAction;

  @NonNull
  public final TextView mineTvMyGameVersion;

  /**
   * Private, so an instance exists only after bind has checked each of the ten views.
   */
  private MineItemMyGameUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvMyGameIcon, @NonNull ImageView mineIvMyGameUpdateLogIcon,
      @NonNull LinearLayout mineLlMyGameUpdateLog, @NonNull RadiusTextView mineTvMyGameIgnore,
      @NonNull TextView mineTvMyGameSubtitle, @NonNull TextView mineTvMyGameTitle,
      @NonNull AnimDownloadProgressButton mineTvMyGameUpdateAction,
      @NonNull RadiusTextView mineTvMyGameUpdateLog,
      @NonNull TextView mineTvMyGameUpdateLogAction, @NonNull TextView mineTvMyGameVersion) {
    this.rootView = rootView;
    this.mineIvMyGameIcon = mineIvMyGameIcon;
    this.mineIvMyGameUpdateLogIcon = mineIvMyGameUpdateLogIcon;
    this.mineLlMyGameUpdateLog = mineLlMyGameUpdateLog;
    this.mineTvMyGameIgnore = mineTvMyGameIgnore;
    this.mineTvMyGameSubtitle = mineTvMyGameSubtitle;
    this.mineTvMyGameTitle = mineTvMyGameTitle;
    this.mineTvMyGameUpdateAction = mineTvMyGameUpdateAction;
    this.mineTvMyGameUpdateLog = mineTvMyGameUpdateLog;
    this.mineTvMyGameUpdateLogAction = mineTvMyGameUpdateLogAction;
    this.mineTvMyGameVersion = mineTvMyGameVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyGameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyGameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the layout params, and the
    // check below does the add.
    View root = inflater.inflate(R.layout.mine_item_my_game_update, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyGameUpdateBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null.
    int id;
    // A break jumps past the return to the throw; falling through to the return needs all ten
    // lookups to succeed.
    missingId: {
      // Lookups run in field order; if the icon and the update-log icon are found but
      // mine_ll_my_game_update_log is not, the third step breaks and the message names that
      // layout.
      id = R.id.mine_iv_my_game_icon;
      // findViewById searches rootView and its descendants; if a view exists under this id but is
      // not a RadiusImageView, the assignment throws ClassCastException instead of reaching the
      // null check.
      RadiusImageView mineIvMyGameIcon = rootView.findViewById(id);
      if (mineIvMyGameIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_my_game_update_log_icon;
      ImageView mineIvMyGameUpdateLogIcon = rootView.findViewById(id);
      if (mineIvMyGameUpdateLogIcon == null) {
        break missingId;
      }

      id = R.id.mine_ll_my_game_update_log;
      LinearLayout mineLlMyGameUpdateLog = rootView.findViewById(id);
      if (mineLlMyGameUpdateLog == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_ignore;
      RadiusTextView mineTvMyGameIgnore = rootView.findViewById(id);
      if (mineTvMyGameIgnore == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_subtitle;
      TextView mineTvMyGameSubtitle = rootView.findViewById(id);
      if (mineTvMyGameSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_title;
      TextView mineTvMyGameTitle = rootView.findViewById(id);
      if (mineTvMyGameTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_update_action;
      AnimDownloadProgressButton mineTvMyGameUpdateAction = rootView.findViewById(id);
      if (mineTvMyGameUpdateAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_update_log;
      RadiusTextView mineTvMyGameUpdateLog = rootView.findViewById(id);
      if (mineTvMyGameUpdateLog == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_update_log_action;
      TextView mineTvMyGameUpdateLogAction = rootView.findViewById(id);
      if (mineTvMyGameUpdateLogAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_version;
      TextView mineTvMyGameVersion = rootView.findViewById(id);
      if (mineTvMyGameVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree with another top-level type fails
      // with ClassCastException after every lookup has succeeded.
      return new MineItemMyGameUpdateBinding((ConstraintLayout) rootView, mineIvMyGameIcon,
          mineIvMyGameUpdateLogIcon, mineLlMyGameUpdateLog, mineTvMyGameIgnore,
          mineTvMyGameSubtitle, mineTvMyGameTitle, mineTvMyGameUpdateAction, mineTvMyGameUpdateLog,
          mineTvMyGameUpdateLogAction, mineTvMyGameVersion);
    }
    // Converts the numeric id into its package:id/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
