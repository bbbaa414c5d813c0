/*
 * Exposes a ConstraintLayout item layout containing a RadiusImageView and an AppCompatImageView,
 * both required, as final public fields. Each inflate overload inflates the layout and hands the
 * root to bind. bind finds each view by id and builds the binding only when both are present;
 * otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

public final class CommonItemDanmuColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView commonIvDanmuColor;

  @NonNull
  public final AppCompatImageView commonIvDanmuColorSelect;

  private CommonItemDanmuColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView commonIvDanmuColor,
      @NonNull AppCompatImageView commonIvDanmuColorSelect) {
    this.rootView = rootView;
    this.commonIvDanmuColor = commonIvDanmuColor;
    this.commonIvDanmuColorSelect = commonIvDanmuColorSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemDanmuColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemDanmuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The optional addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_item_danmu_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemDanmuColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The color view is looked up first and the selection view second. The first null breaks out
    // with id still set to that view's id, so only one missing view is ever reported.
    missingId: {
      id = R.id.common_iv_danmu_color;
      RadiusImageView commonIvDanmuColor = rootView.findViewById(id);
      if (commonIvDanmuColor == null) {
        break missingId;
      }

      id = R.id.common_iv_danmu_color_select;
      AppCompatImageView commonIvDanmuColorSelect = rootView.findViewById(id);
      if (commonIvDanmuColorSelect == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type fails here
      // with ClassCastException.
      return new CommonItemDanmuColorBinding((ConstraintLayout) rootView, commonIvDanmuColor,
          commonIvDanmuColorSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
