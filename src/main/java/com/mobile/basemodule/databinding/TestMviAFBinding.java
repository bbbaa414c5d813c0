/*
 * Binds the test_mvi_a_f layout, a ConstraintLayout root with a FrameLayout container whose ID is
 * my_static_fragment. inflate builds the tree and attaches it if asked, then bind finds the
 * container by ID and throws naming that ID if it is absent.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class TestMviAFBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout myStaticFragment;

  private TestMviAFBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout myStaticFragment) {
    this.rootView = rootView;
    this.myStaticFragment = myStaticFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMviAFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMviAFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when asked for, is done by addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.test_mvi_a_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMviAFBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.my_static_fragment;
      // The cast expects a FrameLayout at this ID. A view of another type there throws
      // ClassCastException rather than the missing-ID error.
      FrameLayout myStaticFragment = (FrameLayout) rootView.findViewById(id);
      if (myStaticFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new TestMviAFBinding((ConstraintLayout) rootView, myStaticFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
