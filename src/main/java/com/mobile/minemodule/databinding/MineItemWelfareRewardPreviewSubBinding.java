/*
 * Binds the four views of the mine_item_welfare_reward_preview_sub layout, a RadiusFrameLayout, a
 * SimpleDraweeView and two TextViews under a ConstraintLayout root, to typed final fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds each view by id in
 * a fixed order and returns the binding, or throws a NullPointerException naming the first id not
 * found.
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

public final class MineItemWelfareRewardPreviewSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The frame and the SimpleDraweeView are found under separate ids, so each is a distinct view
   * although both carry the item-image name.
   */
  @NonNull
  public final RadiusFrameLayout mineFlWelfarePreviewSubItemImg;

  @NonNull
  public final SimpleDraweeView mineIvWelfarePreviewSubItemImg;

  @NonNull
  public final TextView mineTvWelfarePreviewSubItemSubtitle;

  @NonNull
  public final TextView mineTvWelfarePreviewSubItemTitle;

  /**
   * Arguments are stored unchanged; the two TextView parameters sit side by side, so swapping them
   * in bind would compile but bind subtitle and title the wrong way round.
   */
  private MineItemWelfareRewardPreviewSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout mineFlWelfarePreviewSubItemImg,
      @NonNull SimpleDraweeView mineIvWelfarePreviewSubItemImg,
      @NonNull TextView mineTvWelfarePreviewSubItemSubtitle,
      @NonNull TextView mineTvWelfarePreviewSubItemTitle) {
    this.rootView = rootView;
    this.mineFlWelfarePreviewSubItemImg = mineFlWelfarePreviewSubItemImg;
    this.mineIvWelfarePreviewSubItemImg = mineIvWelfarePreviewSubItemImg;
    this.mineTvWelfarePreviewSubItemSubtitle = mineTvWelfarePreviewSubItemSubtitle;
    this.mineTvWelfarePreviewSubItemTitle = mineTvWelfarePreviewSubItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout attributes on the root are ignored until a container adds the
   * view.
   */
  @NonNull
  public static MineItemWelfareRewardPreviewSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemWelfareRewardPreviewSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the layout's own root as the value passed to bind; the
    // attach request is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_welfare_reward_preview_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemWelfareRewardPreviewSubBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    // Lookups run frame, image, subtitle, title, and the first null stops the search; if only the
    // title is absent, three lookups succeed and id holds the title's id when the block is left.
    missingId: {
      id = R.id.mine_fl_welfare_preview_sub_item_img;
      RadiusFrameLayout mineFlWelfarePreviewSubItemImg = rootView.findViewById(id);
      if (mineFlWelfarePreviewSubItemImg == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_preview_sub_item_img;
      SimpleDraweeView mineIvWelfarePreviewSubItemImg = rootView.findViewById(id);
      if (mineIvWelfarePreviewSubItemImg == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_preview_sub_item_subtitle;
      TextView mineTvWelfarePreviewSubItemSubtitle = rootView.findViewById(id);
      if (mineTvWelfarePreviewSubItemSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_preview_sub_item_title;
      TextView mineTvWelfarePreviewSubItemTitle = rootView.findViewById(id);
      if (mineTvWelfarePreviewSubItemTitle == null) {
        break missingId;
      }

      return new MineItemWelfareRewardPreviewSubBinding((ConstraintLayout) rootView,
          mineFlWelfarePreviewSubItemImg, mineIvWelfarePreviewSubItemImg,
          mineTvWelfarePreviewSubItemSubtitle, mineTvWelfarePreviewSubItemTitle);
    }
    // Reached only through a break, so the message names exactly the id whose lookup returned
    // null, and no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
