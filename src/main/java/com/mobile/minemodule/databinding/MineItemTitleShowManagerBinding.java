/*
 * Wraps one inflated mine_item_title_show_manager layout: its ConstraintLayout root plus two
 * ImageViews and a RadiusTextView, kept in final fields so callers skip their own lookups. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order and passes them
 * all to the private constructor. A missing child ends binding with an exception naming its ID, so
 * an instance exists only when every field is filled.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemTitleShowManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives, so that view has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineTvTitleShowManagerItemTitle;

  @NonNull
  public final RadiusTextView mineTvTitleShowManagerItemTitleBg;

  @NonNull
  public final ImageView mineTvTitleShowManagerItemTitleOperate;

  private MineItemTitleShowManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineTvTitleShowManagerItemTitle,
      @NonNull RadiusTextView mineTvTitleShowManagerItemTitleBg,
      @NonNull ImageView mineTvTitleShowManagerItemTitleOperate) {
    this.rootView = rootView;
    this.mineTvTitleShowManagerItemTitle = mineTvTitleShowManagerItemTitle;
    this.mineTvTitleShowManagerItemTitleBg = mineTvTitleShowManagerItemTitleBg;
    this.mineTvTitleShowManagerItemTitleOperate = mineTvTitleShowManagerItemTitleOperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTitleShowManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTitleShowManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit
    // parent while leaving the adding to the next step. That keeps the returned view the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.mine_item_title_show_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTitleShowManagerBinding bind(@NonNull View rootView) {
    // The ID being looked up is stored here before each search, so after a failed lookup breaks
    // out of the block it still names the missing view.
    int id;
    missingId: {
      id = R.id.mine_tv_title_show_manager_item_title;
      ImageView mineTvTitleShowManagerItemTitle = rootView.findViewById(id);
      if (mineTvTitleShowManagerItemTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_title_show_manager_item_title_bg;
      RadiusTextView mineTvTitleShowManagerItemTitleBg = rootView.findViewById(id);
      if (mineTvTitleShowManagerItemTitleBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_title_show_manager_item_title_operate;
      ImageView mineTvTitleShowManagerItemTitleOperate = rootView.findViewById(id);
      if (mineTvTitleShowManagerItemTitleOperate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type, even when all three
      // children were found.
      return new MineItemTitleShowManagerBinding((ConstraintLayout) rootView,
          mineTvTitleShowManagerItemTitle, mineTvTitleShowManagerItemTitleBg,
          mineTvTitleShowManagerItemTitleOperate);
    }
    // Reached only through a break. For example, if the title view exists but the bg view does
    // not, id still holds mine_tv_title_show_manager_item_title_bg, and the message gives its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
