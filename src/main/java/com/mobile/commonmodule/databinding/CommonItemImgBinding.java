/*
 * Exposes a ConstraintLayout image item with an ImageView and a RadiusImageView, both required, as
 * final public fields. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks the two views up by id and builds the binding only when both exist; otherwise it throws
 * with the missing view's resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

public final class CommonItemImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvAddImgDelete;

  @NonNull
  public final RadiusImageView commonIvAddImgIcon;

  private CommonItemImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvAddImgDelete, @NonNull RadiusImageView commonIvAddImgIcon) {
    this.rootView = rootView;
    this.commonIvAddImgDelete = commonIvAddImgDelete;
    this.commonIvAddImgIcon = commonIvAddImgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so parent only shapes the layout parameters. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The delete view is checked before the icon view. The first one missing ends the block with
    // id pointing at it, so at most one id is reported.
    missingId: {
      id = R.id.common_iv_add_img_delete;
      ImageView commonIvAddImgDelete = rootView.findViewById(id);
      if (commonIvAddImgDelete == null) {
        break missingId;
      }

      id = R.id.common_iv_add_img_icon;
      RadiusImageView commonIvAddImgIcon = rootView.findViewById(id);
      if (commonIvAddImgIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a root of another type
      // shows up as ClassCastException here.
      return new CommonItemImgBinding((ConstraintLayout) rootView, commonIvAddImgDelete,
          commonIvAddImgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
