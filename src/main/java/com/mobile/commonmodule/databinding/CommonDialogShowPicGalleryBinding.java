/*
 * Gives typed access to the views of the common_dialog_show_pic_gallery layout: a Banner, a close
 * icon and two RadiusTextView actions on a ConstraintLayout root. inflate passes the new tree to
 * bind, which checks each required child and then builds the instance. A missing child leads to a
 * NullPointerException that names its resource ID.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.youth.banner.Banner;

public final class CommonDialogShowPicGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner commonBnPicGalleryBanner;

  @NonNull
  public final ConstraintLayout commonClShareRoot;

  @NonNull
  public final ImageView commonIvPicGalleryClose;

  @NonNull
  public final RadiusTextView commonTvPicGalleryBig;

  @NonNull
  public final RadiusTextView commonTvPicGallerySave;

  private CommonDialogShowPicGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner commonBnPicGalleryBanner, @NonNull ConstraintLayout commonClShareRoot,
      @NonNull ImageView commonIvPicGalleryClose, @NonNull RadiusTextView commonTvPicGalleryBig,
      @NonNull RadiusTextView commonTvPicGallerySave) {
    this.rootView = rootView;
    this.commonBnPicGalleryBanner = commonBnPicGalleryBanner;
    this.commonClShareRoot = commonClShareRoot;
    this.commonIvPicGalleryClose = commonIvPicGalleryClose;
    this.commonTvPicGalleryBig = commonTvPicGalleryBig;
    this.commonTvPicGallerySave = commonTvPicGallerySave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShowPicGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShowPicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives this layout's own root,
    // never the parent.
    View root = inflater.inflate(R.layout.common_dialog_show_pic_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShowPicGalleryBinding bind(@NonNull View rootView) {
    // The banner is looked up before the root is cast, so a missing banner gives the missing-view
    // exception even when the root is of the wrong type.
    int id;
    missingId: {
      id = R.id.common_bn_pic_gallery_banner;
      Banner commonBnPicGalleryBanner = (Banner) rootView.findViewById(id);
      if (commonBnPicGalleryBanner == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout. Only the root is
      // cast here, so this field and rootView are the same object.
      ConstraintLayout commonClShareRoot = (ConstraintLayout) rootView;

      id = R.id.common_iv_pic_gallery_close;
      ImageView commonIvPicGalleryClose = (ImageView) rootView.findViewById(id);
      if (commonIvPicGalleryClose == null) {
        break missingId;
      }

      id = R.id.common_tv_pic_gallery_big;
      RadiusTextView commonTvPicGalleryBig = (RadiusTextView) rootView.findViewById(id);
      if (commonTvPicGalleryBig == null) {
        break missingId;
      }

      id = R.id.common_tv_pic_gallery_save;
      RadiusTextView commonTvPicGallerySave = (RadiusTextView) rootView.findViewById(id);
      if (commonTvPicGallerySave == null) {
        break missingId;
      }

      return new CommonDialogShowPicGalleryBinding((ConstraintLayout) rootView,
          commonBnPicGalleryBanner, commonClShareRoot, commonIvPicGalleryClose,
          commonTvPicGalleryBig, commonTvPicGallerySave);
    }
    // id still holds the last ID tried, which is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
