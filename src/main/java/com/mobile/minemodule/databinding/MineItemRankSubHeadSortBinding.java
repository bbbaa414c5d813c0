/*
 * Binds the mine_item_rank_sub_head_sort layout, a FrameLayout root with a single TextView child,
 * through the same path: inflate, then bind. With only one view to find, bind checks it directly
 * and needs no labeled block.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineItemRankSubHeadSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mineTvRankSubSortTitle;

  private MineItemRankSubHeadSortBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mineTvRankSubSortTitle) {
    this.rootView = rootView;
    this.mineTvRankSubSortTitle = mineTvRankSubSortTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRankSubHeadSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRankSubHeadSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result. A given parent only supplies layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.mine_item_rank_sub_head_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRankSubHeadSortBinding bind(@NonNull View rootView) {
    // If the title is missing, this throws NullPointerException whose message carries the ID's
    // resource name. Otherwise the root is cast to FrameLayout, which fails if the layout root is
    // of another type.
    int id = R.id.mine_tv_rank_sub_sort_title;
    TextView mineTvRankSubSortTitle = rootView.findViewById(id);
    if (mineTvRankSubSortTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MineItemRankSubHeadSortBinding((FrameLayout) rootView, mineTvRankSubSortTitle);
  }
}
