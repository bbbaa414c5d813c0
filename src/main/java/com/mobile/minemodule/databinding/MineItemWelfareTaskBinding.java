/*
 * Holds typed references to the views of the mine_item_welfare_task layout, so callers reach its
 * icon, action button, subtitle and title without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id, fails on the first one that is
 * absent, and packs the root and children into an instance with final fields. getRoot returns the
 * ConstraintLayout that callers add to a container.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemWelfareTaskBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed view to ConstraintLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvTaskIcon;

  @NonNull
  public final RadiusTextView mineTvTaskAction;

  @NonNull
  public final TextView mineTvTaskSubtitle;

  @NonNull
  public final TextView mineTvTaskTitle;

  private MineItemWelfareTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvTaskIcon, @NonNull RadiusTextView mineTvTaskAction,
      @NonNull TextView mineTvTaskSubtitle, @NonNull TextView mineTvTaskTitle) {
    this.rootView = rootView;
    this.mineIvTaskIcon = mineIvTaskIcon;
    this.mineTvTaskAction = mineTvTaskAction;
    this.mineTvTaskSubtitle = mineTvTaskSubtitle;
    this.mineTvTaskTitle = mineTvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from that container, while false holds
    // off attaching. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.mine_item_welfare_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemWelfareTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mine_iv_task_icon;
      RadiusImageView mineIvTaskIcon = (RadiusImageView) rootView.findViewById(id);
      if (mineIvTaskIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_action;
      RadiusTextView mineTvTaskAction = (RadiusTextView) rootView.findViewById(id);
      if (mineTvTaskAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_subtitle;
      TextView mineTvTaskSubtitle = (TextView) rootView.findViewById(id);
      if (mineTvTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_title;
      TextView mineTvTaskTitle = (TextView) rootView.findViewById(id);
      if (mineTvTaskTitle == null) {
        break missingId;
      }

      return new MineItemWelfareTaskBinding((ConstraintLayout) rootView, mineIvTaskIcon,
          mineTvTaskAction, mineTvTaskSubtitle, mineTvTaskTitle);
    }
    // Only a break leads here, and id still holds the lookup that failed. getResourceName turns
    // that id into the readable entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
