/*
 * Binds the common_view_avatar layout, which is inflated straight into a caller-supplied parent
 * rather than into its own root. inflate attaches the content to parent and then binds parent
 * itself. As a result, getRoot returns that parent, and the three image views are found as its
 * descendants. bind can also be called on any view that already contains the three ids.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

public final class CommonViewAvatarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed in, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusImageView commonIvAvatarBorder;

  @NonNull
  public final SimpleDraweeView commonIvAvatarBox;

  @NonNull
  public final RadiusImageView commonIvAvatarIcon;

  private CommonViewAvatarBinding(@NonNull View rootView,
      @NonNull RadiusImageView commonIvAvatarBorder, @NonNull SimpleDraweeView commonIvAvatarBox,
      @NonNull RadiusImageView commonIvAvatarIcon) {
    this.rootView = rootView;
    this.commonIvAvatarBorder = commonIvAvatarBorder;
    this.commonIvAvatarBox = commonIvAvatarBox;
    this.commonIvAvatarIcon = commonIvAvatarIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the layout content must go directly into a
    // container; this overload has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent immediately, so no separate addView
    // step is needed.
    inflater.inflate(R.layout.common_view_avatar, parent);
    // The parent, not the inflated content, becomes the root. Any other views in the parent stay
    // reachable through getRoot.
    return bind(parent);
  }

  @NonNull
  public static CommonViewAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run border, box, then icon. The first id not found stays in id and is named in
      // the exception.
      id = R.id.common_iv_avatar_border;
      RadiusImageView commonIvAvatarBorder = rootView.findViewById(id);
      if (commonIvAvatarBorder == null) {
        break missingId;
      }

      id = R.id.common_iv_avatar_box;
      SimpleDraweeView commonIvAvatarBox = rootView.findViewById(id);
      if (commonIvAvatarBox == null) {
        break missingId;
      }

      id = R.id.common_iv_avatar_icon;
      RadiusImageView commonIvAvatarIcon = rootView.findViewById(id);
      if (commonIvAvatarIcon == null) {
        break missingId;
      }

      return new CommonViewAvatarBinding(rootView, commonIvAvatarBorder, commonIvAvatarBox,
          commonIvAvatarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
