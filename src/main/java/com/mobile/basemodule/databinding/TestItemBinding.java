/*
 * Gives typed access to the single title text of the test_item layout, whose root is a
 * FrameLayout. inflate creates the tree, optionally attaches it to a parent, and passes it to
 * bind, which finds the title by ID or throws naming that ID.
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

public final class TestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView testTvListTitle;

  private TestItemBinding(@NonNull FrameLayout rootView, @NonNull TextView testTvListTitle) {
    this.rootView = rootView;
    this.testTvListTitle = testTvListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.test_tv_list_title;
      TextView testTvListTitle = (TextView) rootView.findViewById(id);
      if (testTvListTitle == null) {
        break missingId;
      }

      // bind fails here with ClassCastException if it is handed a root that is not a FrameLayout,
      // even when the title is found.
      return new TestItemBinding((FrameLayout) rootView, testTvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
