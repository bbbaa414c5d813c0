/*
 * Gives typed access to the mine_fragment_mall_dress layout: its ConstraintLayout root, a
 * RecyclerView, a filter TextView, a plain View and a ViewPager. inflate produces the tree and
 * forwards it to bind, which resolves the four child ids in order and builds the instance only
 * when all are present. Otherwise bind throws with the resource name of the first id it could not
 * find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.minemodule.R;

public final class MineFragmentMallDressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mineRcvMallDressTitleTab;

  @NonNull
  public final TextView mineTvMallDressTitleTabFilter;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View mineVMallDressTitleTabLine;

  @NonNull
  public final ViewPager mineVpMallDressSubVp;

  private MineFragmentMallDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mineRcvMallDressTitleTab,
      @NonNull TextView mineTvMallDressTitleTabFilter, @NonNull View mineVMallDressTitleTabLine,
      @NonNull ViewPager mineVpMallDressSubVp) {
    this.rootView = rootView;
    this.mineRcvMallDressTitleTab = mineRcvMallDressTitleTab;
    this.mineTvMallDressTitleTabFilter = mineTvMallDressTitleTabFilter;
    this.mineVMallDressTitleTabLine = mineVMallDressTitleTabLine;
    this.mineVpMallDressSubVp = mineVpMallDressSubVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMallDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height from the layout are not applied
    // until some container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMallDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is not attached, so the inflater returns the
    // root that bind must receive.
    View root = inflater.inflate(R.layout.mine_fragment_mall_dress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMallDressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mine_rcv_mall_dress_title_tab;
      RecyclerView mineRcvMallDressTitleTab = rootView.findViewById(id);
      if (mineRcvMallDressTitleTab == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_title_tab_filter;
      TextView mineTvMallDressTitleTabFilter = rootView.findViewById(id);
      if (mineTvMallDressTitleTabFilter == null) {
        break missingId;
      }

      id = R.id.mine_v_mall_dress_title_tab_line;
      View mineVMallDressTitleTabLine = rootView.findViewById(id);
      if (mineVMallDressTitleTabLine == null) {
        break missingId;
      }

      id = R.id.mine_vp_mall_dress_sub_vp;
      ViewPager mineVpMallDressSubVp = rootView.findViewById(id);
      if (mineVpMallDressSubVp == null) {
        break missingId;
      }

      // This is the only place instances are created, and it is reached only after all four
      // lookups succeed. The cast requires the root to be a ConstraintLayout.
      return new MineFragmentMallDressBinding((ConstraintLayout) rootView, mineRcvMallDressTitleTab,
          mineTvMallDressTitleTabFilter, mineVMallDressTitleTabLine, mineVpMallDressSubVp);
    }
    // The failed id is turned into its resource name for the message. If the ViewPager is absent,
    // the message ends in id/mine_vp_mall_dress_sub_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
