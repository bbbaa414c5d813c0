/*
 * Binds the find_activity_my_partner layout's six child views to typed fields. It follows the same
 * inflate-then-bind path as the detail binding: bind finds each view by ID in order and fails on
 * the first one that is absent. Only then does the private constructor store the references.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.findmodule.R;

public final class FindActivityMyPartnerBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout findMyPartnersTab;

  @NonNull
  public final TitleView findMyPartnersTitle;

  @NonNull
  public final AppCompatImageView findMyPartnersTitleRightIcon;

  @NonNull
  public final RadiusTextView findMyPartnersTitleRightTip;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View findMyPartnersTopSpace;

  @NonNull
  public final ViewPager findMyPartnersVp;

  /**
   * Reached only from bind, once every view has been found, so no argument is null.
   */
  private FindActivityMyPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout findMyPartnersTab, @NonNull TitleView findMyPartnersTitle,
      @NonNull AppCompatImageView findMyPartnersTitleRightIcon,
      @NonNull RadiusTextView findMyPartnersTitleRightTip, @NonNull View findMyPartnersTopSpace,
      @NonNull ViewPager findMyPartnersVp) {
    this.rootView = rootView;
    this.findMyPartnersTab = findMyPartnersTab;
    this.findMyPartnersTitle = findMyPartnersTitle;
    this.findMyPartnersTitleRightIcon = findMyPartnersTitleRightIcon;
    this.findMyPartnersTitleRightTip = findMyPartnersTitleRightTip;
    this.findMyPartnersTopSpace = findMyPartnersTopSpace;
    this.findMyPartnersVp = findMyPartnersVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindActivityMyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityMyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, but the root is attached by hand below so that
    // inflate returns the root itself and not the parent.
    View root = inflater.inflate(R.layout.find_activity_my_partner, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the return casts it.
   */
  @NonNull
  public static FindActivityMyPartnerBinding bind(@NonNull View rootView) {
    // Stops at the first view not found; id then holds that view's ID for the error message.
    int id;
    // A missing view breaks out of this labeled block and skips the return; id keeps the value
    // that failed.
    missingId: {
      id = R.id.find_my_partners_tab;
      CustomSlidingTabLayout findMyPartnersTab = rootView.findViewById(id);
      if (findMyPartnersTab == null) {
        break missingId;
      }

      id = R.id.find_my_partners_title;
      TitleView findMyPartnersTitle = rootView.findViewById(id);
      if (findMyPartnersTitle == null) {
        break missingId;
      }

      id = R.id.find_my_partners_title_right_icon;
      AppCompatImageView findMyPartnersTitleRightIcon = rootView.findViewById(id);
      if (findMyPartnersTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.find_my_partners_title_right_tip;
      RadiusTextView findMyPartnersTitleRightTip = rootView.findViewById(id);
      if (findMyPartnersTitleRightTip == null) {
        break missingId;
      }

      id = R.id.find_my_partners_top_space;
      View findMyPartnersTopSpace = rootView.findViewById(id);
      if (findMyPartnersTopSpace == null) {
        break missingId;
      }

      id = R.id.find_my_partners_vp;
      ViewPager findMyPartnersVp = rootView.findViewById(id);
      if (findMyPartnersVp == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; mismatches of the same type
      // compile silently.
      return new FindActivityMyPartnerBinding((ConstraintLayout) rootView, findMyPartnersTab,
          findMyPartnersTitle, findMyPartnersTitleRightIcon, findMyPartnersTitleRightTip,
          findMyPartnersTopSpace, findMyPartnersVp);
    }
    // Converts the failed int ID into a readable resource name that ends in id/ and the view's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
