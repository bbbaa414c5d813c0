/*
 * Gives typed access to the views of the common_dialog_rights_show_center layout: a close
 * ImageView, a FitWidthImageView, and a title and subtitle TextView under a RadiusConstraintLayout
 * root. The inflate overloads build the view tree and pass its root to bind. bind resolves each
 * child by id, in a fixed order, and fails fast on the first one it cannot find. The returned
 * binding holds each view in a final field, so later code reads those fields rather than searching
 * again.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.FitWidthImageView;

public final class CommonDialogRightsShowCenterBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvRightsShowClose;

  @NonNull
  public final FitWidthImageView commonIvRightsShowImg;

  @NonNull
  public final TextView commonTvRightsShowSubtitle;

  @NonNull
  public final TextView commonTvRightsShowTitle;

  private CommonDialogRightsShowCenterBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView commonIvRightsShowClose, @NonNull FitWidthImageView commonIvRightsShowImg,
      @NonNull TextView commonTvRightsShowSubtitle, @NonNull TextView commonTvRightsShowTitle) {
    this.rootView = rootView;
    this.commonIvRightsShowClose = commonIvRightsShowClose;
    this.commonIvRightsShowImg = commonIvRightsShowImg;
    this.commonTvRightsShowSubtitle = commonTvRightsShowSubtitle;
    this.commonTvRightsShowTitle = commonTvRightsShowTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogRightsShowCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no parent layout params until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogRightsShowCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by hand below, so the value
    // handed to bind is always this layout's root and never the parent. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_dialog_rights_show_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogRightsShowCenterBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // id is updated just before each search, so when a search returns null the break carries that
    // view's id to the error code after the block.
    missingId: {
      id = R.id.common_iv_rights_show_close;
      ImageView commonIvRightsShowClose = rootView.findViewById(id);
      if (commonIvRightsShowClose == null) {
        break missingId;
      }

      id = R.id.common_iv_rights_show_img;
      FitWidthImageView commonIvRightsShowImg = rootView.findViewById(id);
      if (commonIvRightsShowImg == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_show_subtitle;
      TextView commonTvRightsShowSubtitle = rootView.findViewById(id);
      if (commonTvRightsShowSubtitle == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_show_title;
      TextView commonTvRightsShowTitle = rootView.findViewById(id);
      if (commonTvRightsShowTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must really be a
      // RadiusConstraintLayout or the cast throws.
      return new CommonDialogRightsShowCenterBinding((RadiusConstraintLayout) rootView,
          commonIvRightsShowClose, commonIvRightsShowImg, commonTvRightsShowSubtitle,
          commonTvRightsShowTitle);
    }
    // Builds a readable package:type/name string for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
