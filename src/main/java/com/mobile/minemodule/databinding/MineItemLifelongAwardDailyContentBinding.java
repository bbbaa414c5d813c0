/*
 * Binds the daily content row of the lifelong award. The row has a left text, a right text and a
 * divider View, all held by a ConstraintLayout root. inflate creates the tree from
 * R.layout.mine_item_lifelong_award_daily_content and calls bind. bind resolves the three children
 * by ID and fails on the first one absent.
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
 * 终身-今日奖励item-内容
 * Use the {@link MineItemLifelongAwardDailyContentBinding#inflate} static method to create a new instance of
 * this binding class.
 */
public final class MineItemLifelongAwardDailyContentBinding implements ViewBinding {
  /**
   * The root is kept private and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTvLifelongAwardDailyContentLeft;

  @NonNull
  public final TextView mineTvLifelongAwardDailyContentRight;

  /**
   * Typed only as View, because the binding needs no behaviour from this line beyond the View base
   * class.
   */
  @NonNull
  public final View mineVLifelongAwardDailyContentLine;

  private MineItemLifelongAwardDailyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTvLifelongAwardDailyContentLeft,
      @NonNull TextView mineTvLifelongAwardDailyContentRight,
      @NonNull View mineVLifelongAwardDailyContentLine) {
    this.rootView = rootView;
    this.mineTvLifelongAwardDailyContentLeft = mineTvLifelongAwardDailyContentLeft;
    this.mineTvLifelongAwardDailyContentRight = mineTvLifelongAwardDailyContentRight;
    this.mineVLifelongAwardDailyContentLine = mineVLifelongAwardDailyContentLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLifelongAwardDailyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLifelongAwardDailyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row's root rather than the
    // parent. The parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.mine_item_lifelong_award_daily_content, parent, false);
    if (attachToParent) {
      // Attaching is left to this call. It needs a non-null parent, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLifelongAwardDailyContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the child that was not
    // found. For example, if the left and right texts exist but the line does not, the error names
    // mine_v_lifelong_award_daily_content_line.
    missingId: {
      id = R.id.mine_tv_lifelong_award_daily_content_left;
      TextView mineTvLifelongAwardDailyContentLeft = rootView.findViewById(id);
      if (mineTvLifelongAwardDailyContentLeft == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_daily_content_right;
      TextView mineTvLifelongAwardDailyContentRight = rootView.findViewById(id);
      if (mineTvLifelongAwardDailyContentRight == null) {
        break missingId;
      }
      id = R.id.mine_v_lifelong_award_daily_content_line;
      View mineVLifelongAwardDailyContentLine = rootView.findViewById(id);
      if (mineVLifelongAwardDailyContentLine == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only once all three children are found, so a wrong
      // root type shows up here as ClassCastException.
      return new MineItemLifelongAwardDailyContentBinding((ConstraintLayout) rootView,
          mineTvLifelongAwardDailyContentLeft, mineTvLifelongAwardDailyContentRight,
          mineVLifelongAwardDailyContentLine);
    }
    // This is reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
