/*
 * Binds the layout mine_layout_lifelong_award_timeout_quarter_list_head to public final fields;
 * its root is a ConstraintLayout holding three RadiusTextViews named center, left and right.
 * Callers either inflate through an inflate overload, which ends in bind, or call bind on a view
 * already inflated from this layout. bind requires all three ids under the root and otherwise
 * throws NullPointerException with the first missing one.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutLifelongAwardTimeoutQuarterListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadCenter;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadLeft;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadRight;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private MineLayoutLifelongAwardTimeoutQuarterListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadCenter,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadLeft,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadRight) {
    this.rootView = rootView;
    this.mineTvLifelongAwardTimeoutQuarterHeadCenter = mineTvLifelongAwardTimeoutQuarterHeadCenter;
    this.mineTvLifelongAwardTimeoutQuarterHeadLeft = mineTvLifelongAwardTimeoutQuarterHeadLeft;
    this.mineTvLifelongAwardTimeoutQuarterHeadRight = mineTvLifelongAwardTimeoutQuarterHeadRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutLifelongAwardTimeoutQuarterListHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutLifelongAwardTimeoutQuarterListHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true the root is added with
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_layout_lifelong_award_timeout_quarter_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutLifelongAwardTimeoutQuarterListHeadBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up so a failed lookup can be reported.
    int id;
    // Order is center, left, right. With left and right both missing, the break happens at left
    // and the message names mine_tv_lifelong_award_timeout_quarter_head_left.
    missingId: {
      id = R.id.mine_tv_lifelong_award_timeout_quarter_head_center;
      RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadCenter = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterHeadCenter == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_head_left;
      RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadLeft = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterHeadLeft == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_head_right;
      RadiusTextView mineTvLifelongAwardTimeoutQuarterHeadRight = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterHeadRight == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, after the child lookups have already succeeded.
      return new MineLayoutLifelongAwardTimeoutQuarterListHeadBinding((ConstraintLayout) rootView,
          mineTvLifelongAwardTimeoutQuarterHeadCenter, mineTvLifelongAwardTimeoutQuarterHeadLeft,
          mineTvLifelongAwardTimeoutQuarterHeadRight);
    }
    // Runs only after a break. id still holds the failing lookup's id, which getResourceName turns
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
