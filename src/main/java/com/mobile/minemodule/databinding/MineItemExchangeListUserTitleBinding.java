/*
 * Wraps the exchange-list user title layout, whose root is itself the single TextView, so the root
 * and the one public field refer to the same view. Both inflate methods inflate that layout and
 * pass its root to bind.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineItemExchangeListUserTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mineTvExchangeListUserTitleName;

  private MineItemExchangeListUserTitleBinding(@NonNull TextView rootView,
      @NonNull TextView mineTvExchangeListUserTitleName) {
    this.rootView = rootView;
    this.mineTvExchangeListUserTitleName = mineTvExchangeListUserTitleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemExchangeListUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemExchangeListUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_exchange_list_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemExchangeListUserTitleBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is the only failure bind checks for, and it
    // is reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed: the root is cast to TextView and stored twice, and a root of any
    // other type throws ClassCastException.
    TextView mineTvExchangeListUserTitleName = (TextView) rootView;

    return new MineItemExchangeListUserTitleBinding((TextView) rootView,
        mineTvExchangeListUserTitleName);
  }
}
