/*
 * Inflates or wraps the mine_layout_mall_dress_sub_head layout, holding its LinearLayout root and
 * one TextView as final fields. Either inflate overload inflates the layout and hands the tree to
 * bind. bind looks the TextView up by id and throws a NullPointerException naming that id if the
 * layout lacks it.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutMallDressSubHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineTvMallDressSubHeadTip;

  private MineLayoutMallDressSubHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineTvMallDressSubHeadTip) {
    this.rootView = rootView;
    this.mineTvMallDressSubHeadTip = mineTvMallDressSubHeadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMallDressSubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMallDressSubHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent, so bind wraps the right
    // view. Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_mall_dress_sub_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMallDressSubHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mine_tv_mall_dress_sub_head_tip;
      TextView mineTvMallDressSubHeadTip = (TextView) rootView.findViewById(id);
      if (mineTvMallDressSubHeadTip == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, since it is cast here; the text view may sit at
      // any depth below it.
      return new MineLayoutMallDressSubHeadBinding((LinearLayout) rootView, mineTvMallDressSubHeadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
