/*
 * Wraps the common_layout_web layout, whose root is a SmartRefreshLayout containing a WebView.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * locates common_web_view and wraps it together with the root.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonLayoutWebBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final WebView commonWebView;

  private CommonLayoutWebBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull WebView commonWebView) {
    this.rootView = rootView;
    this.commonWebView = commonWebView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; if attachToParent is true it is added with
    // addView afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.common_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the WebView id is not found, id still holds it after the break, and the thrown message
      // carries its resource name.
      id = R.id.common_web_view;
      WebView commonWebView = rootView.findViewById(id);
      if (commonWebView == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a SmartRefreshLayout.
      return new CommonLayoutWebBinding((SmartRefreshLayout) rootView, commonWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
