/*
 * Binds the mine_item_mall_prop_top_ad layout: inflate builds the tree from the layout resource
 * and hands its root to bind, which finds the arrow image and the message text by id and wraps
 * them with the root in a new instance. Binding fails with a NullPointerException naming the first
 * absent id, so callers get either a complete binding or none.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemMallPropTopAdBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvMallPropAdArrow;

  @NonNull
  public final RadiusTextView mineTvMallPropAdMsg;

  private MineItemMallPropTopAdBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView mineIvMallPropAdArrow, @NonNull RadiusTextView mineTvMallPropAdMsg) {
    this.rootView = rootView;
    this.mineIvMallPropAdArrow = mineIvMallPropAdArrow;
    this.mineTvMallPropAdMsg = mineTvMallPropAdMsg;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallPropTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallPropTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false; attaching is done afterwards by addView, so
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.mine_item_mall_prop_top_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallPropTopAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_iv_mall_prop_ad_arrow;
      ImageView mineIvMallPropAdArrow = (ImageView) rootView.findViewById(id);
      if (mineIvMallPropAdArrow == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_prop_ad_msg;
      // Cast to RadiusTextView; a view with this id but of another class makes the cast throw
      // ClassCastException before the null check is reached.
      RadiusTextView mineTvMallPropAdMsg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvMallPropAdMsg == null) {
        break missingId;
      }

      return new MineItemMallPropTopAdBinding((RadiusConstraintLayout) rootView,
          mineIvMallPropAdArrow, mineTvMallPropAdMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
