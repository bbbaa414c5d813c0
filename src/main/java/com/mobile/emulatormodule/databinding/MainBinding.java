/*
 * Wraps a FrameLayout root, exposed also as EmulatorFrame, and its required EmulatorViewGLExt
 * child EmulatorViewGL. inflate builds the tree and passes it to bind, which looks up only
 * EmulatorViewGL; if it is absent, a NullPointerException names that id.
 */
package com.mobile.emulatormodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.emulatormodule.R;
import com.mobile.emulatormodule.mame.views.EmulatorViewGLExt;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout EmulatorFrame;

  @NonNull
  public final EmulatorViewGLExt EmulatorViewGL;

  private MainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout EmulatorFrame,
      @NonNull EmulatorViewGLExt EmulatorViewGL) {
    this.rootView = rootView;
    this.EmulatorFrame = EmulatorFrame;
    this.EmulatorViewGL = EmulatorViewGL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken without a lookup before id is set, so a root that is not a FrameLayout throws
      // ClassCastException before any search; id is first assigned on the next line, so the throw
      // path always has a value to read.
      FrameLayout EmulatorFrame = (FrameLayout) rootView;

      id = R.id.EmulatorViewGL;
      EmulatorViewGLExt EmulatorViewGL = (EmulatorViewGLExt) rootView.findViewById(id);
      if (EmulatorViewGL == null) {
        break missingId;
      }

      return new MainBinding((FrameLayout) rootView, EmulatorFrame, EmulatorViewGL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
