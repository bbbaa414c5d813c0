/*
 * Holds the four named children of the common_activity_x5_web layout under a LinearLayout root.
 * These are a title bar, a FrameLayout container, a close image and a plain shadow view. inflate
 * builds the tree and hands the root to bind. bind looks up the children in order: title,
 * container, close, shadow. The first one missing stops the lookups and is named in the exception.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.R;

public final class CommonActivityX5WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView commonTivWebTitle;

  @NonNull
  public final FrameLayout fraRoot;

  @NonNull
  public final ImageView imgClose;

  /**
   * This field is typed as plain View, so any view type with the view_shadow ID is accepted.
   */
  @NonNull
  public final View viewShadow;

  private CommonActivityX5WebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView commonTivWebTitle, @NonNull FrameLayout fraRoot,
      @NonNull ImageView imgClose, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.commonTivWebTitle = commonTivWebTitle;
    this.fraRoot = fraRoot;
    this.imgClose = imgClose;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityX5WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root. Attaching, if requested, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.common_activity_x5_web, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityX5WebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the error path reports the failing one. For example, if the
    // title and fra_root exist but img_close does not, the third check breaks with id set to the
    // img_close ID.
    missingId: {
      id = R.id.common_tiv_web_title;
      // findViewById searches rootView and its whole subtree. A null rootView throws
      // NullPointerException here.
      TitleView commonTivWebTitle = rootView.findViewById(id);
      if (commonTivWebTitle == null) {
        break missingId;
      }

      id = R.id.fra_root;
      FrameLayout fraRoot = rootView.findViewById(id);
      if (fraRoot == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new CommonActivityX5WebBinding((LinearLayout) rootView, commonTivWebTitle, fraRoot,
          imgClose, viewShadow);
    }
    // This is reached only by a break. getResourceName converts the numeric id so that the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
