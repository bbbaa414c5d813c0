/*
 * Binds the mine_item_mall_props_title layout's three text views, top, bottom and a RadiusTextView
 * tip, under a ConstraintLayout root. inflate builds the tree from the layout and delegates to
 * bind, which looks each view up by id in the order bottom, tip, top and stops at the first that
 * is absent. The private constructor only stores what bind found, so every field of a returned
 * instance is non-null.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemMallPropsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTvMallPropsTitleBottom;

  @NonNull
  public final RadiusTextView mineTvMallPropsTitleTip;

  @NonNull
  public final TextView mineTvMallPropsTitleTop;

  private MineItemMallPropsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTvMallPropsTitleBottom,
      @NonNull RadiusTextView mineTvMallPropsTitleTip, @NonNull TextView mineTvMallPropsTitleTop) {
    this.rootView = rootView;
    this.mineTvMallPropsTitleBottom = mineTvMallPropsTitleBottom;
    this.mineTvMallPropsTitleTip = mineTvMallPropsTitleTip;
    this.mineTvMallPropsTitleTop = mineTvMallPropsTitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallPropsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallPropsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and uses parent only for layout params; addView below
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_mall_props_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallPropsTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_tv_mall_props_title_bottom;
      TextView mineTvMallPropsTitleBottom = (TextView) rootView.findViewById(id);
      if (mineTvMallPropsTitleBottom == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_props_title_tip;
      RadiusTextView mineTvMallPropsTitleTip = (RadiusTextView) rootView.findViewById(id);
      if (mineTvMallPropsTitleTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_props_title_top;
      TextView mineTvMallPropsTitleTop = (TextView) rootView.findViewById(id);
      if (mineTvMallPropsTitleTop == null) {
        break missingId;
      }

      // All lookups passed; the root cast needs a ConstraintLayout or a subclass, or it throws
      // ClassCastException.
      return new MineItemMallPropsTitleBinding((ConstraintLayout) rootView,
          mineTvMallPropsTitleBottom, mineTvMallPropsTitleTip, mineTvMallPropsTitleTop);
    }
    // Example: with bottom and tip present and top absent, id holds mine_tv_mall_props_title_top,
    // whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
