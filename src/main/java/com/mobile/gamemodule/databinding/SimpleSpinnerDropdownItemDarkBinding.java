/*
 * Gives typed access to the simple_spinner_dropdown_item_dark layout, whose root is itself a
 * RadiusTextView, so no child lookup is done. bind casts the given view and exposes it both as the
 * root and as text1.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class SimpleSpinnerDropdownItemDarkBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView text1;

  private SimpleSpinnerDropdownItemDarkBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemDarkBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because bind has no lookup that would fail first, and the
    // casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadiusTextView text1 = (RadiusTextView) rootView;

    // rootView and text1 refer to the same object, so changes made through either field affect the
    // one view.
    return new SimpleSpinnerDropdownItemDarkBinding((RadiusTextView) rootView, text1);
  }
}
