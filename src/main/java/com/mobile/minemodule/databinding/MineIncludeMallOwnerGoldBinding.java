/*
 * Wraps a layout whose root is itself the only bound view, a RadiusTextView. bind checks for null
 * and casts the root, and the same object serves as both the root and mineTvMallOwnerGold. No id
 * lookup happens, so a wrong root type fails with ClassCastException rather than the missing-id
 * message.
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

public final class MineIncludeMallOwnerGoldBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  /**
   * Refers to the same object as rootView, since the layout has no other view to bind.
   */
  @NonNull
  public final RadiusTextView mineTvMallOwnerGold;

  private MineIncludeMallOwnerGoldBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView mineTvMallOwnerGold) {
    this.rootView = rootView;
    this.mineTvMallOwnerGold = mineTvMallOwnerGold;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeMallOwnerGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeMallOwnerGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_include_mall_owner_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeMallOwnerGoldBinding bind(@NonNull View rootView) {
    // Explicit guard despite the @NonNull annotation, because the annotation alone does not stop a
    // null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadiusTextView.
    RadiusTextView mineTvMallOwnerGold = (RadiusTextView) rootView;

    return new MineIncludeMallOwnerGoldBinding((RadiusTextView) rootView, mineTvMallOwnerGold);
  }
}
