/*
 * Binds the mine_fragment_rank_index_sample layout: a ConstraintLayout root holding a
 * CustomSlidingTabLayout, an EmptyView, a SmartRefreshLayout, an ImageView and a
 * MultiPointerViewPager. The inflate overloads build the tree and pass it to bind, which looks up
 * the five ids in a fixed sequence. bind returns an instance only when every view exists, and
 * otherwise throws naming the first gap. Callers then work with the public final fields and
 * getRoot; the binding itself does not configure any view.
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

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFragmentRankIndexSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout mineCstRankIndexSampleTab;

  @NonNull
  public final EmptyView mineEvRankIndexSampleEmpty;

  @NonNull
  public final SmartRefreshLayout mineRflRankIndexSampleRefreshLayout;

  /**
   * Declared as an ImageView despite its prefix, so text APIs are not available on it.
   */
  @NonNull
  public final ImageView mineTvRankIndexSampleSearch;

  @NonNull
  public final MultiPointerViewPager mineVpRankIndexSampleContain;

  /**
   * The constructor is private and called only from bind, so all five fields are always non-null
   * once an instance exists.
   */
  private MineFragmentRankIndexSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout mineCstRankIndexSampleTab,
      @NonNull EmptyView mineEvRankIndexSampleEmpty,
      @NonNull SmartRefreshLayout mineRflRankIndexSampleRefreshLayout,
      @NonNull ImageView mineTvRankIndexSampleSearch,
      @NonNull MultiPointerViewPager mineVpRankIndexSampleContain) {
    this.rootView = rootView;
    this.mineCstRankIndexSampleTab = mineCstRankIndexSampleTab;
    this.mineEvRankIndexSampleEmpty = mineEvRankIndexSampleEmpty;
    this.mineRflRankIndexSampleRefreshLayout = mineRflRankIndexSampleRefreshLayout;
    this.mineTvRankIndexSampleSearch = mineTvRankIndexSampleSearch;
    this.mineVpRankIndexSampleContain = mineVpRankIndexSampleContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentRankIndexSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so the root's layout_ attributes stay unapplied until a
    // container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentRankIndexSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, because attaching during
    // inflation would make the call return the parent instead of the root.
    View root = inflater.inflate(R.layout.mine_fragment_rank_index_sample, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true and then needs a non-null parent. The root is
      // added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentRankIndexSampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow this order, so with both the tab layout and the pager missing, the error
      // names mine_cst_rank_index_sample_tab.
      id = R.id.mine_cst_rank_index_sample_tab;
      CustomSlidingTabLayout mineCstRankIndexSampleTab = rootView.findViewById(id);
      if (mineCstRankIndexSampleTab == null) {
        break missingId;
      }

      id = R.id.mine_ev_rank_index_sample_empty;
      EmptyView mineEvRankIndexSampleEmpty = rootView.findViewById(id);
      if (mineEvRankIndexSampleEmpty == null) {
        break missingId;
      }

      id = R.id.mine_rfl_rank_index_sample_refreshLayout;
      SmartRefreshLayout mineRflRankIndexSampleRefreshLayout = rootView.findViewById(id);
      if (mineRflRankIndexSampleRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_index_sample_search;
      ImageView mineTvRankIndexSampleSearch = rootView.findViewById(id);
      if (mineTvRankIndexSampleSearch == null) {
        break missingId;
      }

      id = R.id.mine_vp_rank_index_sample_contain;
      MultiPointerViewPager mineVpRankIndexSampleContain = rootView.findViewById(id);
      if (mineVpRankIndexSampleContain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new MineFragmentRankIndexSampleBinding((ConstraintLayout) rootView,
          mineCstRankIndexSampleTab, mineEvRankIndexSampleEmpty,
          mineRflRankIndexSampleRefreshLayout, mineTvRankIndexSampleSearch,
          mineVpRankIndexSampleContain);
    }
    // id still holds the lookup that returned null, so a missing search image yields a message
    // ending in id/mine_tv_rank_index_sample_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
