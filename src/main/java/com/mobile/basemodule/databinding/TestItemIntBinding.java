/*
 * Binds the test_item_int layout, a FrameLayout root holding one title text. Callers either go
 * through inflate or call bind on a tree they already have. In both cases bind succeeds only when
 * the title ID is present and the root is a FrameLayout.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class TestItemIntBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView testTvListTitle;

  private TestItemIntBinding(@NonNull FrameLayout rootView, @NonNull TextView testTvListTitle) {
    this.rootView = rootView;
    this.testTvListTitle = testTvListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemIntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemIntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout's own root, which is what bind needs. The
    // addView afterwards gives the same attached result when it is asked for.
    View root = inflater.inflate(R.layout.test_item_int, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemIntBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.test_tv_list_title;
      TextView testTvListTitle = (TextView) rootView.findViewById(id);
      if (testTvListTitle == null) {
        break missingId;
      }

      return new TestItemIntBinding((FrameLayout) rootView, testTvListTitle);
    }
    // With one lookup, the reported name is always that of test_tv_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
