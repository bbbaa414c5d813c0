/*
 * View binding for the mine_activity_mine_lifelong_award layout. bind looks up each required view
 * by id in order and throws on the first one it cannot find. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and then call bind. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

/**
 * Binds R.layout.mine_activity_mine_lifelong_award: a LinearLayout root and its 5 required views.
 */
public final class MineActivityMineLifelongAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView mineTvLifelongAwardListTitle;

  @NonNull
  public final TextView mineTvLifelongAwardTotalSubtitle;

  @NonNull
  public final LinearLayout mineLlLifelongAwardTotalList;

  @NonNull
  public final TextView mineTvLifelongAwardGoTimeout;

  @NonNull
  public final RecyclerView mineTvLifelongAwardDailyList;

  private MineActivityMineLifelongAwardBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView mineTvLifelongAwardListTitle,
      @NonNull TextView mineTvLifelongAwardTotalSubtitle,
      @NonNull LinearLayout mineLlLifelongAwardTotalList,
      @NonNull TextView mineTvLifelongAwardGoTimeout,
      @NonNull RecyclerView mineTvLifelongAwardDailyList) {
    this.rootView = rootView;
    this.mineTvLifelongAwardListTitle = mineTvLifelongAwardListTitle;
    this.mineTvLifelongAwardTotalSubtitle = mineTvLifelongAwardTotalSubtitle;
    this.mineLlLifelongAwardTotalList = mineLlLifelongAwardTotalList;
    this.mineTvLifelongAwardGoTimeout = mineTvLifelongAwardGoTimeout;
    this.mineTvLifelongAwardDailyList = mineTvLifelongAwardDailyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMineLifelongAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMineLifelongAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself, which
    // bind needs. Attaching happens separately afterwards.
    View root = inflater.inflate(R.layout.mine_activity_mine_lifelong_award, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at this
    // point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMineLifelongAwardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. At that point id
    // still holds the id whose lookup failed.
    missingId: {
      id = R.id.mine_tv_lifelong_award_list_title;
      // findViewById searches the whole subtree, so a view with this id nested anywhere in the
      // layout satisfies the lookup.
      TitleView mineTvLifelongAwardListTitle = rootView.findViewById(id);
      if (mineTvLifelongAwardListTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_total_subtitle;
      TextView mineTvLifelongAwardTotalSubtitle = rootView.findViewById(id);
      if (mineTvLifelongAwardTotalSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_ll_lifelong_award_total_list;
      LinearLayout mineLlLifelongAwardTotalList = rootView.findViewById(id);
      if (mineLlLifelongAwardTotalList == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_go_timeout;
      TextView mineTvLifelongAwardGoTimeout = rootView.findViewById(id);
      if (mineTvLifelongAwardGoTimeout == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_daily_list;
      RecyclerView mineTvLifelongAwardDailyList = rootView.findViewById(id);
      if (mineTvLifelongAwardDailyList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new MineActivityMineLifelongAwardBinding((LinearLayout) rootView, mineTvLifelongAwardListTitle, mineTvLifelongAwardTotalSubtitle, mineLlLifelongAwardTotalList, mineTvLifelongAwardGoTimeout, mineTvLifelongAwardDailyList);
    }
    // getResourceName turns the failing id into its full name, such as
    // package:id/mine_tv_lifelong_award_go_timeout, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

