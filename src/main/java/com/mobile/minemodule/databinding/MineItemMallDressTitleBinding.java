/*
 * Wraps the inflated mine_item_mall_dress_title layout: a FrameLayout root holding a name label
 * and a red point, both RadiusTextViews. inflate creates the views and passes the root to bind,
 * which finds both children by id and throws, naming the id, if either is missing.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemMallDressTitleBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot as the FrameLayout that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView mineTvMallDressTitleName;

  @NonNull
  public final RadiusTextView mineTvMallDressTitleRedPoint;

  private MineItemMallDressTitleBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView mineTvMallDressTitleName,
      @NonNull RadiusTextView mineTvMallDressTitleRedPoint) {
    this.rootView = rootView;
    this.mineTvMallDressTitleName = mineTvMallDressTitleName;
    this.mineTvMallDressTitleRedPoint = mineTvMallDressTitleRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root so bind searches it; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.mine_item_mall_dress_title, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDressTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The name is looked up first, so if both views are absent the name's id is the one
      // reported.
      id = R.id.mine_tv_mall_dress_title_name;
      RadiusTextView mineTvMallDressTitleName = rootView.findViewById(id);
      if (mineTvMallDressTitleName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_title_red_point;
      RadiusTextView mineTvMallDressTitleRedPoint = rootView.findViewById(id);
      if (mineTvMallDressTitleRedPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new MineItemMallDressTitleBinding((FrameLayout) rootView, mineTvMallDressTitleName,
          mineTvMallDressTitleRedPoint);
    }
    // getResourceName converts the id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
