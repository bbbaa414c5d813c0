/*
 * Binds the lifelong award item layout and exposes its children as typed fields. The children are
 * a ColumnFirstLayout container, an action RadiusTextView, two VerticalHalfCircleView halves and a
 * title text. inflate creates the tree from R.layout.mine_item_lifelong_award and hands its root
 * to bind. bind checks each child in turn and returns the binding only when all are present.
 * Unlike the integral detail item, the container is a child found by ID, and the root is cast only
 * at the end.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.ColumnFirstLayout;
import com.mobile.minemodule.widget.VerticalHalfCircleView;

/**
 * Use the {@link MineItemLifelongAwardBinding#inflate} static method to create a new instance of
 * this binding class.
 */
public final class MineItemLifelongAwardBinding implements ViewBinding {
  /**
   * This is the outer RadiusConstraintLayout, a different object from mineClLifelongAwardRoot.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Found by ID beneath the root, so it is not the root itself.
   */
  @NonNull
  public final ColumnFirstLayout mineClLifelongAwardRoot;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardAction;

  @NonNull
  public final VerticalHalfCircleView mineTvLifelongAwardLeftHalf;

  @NonNull
  public final VerticalHalfCircleView mineTvLifelongAwardRightHalf;

  @NonNull
  public final TextView mineTvLifelongAwardTitle;

  private MineItemLifelongAwardBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ColumnFirstLayout mineClLifelongAwardRoot,
      @NonNull RadiusTextView mineTvLifelongAwardAction,
      @NonNull VerticalHalfCircleView mineTvLifelongAwardLeftHalf,
      @NonNull VerticalHalfCircleView mineTvLifelongAwardRightHalf,
      @NonNull TextView mineTvLifelongAwardTitle) {
    this.rootView = rootView;
    this.mineClLifelongAwardRoot = mineClLifelongAwardRoot;
    this.mineTvLifelongAwardAction = mineTvLifelongAwardAction;
    this.mineTvLifelongAwardLeftHalf = mineTvLifelongAwardLeftHalf;
    this.mineTvLifelongAwardRightHalf = mineTvLifelongAwardRightHalf;
    this.mineTvLifelongAwardTitle = mineTvLifelongAwardTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    // Returns the outer layout, not the ColumnFirstLayout container.
    return rootView;
  }

  @NonNull
  public static MineItemLifelongAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLifelongAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.mine_item_lifelong_award, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLifelongAwardBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order container, action, left half, right half, title. The first null
    // ends the block, and id keeps the ID that failed.
    missingId: {
      id = R.id.mine_cl_lifelong_award_root;
      ColumnFirstLayout mineClLifelongAwardRoot = rootView.findViewById(id);
      if (mineClLifelongAwardRoot == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_action;
      RadiusTextView mineTvLifelongAwardAction = rootView.findViewById(id);
      if (mineTvLifelongAwardAction == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_left_half;
      VerticalHalfCircleView mineTvLifelongAwardLeftHalf = rootView.findViewById(id);
      if (mineTvLifelongAwardLeftHalf == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_right_half;
      VerticalHalfCircleView mineTvLifelongAwardRightHalf = rootView.findViewById(id);
      if (mineTvLifelongAwardRightHalf == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_title;
      TextView mineTvLifelongAwardTitle = rootView.findViewById(id);
      if (mineTvLifelongAwardTitle == null) {
        break missingId;
      }
      // The root is cast only after all five lookups succeed. A tree with every child but another
      // root type therefore throws ClassCastException here, not the missing-view error.
      return new MineItemLifelongAwardBinding((RadiusConstraintLayout) rootView,
          mineClLifelongAwardRoot, mineTvLifelongAwardAction, mineTvLifelongAwardLeftHalf,
          mineTvLifelongAwardRightHalf, mineTvLifelongAwardTitle);
    }
    // getResourceName turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
