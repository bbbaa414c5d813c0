/*
 * Binds the views of the mine_item_welfare_reward layout to typed final fields, so callers reach
 * them without their own findViewById calls. Control runs from either inflate overload through
 * bind, which looks up every view by ID and then hands all of them to the private constructor.
 * Most fields come in three sets that share the suffixes 1 to 3, and each is found by an ID ending
 * in the same digit; one level label and one line view stand alone. The binding keeps only these
 * references and never changes the views it holds.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding always points at the same view tree it was built from.
 */
public final class MineItemWelfareRewardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of three ConstraintLayouts found by IDs ending in _1, _2 and _3; the other numbered
   * field groups follow the same suffix scheme.
   */
  @NonNull
  public final ConstraintLayout mineClWelfareRewardItemView1;

  @NonNull
  public final ConstraintLayout mineClWelfareRewardItemView2;

  @NonNull
  public final ConstraintLayout mineClWelfareRewardItemView3;

  /**
   * RadiusFrameLayout comes from the basemodule widget package, so its behaviour is defined there
   * and not in this binding.
   */
  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardItemGot1;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardItemGot2;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardItemGot3;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardItemImg1;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardItemImg2;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardItemImg3;

  /**
   * SimpleDraweeView is the Fresco image view; callers load images into it through Fresco rather
   * than by setting a bitmap directly.
   */
  @NonNull
  public final SimpleDraweeView mineIvWelfareRewardItemImg1;

  @NonNull
  public final SimpleDraweeView mineIvWelfareRewardItemImg2;

  @NonNull
  public final SimpleDraweeView mineIvWelfareRewardItemImg3;

  @NonNull
  public final ImageView mineIvWelfareRewardItemStatus1;

  @NonNull
  public final ImageView mineIvWelfareRewardItemStatus2;

  @NonNull
  public final ImageView mineIvWelfareRewardItemStatus3;

  /**
   * Lottie animation views, one per numbered set; the binding only holds them and does not start
   * or stop playback.
   */
  @NonNull
  public final LottieAnimationView mineLavWelfareItemAnimation1;

  @NonNull
  public final LottieAnimationView mineLavWelfareItemAnimation2;

  @NonNull
  public final LottieAnimationView mineLavWelfareItemAnimation3;

  @NonNull
  public final TextView mineTvWelfareRewardItemContent1;

  @NonNull
  public final TextView mineTvWelfareRewardItemContent2;

  @NonNull
  public final TextView mineTvWelfareRewardItemContent3;

  /**
   * Unlike most fields, the level label has no numbered siblings and is found by a single ID.
   */
  @NonNull
  public final RadiusTextView mineTvWelfareRewardItemLevel;

  /**
   * Typed as a plain View, so any view class placed at this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View mineViewWelfareRewardItemLine;

  private MineItemWelfareRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClWelfareRewardItemView1,
      @NonNull ConstraintLayout mineClWelfareRewardItemView2,
      @NonNull ConstraintLayout mineClWelfareRewardItemView3,
      @NonNull RadiusFrameLayout mineFlWelfareRewardItemGot1,
      @NonNull RadiusFrameLayout mineFlWelfareRewardItemGot2,
      @NonNull RadiusFrameLayout mineFlWelfareRewardItemGot3,
      @NonNull RadiusFrameLayout mineFlWelfareRewardItemImg1,
      @NonNull RadiusFrameLayout mineFlWelfareRewardItemImg2,
      @NonNull RadiusFrameLayout mineFlWelfareRewardItemImg3,
      @NonNull SimpleDraweeView mineIvWelfareRewardItemImg1,
      @NonNull SimpleDraweeView mineIvWelfareRewardItemImg2,
      @NonNull SimpleDraweeView mineIvWelfareRewardItemImg3, @NonNull ImageView mineIvWelfareRewardItemStatus1,
      @NonNull ImageView mineIvWelfareRewardItemStatus2, @NonNull ImageView mineIvWelfareRewardItemStatus3,
      @NonNull LottieAnimationView mineLavWelfareItemAnimation1,
      @NonNull LottieAnimationView mineLavWelfareItemAnimation2,
      @NonNull LottieAnimationView mineLavWelfareItemAnimation3,
      @NonNull TextView mineTvWelfareRewardItemContent1, @NonNull TextView mineTvWelfareRewardItemContent2,
      @NonNull TextView mineTvWelfareRewardItemContent3, @NonNull RadiusTextView mineTvWelfareRewardItemLevel,
      @NonNull View mineViewWelfareRewardItemLine) {
    this.rootView = rootView;
    this.mineClWelfareRewardItemView1 = mineClWelfareRewardItemView1;
    this.mineClWelfareRewardItemView2 = mineClWelfareRewardItemView2;
    this.mineClWelfareRewardItemView3 = mineClWelfareRewardItemView3;
    this.mineFlWelfareRewardItemGot1 = mineFlWelfareRewardItemGot1;
    this.mineFlWelfareRewardItemGot2 = mineFlWelfareRewardItemGot2;
    this.mineFlWelfareRewardItemGot3 = mineFlWelfareRewardItemGot3;
    this.mineFlWelfareRewardItemImg1 = mineFlWelfareRewardItemImg1;
    this.mineFlWelfareRewardItemImg2 = mineFlWelfareRewardItemImg2;
    this.mineFlWelfareRewardItemImg3 = mineFlWelfareRewardItemImg3;
    this.mineIvWelfareRewardItemImg1 = mineIvWelfareRewardItemImg1;
    this.mineIvWelfareRewardItemImg2 = mineIvWelfareRewardItemImg2;
    this.mineIvWelfareRewardItemImg3 = mineIvWelfareRewardItemImg3;
    this.mineIvWelfareRewardItemStatus1 = mineIvWelfareRewardItemStatus1;
    this.mineIvWelfareRewardItemStatus2 = mineIvWelfareRewardItemStatus2;
    this.mineIvWelfareRewardItemStatus3 = mineIvWelfareRewardItemStatus3;
    this.mineLavWelfareItemAnimation1 = mineLavWelfareItemAnimation1;
    this.mineLavWelfareItemAnimation2 = mineLavWelfareItemAnimation2;
    this.mineLavWelfareItemAnimation3 = mineLavWelfareItemAnimation3;
    this.mineTvWelfareRewardItemContent1 = mineTvWelfareRewardItemContent1;
    this.mineTvWelfareRewardItemContent2 = mineTvWelfareRewardItemContent2;
    this.mineTvWelfareRewardItemContent3 = mineTvWelfareRewardItemContent3;
    this.mineTvWelfareRewardItemLevel = mineTvWelfareRewardItemLevel;
    this.mineViewWelfareRewardItemLine = mineViewWelfareRewardItemLine;
  }

  /**
   * For a binding made by inflate, this is the freshly inflated layout root, which the caller must
   * add to a hierarchy itself unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the XML root have no parent to resolve
   * against and are dropped by LayoutInflater.
   */
  @NonNull
  public static MineItemWelfareRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemWelfareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true returns
    // the parent instead of the new root, and bind needs the new root; the parent is still passed
    // so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.mine_item_welfare_reward, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call builds a new binding; rootView must be the ConstraintLayout root of this layout, and
   * every lookup searches the whole subtree under it, including rootView itself.
   */
  @NonNull
  public static MineItemWelfareRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out and reports its ID.
    int id;
    // Each break leaves this block with id still holding the ID that failed, which the code after
    // the block turns into a name.
    missingId: {
      id = R.id.mine_cl_welfare_reward_item_view_1;
      // findViewById is generic, so if the view at this ID has another class the implicit cast
      // throws ClassCastException here rather than reaching the missing-ID path.
      ConstraintLayout mineClWelfareRewardItemView1 = rootView.findViewById(id);
      if (mineClWelfareRewardItemView1 == null) {
        break missingId;
      }

      id = R.id.mine_cl_welfare_reward_item_view_2;
      ConstraintLayout mineClWelfareRewardItemView2 = rootView.findViewById(id);
      if (mineClWelfareRewardItemView2 == null) {
        break missingId;
      }

      id = R.id.mine_cl_welfare_reward_item_view_3;
      ConstraintLayout mineClWelfareRewardItemView3 = rootView.findViewById(id);
      if (mineClWelfareRewardItemView3 == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are absent: only the
      // first one in this sequence appears in the exception.
      id = R.id.mine_fl_welfare_reward_item_got_1;
      RadiusFrameLayout mineFlWelfareRewardItemGot1 = rootView.findViewById(id);
      if (mineFlWelfareRewardItemGot1 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_item_got_2;
      RadiusFrameLayout mineFlWelfareRewardItemGot2 = rootView.findViewById(id);
      if (mineFlWelfareRewardItemGot2 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_item_got_3;
      RadiusFrameLayout mineFlWelfareRewardItemGot3 = rootView.findViewById(id);
      if (mineFlWelfareRewardItemGot3 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_item_img_1;
      RadiusFrameLayout mineFlWelfareRewardItemImg1 = rootView.findViewById(id);
      if (mineFlWelfareRewardItemImg1 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_item_img_2;
      RadiusFrameLayout mineFlWelfareRewardItemImg2 = rootView.findViewById(id);
      if (mineFlWelfareRewardItemImg2 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_item_img_3;
      RadiusFrameLayout mineFlWelfareRewardItemImg3 = rootView.findViewById(id);
      if (mineFlWelfareRewardItemImg3 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_item_img_1;
      SimpleDraweeView mineIvWelfareRewardItemImg1 = rootView.findViewById(id);
      if (mineIvWelfareRewardItemImg1 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_item_img_2;
      SimpleDraweeView mineIvWelfareRewardItemImg2 = rootView.findViewById(id);
      if (mineIvWelfareRewardItemImg2 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_item_img_3;
      SimpleDraweeView mineIvWelfareRewardItemImg3 = rootView.findViewById(id);
      if (mineIvWelfareRewardItemImg3 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_item_status_1;
      ImageView mineIvWelfareRewardItemStatus1 = rootView.findViewById(id);
      if (mineIvWelfareRewardItemStatus1 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_item_status_2;
      ImageView mineIvWelfareRewardItemStatus2 = rootView.findViewById(id);
      if (mineIvWelfareRewardItemStatus2 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_item_status_3;
      ImageView mineIvWelfareRewardItemStatus3 = rootView.findViewById(id);
      if (mineIvWelfareRewardItemStatus3 == null) {
        break missingId;
      }

      id = R.id.mine_lav_welfare_item_animation_1;
      LottieAnimationView mineLavWelfareItemAnimation1 = rootView.findViewById(id);
      if (mineLavWelfareItemAnimation1 == null) {
        break missingId;
      }

      id = R.id.mine_lav_welfare_item_animation_2;
      LottieAnimationView mineLavWelfareItemAnimation2 = rootView.findViewById(id);
      if (mineLavWelfareItemAnimation2 == null) {
        break missingId;
      }

      id = R.id.mine_lav_welfare_item_animation_3;
      LottieAnimationView mineLavWelfareItemAnimation3 = rootView.findViewById(id);
      if (mineLavWelfareItemAnimation3 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_item_content_1;
      TextView mineTvWelfareRewardItemContent1 = rootView.findViewById(id);
      if (mineTvWelfareRewardItemContent1 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_item_content_2;
      TextView mineTvWelfareRewardItemContent2 = rootView.findViewById(id);
      if (mineTvWelfareRewardItemContent2 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_item_content_3;
      TextView mineTvWelfareRewardItemContent3 = rootView.findViewById(id);
      if (mineTvWelfareRewardItemContent3 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_item_level;
      RadiusTextView mineTvWelfareRewardItemLevel = rootView.findViewById(id);
      if (mineTvWelfareRewardItemLevel == null) {
        break missingId;
      }

      // This is the last of the 23 lookups; all of them must succeed before the constructor runs.
      id = R.id.mine_view_welfare_reward_item_line;
      View mineViewWelfareRewardItemLine = rootView.findViewById(id);
      if (mineViewWelfareRewardItemLine == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the cast of rootView happens only now, so a
      // root of another class fails with ClassCastException after the children were already
      // checked.
      return new MineItemWelfareRewardBinding((ConstraintLayout) rootView,
          mineClWelfareRewardItemView1, mineClWelfareRewardItemView2, mineClWelfareRewardItemView3,
          mineFlWelfareRewardItemGot1, mineFlWelfareRewardItemGot2, mineFlWelfareRewardItemGot3,
          mineFlWelfareRewardItemImg1, mineFlWelfareRewardItemImg2, mineFlWelfareRewardItemImg3,
          mineIvWelfareRewardItemImg1, mineIvWelfareRewardItemImg2, mineIvWelfareRewardItemImg3,
          mineIvWelfareRewardItemStatus1, mineIvWelfareRewardItemStatus2,
          mineIvWelfareRewardItemStatus3, mineLavWelfareItemAnimation1, mineLavWelfareItemAnimation2,
          mineLavWelfareItemAnimation3, mineTvWelfareRewardItemContent1,
          mineTvWelfareRewardItemContent2, mineTvWelfareRewardItemContent3,
          mineTvWelfareRewardItemLevel, mineViewWelfareRewardItemLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException even though nothing was dereferenced, so callers that guard
    // against a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
