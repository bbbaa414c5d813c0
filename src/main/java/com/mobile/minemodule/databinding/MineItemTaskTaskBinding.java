/*
 * Gives typed access to the views of the mine_item_task_task layout: a VIP badge image, an icon,
 * an animation image, and title, subtitle and action texts. inflate builds the tree and calls
 * bind. bind finds all six children by id in a fixed order and, if any is absent, throws an
 * exception naming the first one before any instance is built. getRoot hands back the
 * ConstraintLayout root.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.minemodule.R;

public final class MineItemTaskTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvTaskActionVip;

  @NonNull
  public final RadiusImageView mineIvTaskIcon;

  @NonNull
  public final TextView mineTvTaskAction;

  /**
   * Declared as ImageView, so the layout's view with this id must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView mineTvTaskAnimation;

  @NonNull
  public final TextView mineTvTaskSubtitle;

  @NonNull
  public final TextView mineTvTaskTitle;

  private MineItemTaskTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvTaskActionVip, @NonNull RadiusImageView mineIvTaskIcon,
      @NonNull TextView mineTvTaskAction, @NonNull ImageView mineTvTaskAnimation,
      @NonNull TextView mineTvTaskSubtitle, @NonNull TextView mineTvTaskTitle) {
    this.rootView = rootView;
    this.mineIvTaskActionVip = mineIvTaskActionVip;
    this.mineIvTaskIcon = mineIvTaskIcon;
    this.mineTvTaskAction = mineTvTaskAction;
    this.mineTvTaskAnimation = mineTvTaskAnimation;
    this.mineTvTaskSubtitle = mineTvTaskSubtitle;
    this.mineTvTaskTitle = mineTvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTaskTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated against parent only
   * for its layout params and added afterwards, so the binding always wraps the inflated root, not
   * the parent.
   */
  @NonNull
  public static MineItemTaskTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_task_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTaskTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null one breaks here, leaving id set to that view's
    // id for the message; a layout missing both the title and the subtitle reports the subtitle,
    // which is checked first.
    missingId: {
      id = R.id.mine_iv_task_action_vip;
      ImageView mineIvTaskActionVip = rootView.findViewById(id);
      if (mineIvTaskActionVip == null) {
        break missingId;
      }

      id = R.id.mine_iv_task_icon;
      RadiusImageView mineIvTaskIcon = rootView.findViewById(id);
      if (mineIvTaskIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_action;
      TextView mineTvTaskAction = rootView.findViewById(id);
      if (mineTvTaskAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_animation;
      ImageView mineTvTaskAnimation = rootView.findViewById(id);
      if (mineTvTaskAnimation == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_subtitle;
      TextView mineTvTaskSubtitle = rootView.findViewById(id);
      if (mineTvTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_title;
      TextView mineTvTaskTitle = rootView.findViewById(id);
      if (mineTvTaskTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new MineItemTaskTaskBinding((ConstraintLayout) rootView, mineIvTaskActionVip,
          mineIvTaskIcon, mineTvTaskAction, mineTvTaskAnimation, mineTvTaskSubtitle,
          mineTvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
