/*
 * Binds game_dialog_game_operate_guide, whose RadiusConstraintLayout root holds a CheckBox, a
 * FrameLayout, three ImageViews and a TextView. inflate builds the tree and passes it to bind.
 * bind resolves the six children in field order and returns only when all are present; otherwise
 * it throws, naming the first absent ID. Once built, the binding's fields cannot be reassigned,
 * and the checkbox state and frame contents are left to whoever holds it.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.commonmodule.R;

public final class GameDialogGameOperateGuideBinding implements ViewBinding {
  /**
   * Typed as RadiusConstraintLayout, so getRoot returns that class and bind casts the root to it.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOperateGuideNextShow;

  @NonNull
  public final FrameLayout flOperateGuideContent;

  @NonNull
  public final ImageView ivOperateGuideClose;

  /**
   * The left and right images share the ImageView type, so only their IDs distinguish them;
   * swapped IDs in the layout would raise no error here.
   */
  @NonNull
  public final ImageView ivOperateGuideLeft;

  @NonNull
  public final ImageView ivOperateGuideRight;

  @NonNull
  public final TextView tvOperateGuideTitle;

  private GameDialogGameOperateGuideBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CheckBox cbOperateGuideNextShow, @NonNull FrameLayout flOperateGuideContent,
      @NonNull ImageView ivOperateGuideClose, @NonNull ImageView ivOperateGuideLeft,
      @NonNull ImageView ivOperateGuideRight, @NonNull TextView tvOperateGuideTitle) {
    this.rootView = rootView;
    this.cbOperateGuideNextShow = cbOperateGuideNextShow;
    this.flOperateGuideContent = flOperateGuideContent;
    this.ivOperateGuideClose = ivOperateGuideClose;
    this.ivOperateGuideLeft = ivOperateGuideLeft;
    this.ivOperateGuideRight = ivOperateGuideRight;
    this.tvOperateGuideTitle = tvOperateGuideTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogGameOperateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogGameOperateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_dialog_game_operate_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogGameOperateGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      // The checkbox is looked up first, so if both it and a later view are missing, the exception
      // names the checkbox's ID.
      id = R.id.cb_operate_guide_next_show;
      CheckBox cbOperateGuideNextShow = rootView.findViewById(id);
      if (cbOperateGuideNextShow == null) {
        break missingId;
      }

      id = R.id.fl_operate_guide_content;
      FrameLayout flOperateGuideContent = rootView.findViewById(id);
      if (flOperateGuideContent == null) {
        break missingId;
      }

      id = R.id.iv_operate_guide_close;
      ImageView ivOperateGuideClose = rootView.findViewById(id);
      if (ivOperateGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_operate_guide_left;
      ImageView ivOperateGuideLeft = rootView.findViewById(id);
      if (ivOperateGuideLeft == null) {
        break missingId;
      }

      id = R.id.iv_operate_guide_right;
      ImageView ivOperateGuideRight = rootView.findViewById(id);
      if (ivOperateGuideRight == null) {
        break missingId;
      }

      id = R.id.tv_operate_guide_title;
      TextView tvOperateGuideTitle = rootView.findViewById(id);
      if (tvOperateGuideTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root of another class then throws
      // ClassCastException.
      return new GameDialogGameOperateGuideBinding((RadiusConstraintLayout) rootView,
          cbOperateGuideNextShow, flOperateGuideContent, ivOperateGuideClose, ivOperateGuideLeft,
          ivOperateGuideRight, tvOperateGuideTitle);
    }
    // For example, if the checkbox, the content frame and the close image exist but
    // iv_operate_guide_left does not, id holds that ID, the right-image and title lookups are
    // skipped, and the message names iv_operate_guide_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
