/*
 * Binds the bottom row of a benefits layout: a ConstraintLayout holding centre, left and right
 * RadiusTextView titles. Callers obtain it by inflating the layout or by binding an existing view.
 * bind looks up the three titles in order, stopping at the first that is absent, so a returned
 * holder has every field non-null and its caller can read the titles without null checks.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;

public final class FindLayoutBenefitsBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView findBenefitsBottomItemCenterTitle;

  @NonNull
  public final RadiusTextView findBenefitsBottomItemLeftTitle;

  @NonNull
  public final RadiusTextView findBenefitsBottomItemRightTitle;

  private FindLayoutBenefitsBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView findBenefitsBottomItemCenterTitle,
      @NonNull RadiusTextView findBenefitsBottomItemLeftTitle,
      @NonNull RadiusTextView findBenefitsBottomItemRightTitle) {
    this.rootView = rootView;
    this.findBenefitsBottomItemCenterTitle = findBenefitsBottomItemCenterTitle;
    this.findBenefitsBottomItemLeftTitle = findBenefitsBottomItemLeftTitle;
    this.findBenefitsBottomItemRightTitle = findBenefitsBottomItemRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindLayoutBenefitsBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutBenefitsBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, which bind needs.
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.find_layout_benefits_bottom_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLayoutBenefitsBottomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order is centre, left, right. If left is absent, id keeps the left id, the right
      // title is never searched, and the error names left.
      id = R.id.find_benefits_bottom_item_center_title;
      RadiusTextView findBenefitsBottomItemCenterTitle = (RadiusTextView) rootView.findViewById(id);
      if (findBenefitsBottomItemCenterTitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_item_left_title;
      RadiusTextView findBenefitsBottomItemLeftTitle = (RadiusTextView) rootView.findViewById(id);
      if (findBenefitsBottomItemLeftTitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_item_right_title;
      RadiusTextView findBenefitsBottomItemRightTitle = (RadiusTextView) rootView.findViewById(id);
      if (findBenefitsBottomItemRightTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's centre, left, right order. All three are
      // RadiusTextView, so swapping two would still compile but bind the wrong views.
      return new FindLayoutBenefitsBottomItemBinding((ConstraintLayout) rootView,
          findBenefitsBottomItemCenterTitle, findBenefitsBottomItemLeftTitle,
          findBenefitsBottomItemRightTitle);
    }
    // Only reached through a break, when one title is missing. The name comes from the id kept at
    // that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
