/*
 * Wraps one inflated mine_item_my_game_help_tools view tree and gives direct access to its eight
 * named child views through final fields, so callers do not repeat lookups. Both inflate overloads
 * build the tree and hand it to bind. bind finds each child by id, throws at the first one that is
 * absent, and otherwise calls the private constructor. getRoot returns the ConstraintLayout at the
 * top of the tree, and the fields hold references to views in that tree, not copies.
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

public final class MineItemMyGameHelpToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvMyGameIcon;

  @NonNull
  public final ImageView mineIvMyGameUpdateLogIcon;

  @NonNull
  public final LinearLayout mineLlMyGameInstallLog;

  @NonNull
  public final RadiusTextView mineTvMyGameInstallLog;

  @NonNull
  public final TextView mineTvMyGameInstallLogAction;

  @NonNull
  public final TextView mineTvMyGameSubtitle;

  @NonNull
  public final TextView mineTvMyGameTitle;

  @NonNull
  public final AnimDownloadProgressButton mineTvMyGameToolsAction;

  /**
   * Private, so the only way to get an instance is through bind, after it has found every one of
   * the eight views.
   */
  private MineItemMyGameHelpToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvMyGameIcon, @NonNull ImageView mineIvMyGameUpdateLogIcon,
      @NonNull LinearLayout mineLlMyGameInstallLog,
      @NonNull RadiusTextView mineTvMyGameInstallLog,
      @NonNull TextView mineTvMyGameInstallLogAction, @NonNull TextView mineTvMyGameSubtitle,
      @NonNull TextView mineTvMyGameTitle,
      @NonNull AnimDownloadProgressButton mineTvMyGameToolsAction) {
    this.rootView = rootView;
    this.mineIvMyGameIcon = mineIvMyGameIcon;
    this.mineIvMyGameUpdateLogIcon = mineIvMyGameUpdateLogIcon;
    this.mineLlMyGameInstallLog = mineLlMyGameInstallLog;
    this.mineTvMyGameInstallLog = mineTvMyGameInstallLog;
    this.mineTvMyGameInstallLogAction = mineTvMyGameInstallLogAction;
    this.mineTvMyGameSubtitle = mineTvMyGameSubtitle;
    this.mineTvMyGameTitle = mineTvMyGameTitle;
    this.mineTvMyGameToolsAction = mineTvMyGameToolsAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyGameHelpToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes from the XML
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyGameHelpToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; the parent is still passed so that the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.mine_item_my_game_help_tools, parent, false);
    // A parent must be given whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyGameHelpToolsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this block early and falls through to the throw below; reaching the return
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.mine_iv_my_game_icon;
      RadiusImageView mineIvMyGameIcon = rootView.findViewById(id);
      if (mineIvMyGameIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_my_game_update_log_icon;
      ImageView mineIvMyGameUpdateLogIcon = rootView.findViewById(id);
      if (mineIvMyGameUpdateLogIcon == null) {
        break missingId;
      }

      id = R.id.mine_ll_my_game_install_log;
      LinearLayout mineLlMyGameInstallLog = rootView.findViewById(id);
      if (mineLlMyGameInstallLog == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_install_log;
      RadiusTextView mineTvMyGameInstallLog = rootView.findViewById(id);
      if (mineTvMyGameInstallLog == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_install_log_action;
      TextView mineTvMyGameInstallLogAction = rootView.findViewById(id);
      if (mineTvMyGameInstallLogAction == null) {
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

      id = R.id.mine_tv_my_game_tools_action;
      AnimDownloadProgressButton mineTvMyGameToolsAction = rootView.findViewById(id);
      if (mineTvMyGameToolsAction == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-id message, if the top of the tree
      // is not a ConstraintLayout.
      return new MineItemMyGameHelpToolsBinding((ConstraintLayout) rootView, mineIvMyGameIcon,
          mineIvMyGameUpdateLogIcon, mineLlMyGameInstallLog, mineTvMyGameInstallLog,
          mineTvMyGameInstallLogAction, mineTvMyGameSubtitle, mineTvMyGameTitle,
          mineTvMyGameToolsAction);
    }
    // getResourceName turns the int id into its full package:id/entry name, so a missing
    // update-log icon produces a message ending in id/mine_iv_my_game_update_log_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
