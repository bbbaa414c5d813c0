/*
 * Binds the mine_item_temp_card_table layout, whose root is itself the single RadiusTextView, so
 * no child lookup is needed.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemTempCardTableBinding implements ViewBinding {
  /**
   * rootView and mineTvTempCardTabItem always refer to the same object, because bind passes the
   * one view for both.
   */
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView mineTvTempCardTabItem;

  private MineItemTempCardTableBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView mineTvTempCardTabItem) {
    this.rootView = rootView;
    this.mineTvTempCardTabItem = mineTvTempCardTabItem;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTempCardTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTempCardTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_temp_card_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTempCardTableBinding bind(@NonNull View rootView) {
    // There is no id to report here, so a null argument raises a NullPointerException that carries
    // only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view; a root of any other class throws a ClassCastException
    // here.
    RadiusTextView mineTvTempCardTabItem = (RadiusTextView) rootView;

    return new MineItemTempCardTableBinding((RadiusTextView) rootView, mineTvTempCardTabItem);
  }
}
