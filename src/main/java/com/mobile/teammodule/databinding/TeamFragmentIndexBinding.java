/*
 * Binds the team_fragment_index layout: a ConstraintLayout root holding a custom sliding tab
 * strip, its FrameLayout container, a Group, two image views and a ViewPager. inflate builds the
 * tree and always passes it to bind, which resolves the six ids in order. bind returns a binding
 * only when every id is found. The first absent id stops the search, and a NullPointerException
 * reports it by resource name.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.teammodule.R;

/**
 * Holds only view references. Nothing here connects the tab layout to the pager, so that is left
 * to the caller.
 */
public final class TeamFragmentIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout teamCstIndexTab;

  @NonNull
  public final FrameLayout teamFlIndexTabRoot;

  /**
   * Group is a ConstraintLayout helper; changing its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group teamGpIndexMenu;

  @NonNull
  public final ImageView teamIvIndexCreate;

  @NonNull
  public final ImageView teamIvIndexSearch;

  @NonNull
  public final ViewPager teamVpIndexPager;

  private TeamFragmentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout teamCstIndexTab, @NonNull FrameLayout teamFlIndexTabRoot,
      @NonNull Group teamGpIndexMenu, @NonNull ImageView teamIvIndexCreate,
      @NonNull ImageView teamIvIndexSearch, @NonNull ViewPager teamVpIndexPager) {
    this.rootView = rootView;
    this.teamCstIndexTab = teamCstIndexTab;
    this.teamFlIndexTabRoot = teamFlIndexTabRoot;
    this.teamGpIndexMenu = teamGpIndexMenu;
    this.teamIvIndexCreate = teamIvIndexCreate;
    this.teamIvIndexSearch = teamIvIndexSearch;
    this.teamVpIndexPager = teamVpIndexPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. Attaching, if requested, is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.team_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentIndexBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if only team_vp_index_pager is missing, five lookups succeed and id ends as
    // R.id.team_vp_index_pager. The exception then names that id.
    missingId: {
      id = R.id.team_cst_index_tab;
      CustomSlidingTabLayout teamCstIndexTab = rootView.findViewById(id);
      if (teamCstIndexTab == null) {
        break missingId;
      }

      id = R.id.team_fl_index_tab_root;
      FrameLayout teamFlIndexTabRoot = rootView.findViewById(id);
      if (teamFlIndexTabRoot == null) {
        break missingId;
      }

      id = R.id.team_gp_index_menu;
      Group teamGpIndexMenu = rootView.findViewById(id);
      if (teamGpIndexMenu == null) {
        break missingId;
      }

      id = R.id.team_iv_index_create;
      ImageView teamIvIndexCreate = rootView.findViewById(id);
      if (teamIvIndexCreate == null) {
        break missingId;
      }

      id = R.id.team_iv_index_search;
      ImageView teamIvIndexSearch = rootView.findViewById(id);
      if (teamIvIndexSearch == null) {
        break missingId;
      }

      id = R.id.team_vp_index_pager;
      ViewPager teamVpIndexPager = rootView.findViewById(id);
      if (teamVpIndexPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new TeamFragmentIndexBinding((ConstraintLayout) rootView, teamCstIndexTab,
          teamFlIndexTabRoot, teamGpIndexMenu, teamIvIndexCreate, teamIvIndexSearch, teamVpIndexPager);
    }
    // Only a break reaches this line. getResourceName throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
