/*
 * Gives typed access to the bga_banner_item_image layout, whose root is a lone ImageView. Both
 * inflate overloads inflate the layout and hand it to bind. bind casts the root and wraps it, with
 * no child lookups.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class BgaBannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BgaBannerItemImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout's own ImageView and not the
    // parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.bga_banner_item_image, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. If attachToParent is true, parent must not be
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaBannerItemImageBinding bind(@NonNull View rootView) {
    // Checks null first, because casting null below would succeed quietly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any type other than ImageView fails here with ClassCastException.
    return new BgaBannerItemImageBinding((ImageView) rootView);
  }
}
