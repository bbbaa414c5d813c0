/*
 * Binds the activity_splash_guide layout, whose root is itself the only bound view. inflate builds
 * the layout, and bind wraps the root as a FrameLayout without any id lookup.
 */
package com.mobile.cloudgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.cloudgames.R;

public final class ActivitySplashGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFlSplashGuideRoot;

  private ActivitySplashGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFlSplashGuideRoot) {
    this.rootView = rootView;
    this.mainFlSplashGuideRoot = mainFlSplashGuideRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashGuideBinding bind(@NonNull View rootView) {
    // No child lookup exists here that could fail, so a null root is the only case reported, and
    // it is checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same view object. A root that is not a FrameLayout fails
    // this cast with ClassCastException.
    FrameLayout mainFlSplashGuideRoot = (FrameLayout) rootView;
    return new ActivitySplashGuideBinding((FrameLayout) rootView, mainFlSplashGuideRoot);
  }
}
