/*
 * Binds the mine_layout_hom_page_already_empty layout, a FrameLayout holding one message TextView,
 * so callers can set the empty-page text through mineTvHomepageEmptyMsg. inflate forwards the new
 * tree to bind. bind resolves that single child by id and throws, naming it, if it is absent.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutHomPageAlreadyEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mineTvHomepageEmptyMsg;

  private MineLayoutHomPageAlreadyEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mineTvHomepageEmptyMsg) {
    this.rootView = rootView;
    this.mineTvHomepageEmptyMsg = mineTvHomepageEmptyMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutHomPageAlreadyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutHomPageAlreadyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_hom_page_already_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutHomPageAlreadyEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // With a single lookup, the labelled block has one exit by break, so a failure always reports
    // mine_tv_homepage_empty_msg.
    missingId: {
      id = R.id.mine_tv_homepage_empty_msg;
      TextView mineTvHomepageEmptyMsg = (TextView) rootView.findViewById(id);
      if (mineTvHomepageEmptyMsg == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found. A root of another type then fails
      // with a ClassCastException instead of the missing-view error.
      return new MineLayoutHomPageAlreadyEmptyBinding((FrameLayout) rootView,
          mineTvHomepageEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
