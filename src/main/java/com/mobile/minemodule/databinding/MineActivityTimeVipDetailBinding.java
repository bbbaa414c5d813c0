/*
 * Binds the mine_activity_time_vip_detail layout's sliding tab strip, left icon and
 * MultiPointerViewPager to public fields under a ConstraintLayout root. The inflate overloads
 * create the view tree and hand it to bind. bind resolves each child by id in turn. bind either
 * returns a binding with all three fields set or throws for the first id it cannot find.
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

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.minemodule.R;

public final class MineActivityTimeVipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout mineCstGameTimeTab;

  @NonNull
  public final ImageView mineIvGameTimeLeftIcon;

  @NonNull
  public final MultiPointerViewPager mineVpGameTimeTabPager;

  private MineActivityTimeVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout mineCstGameTimeTab,
      @NonNull ImageView mineIvGameTimeLeftIcon,
      @NonNull MultiPointerViewPager mineVpGameTimeTabPager) {
    this.rootView = rootView;
    this.mineCstGameTimeTab = mineCstGameTimeTab;
    this.mineIvGameTimeLeftIcon = mineIvGameTimeLeftIcon;
    this.mineVpGameTimeTabPager = mineVpGameTimeTabPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTimeVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached with its XML layout params unresolved. The caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTimeVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below attaches on request and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.mine_activity_time_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTimeVipDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a failed lookup breaks out with id naming that view. For
    // example, if only the pager is missing, id ends as R.id.mine_vp_game_time_tab_pager after the
    // tab and icon were found.
    missingId: {
      id = R.id.mine_cst_game_time_tab;
      CustomSlidingTabLayout mineCstGameTimeTab = rootView.findViewById(id);
      if (mineCstGameTimeTab == null) {
        break missingId;
      }

      id = R.id.mine_iv_game_time_left_icon;
      ImageView mineIvGameTimeLeftIcon = rootView.findViewById(id);
      if (mineIvGameTimeLeftIcon == null) {
        break missingId;
      }

      id = R.id.mine_vp_game_time_tab_pager;
      MultiPointerViewPager mineVpGameTimeTabPager = rootView.findViewById(id);
      if (mineVpGameTimeTabPager == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MineActivityTimeVipDetailBinding((ConstraintLayout) rootView, mineCstGameTimeTab,
          mineIvGameTimeLeftIcon, mineVpGameTimeTabPager);
    }
    // The exception message carries the resource name of the recorded id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
