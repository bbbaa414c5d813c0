/*
 * Gives typed access to the bg_joy_stick_circle layout, whose root is a single TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind only casts the root, because
 * this layout has no child views to look up.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class BgJoyStickCircleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BgJoyStickCircleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgJoyStickCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgJoyStickCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // with the inflater would make it return the parent, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.bg_joy_stick_circle, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. Passing true with a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgJoyStickCircleBinding bind(@NonNull View rootView) {
    // Checks null explicitly, because the cast below would let a null through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not a TextView, for example the root of some
    // other layout.
    return new BgJoyStickCircleBinding((TextView) rootView);
  }
}
