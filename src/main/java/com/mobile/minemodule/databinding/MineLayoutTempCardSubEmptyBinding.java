/*
 * Wraps a layout whose root is a RadiusConstraintLayout holding an icon ImageView and a
 * description TextView, giving typed access to both without repeated lookups. Either inflate
 * overload ends in bind, which looks up both children by id once and stores them in final fields.
 * After construction the binding only hands back these references.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;

public final class MineLayoutTempCardSubEmptyBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvTempCardSubEmptyIcon;

  @NonNull
  public final TextView mineTvTempCardSubEmptyDes;

  private MineLayoutTempCardSubEmptyBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView mineIvTempCardSubEmptyIcon, @NonNull TextView mineTvTempCardSubEmptyDes) {
    this.rootView = rootView;
    this.mineIvTempCardSubEmptyIcon = mineIvTempCardSubEmptyIcon;
    this.mineTvTempCardSubEmptyDes = mineTvTempCardSubEmptyDes;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutTempCardSubEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutTempCardSubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach step to the check below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_layout_temp_card_sub_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutTempCardSubEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below, so only the first missing id in check order is reported.
    missingId: {
      id = R.id.mine_iv_temp_card_sub_empty_icon;
      ImageView mineIvTempCardSubEmptyIcon = rootView.findViewById(id);
      if (mineIvTempCardSubEmptyIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_temp_card_sub_empty_des;
      TextView mineTvTempCardSubEmptyDes = rootView.findViewById(id);
      if (mineTvTempCardSubEmptyDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RadiusConstraintLayout.
      return new MineLayoutTempCardSubEmptyBinding((RadiusConstraintLayout) rootView, mineIvTempCardSubEmptyIcon, mineTvTempCardSubEmptyDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
