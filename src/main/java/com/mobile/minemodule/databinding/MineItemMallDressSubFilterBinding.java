/*
 * Wraps the mine_item_mall_dress_sub_filter layout, whose root is itself the DividerTextView, so
 * the binding holds a single view under two names. inflate creates the view and hands it to bind,
 * which does no id lookup and only checks and casts the root.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.DividerTextView;
import com.mobile.minemodule.R;

public final class MineItemMallDressSubFilterBinding implements ViewBinding {
  @NonNull
  private final DividerTextView rootView;

  @NonNull
  public final DividerTextView mineTvMallDressFilterName;

  private MineItemMallDressSubFilterBinding(@NonNull DividerTextView rootView,
      @NonNull DividerTextView mineTvMallDressFilterName) {
    this.rootView = rootView;
    // Both fields point at the same DividerTextView instance that bind passes in.
    this.mineTvMallDressFilterName = mineTvMallDressFilterName;
  }

  @Override
  @NonNull
  public DividerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDressSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDressSubFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_mall_dress_sub_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDressSubFilterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given view is not a DividerTextView.
    DividerTextView mineTvMallDressFilterName = (DividerTextView) rootView;

    return new MineItemMallDressSubFilterBinding((DividerTextView) rootView,
        mineTvMallDressFilterName);
  }
}
