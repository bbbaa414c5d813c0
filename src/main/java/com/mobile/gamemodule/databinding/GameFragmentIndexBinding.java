/*
 * Holds typed references to the views of the game_fragment_index layout: a sliding tab bar, an
 * empty-state view, a pager and a refresh layout under a FrameLayout root. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and builds the immutable holder
 * only when all four are found. Otherwise it throws, naming the first id it could not find.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.gamemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GameFragmentIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout gameCstIndexTab;

  @NonNull
  public final EmptyView gameEvIndexEmpty;

  @NonNull
  public final MultiPointerViewPager gameVpIndexPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private GameFragmentIndexBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSlidingTabLayout gameCstIndexTab, @NonNull EmptyView gameEvIndexEmpty,
      @NonNull MultiPointerViewPager gameVpIndexPager, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gameCstIndexTab = gameCstIndexTab;
    this.gameEvIndexEmpty = gameEvIndexEmpty;
    this.gameVpIndexPager = gameVpIndexPager;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.game_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id still holding the id just tried.
    // For example, a found tab but an absent empty view leaves id at game_ev_index_empty, and the
    // message below names that id.
    missingId: {
      id = R.id.game_cst_index_tab;
      CustomSlidingTabLayout gameCstIndexTab = rootView.findViewById(id);
      if (gameCstIndexTab == null) {
        break missingId;
      }

      id = R.id.game_ev_index_empty;
      EmptyView gameEvIndexEmpty = rootView.findViewById(id);
      if (gameEvIndexEmpty == null) {
        break missingId;
      }

      id = R.id.game_vp_index_pager;
      MultiPointerViewPager gameVpIndexPager = rootView.findViewById(id);
      if (gameVpIndexPager == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new GameFragmentIndexBinding((FrameLayout) rootView, gameCstIndexTab, gameEvIndexEmpty,
          gameVpIndexPager, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
