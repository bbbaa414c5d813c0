/*
 * Binds the activity_splash layout. inflate creates the view tree and passes its root to bind,
 * which finds the image view and the container frame by id and stores them with the root as final
 * fields. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.mobile.cloudgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.cloudgames.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashPic;

  @NonNull
  public final FrameLayout layoutSplashContainer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplashPic,
      @NonNull FrameLayout layoutSplashContainer) {
    this.rootView = rootView;
    this.ivSplashPic = ivSplashPic;
    this.layoutSplashContainer = layoutSplashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, image first, then container. The first one that returns null breaks
    // out, so the other view is never searched for.
    missingId: {
      id = R.id.iv_splash_pic;
      ImageView ivSplashPic = (ImageView) rootView.findViewById(id);
      if (ivSplashPic == null) {
        break missingId;
      }

      id = R.id.layout_splash_container;
      FrameLayout layoutSplashContainer = (FrameLayout) rootView.findViewById(id);
      if (layoutSplashContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashPic,
          layoutSplashContainer);
    }
    // id holds whichever lookup failed first. For example, if iv_splash_pic is found but
    // layout_splash_container is not, the message carries the resource name of
    // layout_splash_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
