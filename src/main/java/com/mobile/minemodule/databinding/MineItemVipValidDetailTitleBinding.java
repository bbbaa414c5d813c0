/*
 * Binds a layout with a ConstraintLayout root and a single text view for a title message. inflate
 * builds the view tree and passes the root to bind. bind finds that one text view by ID and wraps
 * it together with the root, throwing if the text view is not found.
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

public final class MineItemVipValidDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTvVipValidDetailTitleMsg;

  private MineItemVipValidDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTvVipValidDetailTitleMsg) {
    this.rootView = rootView;
    this.mineTvVipValidDetailTitleMsg = mineTvVipValidDetailTitleMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipValidDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipValidDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; attaching happens separately below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_vip_valid_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipValidDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child to resolve, this is the only ID the exception can ever report.
      id = R.id.mine_tv_vip_valid_detail_title_msg;
      TextView mineTvVipValidDetailTitleMsg = (TextView) rootView.findViewById(id);
      if (mineTvVipValidDetailTitleMsg == null) {
        break missingId;
      }

      return new MineItemVipValidDetailTitleBinding((ConstraintLayout) rootView,
          mineTvVipValidDetailTitleMsg);
    }
    // Converts the missing view's numeric ID into its resource name and throws a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
