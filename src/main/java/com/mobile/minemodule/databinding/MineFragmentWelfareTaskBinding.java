/*
 * Binds the welfare task layout to typed references for its ten child views. The inflate overloads
 * create the tree and pass its root to bind. bind looks up every child by id and constructs the
 * binding only when all are present. The first absent view ends binding with a
 * NullPointerException carrying that view's resource name, so callers never receive a partly
 * filled object.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineFragmentWelfareTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot and cast to ConstraintLayout when bind
   * builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mineLlWelfareTaskBottom;

  @NonNull
  public final RecyclerView mineRvWelfareTaskList;

  @NonNull
  public final RadiusTextView mineTvWelfareTaskGetIntegral;

  @NonNull
  public final TextView mineTvWelfareTaskKindlyReminder;

  @NonNull
  public final TextView mineTvWelfareTaskMsg;

  @NonNull
  public final RadiusTextView mineTvWelfareTaskTodayLifelong;

  @NonNull
  public final RadiusTextView mineTvWelfareTaskTodayLifelongAction;

  @NonNull
  public final TextView mineTvWelfareTaskTodayLifelongTip;

  @NonNull
  public final TextView mineTvWelfareTaskTodayTask;

  @NonNull
  public final TextView mineTvWelfareTaskTodayTaskNum;

  /**
   * Private; bind is its only caller and passes it views already checked for null, which keeps
   * every public field non-null.
   */
  private MineFragmentWelfareTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mineLlWelfareTaskBottom, @NonNull RecyclerView mineRvWelfareTaskList,
      @NonNull RadiusTextView mineTvWelfareTaskGetIntegral,
      @NonNull TextView mineTvWelfareTaskKindlyReminder, @NonNull TextView mineTvWelfareTaskMsg,
      @NonNull RadiusTextView mineTvWelfareTaskTodayLifelong,
      @NonNull RadiusTextView mineTvWelfareTaskTodayLifelongAction,
      @NonNull TextView mineTvWelfareTaskTodayLifelongTip,
      @NonNull TextView mineTvWelfareTaskTodayTask,
      @NonNull TextView mineTvWelfareTaskTodayTaskNum) {
    this.rootView = rootView;
    this.mineLlWelfareTaskBottom = mineLlWelfareTaskBottom;
    this.mineRvWelfareTaskList = mineRvWelfareTaskList;
    this.mineTvWelfareTaskGetIntegral = mineTvWelfareTaskGetIntegral;
    this.mineTvWelfareTaskKindlyReminder = mineTvWelfareTaskKindlyReminder;
    this.mineTvWelfareTaskMsg = mineTvWelfareTaskMsg;
    this.mineTvWelfareTaskTodayLifelong = mineTvWelfareTaskTodayLifelong;
    this.mineTvWelfareTaskTodayLifelongAction = mineTvWelfareTaskTodayLifelongAction;
    this.mineTvWelfareTaskTodayLifelongTip = mineTvWelfareTaskTodayLifelongTip;
    this.mineTvWelfareTaskTodayTask = mineTvWelfareTaskTodayTask;
    this.mineTvWelfareTaskTodayTaskNum = mineTvWelfareTaskTodayTaskNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentWelfareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build matching layout params. Attach is
    // always false here, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.mine_fragment_welfare_task, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentWelfareTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the failed view's id. For
    // example, a missing mine_tv_welfare_task_msg skips the five lookups after it and is the id
    // reported.
    missingId: {
      id = R.id.mine_ll_welfare_task_bottom;
      // findViewById searches rootView and its descendants, so each child may sit at any depth in
      // the layout.
      LinearLayout mineLlWelfareTaskBottom = rootView.findViewById(id);
      if (mineLlWelfareTaskBottom == null) {
        break missingId;
      }

      id = R.id.mine_rv_welfare_task_list;
      RecyclerView mineRvWelfareTaskList = rootView.findViewById(id);
      if (mineRvWelfareTaskList == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_task_get_integral;
      RadiusTextView mineTvWelfareTaskGetIntegral = rootView.findViewById(id);
      if (mineTvWelfareTaskGetIntegral == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_task_kindly_reminder;
      TextView mineTvWelfareTaskKindlyReminder = rootView.findViewById(id);
      if (mineTvWelfareTaskKindlyReminder == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_task_msg;
      TextView mineTvWelfareTaskMsg = rootView.findViewById(id);
      if (mineTvWelfareTaskMsg == null) {
        break missingId;
      }

      // The three lifelong views are checked separately. Losing any one of them fails the whole
      // bind, not just that group.
      id = R.id.mine_tv_welfare_task_today_lifelong;
      RadiusTextView mineTvWelfareTaskTodayLifelong = rootView.findViewById(id);
      if (mineTvWelfareTaskTodayLifelong == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_task_today_lifelong_action;
      RadiusTextView mineTvWelfareTaskTodayLifelongAction = rootView.findViewById(id);
      if (mineTvWelfareTaskTodayLifelongAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_task_today_lifelong_tip;
      TextView mineTvWelfareTaskTodayLifelongTip = rootView.findViewById(id);
      if (mineTvWelfareTaskTodayLifelongTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_task_today_task;
      TextView mineTvWelfareTaskTodayTask = rootView.findViewById(id);
      if (mineTvWelfareTaskTodayTask == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_task_today_task_num;
      TextView mineTvWelfareTaskTodayTaskNum = rootView.findViewById(id);
      if (mineTvWelfareTaskTodayTaskNum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type, even when all ten children exist.
      return new MineFragmentWelfareTaskBinding((ConstraintLayout) rootView,
          mineLlWelfareTaskBottom, mineRvWelfareTaskList, mineTvWelfareTaskGetIntegral,
          mineTvWelfareTaskKindlyReminder, mineTvWelfareTaskMsg, mineTvWelfareTaskTodayLifelong,
          mineTvWelfareTaskTodayLifelongAction, mineTvWelfareTaskTodayLifelongTip,
          mineTvWelfareTaskTodayTask, mineTvWelfareTaskTodayTaskNum);
    }
    // Only reached through a break. getResourceName turns the last assigned id into the name
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
