/*
 * Binds the connecting line of the lifelong award finished state. The line is made of a left and a
 * right VerticalHalfCircleView under a ConstraintLayout root. inflate creates the tree from
 * R.layout.mine_item_lifelong_award_get_finish_line and calls bind. bind requires both halves to
 * exist before it returns a binding.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.VerticalHalfCircleView;

/**
 * 终身奖励-完成状态-线
 * Use the {@link MineItemLifelongAwardGetFinishLineBinding#inflate} static method to create a new instance of
 * this binding class.
 */
public final class MineItemLifelongAwardGetFinishLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalHalfCircleView mineTvLifelongAwardGetFinishLeftHalf;

  @NonNull
  public final VerticalHalfCircleView mineTvLifelongAwardGetFinishRightHalf;

  private MineItemLifelongAwardGetFinishLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalHalfCircleView mineTvLifelongAwardGetFinishLeftHalf,
      @NonNull VerticalHalfCircleView mineTvLifelongAwardGetFinishRightHalf) {
    this.rootView = rootView;
    this.mineTvLifelongAwardGetFinishLeftHalf = mineTvLifelongAwardGetFinishLeftHalf;
    this.mineTvLifelongAwardGetFinishRightHalf = mineTvLifelongAwardGetFinishRightHalf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that holds both half views.
    return rootView;
  }

  @NonNull
  public static MineItemLifelongAwardGetFinishLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLifelongAwardGetFinishLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. attachToRoot is false so the inflater
    // returns this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.mine_item_lifelong_award_get_finish_line, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLifelongAwardGetFinishLineBinding bind(@NonNull View rootView) {
    int id;
    // The left half is checked first. If both halves are missing, the error therefore names only
    // the left one.
    missingId: {
      id = R.id.mine_tv_lifelong_award_get_finish_left_half;
      VerticalHalfCircleView mineTvLifelongAwardGetFinishLeftHalf = rootView.findViewById(id);
      if (mineTvLifelongAwardGetFinishLeftHalf == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_get_finish_right_half;
      VerticalHalfCircleView mineTvLifelongAwardGetFinishRightHalf = rootView.findViewById(id);
      if (mineTvLifelongAwardGetFinishRightHalf == null) {
        break missingId;
      }
      // The root is cast only after both halves are found. A non-ConstraintLayout root then throws
      // ClassCastException here.
      return new MineItemLifelongAwardGetFinishLineBinding((ConstraintLayout) rootView,
          mineTvLifelongAwardGetFinishLeftHalf, mineTvLifelongAwardGetFinishRightHalf);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
