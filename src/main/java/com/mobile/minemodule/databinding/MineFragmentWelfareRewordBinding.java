/*
 * Binds the welfare reward layout to typed references for its eleven child views, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each child by id and hands the included section to
 * MineItemWelfareRewardHighestBinding.bind. It creates an instance only when every lookup succeeds
 * and otherwise throws a NullPointerException naming the missing id. A returned object therefore
 * never holds a null field, and it keeps no state beyond these references.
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

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineFragmentWelfareRewordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is a separate field from
   * mineClWelfareRewardBottom, which is a child found by id inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mineClWelfareRewardBottom;

  /**
   * Held as a nested binding rather than a raw View. It is built from the view that carries the
   * include id, so the section's own children are reached through this object.
   */
  @NonNull
  public final MineItemWelfareRewardHighestBinding mineInWelfareRewardHighest;

  @NonNull
  public final RadiusLinearLayout mineLlWelfareRewardVip;

  @NonNull
  public final RecyclerView mineRvWelfareRewardList;

  @NonNull
  public final RadiusTextView mineTvWelfareCanGetNum;

  @NonNull
  public final TextView mineTvWelfareKindlyReminder;

  @NonNull
  public final RadiusTextView mineTvWelfareMore;

  @NonNull
  public final RadiusTextView mineTvWelfareOneKeyGet;

  @NonNull
  public final RadiusTextView mineTvWelfareRewardAll;

  @NonNull
  public final RadiusTextView mineTvWelfareRewardEnjoy;

  @NonNull
  public final RadiusTextView mineTvWelfareRewardVip;

  /**
   * Private, so an instance can only come from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private MineFragmentWelfareRewordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClWelfareRewardBottom,
      @NonNull MineItemWelfareRewardHighestBinding mineInWelfareRewardHighest,
      @NonNull RadiusLinearLayout mineLlWelfareRewardVip, @NonNull RecyclerView mineRvWelfareRewardList,
      @NonNull RadiusTextView mineTvWelfareCanGetNum, @NonNull TextView mineTvWelfareKindlyReminder,
      @NonNull RadiusTextView mineTvWelfareMore, @NonNull RadiusTextView mineTvWelfareOneKeyGet,
      @NonNull RadiusTextView mineTvWelfareRewardAll, @NonNull RadiusTextView mineTvWelfareRewardEnjoy,
      @NonNull RadiusTextView mineTvWelfareRewardVip) {
    this.rootView = rootView;
    this.mineClWelfareRewardBottom = mineClWelfareRewardBottom;
    this.mineInWelfareRewardHighest = mineInWelfareRewardHighest;
    this.mineLlWelfareRewardVip = mineLlWelfareRewardVip;
    this.mineRvWelfareRewardList = mineRvWelfareRewardList;
    this.mineTvWelfareCanGetNum = mineTvWelfareCanGetNum;
    this.mineTvWelfareKindlyReminder = mineTvWelfareKindlyReminder;
    this.mineTvWelfareMore = mineTvWelfareMore;
    this.mineTvWelfareOneKeyGet = mineTvWelfareOneKeyGet;
    this.mineTvWelfareRewardAll = mineTvWelfareRewardAll;
    this.mineTvWelfareRewardEnjoy = mineTvWelfareRewardEnjoy;
    this.mineTvWelfareRewardVip = mineTvWelfareRewardVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentWelfareRewordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentWelfareRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from the parent without adding it. Attaching is then done by hand below, so bind always sees
    // the same detached-then-added root.
    View root = inflater.inflate(R.layout.mine_fragment_welfare_reword, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentWelfareRewordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each step sets id before its lookup, so after a break id names the failed view. For example,
    // if mine_tv_welfare_more is absent, the four later ids are never tried and the message names
    // that one.
    missingId: {
      id = R.id.mine_cl_welfare_reward_bottom;
      // findViewById searches rootView and all its descendants, so the order of these steps only
      // decides which missing view is reported first.
      ConstraintLayout mineClWelfareRewardBottom = rootView.findViewById(id);
      if (mineClWelfareRewardBottom == null) {
        break missingId;
      }

      id = R.id.mine_in_welfare_reward_highest;
      View mineInWelfareRewardHighest = rootView.findViewById(id);
      if (mineInWelfareRewardHighest == null) {
        break missingId;
      }
      // Runs only after the include view was found, because a null result breaks out before this
      // line.
      MineItemWelfareRewardHighestBinding binding_mineInWelfareRewardHighest = MineItemWelfareRewardHighestBinding.bind(mineInWelfareRewardHighest);

      id = R.id.mine_ll_welfare_reward_vip;
      RadiusLinearLayout mineLlWelfareRewardVip = rootView.findViewById(id);
      if (mineLlWelfareRewardVip == null) {
        break missingId;
      }

      id = R.id.mine_rv_welfare_reward_list;
      RecyclerView mineRvWelfareRewardList = rootView.findViewById(id);
      if (mineRvWelfareRewardList == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_can_get_num;
      RadiusTextView mineTvWelfareCanGetNum = rootView.findViewById(id);
      if (mineTvWelfareCanGetNum == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_kindly_reminder;
      TextView mineTvWelfareKindlyReminder = rootView.findViewById(id);
      if (mineTvWelfareKindlyReminder == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_more;
      RadiusTextView mineTvWelfareMore = rootView.findViewById(id);
      if (mineTvWelfareMore == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_one_key_get;
      RadiusTextView mineTvWelfareOneKeyGet = rootView.findViewById(id);
      if (mineTvWelfareOneKeyGet == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_all;
      RadiusTextView mineTvWelfareRewardAll = rootView.findViewById(id);
      if (mineTvWelfareRewardAll == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_enjoy;
      RadiusTextView mineTvWelfareRewardEnjoy = rootView.findViewById(id);
      if (mineTvWelfareRewardEnjoy == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_reward_vip;
      RadiusTextView mineTvWelfareRewardVip = rootView.findViewById(id);
      if (mineTvWelfareRewardVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new MineFragmentWelfareRewordBinding((ConstraintLayout) rootView,
          mineClWelfareRewardBottom, binding_mineInWelfareRewardHighest, mineLlWelfareRewardVip,
          mineRvWelfareRewardList, mineTvWelfareCanGetNum, mineTvWelfareKindlyReminder,
          mineTvWelfareMore, mineTvWelfareOneKeyGet, mineTvWelfareRewardAll, mineTvWelfareRewardEnjoy,
          mineTvWelfareRewardVip);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
