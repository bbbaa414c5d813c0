/*
 * Holds typed references to the views of the activity_main layout. inflate builds that layout, can
 * add it to a parent, and hands the root to bind. bind looks up the tab view and the content frame
 * by id and wraps them, with the LinearLayout root, in one object whose fields are all final.
 */
package com.mobile.cloudgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.WebpTabLayout;
import com.mobile.cloudgames.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebpTabLayout mainCtlTab;

  @NonNull
  public final FrameLayout mainRlContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull WebpTabLayout mainCtlTab,
      @NonNull FrameLayout mainRlContent) {
    this.rootView = rootView;
    this.mainCtlTab = mainCtlTab;
    this.mainRlContent = mainRlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params from that
    // parent, while attaching waits for the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps straight to the error path, with id still naming the view that was
    // missing. Lookups run in field order, so if both views are absent the tab id is the one
    // reported.
    missingId: {
      id = R.id.main_ctl_tab;
      WebpTabLayout mainCtlTab = (WebpTabLayout) rootView.findViewById(id);
      if (mainCtlTab == null) {
        break missingId;
      }

      id = R.id.main_rl_content;
      FrameLayout mainRlContent = (FrameLayout) rootView.findViewById(id);
      if (mainRlContent == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainCtlTab, mainRlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
