/*
 * Inflates or wraps the mine_layout_mall_preview_box layout and exposes its ConstraintLayout root,
 * a CommonAvatarView and eight TextViews as final fields. The two inflate overloads build the view
 * tree and call bind. bind resolves the nine children by id one after another and stops at the
 * first that is absent, throwing with its resource name. Otherwise it passes all nine to the
 * private constructor, so a returned binding never holds a null view.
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

import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class MineLayoutMallPreviewBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineIvMallPreviewAvatar;

  @NonNull
  public final TextView mineTvMallPreviewBoxActive;

  @NonNull
  public final TextView mineTvMallPreviewBoxCondition;

  @NonNull
  public final TextView mineTvMallPreviewBoxConditionProgress;

  @NonNull
  public final TextView mineTvMallPreviewBoxCount;

  @NonNull
  public final TextView mineTvMallPreviewBoxDes;

  @NonNull
  public final TextView mineTvMallPreviewBoxLimitTime;

  @NonNull
  public final TextView mineTvMallPreviewBoxMsg;

  @NonNull
  public final TextView mineTvMallPreviewBoxName;

  private MineLayoutMallPreviewBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineIvMallPreviewAvatar,
      @NonNull TextView mineTvMallPreviewBoxActive,
      @NonNull TextView mineTvMallPreviewBoxCondition,
      @NonNull TextView mineTvMallPreviewBoxConditionProgress,
      @NonNull TextView mineTvMallPreviewBoxCount, @NonNull TextView mineTvMallPreviewBoxDes,
      @NonNull TextView mineTvMallPreviewBoxLimitTime, @NonNull TextView mineTvMallPreviewBoxMsg,
      @NonNull TextView mineTvMallPreviewBoxName) {
    this.rootView = rootView;
    this.mineIvMallPreviewAvatar = mineIvMallPreviewAvatar;
    this.mineTvMallPreviewBoxActive = mineTvMallPreviewBoxActive;
    this.mineTvMallPreviewBoxCondition = mineTvMallPreviewBoxCondition;
    this.mineTvMallPreviewBoxConditionProgress = mineTvMallPreviewBoxConditionProgress;
    this.mineTvMallPreviewBoxCount = mineTvMallPreviewBoxCount;
    this.mineTvMallPreviewBoxDes = mineTvMallPreviewBoxDes;
    this.mineTvMallPreviewBoxLimitTime = mineTvMallPreviewBoxLimitTime;
    this.mineTvMallPreviewBoxMsg = mineTvMallPreviewBoxMsg;
    this.mineTvMallPreviewBoxName = mineTvMallPreviewBoxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was given to bind or produced by inflate, never a new view.
    return rootView;
  }

  @NonNull
  public static MineLayoutMallPreviewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMallPreviewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the box's root for bind. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mine_layout_mall_preview_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMallPreviewBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mine_iv_mall_preview_avatar;
      // findViewById looks through rootView and its descendants. A view under this id that is not
      // a CommonAvatarView makes the cast throw ClassCastException rather than the missing-view
      // NullPointerException.
      CommonAvatarView mineIvMallPreviewAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (mineIvMallPreviewAvatar == null) {
        break missingId;
      }

      // Each step stores its id first, so a later miss reports the right view. If the avatar and
      // the active text are found but the condition view is missing, id holds
      // mine_tv_mall_preview_box_condition when the block is left.
      id = R.id.mine_tv_mall_preview_box_active;
      TextView mineTvMallPreviewBoxActive = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxActive == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_box_condition;
      TextView mineTvMallPreviewBoxCondition = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxCondition == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_box_condition_progress;
      TextView mineTvMallPreviewBoxConditionProgress = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxConditionProgress == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_box_count;
      TextView mineTvMallPreviewBoxCount = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_box_des;
      TextView mineTvMallPreviewBoxDes = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxDes == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_box_limit_time;
      TextView mineTvMallPreviewBoxLimitTime = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxLimitTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_box_msg;
      TextView mineTvMallPreviewBoxMsg = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_box_name;
      TextView mineTvMallPreviewBoxName = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewBoxName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so any other root type throws
      // ClassCastException even when all nine children are present.
      return new MineLayoutMallPreviewBoxBinding((ConstraintLayout) rootView, mineIvMallPreviewAvatar,
          mineTvMallPreviewBoxActive, mineTvMallPreviewBoxCondition,
          mineTvMallPreviewBoxConditionProgress, mineTvMallPreviewBoxCount, mineTvMallPreviewBoxDes,
          mineTvMallPreviewBoxLimitTime, mineTvMallPreviewBoxMsg, mineTvMallPreviewBoxName);
    }
    // Reached only through a break, with id naming the missing view; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
