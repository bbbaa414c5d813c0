/*
 * Binds an index title bar: a ConstraintLayout with a message icon, a title text and a point view.
 * inflate builds the tree and passes its root to bind, which can also wrap an already inflated
 * view. bind finds icon, title and point in that order and returns a holder only when all three
 * exist, otherwise it throws naming the first missing id.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.findmodule.R;

public final class FindLayoutIndexTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView findIvIndexMsg;

  @NonNull
  public final TextView findTvFindIndexTitle;

  /**
   * Typed as plain View, so bind does no cast for it and the layout may use any view class under
   * this id.
   */
  @NonNull
  public final View findTvIndexPoint;

  private FindLayoutIndexTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView findIvIndexMsg, @NonNull TextView findTvFindIndexTitle,
      @NonNull View findTvIndexPoint) {
    this.rootView = rootView;
    this.findIvIndexMsg = findIvIndexMsg;
    this.findTvFindIndexTitle = findTvFindIndexTitle;
    this.findTvIndexPoint = findTvIndexPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindLayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the call return the inflated root rather than parent, and parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.find_layout_index_title, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLayoutIndexTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.find_iv_index_msg;
      ImageView findIvIndexMsg = (ImageView) rootView.findViewById(id);
      if (findIvIndexMsg == null) {
        break missingId;
      }

      id = R.id.find_tv_find_index_title;
      TextView findTvFindIndexTitle = (TextView) rootView.findViewById(id);
      if (findTvFindIndexTitle == null) {
        break missingId;
      }

      id = R.id.find_tv_index_point;
      View findTvIndexPoint = rootView.findViewById(id);
      if (findTvIndexPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, and the three children are passed in
      // constructor order.
      return new FindLayoutIndexTitleBinding((ConstraintLayout) rootView, findIvIndexMsg,
          findTvFindIndexTitle, findTvIndexPoint);
    }
    // id holds the id that failed, for example the point's id when the icon and title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
