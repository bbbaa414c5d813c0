/*
 * Wraps a view tree inflated from find_fragment_sample_index, whose root must be a
 * ConstraintLayout, and holds its tab layout and pager as final fields so they are looked up only
 * once. Both inflate overloads create the tree and then hand it to bind, which resolves each child
 * by ID and builds the instance. bind can also be called directly on a tree inflated elsewhere.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.commonmodule.widget.OtherMultiPointerViewPager;
import com.mobile.findmodule.R;

public final class FindFragmentSampleIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout findCstIndexTab;

  @NonNull
  public final OtherMultiPointerViewPager findVpIndexPager;

  private FindFragmentSampleIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout findCstIndexTab,
      @NonNull OtherMultiPointerViewPager findVpIndexPager) {
    this.rootView = rootView;
    this.findCstIndexTab = findCstIndexTab;
    this.findVpIndexPager = findVpIndexPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentSampleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentSampleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs;
    // the parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.find_fragment_sample_index, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentSampleIndexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.find_cst_index_tab;
      CustomSlidingTabLayout findCstIndexTab = rootView.findViewById(id);
      if (findCstIndexTab == null) {
        break missingId;
      }

      id = R.id.find_vp_index_pager;
      OtherMultiPointerViewPager findVpIndexPager = rootView.findViewById(id);
      if (findVpIndexPager == null) {
        break missingId;
      }

      // The cast needs the given view itself to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FindFragmentSampleIndexBinding((ConstraintLayout) rootView, findCstIndexTab,
          findVpIndexPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
