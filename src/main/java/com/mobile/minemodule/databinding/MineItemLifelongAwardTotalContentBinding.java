/*
 * Binds a two-text item layout, exposing its left and right TextViews as final fields on a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the two ids in order
 * and returns a binding only when both exist; otherwise it throws with the missing id's name.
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

import com.mobile.minemodule.R;

public final class MineItemLifelongAwardTotalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTvLifelongAwardTotalContentLeft;

  @NonNull
  public final TextView mineTvLifelongAwardTotalContentRight;

  private MineItemLifelongAwardTotalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTvLifelongAwardTotalContentLeft,
      @NonNull TextView mineTvLifelongAwardTotalContentRight) {
    this.rootView = rootView;
    this.mineTvLifelongAwardTotalContentLeft = mineTvLifelongAwardTotalContentLeft;
    this.mineTvLifelongAwardTotalContentRight = mineTvLifelongAwardTotalContentRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLifelongAwardTotalContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLifelongAwardTotalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout rather than parent. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.mine_item_lifelong_award_total_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLifelongAwardTotalContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If the left view is missing, the right one is never looked up, and the error names only that
    // first failing id.
    missingId: {
      id = R.id.mine_tv_lifelong_award_total_content_left;
      TextView mineTvLifelongAwardTotalContentLeft = rootView.findViewById(id);
      if (mineTvLifelongAwardTotalContentLeft == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_total_content_right;
      TextView mineTvLifelongAwardTotalContentRight = rootView.findViewById(id);
      if (mineTvLifelongAwardTotalContentRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MineItemLifelongAwardTotalContentBinding((ConstraintLayout) rootView,
          mineTvLifelongAwardTotalContentLeft, mineTvLifelongAwardTotalContentRight);
    }
    // id always holds the id of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
