/*
 * Binds the mine_activity_recharge_detail layout, whose root is a LinearLayout, exposing ten child
 * views. These include an AppBarLayout, a CollapsingToolbarLayout, a sliding tab layout, a
 * ViewPager, a TitleView and several TextViews. inflate turns the layout into a view tree and
 * hands its root to bind. bind looks up the ten ids in turn and builds the object only once every
 * lookup has succeeded. A single missing id aborts with a NullPointerException naming it, so
 * callers either get every view or none.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityRechargeDetailBinding implements ViewBinding {
  /**
   * Unlike the other layouts, this root is a LinearLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout mineRechargeDetaiAblCoordinatorAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout mineRechargeDetaiCtlCoordinatorToolbarLayout;

  @NonNull
  public final LinearLayout mineRechargeDetaiLlCoordinatorBottomRoot;

  @NonNull
  public final CustomSlidingTabLayout mineRechargeDetaiStlCoordinatorSlidingTabLayout;

  @NonNull
  public final ViewPager mineRechargeDetaiVpCoordinatorViewPager;

  @NonNull
  public final TextView mineTvRechargeDetailAccount;

  @NonNull
  public final RadiusTextView mineTvRechargeDetailBg;

  @NonNull
  public final TitleView mineTvRechargeDetailNavigator;

  @NonNull
  public final TextView mineTvRechargeDetailPhone;

  @NonNull
  public final TextView mineTvRechargeDetailRemindMsg;

  /**
   * Private and reached only from bind, where every argument has already been null-checked; the
   * ten view fields are final and never reassigned.
   */
  private MineActivityRechargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout mineRechargeDetaiAblCoordinatorAppbarLayout,
      @NonNull CollapsingToolbarLayout mineRechargeDetaiCtlCoordinatorToolbarLayout,
      @NonNull LinearLayout mineRechargeDetaiLlCoordinatorBottomRoot,
      @NonNull CustomSlidingTabLayout mineRechargeDetaiStlCoordinatorSlidingTabLayout,
      @NonNull ViewPager mineRechargeDetaiVpCoordinatorViewPager,
      @NonNull TextView mineTvRechargeDetailAccount, @NonNull RadiusTextView mineTvRechargeDetailBg,
      @NonNull TitleView mineTvRechargeDetailNavigator,
      @NonNull TextView mineTvRechargeDetailPhone,
      @NonNull TextView mineTvRechargeDetailRemindMsg) {
    this.rootView = rootView;
    this.mineRechargeDetaiAblCoordinatorAppbarLayout = mineRechargeDetaiAblCoordinatorAppbarLayout;
    this.mineRechargeDetaiCtlCoordinatorToolbarLayout = mineRechargeDetaiCtlCoordinatorToolbarLayout;
    this.mineRechargeDetaiLlCoordinatorBottomRoot = mineRechargeDetaiLlCoordinatorBottomRoot;
    this.mineRechargeDetaiStlCoordinatorSlidingTabLayout = mineRechargeDetaiStlCoordinatorSlidingTabLayout;
    this.mineRechargeDetaiVpCoordinatorViewPager = mineRechargeDetaiVpCoordinatorViewPager;
    this.mineTvRechargeDetailAccount = mineTvRechargeDetailAccount;
    this.mineTvRechargeDetailBg = mineTvRechargeDetailBg;
    this.mineTvRechargeDetailNavigator = mineTvRechargeDetailNavigator;
    this.mineTvRechargeDetailPhone = mineTvRechargeDetailPhone;
    this.mineTvRechargeDetailRemindMsg = mineTvRechargeDetailRemindMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is supplied, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than parent. The root is
    // added below only when the caller asks.
    View root = inflater.inflate(R.layout.mine_activity_recharge_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRechargeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its search, so a break leaves id pointing at the first missing
    // view in this top-to-bottom order. E.g. if both the app bar and the phone view are absent,
    // the app bar's id is the one reported.
    missingId: {
      // The id names use the spelling detai exactly as declared in the layout resources; lookups
      // must use those names unchanged.
      id = R.id.mine_recharge_detai_abl_coordinator_appbarLayout;
      AppBarLayout mineRechargeDetaiAblCoordinatorAppbarLayout = rootView.findViewById(id);
      if (mineRechargeDetaiAblCoordinatorAppbarLayout == null) {
        break missingId;
      }

      id = R.id.mine_recharge_detai_ctl_coordinator_toolbarLayout;
      CollapsingToolbarLayout mineRechargeDetaiCtlCoordinatorToolbarLayout = rootView.findViewById(id);
      if (mineRechargeDetaiCtlCoordinatorToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mine_recharge_detai_ll_coordinator_bottom_root;
      LinearLayout mineRechargeDetaiLlCoordinatorBottomRoot = rootView.findViewById(id);
      if (mineRechargeDetaiLlCoordinatorBottomRoot == null) {
        break missingId;
      }

      id = R.id.mine_recharge_detai_stl_coordinator_slidingTabLayout;
      CustomSlidingTabLayout mineRechargeDetaiStlCoordinatorSlidingTabLayout = rootView.findViewById(id);
      if (mineRechargeDetaiStlCoordinatorSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mine_recharge_detai_vp_coordinator_viewPager;
      ViewPager mineRechargeDetaiVpCoordinatorViewPager = rootView.findViewById(id);
      if (mineRechargeDetaiVpCoordinatorViewPager == null) {
        break missingId;
      }

      id = R.id.mine_tv_recharge_detail_account;
      TextView mineTvRechargeDetailAccount = rootView.findViewById(id);
      if (mineTvRechargeDetailAccount == null) {
        break missingId;
      }

      id = R.id.mine_tv_recharge_detail_bg;
      RadiusTextView mineTvRechargeDetailBg = rootView.findViewById(id);
      if (mineTvRechargeDetailBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_recharge_detail_navigator;
      TitleView mineTvRechargeDetailNavigator = rootView.findViewById(id);
      if (mineTvRechargeDetailNavigator == null) {
        break missingId;
      }

      id = R.id.mine_tv_recharge_detail_phone;
      TextView mineTvRechargeDetailPhone = rootView.findViewById(id);
      if (mineTvRechargeDetailPhone == null) {
        break missingId;
      }

      id = R.id.mine_tv_recharge_detail_remind_msg;
      TextView mineTvRechargeDetailRemindMsg = rootView.findViewById(id);
      if (mineTvRechargeDetailRemindMsg == null) {
        break missingId;
      }

      // Built only after all ten lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new MineActivityRechargeDetailBinding((LinearLayout) rootView,
          mineRechargeDetaiAblCoordinatorAppbarLayout, mineRechargeDetaiCtlCoordinatorToolbarLayout,
          mineRechargeDetaiLlCoordinatorBottomRoot, mineRechargeDetaiStlCoordinatorSlidingTabLayout,
          mineRechargeDetaiVpCoordinatorViewPager, mineTvRechargeDetailAccount,
          mineTvRechargeDetailBg, mineTvRechargeDetailNavigator, mineTvRechargeDetailPhone,
          mineTvRechargeDetailRemindMsg);
    }
    // Only a break leads here, because the block above always returns. getResourceName expands id
    // into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
