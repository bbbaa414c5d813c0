/*
 * Binds the find_activity_partner_apply layout. inflate builds the tree, bind finds five required
 * child views by id, and the private constructor wraps them together with the ConstraintLayout
 * root. Any missing view stops binding with a NullPointerException naming its id, so a returned
 * instance always has every field set.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.findmodule.R;

public final class FindActivityPartnerApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout findApplyTab;

  @NonNull
  public final TitleView findApplyTitle;

  @NonNull
  public final AppCompatImageView findApplyTitleRightIcon;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View findApplyTitleTopSpace;

  @NonNull
  public final ViewPager findApplyVp;

  private FindActivityPartnerApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout findApplyTab, @NonNull TitleView findApplyTitle,
      @NonNull AppCompatImageView findApplyTitleRightIcon, @NonNull View findApplyTitleTopSpace,
      @NonNull ViewPager findApplyVp) {
    this.rootView = rootView;
    this.findApplyTab = findApplyTab;
    this.findApplyTitle = findApplyTitle;
    this.findApplyTitleRightIcon = findApplyTitleRightIcon;
    this.findApplyTitleTopSpace = findApplyTitleTopSpace;
    this.findApplyVp = findApplyVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindActivityPartnerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityPartnerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, comes back. A caller
    // asking to attach must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.find_activity_partner_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindActivityPartnerApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The five lookups run in declaration order and the first null breaks out, leaving id set to
    // that view's id. For example, a missing find_apply_vp is reported only after the four earlier
    // views were found.
    missingId: {
      id = R.id.find_apply_tab;
      CustomSlidingTabLayout findApplyTab = rootView.findViewById(id);
      if (findApplyTab == null) {
        break missingId;
      }

      id = R.id.find_apply_title;
      TitleView findApplyTitle = rootView.findViewById(id);
      if (findApplyTitle == null) {
        break missingId;
      }

      id = R.id.find_apply_title_right_icon;
      AppCompatImageView findApplyTitleRightIcon = rootView.findViewById(id);
      if (findApplyTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.find_apply_title_top_space;
      View findApplyTitleTopSpace = rootView.findViewById(id);
      if (findApplyTitleTopSpace == null) {
        break missingId;
      }

      id = R.id.find_apply_vp;
      ViewPager findApplyVp = rootView.findViewById(id);
      if (findApplyVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new FindActivityPartnerApplyBinding((ConstraintLayout) rootView, findApplyTab,
          findApplyTitle, findApplyTitleRightIcon, findApplyTitleTopSpace, findApplyVp);
    }
    // Only a break reaches here, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
