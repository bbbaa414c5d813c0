/*
 * Binds the app-notification dialog layout, whose top view is a FrameLayout, to eight typed child
 * fields. inflate builds the tree from R.layout.common_dialog_app_notification and calls bind.
 * bind looks up each child by id in a fixed order and throws on the first one missing. No field
 * aliases the root: the list, the menu, the silence checkbox and the action views are all
 * descendants, and getRoot returns the FrameLayout.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.RealRadiusFrameLayout;
import com.mobile.basemodule.widget.SlideDeleteRecyclerView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.commonmodule.R;

public final class CommonDialogAppNotificationBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is not one of the eight looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAppNotificationSetting;

  @NonNull
  public final CheckBox btnAppNotificationSilence;

  @NonNull
  public final ImageView ivAppNotificationClean;

  @NonNull
  public final RealRadiusFrameLayout layoutAppNotificationContainer;

  @NonNull
  public final RelativeLayout layoutAppNotificationMenu;

  @NonNull
  public final RadiusConstraintLayout layoutNotification;

  @NonNull
  public final SlideDeleteRecyclerView rvAppNotification;

  @NonNull
  public final TextView tvAppNotificationTip;

  /**
   * Private and called only from bind, once all eight lookups are non-null.
   */
  private CommonDialogAppNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAppNotificationSetting, @NonNull CheckBox btnAppNotificationSilence,
      @NonNull ImageView ivAppNotificationClean,
      @NonNull RealRadiusFrameLayout layoutAppNotificationContainer,
      @NonNull RelativeLayout layoutAppNotificationMenu,
      @NonNull RadiusConstraintLayout layoutNotification,
      @NonNull SlideDeleteRecyclerView rvAppNotification, @NonNull TextView tvAppNotificationTip) {
    this.rootView = rootView;
    this.btnAppNotificationSetting = btnAppNotificationSetting;
    this.btnAppNotificationSilence = btnAppNotificationSilence;
    this.ivAppNotificationClean = ivAppNotificationClean;
    this.layoutAppNotificationContainer = layoutAppNotificationContainer;
    this.layoutAppNotificationMenu = layoutAppNotificationMenu;
    this.layoutNotification = layoutNotification;
    this.rvAppNotification = rvAppNotification;
    this.tvAppNotificationTip = tvAppNotificationTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the branch below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAppNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order written, so if both the tip text and the recycler view are absent,
    // the recycler view's id is the one reported.
    missingId: {
      id = R.id.btn_app_notification_setting;
      TextView btnAppNotificationSetting = rootView.findViewById(id);
      if (btnAppNotificationSetting == null) {
        break missingId;
      }

      id = R.id.btn_app_notification_silence;
      // The value assigned here is cast to CheckBox; a different view type under this id ends in
      // ClassCastException, not the missing-view error.
      CheckBox btnAppNotificationSilence = rootView.findViewById(id);
      if (btnAppNotificationSilence == null) {
        break missingId;
      }

      id = R.id.iv_app_notification_clean;
      ImageView ivAppNotificationClean = rootView.findViewById(id);
      if (ivAppNotificationClean == null) {
        break missingId;
      }

      id = R.id.layout_app_notification_container;
      RealRadiusFrameLayout layoutAppNotificationContainer = rootView.findViewById(id);
      if (layoutAppNotificationContainer == null) {
        break missingId;
      }

      id = R.id.layout_app_notification_menu;
      RelativeLayout layoutAppNotificationMenu = rootView.findViewById(id);
      if (layoutAppNotificationMenu == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      RadiusConstraintLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.rv_app_notification;
      // Must be a SlideDeleteRecyclerView, so a view of another class under this id fails the
      // cast.
      SlideDeleteRecyclerView rvAppNotification = rootView.findViewById(id);
      if (rvAppNotification == null) {
        break missingId;
      }

      id = R.id.tv_app_notification_tip;
      TextView tvAppNotificationTip = rootView.findViewById(id);
      if (tvAppNotificationTip == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a missing child is reported before a
      // non-FrameLayout root raises ClassCastException.
      return new CommonDialogAppNotificationBinding((FrameLayout) rootView,
          btnAppNotificationSetting, btnAppNotificationSilence, ivAppNotificationClean,
          layoutAppNotificationContainer, layoutAppNotificationMenu, layoutNotification,
          rvAppNotification, tvAppNotificationTip);
    }
    // Only a break reaches here; id is the last value assigned, the first one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
