/*
 * Binds the recharge type choice item layout, whose FrameLayout root holds one TextView with id
 * mine_tv_recharge_type. inflate loads the layout detached, adds it to the parent when asked, and
 * passes the root to bind. bind either returns a binding whose TextView is non-null or throws a
 * NullPointerException naming the missing id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineItemRechargeDetailTypeChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mineTvRechargeType;

  private MineItemRechargeDetailTypeChooseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mineTvRechargeType) {
    this.rootView = rootView;
    this.mineTvRechargeType = mineTvRechargeType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRechargeDetailTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRechargeDetailTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.mine_item_recharge_detail_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRechargeDetailTypeChooseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.mine_tv_recharge_type;
      TextView mineTvRechargeType = rootView.findViewById(id);
      if (mineTvRechargeType == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new MineItemRechargeDetailTypeChooseBinding((FrameLayout) rootView, mineTvRechargeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
