/*
 * Binds the main_item_splash_guide_banner layout, a FrameLayout root holding an image view and two
 * RadiusTextView views. inflate builds the tree, can attach it, then calls bind. bind locates the
 * three children by id in the order icon, jump, next. It returns a binding only if all three
 * exist; otherwise it throws, naming the first id that was absent.
 */
package com.mobile.cloudgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.cloudgames.R;

public final class MainItemSplashGuideBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainIvSplashGuideBannerIcon;

  @NonNull
  public final RadiusTextView mainIvSplashGuideBannerJump;

  @NonNull
  public final RadiusTextView mainIvSplashGuideBannerNext;

  private MainItemSplashGuideBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainIvSplashGuideBannerIcon,
      @NonNull RadiusTextView mainIvSplashGuideBannerJump,
      @NonNull RadiusTextView mainIvSplashGuideBannerNext) {
    this.rootView = rootView;
    this.mainIvSplashGuideBannerIcon = mainIvSplashGuideBannerIcon;
    this.mainIvSplashGuideBannerJump = mainIvSplashGuideBannerJump;
    this.mainIvSplashGuideBannerNext = mainIvSplashGuideBannerNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSplashGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSplashGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView separately lets the same bind path
    // serve both the attached and the detached case. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_splash_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSplashGuideBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that failed. For
    // example, if the icon is found but the jump view is not, the error reports
    // main_iv_splash_guide_banner_jump and the next view is never searched for.
    missingId: {
      id = R.id.main_iv_splash_guide_banner_icon;
      ImageView mainIvSplashGuideBannerIcon = (ImageView) rootView.findViewById(id);
      if (mainIvSplashGuideBannerIcon == null) {
        break missingId;
      }

      id = R.id.main_iv_splash_guide_banner_jump;
      RadiusTextView mainIvSplashGuideBannerJump = (RadiusTextView) rootView.findViewById(id);
      if (mainIvSplashGuideBannerJump == null) {
        break missingId;
      }

      id = R.id.main_iv_splash_guide_banner_next;
      RadiusTextView mainIvSplashGuideBannerNext = (RadiusTextView) rootView.findViewById(id);
      if (mainIvSplashGuideBannerNext == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout. Any other type throws
      // ClassCastException here, after all three children were found.
      return new MainItemSplashGuideBannerBinding((FrameLayout) rootView,
          mainIvSplashGuideBannerIcon, mainIvSplashGuideBannerJump, mainIvSplashGuideBannerNext);
    }
    // The numeric id is turned into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
