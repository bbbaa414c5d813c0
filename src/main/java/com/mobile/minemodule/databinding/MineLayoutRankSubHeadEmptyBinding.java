/*
 * Binds a single ImageView from the rank sub head empty layout, whose root is a FrameLayout.
 * inflate passes the inflated root to bind, which looks up the image by id and throws naming that
 * id if it is missing.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutRankSubHeadEmptyBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView mineIvRankSubHeadEmptyTop;

  private MineLayoutRankSubHeadEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mineIvRankSubHeadEmptyTop) {
    this.rootView = rootView;
    this.mineIvRankSubHeadEmptyTop = mineIvRankSubHeadEmptyTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutRankSubHeadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutRankSubHeadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind gets that root even when
    // attaching.
    View root = inflater.inflate(R.layout.mine_layout_rank_sub_head_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutRankSubHeadEmptyBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mine_iv_rank_sub_head_empty_top;
      // With only one lookup, a failure always reports mine_iv_rank_sub_head_empty_top.
      ImageView mineIvRankSubHeadEmptyTop = (ImageView) rootView.findViewById(id);
      if (mineIvRankSubHeadEmptyTop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new MineLayoutRankSubHeadEmptyBinding((FrameLayout) rootView,
          mineIvRankSubHeadEmptyTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
