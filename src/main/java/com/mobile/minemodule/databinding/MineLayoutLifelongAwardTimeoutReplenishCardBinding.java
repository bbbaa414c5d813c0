/*
 * Binds the layout mine_layout_lifelong_award_timeout_replenish_card, a ConstraintLayout root with
 * six children: two ImageViews, a PeakView, a RadiusTextView and two TextViews. Each inflate
 * overload inflates the layout and passes its root to bind. bind finds the six children by id, one
 * after another, and returns a binding holding all of them. If any lookup yields null, bind stops
 * there and throws NullPointerException carrying that view's resource name, so later ids are never
 * looked up.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.PeakView;
import com.mobile.minemodule.R;

public final class MineLayoutLifelongAwardTimeoutReplenishCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvLifelongAwardTimeoutReplenishCardIntro;

  @NonNull
  public final PeakView mineIvLifelongAwardTimeoutReplenishCardIntroArrow;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutReplenishCardAction;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutReplenishCardCount;

  /**
   * Declared ImageView although its name carries the Tv prefix; code using it must treat it as an
   * ImageView.
   */
  @NonNull
  public final ImageView mineTvLifelongAwardTimeoutReplenishCardIcon;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutReplenishCardName;

  /**
   * Takes the views in the same order as the fields; bind supplies them only after checking each
   * for null.
   */
  private MineLayoutLifelongAwardTimeoutReplenishCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvLifelongAwardTimeoutReplenishCardIntro,
      @NonNull PeakView mineIvLifelongAwardTimeoutReplenishCardIntroArrow,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutReplenishCardAction,
      @NonNull TextView mineTvLifelongAwardTimeoutReplenishCardCount,
      @NonNull ImageView mineTvLifelongAwardTimeoutReplenishCardIcon,
      @NonNull TextView mineTvLifelongAwardTimeoutReplenishCardName) {
    this.rootView = rootView;
    this.mineIvLifelongAwardTimeoutReplenishCardIntro = mineIvLifelongAwardTimeoutReplenishCardIntro;
    this.mineIvLifelongAwardTimeoutReplenishCardIntroArrow = mineIvLifelongAwardTimeoutReplenishCardIntroArrow;
    this.mineTvLifelongAwardTimeoutReplenishCardAction = mineTvLifelongAwardTimeoutReplenishCardAction;
    this.mineTvLifelongAwardTimeoutReplenishCardCount = mineTvLifelongAwardTimeoutReplenishCardCount;
    this.mineTvLifelongAwardTimeoutReplenishCardIcon = mineTvLifelongAwardTimeoutReplenishCardIcon;
    this.mineTvLifelongAwardTimeoutReplenishCardName = mineTvLifelongAwardTimeoutReplenishCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root kept since construction; all six child fields are views inside it.
    return rootView;
  }

  @NonNull
  public static MineLayoutLifelongAwardTimeoutReplenishCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutLifelongAwardTimeoutReplenishCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, which lets parent shape the layout
    // parameters. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_lifelong_award_timeout_replenish_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutLifelongAwardTimeoutReplenishCardBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up so a failed lookup can be reported.
    int id;
    // Six lookups run in declaration order, intro first and name last. For example, if only the
    // count and name views were absent, the break comes at count and the name view is never looked
    // up.
    missingId: {
      id = R.id.mine_iv_lifelong_award_timeout_replenish_card_intro;
      ImageView mineIvLifelongAwardTimeoutReplenishCardIntro = rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutReplenishCardIntro == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_replenish_card_intro_arrow;
      PeakView mineIvLifelongAwardTimeoutReplenishCardIntroArrow = rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutReplenishCardIntroArrow == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_replenish_card_action;
      RadiusTextView mineTvLifelongAwardTimeoutReplenishCardAction = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutReplenishCardAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_replenish_card_count;
      TextView mineTvLifelongAwardTimeoutReplenishCardCount = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutReplenishCardCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_replenish_card_icon;
      ImageView mineTvLifelongAwardTimeoutReplenishCardIcon = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutReplenishCardIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_replenish_card_name;
      TextView mineTvLifelongAwardTimeoutReplenishCardName = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutReplenishCardName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new MineLayoutLifelongAwardTimeoutReplenishCardBinding((ConstraintLayout) rootView,
          mineIvLifelongAwardTimeoutReplenishCardIntro,
          mineIvLifelongAwardTimeoutReplenishCardIntroArrow,
          mineTvLifelongAwardTimeoutReplenishCardAction,
          mineTvLifelongAwardTimeoutReplenishCardCount,
          mineTvLifelongAwardTimeoutReplenishCardIcon, mineTvLifelongAwardTimeoutReplenishCardName);
    }
    // id holds the lookup that failed; getResourceName gives its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
