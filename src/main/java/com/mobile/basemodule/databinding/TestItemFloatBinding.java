/*
 * Holds the root FrameLayout and one title text from the test_item_float layout. It looks up the
 * same title ID as TestItemBinding and TestItemIntBinding but inflates a different layout
 * resource, so each holder binds only the view tree of its own layout.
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

public final class TestItemFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView testTvListTitle;

  private TestItemFloatBinding(@NonNull FrameLayout rootView, @NonNull TextView testTvListTitle) {
    this.rootView = rootView;
    this.testTvListTitle = testTvListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached tree, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that this method decides it. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.test_item_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.test_tv_list_title;
      TextView testTvListTitle = (TextView) rootView.findViewById(id);
      if (testTvListTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new TestItemFloatBinding((FrameLayout) rootView, testTvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
