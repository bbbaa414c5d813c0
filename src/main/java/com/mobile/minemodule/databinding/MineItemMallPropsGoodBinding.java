/*
 * Binds the mine_item_mall_props_good layout, whose root is a FrameLayout holding one
 * MallPropView; inflate creates the tree and bind looks the view up by id, so bind is the single
 * path to an instance.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.MallPropView;
import com.mobile.minemodule.R;

public final class MineItemMallPropsGoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MallPropView mineMvMallPropsItem;

  private MineItemMallPropsGoodBinding(@NonNull FrameLayout rootView,
      @NonNull MallPropView mineMvMallPropsItem) {
    this.rootView = rootView;
    this.mineMvMallPropsItem = mineMvMallPropsItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallPropsGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallPropsGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_mall_props_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallPropsGoodBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it in the error;
    // with only one view here, a break always reports mine_mv_mall_props_item.
    int id;
    missingId: {
      id = R.id.mine_mv_mall_props_item;
      MallPropView mineMvMallPropsItem = (MallPropView) rootView.findViewById(id);
      if (mineMvMallPropsItem == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout, or it throws
      // ClassCastException.
      return new MineItemMallPropsGoodBinding((FrameLayout) rootView, mineMvMallPropsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
