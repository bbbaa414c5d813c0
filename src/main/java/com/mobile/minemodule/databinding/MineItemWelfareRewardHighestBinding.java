/*
 * Binds the views of the mine_item_welfare_reward_highest layout to typed final fields so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree from the
 * layout and hands its root to bind. bind finds each required child by id, stops at the first
 * absent one and throws a NullPointerException naming it, and otherwise passes every view to the
 * private constructor. The resulting object holds only references into that one view tree and
 * keeps no other state. Besides the containers, the views form three numbered sets (suffixes 1 to
 * 3) and a single level label and two line views.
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
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * non-null once an instance is returned.
 */
public final class MineItemWelfareRewardHighestBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, returned by getRoot; bind casts the view it receives
   * to RadiusConstraintLayout, so a root of any other type fails with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mineClWelfareRewardHighest1;

  @NonNull
  public final RadiusConstraintLayout mineClWelfareRewardHighest12;

  @NonNull
  public final ConstraintLayout mineClWelfareRewardHighest2;

  @NonNull
  public final RadiusConstraintLayout mineClWelfareRewardHighest3;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup; any change made through one is visible through the other.
   */
  @NonNull
  public final RadiusConstraintLayout mineClWelfareRewardHighestRoot;

  /**
   * The Got, Img, Status, Animation and Content fields each come in three copies numbered 1 to 3,
   * and every copy is a distinct view found under its own id, so code that updates one numbered
   * set must pick the matching suffix on each field.
   */
  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardHighestGot1;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardHighestGot2;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardHighestGot3;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardHighestImg1;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardHighestImg2;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareRewardHighestImg3;

  @NonNull
  public final SimpleDraweeView mineIvWelfareRewardHighestImg1;

  @NonNull
  public final SimpleDraweeView mineIvWelfareRewardHighestImg2;

  @NonNull
  public final SimpleDraweeView mineIvWelfareRewardHighestImg3;

  @NonNull
  public final ImageView mineIvWelfareRewardHighestStatus1;

  @NonNull
  public final ImageView mineIvWelfareRewardHighestStatus2;

  @NonNull
  public final ImageView mineIvWelfareRewardHighestStatus3;

  @NonNull
  public final LottieAnimationView mineLavWelfareHighestAnimation1;

  @NonNull
  public final LottieAnimationView mineLavWelfareHighestAnimation2;

  @NonNull
  public final LottieAnimationView mineLavWelfareHighestAnimation3;

  @NonNull
  public final TextView mineTvWelfareRewardHighestContent1;

  @NonNull
  public final TextView mineTvWelfareRewardHighestContent2;

  @NonNull
  public final TextView mineTvWelfareRewardHighestContent3;

  /**
   * bind assigns its lookup to this type, so the view under this id must be a RadiusTextView or
   * the assignment fails with a ClassCastException.
   */
  @NonNull
  public final RadiusTextView mineTvWelfareRewardHighestLevel;

  /**
   * Typed only as View, so any view class declared under this id, and under the line2 id below,
   * satisfies the lookup.
   */
  @NonNull
  public final View mineViewWelfareRewardHighestLine;

  @NonNull
  public final View mineViewWelfareRewardHighestLine2;

  /**
   * Only bind calls this, and it stores each reference unchanged; many parameters share a type, so
   * a swapped argument in bind would still compile but bind the wrong view to a field.
   */
  private MineItemWelfareRewardHighestBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ConstraintLayout mineClWelfareRewardHighest1,
      @NonNull RadiusConstraintLayout mineClWelfareRewardHighest12,
      @NonNull ConstraintLayout mineClWelfareRewardHighest2,
      @NonNull RadiusConstraintLayout mineClWelfareRewardHighest3,
      @NonNull RadiusConstraintLayout mineClWelfareRewardHighestRoot,
      @NonNull RadiusFrameLayout mineFlWelfareRewardHighestGot1,
      @NonNull RadiusFrameLayout mineFlWelfareRewardHighestGot2,
      @NonNull RadiusFrameLayout mineFlWelfareRewardHighestGot3,
      @NonNull RadiusFrameLayout mineFlWelfareRewardHighestImg1,
      @NonNull RadiusFrameLayout mineFlWelfareRewardHighestImg2,
      @NonNull RadiusFrameLayout mineFlWelfareRewardHighestImg3,
      @NonNull SimpleDraweeView mineIvWelfareRewardHighestImg1,
      @NonNull SimpleDraweeView mineIvWelfareRewardHighestImg2,
      @NonNull SimpleDraweeView mineIvWelfareRewardHighestImg3,
      @NonNull ImageView mineIvWelfareRewardHighestStatus1,
      @NonNull ImageView mineIvWelfareRewardHighestStatus2,
      @NonNull ImageView mineIvWelfareRewardHighestStatus3,
      @NonNull LottieAnimationView mineLavWelfareHighestAnimation1,
      @NonNull LottieAnimationView mineLavWelfareHighestAnimation2,
      @NonNull LottieAnimationView mineLavWelfareHighestAnimation3,
      @NonNull TextView mineTvWelfareRewardHighestContent1,
      @NonNull TextView mineTvWelfareRewardHighestContent2,
      @NonNull TextView mineTvWelfareRewardHighestContent3,
      @NonNull RadiusTextView mineTvWelfareRewardHighestLevel, @NonNull View mineViewWelfareRewardHighestLine,
      @NonNull View mineViewWelfareRewardHighestLine2) {
    this.rootView = rootView;
    this.mineClWelfareRewardHighest1 = mineClWelfareRewardHighest1;
    this.mineClWelfareRewardHighest12 = mineClWelfareRewardHighest12;
    this.mineClWelfareRewardHighest2 = mineClWelfareRewardHighest2;
    this.mineClWelfareRewardHighest3 = mineClWelfareRewardHighest3;
    this.mineClWelfareRewardHighestRoot = mineClWelfareRewardHighestRoot;
    this.mineFlWelfareRewardHighestGot1 = mineFlWelfareRewardHighestGot1;
    this.mineFlWelfareRewardHighestGot2 = mineFlWelfareRewardHighestGot2;
    this.mineFlWelfareRewardHighestGot3 = mineFlWelfareRewardHighestGot3;
    this.mineFlWelfareRewardHighestImg1 = mineFlWelfareRewardHighestImg1;
    this.mineFlWelfareRewardHighestImg2 = mineFlWelfareRewardHighestImg2;
    this.mineFlWelfareRewardHighestImg3 = mineFlWelfareRewardHighestImg3;
    this.mineIvWelfareRewardHighestImg1 = mineIvWelfareRewardHighestImg1;
    this.mineIvWelfareRewardHighestImg2 = mineIvWelfareRewardHighestImg2;
    this.mineIvWelfareRewardHighestImg3 = mineIvWelfareRewardHighestImg3;
    this.mineIvWelfareRewardHighestStatus1 = mineIvWelfareRewardHighestStatus1;
    this.mineIvWelfareRewardHighestStatus2 = mineIvWelfareRewardHighestStatus2;
    this.mineIvWelfareRewardHighestStatus3 = mineIvWelfareRewardHighestStatus3;
    this.mineLavWelfareHighestAnimation1 = mineLavWelfareHighestAnimation1;
    this.mineLavWelfareHighestAnimation2 = mineLavWelfareHighestAnimation2;
    this.mineLavWelfareHighestAnimation3 = mineLavWelfareHighestAnimation3;
    this.mineTvWelfareRewardHighestContent1 = mineTvWelfareRewardHighestContent1;
    this.mineTvWelfareRewardHighestContent2 = mineTvWelfareRewardHighestContent2;
    this.mineTvWelfareRewardHighestContent3 = mineTvWelfareRewardHighestContent3;
    this.mineTvWelfareRewardHighestLevel = mineTvWelfareRewardHighestLevel;
    this.mineViewWelfareRewardHighestLine = mineViewWelfareRewardHighestLine;
    this.mineViewWelfareRewardHighestLine2 = mineViewWelfareRewardHighestLine2;
  }

  /**
   * Returns the root with its narrower type, so callers can use RadiusConstraintLayout members
   * without a cast.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are ignored; the caller attaches the
   * view later.
   */
  @NonNull
  public static MineItemWelfareRewardHighestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become the right
   * LayoutParams; attachment is always refused there and done below instead.
   */
  @NonNull
  public static MineItemWelfareRewardHighestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_welfare_reward_highest, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps the layout's own root as the value
      // passed to bind, since an inflater told to attach returns the parent instead; with
      // attachToParent true, parent must be non-null or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, and findViewById also matches
   * rootView itself; the first null result ends the search, so views after it are never checked.
   */
  @NonNull
  public static MineItemWelfareRewardHighestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the error lines
    // with id still holding the failing lookup; for example, if only
    // mine_cl_welfare_reward_highest_2 is absent, the first two lookups succeed, id is set to that
    // id, and the exception names it.
    missingId: {
      id = R.id.mine_cl_welfare_reward_highest_1;
      // findViewById returns its generic result as the declared type, so a view found under this
      // id but of an unrelated class fails here with a ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout mineClWelfareRewardHighest1 = rootView.findViewById(id);
      if (mineClWelfareRewardHighest1 == null) {
        break missingId;
      }

      id = R.id.mine_cl_welfare_reward_highest_1_2;
      RadiusConstraintLayout mineClWelfareRewardHighest12 = rootView.findViewById(id);
      if (mineClWelfareRewardHighest12 == null) {
        break missingId;
      }

      id = R.id.mine_cl_welfare_reward_highest_2;
      ConstraintLayout mineClWelfareRewardHighest2 = rootView.findViewById(id);
      if (mineClWelfareRewardHighest2 == null) {
        break missingId;
      }

      id = R.id.mine_cl_welfare_reward_highest_3;
      RadiusConstraintLayout mineClWelfareRewardHighest3 = rootView.findViewById(id);
      if (mineClWelfareRewardHighest3 == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root, so id is left unchanged and a later
      // failure still reports a child id.
      RadiusConstraintLayout mineClWelfareRewardHighestRoot = (RadiusConstraintLayout) rootView;

      id = R.id.mine_fl_welfare_reward_highest_got_1;
      RadiusFrameLayout mineFlWelfareRewardHighestGot1 = rootView.findViewById(id);
      if (mineFlWelfareRewardHighestGot1 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_highest_got_2;
      RadiusFrameLayout mineFlWelfareRewardHighestGot2 = rootView.findViewById(id);
      if (mineFlWelfareRewardHighestGot2 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_highest_got_3;
      RadiusFrameLayout mineFlWelfareRewardHighestGot3 = rootView.findViewById(id);
      if (mineFlWelfareRewardHighestGot3 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_highest_img_1;
      RadiusFrameLayout mineFlWelfareRewardHighestImg1 = rootView.findViewById(id);
      if (mineFlWelfareRewardHighestImg1 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_highest_img_2;
      RadiusFrameLayout mineFlWelfareRewardHighestImg2 = rootView.findViewById(id);
      if (mineFlWelfareRewardHighestImg2 == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_reward_highest_img_3;
      RadiusFrameLayout mineFlWelfareRewardHighestImg3 = rootView.findViewById(id);
      if (mineFlWelfareRewardHighestImg3 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_highest_img_1;
      SimpleDraweeView mineIvWelfareRewardHighestImg1 = rootView.findViewById(id);
      if (mineIvWelfareRewardHighestImg1 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_highest_img_2;
      SimpleDraweeView mineIvWelfareRewardHighestImg2 = rootView.findViewById(id);
      if (mineIvWelfareRewardHighestImg2 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_highest_img_3;
      SimpleDraweeView mineIvWelfareRewardHighestImg3 = rootView.findViewById(id);
      if (mineIvWelfareRewardHighestImg3 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_highest_status_1;
      ImageView mineIvWelfareRewardHighestStatus1 = rootView.findViewById(id);
      if (mineIvWelfareRewardHighestStatus1 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_highest_status_2;
      ImageView mineIvWelfareRewardHighestStatus2 = rootView.findViewById(id);
      if (mineIvWelfareRewardHighestStatus2 == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_reward_highest_status_3;
      ImageView mineIvWelfareRewardHighestStatus3 = rootView.findViewById(id);
      if (mineIvWelfareRewardHighestStatus3 == null) {
        break missingId;
      }

      id = R.id.mine_lav_welfare_highest_animation_1;
      LottieAnimationView mineLavWelfareHighestAnimation1 = rootView.findViewById(id);
      if (mineLavWelfareHighestAnimation1 == null) {
        break missingId;
      }

      id = R.id.mine_lav_welfare_highest_animation_2;
      LottieAnimationView mineLavWelfareHighestAnimation2 = rootView.findViewById(id);
      if (mineLavWelfareHighestAnimation2 == null) {
        break missingId;
      }

      id = R.id.mine_lav_welfare_highest_animation_3;
      LottieAnimationView mineLavWelfareHighestAnimation3 = rootView.findViewById(id);
      if (mineLavWelfareHighestAnimation3 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_highest_content_1;
      TextView mineTvWelfareRewardHighestContent1 = rootView.findViewById(id);
      if (mineTvWelfareRewardHighestContent1 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_highest_content_2;
      TextView mineTvWelfareRewardHighestContent2 = rootView.findViewById(id);
      if (mineTvWelfareRewardHighestContent2 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_highest_content_3;
      TextView mineTvWelfareRewardHighestContent3 = rootView.findViewById(id);
      if (mineTvWelfareRewardHighestContent3 == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_highest_level;
      RadiusTextView mineTvWelfareRewardHighestLevel = rootView.findViewById(id);
      if (mineTvWelfareRewardHighestLevel == null) {
        break missingId;
      }

      id = R.id.mine_view_welfare_reward_highest_line;
      View mineViewWelfareRewardHighestLine = rootView.findViewById(id);
      if (mineViewWelfareRewardHighestLine == null) {
        break missingId;
      }

      id = R.id.mine_view_welfare_reward_highest_line2;
      View mineViewWelfareRewardHighestLine2 = rootView.findViewById(id);
      if (mineViewWelfareRewardHighestLine2 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // mineClWelfareRewardHighestRoot end up holding the same object.
      return new MineItemWelfareRewardHighestBinding((RadiusConstraintLayout) rootView,
          mineClWelfareRewardHighest1, mineClWelfareRewardHighest12, mineClWelfareRewardHighest2,
          mineClWelfareRewardHighest3, mineClWelfareRewardHighestRoot,
          mineFlWelfareRewardHighestGot1, mineFlWelfareRewardHighestGot2,
          mineFlWelfareRewardHighestGot3, mineFlWelfareRewardHighestImg1,
          mineFlWelfareRewardHighestImg2, mineFlWelfareRewardHighestImg3,
          mineIvWelfareRewardHighestImg1, mineIvWelfareRewardHighestImg2,
          mineIvWelfareRewardHighestImg3, mineIvWelfareRewardHighestStatus1,
          mineIvWelfareRewardHighestStatus2, mineIvWelfareRewardHighestStatus3,
          mineLavWelfareHighestAnimation1, mineLavWelfareHighestAnimation2,
          mineLavWelfareHighestAnimation3, mineTvWelfareRewardHighestContent1,
          mineTvWelfareRewardHighestContent2, mineTvWelfareRewardHighestContent3,
          mineTvWelfareRewardHighestLevel, mineViewWelfareRewardHighestLine,
          mineViewWelfareRewardHighestLine2);
    }
    // Reached only after a break, and id is assigned before every break, so id always identifies
    // the lookup that returned null; getResourceName turns it into the full package:type/entry
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing by exception means bind, and both inflate overloads through it, either return a
    // binding with every field filled or throw, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
