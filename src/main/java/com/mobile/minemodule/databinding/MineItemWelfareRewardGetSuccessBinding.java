/*
 * Binds the four views of the mine_item_welfare_reward_get_success layout to typed final fields by
 * the same route: inflate leads to bind, which looks up each ID in turn and builds the binding
 * only if all four are found. A missing view ends in a NullPointerException naming its ID.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.minemodule.R;

/**
 * Built only through bind, since the constructor is private; each field is final and fixed for the
 * life of the binding.
 */
public final class MineItemWelfareRewardGetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardItemImg;

  @NonNull
  public final SimpleDraweeView mineIvWelfareRewardItemImg;

  @NonNull
  public final TextView mineTvWelfareRewardItemContent;

  @NonNull
  public final TextView mineTvWelfareRewardItemName;

  private MineItemWelfareRewardGetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout mineFlWelfareRewardItemImg,
      @NonNull SimpleDraweeView mineIvWelfareRewardItemImg,
      @NonNull TextView mineTvWelfareRewardItemContent, @NonNull TextView mineTvWelfareRewardItemName) {
    this.rootView = rootView;
    this.mineFlWelfareRewardItemImg = mineFlWelfareRewardItemImg;
    this.mineIvWelfareRewardItemImg = mineIvWelfareRewardItemImg;
    this.mineTvWelfareRewardItemContent = mineTvWelfareRewardItemContent;
    this.mineTvWelfareRewardItemName = mineTvWelfareRewardItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemWelfareRewardGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemWelfareRewardGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent;
    // attaching is done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_welfare_reward_get_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all four IDs; each call returns a new binding
   * over the same views.
   */
  @NonNull
  public static MineItemWelfareRewardGetSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first missing ID here
      // is reported.
      id = R.id.mine_fl_welfare_reward_item_img;
      RadiusFrameLayout mineFlWelfareRewardItemImg = rootView.findViewById(id);
      if (mineFlWelfareRewardItemImg == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_item_img;
      SimpleDraweeView mineIvWelfareRewardItemImg = rootView.findViewById(id);
      if (mineIvWelfareRewardItemImg == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_item_content;
      TextView mineTvWelfareRewardItemContent = rootView.findViewById(id);
      if (mineTvWelfareRewardItemContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_item_name;
      TextView mineTvWelfareRewardItemName = rootView.findViewById(id);
      if (mineTvWelfareRewardItemName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MineItemWelfareRewardGetSuccessBinding((ConstraintLayout) rootView,
          mineFlWelfareRewardItemImg, mineIvWelfareRewardItemImg, mineTvWelfareRewardItemContent,
          mineTvWelfareRewardItemName);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
