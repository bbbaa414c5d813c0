/*
 * Binds the common_view_task_limit layout, whose ConstraintLayout root is exposed twice: as
 * rootView through getRoot and as the public field commonClTaskLimitRoot. inflate creates the tree
 * and calls bind. bind casts the root and then resolves four children by ID, stopping at the first
 * one that is absent. The fields give callers a frame, an image, a progress bar and a text view to
 * update; nothing in this class sets their values.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonViewTaskLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, because bind fills both from the
   * one cast root.
   */
  @NonNull
  public final ConstraintLayout commonClTaskLimitRoot;

  @NonNull
  public final RadiusFrameLayout commonFlTaskLimitProgressBg;

  @NonNull
  public final ImageView commonIvTaskLimitIcon;

  @NonNull
  public final ProgressBar commonPbTaskLimitProgress;

  @NonNull
  public final RadiusTextView commonTvTaskLimitContent;

  private CommonViewTaskLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonClTaskLimitRoot,
      @NonNull RadiusFrameLayout commonFlTaskLimitProgressBg,
      @NonNull ImageView commonIvTaskLimitIcon, @NonNull ProgressBar commonPbTaskLimitProgress,
      @NonNull RadiusTextView commonTvTaskLimitContent) {
    this.rootView = rootView;
    this.commonClTaskLimitRoot = commonClTaskLimitRoot;
    this.commonFlTaskLimitProgressBg = commonFlTaskLimitProgressBg;
    this.commonIvTaskLimitIcon = commonIvTaskLimitIcon;
    this.commonPbTaskLimitProgress = commonPbTaskLimitProgress;
    this.commonTvTaskLimitContent = commonTvTaskLimitContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTaskLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTaskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_task_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewTaskLimitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      // The root stands in for a looked-up child, so no ID is set before this line. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any lookup. Java's
      // definite-assignment rule allows id to be unassigned at this point because every break
      // below follows an assignment to id.
      ConstraintLayout commonClTaskLimitRoot = (ConstraintLayout) rootView;

      id = R.id.common_fl_task_limit_progress_bg;
      RadiusFrameLayout commonFlTaskLimitProgressBg = rootView.findViewById(id);
      if (commonFlTaskLimitProgressBg == null) {
        break missingId;
      }

      id = R.id.common_iv_task_limit_icon;
      ImageView commonIvTaskLimitIcon = rootView.findViewById(id);
      if (commonIvTaskLimitIcon == null) {
        break missingId;
      }

      id = R.id.common_pb_task_limit_progress;
      // The ProgressBar is taken as it is; bind sets no progress or maximum on it.
      ProgressBar commonPbTaskLimitProgress = rootView.findViewById(id);
      if (commonPbTaskLimitProgress == null) {
        break missingId;
      }

      id = R.id.common_tv_task_limit_content;
      RadiusTextView commonTvTaskLimitContent = rootView.findViewById(id);
      if (commonTvTaskLimitContent == null) {
        break missingId;
      }

      // rootView is cast a second time, so the first two arguments are the same ConstraintLayout
      // instance.
      return new CommonViewTaskLimitBinding((ConstraintLayout) rootView, commonClTaskLimitRoot,
          commonFlTaskLimitProgressBg, commonIvTaskLimitIcon, commonPbTaskLimitProgress,
          commonTvTaskLimitContent);
    }
    // For example, if the frame and the icon are present but common_pb_task_limit_progress is not,
    // id holds that ID and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
