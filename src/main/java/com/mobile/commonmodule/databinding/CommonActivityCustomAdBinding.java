/*
 * Finds and holds the three named children of the common_activity_custom_ad layout under a
 * ConstraintLayout root. Those children are a video widget, an image and a tag label. inflate
 * creates the tree and passes its root to bind. bind looks up each child in a fixed order and
 * builds the holder only if all three are present. The first child that is missing ends the
 * lookups, and bind throws with that child's resource name.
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
import com.mobile.commonmodule.widget.EmptyControlVideo;

/**
 * Each field is non-null once built, since bind returns an instance only after every lookup
 * succeeds.
 */
public final class CommonActivityCustomAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyControlVideo commonCvCustomAdVideo;

  @NonNull
  public final ImageView commonIvCustomAdImg;

  @NonNull
  public final RadiusTextView commonTvCustomAdTag;

  private CommonActivityCustomAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyControlVideo commonCvCustomAdVideo, @NonNull ImageView commonIvCustomAdImg,
      @NonNull RadiusTextView commonTvCustomAdTag) {
    this.rootView = rootView;
    this.commonCvCustomAdVideo = commonCvCustomAdVideo;
    this.commonIvCustomAdImg = commonIvCustomAdImg;
    this.commonTvCustomAdTag = commonTvCustomAdTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityCustomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, which bind expects. Adding it to
    // the parent is a separate step.
    View root = inflater.inflate(R.layout.common_activity_custom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityCustomAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_cv_custom_ad_video;
      // findViewById searches rootView and all its descendants, so these children may be nested at
      // any depth.
      EmptyControlVideo commonCvCustomAdVideo = rootView.findViewById(id);
      if (commonCvCustomAdVideo == null) {
        break missingId;
      }

      id = R.id.common_iv_custom_ad_img;
      ImageView commonIvCustomAdImg = rootView.findViewById(id);
      if (commonIvCustomAdImg == null) {
        break missingId;
      }

      id = R.id.common_tv_custom_ad_tag;
      RadiusTextView commonTvCustomAdTag = rootView.findViewById(id);
      if (commonTvCustomAdTag == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, or it throws ClassCastException
      // even though every child was found.
      return new CommonActivityCustomAdBinding((ConstraintLayout) rootView, commonCvCustomAdVideo,
          commonIvCustomAdImg, commonTvCustomAdTag);
    }
    // This is reached only through a break. getResources().getResourceName turns the numeric id
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
