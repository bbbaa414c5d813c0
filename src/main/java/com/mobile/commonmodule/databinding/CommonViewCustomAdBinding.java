/*
 * Binds the common_view_custom_ad layout by inflating its content directly into a given parent.
 * bind then wraps that parent as the root, so getRoot returns the caller's container. bind
 * resolves the countdown text view and then the ad image view, and throws when one is missing.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonViewCustomAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView commonIvAdCountdown;

  @NonNull
  public final SimpleDraweeView commonIvAdImg;

  private CommonViewCustomAdBinding(@NonNull View rootView,
      @NonNull RadiusTextView commonIvAdCountdown, @NonNull SimpleDraweeView commonIvAdImg) {
    this.rootView = rootView;
    this.commonIvAdCountdown = commonIvAdCountdown;
    this.commonIvAdImg = commonIvAdImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is attached to it, and there is no overload that
    // inflates without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The next line therefore binds parent, the view
    // that now contains the inflated children.
    inflater.inflate(R.layout.common_view_custom_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewCustomAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the countdown view is missing, the break happens before the image lookup, so only
      // common_iv_ad_countdown appears in the message.
      id = R.id.common_iv_ad_countdown;
      RadiusTextView commonIvAdCountdown = rootView.findViewById(id);
      if (commonIvAdCountdown == null) {
        break missingId;
      }

      id = R.id.common_iv_ad_img;
      SimpleDraweeView commonIvAdImg = rootView.findViewById(id);
      if (commonIvAdImg == null) {
        break missingId;
      }

      return new CommonViewCustomAdBinding(rootView, commonIvAdCountdown, commonIvAdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
