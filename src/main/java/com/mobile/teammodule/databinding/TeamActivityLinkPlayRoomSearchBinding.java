/*
 * Binds the team_activity_link_play_room_search layout: a ConstraintLayout root holding a
 * FrameLayout, a CustomSlidingTabLayout, a CommonSearchInputView and a ViewPager. The inflate
 * methods inflate the layout and pass the tree to bind. bind finds the four views by ID in a fixed
 * order and constructs the binding only when none is missing; otherwise it throws with the name of
 * the first absent ID. Fields are final, so a binding keeps the views found at bind time.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.commonmodule.widget.CommonSearchInputView;
import com.mobile.teammodule.R;

public final class TeamActivityLinkPlayRoomSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout teamSearchFlTab;

  @NonNull
  public final CustomSlidingTabLayout teamSearchSlidingTabLayout;

  @NonNull
  public final CommonSearchInputView teamSearchTopInputView;

  @NonNull
  public final ViewPager teamSearchViewPager;

  private TeamActivityLinkPlayRoomSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout teamSearchFlTab,
      @NonNull CustomSlidingTabLayout teamSearchSlidingTabLayout,
      @NonNull CommonSearchInputView teamSearchTopInputView,
      @NonNull ViewPager teamSearchViewPager) {
    this.rootView = rootView;
    this.teamSearchFlTab = teamSearchFlTab;
    this.teamSearchSlidingTabLayout = teamSearchSlidingTabLayout;
    this.teamSearchTopInputView = teamSearchTopInputView;
    this.teamSearchViewPager = teamSearchViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamActivityLinkPlayRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamActivityLinkPlayRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching happens through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_activity_link_play_room_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamActivityLinkPlayRoomSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, with both team_search_fl_tab and
      // team_search_view_pager missing, the exception names team_search_fl_tab.
      id = R.id.team_search_fl_tab;
      FrameLayout teamSearchFlTab = rootView.findViewById(id);
      if (teamSearchFlTab == null) {
        break missingId;
      }

      id = R.id.team_search_sliding_tab_layout;
      // The generic findViewById result is cast to CustomSlidingTabLayout, so a different view
      // class under this ID throws ClassCastException, not the missing-view exception.
      CustomSlidingTabLayout teamSearchSlidingTabLayout = rootView.findViewById(id);
      if (teamSearchSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.team_search_top_input_view;
      CommonSearchInputView teamSearchTopInputView = rootView.findViewById(id);
      if (teamSearchTopInputView == null) {
        break missingId;
      }

      id = R.id.team_search_view_pager;
      ViewPager teamSearchViewPager = rootView.findViewById(id);
      if (teamSearchViewPager == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new TeamActivityLinkPlayRoomSearchBinding((ConstraintLayout) rootView, teamSearchFlTab,
          teamSearchSlidingTabLayout, teamSearchTopInputView, teamSearchViewPager);
    }
    // Reached only through a break, leaving id at the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
