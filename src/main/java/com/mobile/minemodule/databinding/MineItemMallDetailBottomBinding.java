/*
 * Binds a mall detail bottom section made of a plain View and three TextViews under a
 * ConstraintLayout root, exposed as final fields. Inflation goes through either inflate overload
 * into bind, or a caller binds an existing view directly. bind looks up the four ids in a fixed
 * order and returns a binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id. Nothing else is stored, so the binding is only as valid as the view
 * tree it was built from.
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

import com.mobile.minemodule.R;

public final class MineItemMallDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id passes bind, and callers get no
   * TextView methods on it.
   */
  @NonNull
  public final View mineSMallInfoDetailBottomInfoTopLine;

  @NonNull
  public final TextView mineTvMallInfoDetailBottomInfoTip;

  @NonNull
  public final TextView mineTvMallInfoDetailBottomInfoTipHighConfig;

  @NonNull
  public final TextView mineTvMallInfoDetailBottomInfoTipTitle;

  private MineItemMallDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mineSMallInfoDetailBottomInfoTopLine,
      @NonNull TextView mineTvMallInfoDetailBottomInfoTip,
      @NonNull TextView mineTvMallInfoDetailBottomInfoTipHighConfig,
      @NonNull TextView mineTvMallInfoDetailBottomInfoTipTitle) {
    this.rootView = rootView;
    this.mineSMallInfoDetailBottomInfoTopLine = mineSMallInfoDetailBottomInfoTopLine;
    this.mineTvMallInfoDetailBottomInfoTip = mineTvMallInfoDetailBottomInfoTip;
    this.mineTvMallInfoDetailBottomInfoTipHighConfig = mineTvMallInfoDetailBottomInfoTipHighConfig;
    this.mineTvMallInfoDetailBottomInfoTipTitle = mineTvMallInfoDetailBottomInfoTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; the addView below does
    // the attaching when it is asked for.
    View root = inflater.inflate(R.layout.mine_item_mall_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the view already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MineItemMallDetailBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run line, tip, high-config tip, then title. The first null ends the block, and later
    // ids are not checked.
    missingId: {
      id = R.id.mine_s_mall_info_detail_bottom_info_top_line;
      View mineSMallInfoDetailBottomInfoTopLine = rootView.findViewById(id);
      if (mineSMallInfoDetailBottomInfoTopLine == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_info_detail_bottom_info_tip;
      TextView mineTvMallInfoDetailBottomInfoTip = rootView.findViewById(id);
      if (mineTvMallInfoDetailBottomInfoTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_info_detail_bottom_info_tip_high_config;
      TextView mineTvMallInfoDetailBottomInfoTipHighConfig = rootView.findViewById(id);
      if (mineTvMallInfoDetailBottomInfoTipHighConfig == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_info_detail_bottom_info_tip_title;
      TextView mineTvMallInfoDetailBottomInfoTipTitle = rootView.findViewById(id);
      if (mineTvMallInfoDetailBottomInfoTipTitle == null) {
        break missingId;
      }

      // All four children were found; the cast still requires the root to be a ConstraintLayout.
      return new MineItemMallDetailBottomBinding((ConstraintLayout) rootView,
          mineSMallInfoDetailBottomInfoTopLine, mineTvMallInfoDetailBottomInfoTip,
          mineTvMallInfoDetailBottomInfoTipHighConfig, mineTvMallInfoDetailBottomInfoTipTitle);
    }
    // id is the id of the failing lookup, turned into its resource name so the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
