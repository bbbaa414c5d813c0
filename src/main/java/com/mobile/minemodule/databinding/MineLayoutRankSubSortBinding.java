/*
 * Wraps the sort list layout, whose LinearLayout root holds one RecyclerView that callers reach
 * through mineRcvRankIndexSortList. inflate builds the layout and hands its root to bind, which
 * finds the list by id or throws and names that id when it is absent.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

/**
 * 排序列表
 */
public final class MineLayoutRankSubSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mineRcvRankIndexSortList;

  private MineLayoutRankSubSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mineRcvRankIndexSortList) {
    this.rootView = rootView;
    this.mineRcvRankIndexSortList = mineRcvRankIndexSortList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutRankSubSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutRankSubSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_rank_sub_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutRankSubSortBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.mine_rcv_rank_index_sort_list;
      RecyclerView mineRcvRankIndexSortList = rootView.findViewById(id);
      if (mineRcvRankIndexSortList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException even after the list was found.
      return new MineLayoutRankSubSortBinding((LinearLayout) rootView, mineRcvRankIndexSortList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
