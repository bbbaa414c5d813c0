/*
 * Binds the activity_mine_my_game_appstore layout, a LinearLayoutCompat root holding a sliding tab
 * strip, a title and a view pager, to typed fields so callers reach these views without their own
 * lookups. Both inflate overloads end in bind. bind finds every child view and calls the private
 * constructor only after all three are present, so a built instance never holds a null view.
 * getRoot returns the same root that bind was given.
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

public final class ActivityMineMyGameAppstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSlidingTabLayout mineCstMyGameAppstoreTab;

  @NonNull
  public final TitleView mineTvMyGameTitle;

  @NonNull
  public final MultiPointerViewPager mineViewpagerMyGameAppstore;

  private ActivityMineMyGameAppstoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSlidingTabLayout mineCstMyGameAppstoreTab,
      @NonNull TitleView mineTvMyGameTitle,
      @NonNull MultiPointerViewPager mineViewpagerMyGameAppstore) {
    this.rootView = rootView;
    this.mineCstMyGameAppstoreTab = mineCstMyGameAppstoreTab;
    this.mineTvMyGameTitle = mineTvMyGameTitle;
    this.mineViewpagerMyGameAppstore = mineViewpagerMyGameAppstore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyGameAppstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyGameAppstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachment is forced off, so the inflater can still build layout
    // params for the parent. Attaching is left to the addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_my_game_appstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyGameAppstoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mine_cst_my_game_appstore_tab;
      CustomSlidingTabLayout mineCstMyGameAppstoreTab = rootView.findViewById(id);
      if (mineCstMyGameAppstoreTab == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_title;
      TitleView mineTvMyGameTitle = rootView.findViewById(id);
      if (mineTvMyGameTitle == null) {
        break missingId;
      }

      id = R.id.mine_viewpager_my_game_appstore;
      MultiPointerViewPager mineViewpagerMyGameAppstore = rootView.findViewById(id);
      if (mineViewpagerMyGameAppstore == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat. Any other root type
      // makes bind fail here with a ClassCastException.
      return new ActivityMineMyGameAppstoreBinding((LinearLayoutCompat) rootView,
          mineCstMyGameAppstoreTab, mineTvMyGameTitle, mineViewpagerMyGameAppstore);
    }
    // Only a break reaches this line, and id still holds the ID whose lookup returned null. For
    // example, if the tab is found but the title is not, the message names mine_tv_my_game_title
    // and the pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
