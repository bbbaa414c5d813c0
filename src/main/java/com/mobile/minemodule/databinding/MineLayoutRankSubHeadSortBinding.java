/*
 * Holds direct references to the views of the sort header row, so callers can set its images and
 * text without searching for them again. Both inflate paths build the layout and pass its root to
 * bind. bind checks each required child id in a fixed order and creates the instance only when all
 * of them are found; otherwise it throws and names the first missing id. The root must be a
 * ConstraintLayout, and that one object fills both rootView and mineClRankSubHeadSortRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

/**
 * 排序头部
 */
public final class MineLayoutRankSubHeadSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout mineClRankSubHeadSortRoot;

  @NonNull
  public final ImageView mineIvRankSubHeadSortLeft;

  @NonNull
  public final ImageView mineIvRankSubHeadSortTop;

  @NonNull
  public final TextView mineTvRankSubHeadSort;

  @NonNull
  public final TextView mineTvRankSubHeadSortFakermsg;

  @NonNull
  public final TextView mineTvRankSubHeadSortMsg;

  private MineLayoutRankSubHeadSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClRankSubHeadSortRoot,
      @NonNull ImageView mineIvRankSubHeadSortLeft, @NonNull ImageView mineIvRankSubHeadSortTop,
      @NonNull TextView mineTvRankSubHeadSort, @NonNull TextView mineTvRankSubHeadSortFakermsg,
      @NonNull TextView mineTvRankSubHeadSortMsg) {
    this.rootView = rootView;
    this.mineClRankSubHeadSortRoot = mineClRankSubHeadSortRoot;
    this.mineIvRankSubHeadSortLeft = mineIvRankSubHeadSortLeft;
    this.mineIvRankSubHeadSortTop = mineIvRankSubHeadSortTop;
    this.mineTvRankSubHeadSort = mineTvRankSubHeadSort;
    this.mineTvRankSubHeadSortFakermsg = mineTvRankSubHeadSortFakermsg;
    this.mineTvRankSubHeadSortMsg = mineTvRankSubHeadSortMsg;
  }

  /**
   * Returns the ConstraintLayout stored at bind time, which is the view callers add to a container
   * or hand to a host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutRankSubHeadSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutRankSubHeadSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach set to false, the inflater can build layout params from the parent
    // but leaves attaching to the next step. attachToParent true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.mine_layout_rank_sub_head_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutRankSubHeadSortBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported after the block.
    int id;
    missingId: {
      // The root is cast rather than found by id, so a root of any other type throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout mineClRankSubHeadSortRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that came
      // back null. Example: if the top icon is absent, the left lookup passes, the top lookup
      // returns null, and the message names mine_iv_rank_sub_head_sort_top.
      id = R.id.mine_iv_rank_sub_head_sort_left;
      ImageView mineIvRankSubHeadSortLeft = rootView.findViewById(id);
      if (mineIvRankSubHeadSortLeft == null) {
        break missingId;
      }

      id = R.id.mine_iv_rank_sub_head_sort_top;
      ImageView mineIvRankSubHeadSortTop = rootView.findViewById(id);
      if (mineIvRankSubHeadSortTop == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_head_sort;
      TextView mineTvRankSubHeadSort = rootView.findViewById(id);
      if (mineTvRankSubHeadSort == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_head_sort_fakermsg;
      TextView mineTvRankSubHeadSortFakermsg = rootView.findViewById(id);
      if (mineTvRankSubHeadSortFakermsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_head_sort_msg;
      TextView mineTvRankSubHeadSortMsg = rootView.findViewById(id);
      if (mineTvRankSubHeadSortMsg == null) {
        break missingId;
      }

      return new MineLayoutRankSubHeadSortBinding((ConstraintLayout) rootView,
          mineClRankSubHeadSortRoot, mineIvRankSubHeadSortLeft, mineIvRankSubHeadSortTop,
          mineTvRankSubHeadSort, mineTvRankSubHeadSortFakermsg, mineTvRankSubHeadSortMsg);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
