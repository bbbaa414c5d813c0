/*
 * Binds the views of the common_dialog_rights_show layout to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind finds the four child views by id, casts the root to RadiusConstraintLayout and builds
 * the binding. bind can also be called alone on a view already inflated from this layout. A
 * missing child ends bind with a NullPointerException that names the absent id.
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

public final class CommonDialogRightsShowBinding implements ViewBinding {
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

  private CommonDialogRightsShowBinding(@NonNull RadiusConstraintLayout rootView,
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
  public static CommonDialogRightsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogRightsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the inflater returns
    // the layout's own root rather than the parent. The parent still supplies layout params, and
    // addView attaches the root just after. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.common_dialog_rights_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogRightsShowBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before calling findViewById, so a break leaves id holding the
    // first absent view. When all four are found the block returns, so the code after it runs only
    // on failure.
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

      // The cast assumes the view passed in is the layout's RadiusConstraintLayout root; any other
      // view type throws ClassCastException here.
      return new CommonDialogRightsShowBinding((RadiusConstraintLayout) rootView,
          commonIvRightsShowClose, commonIvRightsShowImg, commonTvRightsShowSubtitle,
          commonTvRightsShowTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
