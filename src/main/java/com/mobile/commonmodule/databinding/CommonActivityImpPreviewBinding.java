/*
 * Holds the views of the common_activity_imp_preview layout. These are a zoomable PhotoView,
 * rotate and save labels, and two plain bottom views, all under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind takes the root as commonPreviewClRoot and then looks
 * up the five children in order. Any missing child stops the lookups and raises an exception that
 * names it.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.mobile.commonmodule.R;

public final class CommonActivityImpPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout commonPreviewClRoot;

  @NonNull
  public final PhotoView commonPreviewPtImage;

  @NonNull
  public final TextView commonPreviewTvRotate;

  @NonNull
  public final TextView commonPreviewTvSave;

  /**
   * This field and the next are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View commonPreviewVBottomBg;

  @NonNull
  public final View commonPreviewVBottomCenter;

  private CommonActivityImpPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonPreviewClRoot, @NonNull PhotoView commonPreviewPtImage,
      @NonNull TextView commonPreviewTvRotate, @NonNull TextView commonPreviewTvSave,
      @NonNull View commonPreviewVBottomBg, @NonNull View commonPreviewVBottomCenter) {
    this.rootView = rootView;
    this.commonPreviewClRoot = commonPreviewClRoot;
    this.commonPreviewPtImage = commonPreviewPtImage;
    this.commonPreviewTvRotate = commonPreviewTvRotate;
    this.commonPreviewTvSave = commonPreviewTvSave;
    this.commonPreviewVBottomBg = commonPreviewVBottomBg;
    this.commonPreviewVBottomCenter = commonPreviewVBottomCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityImpPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityImpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root. Attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.common_activity_imp_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityImpPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as commonPreviewClRoot with no lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout commonPreviewClRoot = (ConstraintLayout) rootView;

      // id is updated before each lookup, so the failure path reports the right child. For
      // example, if the image and rotate views exist but common_preview_tv_save does not, id holds
      // that save ID when the break happens.
      id = R.id.common_preview_pt_image;
      // findViewById searches the whole subtree under rootView. A null rootView would pass the
      // cast above but throw NullPointerException here.
      PhotoView commonPreviewPtImage = rootView.findViewById(id);
      if (commonPreviewPtImage == null) {
        break missingId;
      }

      id = R.id.common_preview_tv_rotate;
      TextView commonPreviewTvRotate = rootView.findViewById(id);
      if (commonPreviewTvRotate == null) {
        break missingId;
      }

      id = R.id.common_preview_tv_save;
      TextView commonPreviewTvSave = rootView.findViewById(id);
      if (commonPreviewTvSave == null) {
        break missingId;
      }

      id = R.id.common_preview_v_bottom_bg;
      // The two bottom views are not narrowed to a subtype, so any view type with these IDs is
      // accepted.
      View commonPreviewVBottomBg = rootView.findViewById(id);
      if (commonPreviewVBottomBg == null) {
        break missingId;
      }

      id = R.id.common_preview_v_bottom_center;
      View commonPreviewVBottomCenter = rootView.findViewById(id);
      if (commonPreviewVBottomCenter == null) {
        break missingId;
      }

      return new CommonActivityImpPreviewBinding((ConstraintLayout) rootView, commonPreviewClRoot,
          commonPreviewPtImage, commonPreviewTvRotate, commonPreviewTvSave, commonPreviewVBottomBg,
          commonPreviewVBottomCenter);
    }
    // This is reached only by a break. getResourceName expands the numeric id to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
