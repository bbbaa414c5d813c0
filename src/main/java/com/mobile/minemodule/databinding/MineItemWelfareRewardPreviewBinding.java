/*
 * Binds the three views of the mine_item_welfare_reward_preview layout, a RecyclerView and two
 * TextViews under a ConstraintLayout root, to typed final fields. Both inflate overloads build the
 * tree and pass its root to bind, which looks each view up by id and either returns the binding or
 * throws a NullPointerException naming the first id it could not find.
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

import com.mobile.minemodule.R;

public final class MineItemWelfareRewardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mineRvWelfarePreviewItemList;

  @NonNull
  public final TextView mineTvWelfarePreviewItemSubtitle;

  @NonNull
  public final TextView mineTvWelfarePreviewItemTitle;

  private MineItemWelfareRewardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mineRvWelfarePreviewItemList,
      @NonNull TextView mineTvWelfarePreviewItemSubtitle,
      @NonNull TextView mineTvWelfarePreviewItemTitle) {
    this.rootView = rootView;
    this.mineRvWelfarePreviewItemList = mineRvWelfarePreviewItemList;
    this.mineTvWelfarePreviewItemSubtitle = mineTvWelfarePreviewItemSubtitle;
    this.mineTvWelfarePreviewItemTitle = mineTvWelfarePreviewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemWelfareRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; the root is added separately when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static MineItemWelfareRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_welfare_reward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast for the root field; the lookups run
   * list, subtitle, title, so if both text views are absent, the subtitle's id is the one
   * reported.
   */
  @NonNull
  public static MineItemWelfareRewardPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mine_rv_welfare_preview_item_list;
      RecyclerView mineRvWelfarePreviewItemList = rootView.findViewById(id);
      if (mineRvWelfarePreviewItemList == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_preview_item_subtitle;
      TextView mineTvWelfarePreviewItemSubtitle = rootView.findViewById(id);
      if (mineTvWelfarePreviewItemSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_preview_item_title;
      TextView mineTvWelfarePreviewItemTitle = rootView.findViewById(id);
      if (mineTvWelfarePreviewItemTitle == null) {
        break missingId;
      }

      return new MineItemWelfareRewardPreviewBinding((ConstraintLayout) rootView,
          mineRvWelfarePreviewItemList, mineTvWelfarePreviewItemSubtitle, mineTvWelfarePreviewItemTitle);
    }
    // Reached only through a break, so id holds the lookup that returned null and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
