/*
 * Binds the daily content row shown when a lifelong award has timed out. The row has centre, left
 * and right texts under a ConstraintLayout root. inflate creates the tree from
 * R.layout.mine_item_lifelong_award_timeout_daily_content and passes the root to bind. bind
 * resolves the three texts by ID and returns a binding only when all are present; otherwise it
 * throws with the name of the first missing one.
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

/**
 * Use the {@link MineItemLifelongAwardTimeoutDailyContentBinding#inflate} static method to create a new instance of
 * this binding class.
 */
public final class MineItemLifelongAwardTimeoutDailyContentBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, ahead of the left and right texts.
   */
  @NonNull
  public final TextView mineTvLifelongAwardTimeoutDailyAwardContentCenter;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutDailyAwardContentLeft;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutDailyAwardContentRight;

  private MineItemLifelongAwardTimeoutDailyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTvLifelongAwardTimeoutDailyAwardContentCenter,
      @NonNull TextView mineTvLifelongAwardTimeoutDailyAwardContentLeft,
      @NonNull TextView mineTvLifelongAwardTimeoutDailyAwardContentRight) {
    this.rootView = rootView;
    this.mineTvLifelongAwardTimeoutDailyAwardContentCenter = mineTvLifelongAwardTimeoutDailyAwardContentCenter;
    this.mineTvLifelongAwardTimeoutDailyAwardContentLeft = mineTvLifelongAwardTimeoutDailyAwardContentLeft;
    this.mineTvLifelongAwardTimeoutDailyAwardContentRight = mineTvLifelongAwardTimeoutDailyAwardContentRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view the caller adds to its own hierarchy.
    return rootView;
  }

  @NonNull
  public static MineItemLifelongAwardTimeoutDailyContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLifelongAwardTimeoutDailyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row's root, not the parent, for bind
    // to search.
    View root = inflater.inflate(R.layout.mine_item_lifelong_award_timeout_daily_content, parent, false);
    if (attachToParent) {
      // Adding happens here, and only when asked. It throws a NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLifelongAwardTimeoutDailyContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is centre, left, right. id is set before each lookup, so after a break it
    // names the failed one. For example, a row that lacks only the right text reports
    // mine_tv_lifelong_award_timeout_daily_award_content_right.
    missingId: {
      id = R.id.mine_tv_lifelong_award_timeout_daily_award_content_center;
      TextView mineTvLifelongAwardTimeoutDailyAwardContentCenter = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyAwardContentCenter == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_timeout_daily_award_content_left;
      TextView mineTvLifelongAwardTimeoutDailyAwardContentLeft = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyAwardContentLeft == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_timeout_daily_award_content_right;
      TextView mineTvLifelongAwardTimeoutDailyAwardContentRight = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutDailyAwardContentRight == null) {
        break missingId;
      }
      // All three texts were found. The root cast comes last, so a root of the wrong type throws
      // ClassCastException here.
      return new MineItemLifelongAwardTimeoutDailyContentBinding((ConstraintLayout) rootView,
          mineTvLifelongAwardTimeoutDailyAwardContentCenter,
          mineTvLifelongAwardTimeoutDailyAwardContentLeft,
          mineTvLifelongAwardTimeoutDailyAwardContentRight);
    }
    // Reached only when a lookup returned null. The resource name makes the message readable
    // without the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
