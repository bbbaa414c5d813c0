/*
 * Holds typed references to the activity_mine_my_game layout's tab strip, title and view pager
 * under a LinearLayoutCompat root. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each child and builds an instance only when none is missing. All fields are final
 * and set once through the private constructor.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.minemodule.R;

public final class ActivityMineMyGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSlidingTabLayout mineCstMyGameTab;

  @NonNull
  public final TitleView mineTvMyGameTitle;

  @NonNull
  public final MultiPointerViewPager mineViewpagerMyGame;

  private ActivityMineMyGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSlidingTabLayout mineCstMyGameTab, @NonNull TitleView mineTvMyGameTitle,
      @NonNull MultiPointerViewPager mineViewpagerMyGame) {
    this.rootView = rootView;
    this.mineCstMyGameTab = mineCstMyGameTab;
    this.mineTvMyGameTitle = mineTvMyGameTitle;
    this.mineViewpagerMyGame = mineViewpagerMyGame;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument stops the inflater from attaching the root itself, while the parent
    // still shapes its layout params. The addView below attaches it only when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order: tab, title, then pager. The first null stops the rest.
      id = R.id.mine_cst_my_game_tab;
      CustomSlidingTabLayout mineCstMyGameTab = rootView.findViewById(id);
      if (mineCstMyGameTab == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_title;
      TitleView mineTvMyGameTitle = rootView.findViewById(id);
      if (mineTvMyGameTitle == null) {
        break missingId;
      }

      id = R.id.mine_viewpager_my_game;
      MultiPointerViewPager mineViewpagerMyGame = rootView.findViewById(id);
      if (mineViewpagerMyGame == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. If the layout's top element has another type, bind
      // throws a ClassCastException instead of the missing-view exception.
      return new ActivityMineMyGameBinding((LinearLayoutCompat) rootView, mineCstMyGameTab,
          mineTvMyGameTitle, mineViewpagerMyGame);
    }
    // getResourceName turns the last attempted ID into a readable resource name. If the ID is not
    // a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
