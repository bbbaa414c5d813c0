/*
 * Holds typed references for the monthly welfare screen: a ConstraintLayout root plus eight
 * children, among them a tab strip, a RadiusLinearLayout, a MultiPointerViewPager, an empty view,
 * a top image, a divider line, a title bar and a Group. Each inflate overload creates the layout
 * and hands the root to bind. bind resolves every child by id and builds the binding only if all
 * are present; otherwise it throws with the name of the first missing id. getRoot returns the root
 * to attach to a window or parent.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.minemodule.R;

public final class ActivityMineMonthWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout mineCstWelfareMonthTab;

  @NonNull
  public final EmptyView mineEvWelfareMonthEmpty;

  /**
   * Setting this Group's visibility applies to every view id it references in the layout, so that
   * set of views can be shown or hidden together through one field.
   */
  @NonNull
  public final Group mineGWelfareMonthGroup;

  @NonNull
  public final ImageView mineIvWelfareMonthTop;

  @NonNull
  public final RadiusLinearLayout mineLlWelfareMonthTab;

  @NonNull
  public final TitleView mineTvWelfareMonthTitle;

  @NonNull
  public final View mineViewWelfareMonthLine;

  /**
   * Declared as MultiPointerViewPager, so the view with this id must be that class or a subclass;
   * a plain ViewPager there would fail in bind with ClassCastException.
   */
  @NonNull
  public final MultiPointerViewPager mineViewpagerWelfareMonth;

  /**
   * Private, so the only way in is bind, which passes non-null views only.
   */
  private ActivityMineMonthWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout mineCstWelfareMonthTab,
      @NonNull EmptyView mineEvWelfareMonthEmpty, @NonNull Group mineGWelfareMonthGroup,
      @NonNull ImageView mineIvWelfareMonthTop, @NonNull RadiusLinearLayout mineLlWelfareMonthTab,
      @NonNull TitleView mineTvWelfareMonthTitle, @NonNull View mineViewWelfareMonthLine,
      @NonNull MultiPointerViewPager mineViewpagerWelfareMonth) {
    this.rootView = rootView;
    this.mineCstWelfareMonthTab = mineCstWelfareMonthTab;
    this.mineEvWelfareMonthEmpty = mineEvWelfareMonthEmpty;
    this.mineGWelfareMonthGroup = mineGWelfareMonthGroup;
    this.mineIvWelfareMonthTop = mineIvWelfareMonthTop;
    this.mineLlWelfareMonthTab = mineLlWelfareMonthTab;
    this.mineTvWelfareMonthTitle = mineTvWelfareMonthTitle;
    this.mineViewWelfareMonthLine = mineViewWelfareMonthLine;
    this.mineViewpagerWelfareMonth = mineViewpagerWelfareMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMonthWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMonthWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent-based layout params and
    // bind still receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_month_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported when several are missing. With both the
   * title and the pager absent, id holds mine_tv_welfare_month_title at the break, so only the
   * title is named.
   */
  @NonNull
  public static ActivityMineMonthWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_cst_welfare_month_tab;
      CustomSlidingTabLayout mineCstWelfareMonthTab = rootView.findViewById(id);
      if (mineCstWelfareMonthTab == null) {
        break missingId;
      }

      id = R.id.mine_ev_welfare_month_empty;
      EmptyView mineEvWelfareMonthEmpty = rootView.findViewById(id);
      if (mineEvWelfareMonthEmpty == null) {
        break missingId;
      }

      id = R.id.mine_g_welfare_month_group;
      Group mineGWelfareMonthGroup = rootView.findViewById(id);
      if (mineGWelfareMonthGroup == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_month_top;
      ImageView mineIvWelfareMonthTop = rootView.findViewById(id);
      if (mineIvWelfareMonthTop == null) {
        break missingId;
      }

      id = R.id.mine_ll_welfare_month_tab;
      RadiusLinearLayout mineLlWelfareMonthTab = rootView.findViewById(id);
      if (mineLlWelfareMonthTab == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_month_title;
      TitleView mineTvWelfareMonthTitle = rootView.findViewById(id);
      if (mineTvWelfareMonthTitle == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class with this id is accepted; only its presence is
      // checked.
      id = R.id.mine_view_welfare_month_line;
      View mineViewWelfareMonthLine = rootView.findViewById(id);
      if (mineViewWelfareMonthLine == null) {
        break missingId;
      }

      id = R.id.mine_viewpager_welfare_month;
      MultiPointerViewPager mineViewpagerWelfareMonth = rootView.findViewById(id);
      if (mineViewpagerWelfareMonth == null) {
        break missingId;
      }

      return new ActivityMineMonthWelfareBinding((ConstraintLayout) rootView, mineCstWelfareMonthTab,
          mineEvWelfareMonthEmpty, mineGWelfareMonthGroup, mineIvWelfareMonthTop,
          mineLlWelfareMonthTab, mineTvWelfareMonthTitle, mineViewWelfareMonthLine,
          mineViewpagerWelfareMonth);
    }
    // Runs only after a break. id then holds the id of the view that was not found, because each
    // assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
