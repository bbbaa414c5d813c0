/*
 * Wraps a layout whose root is itself the only text view, so binding needs no search: bind casts
 * the root and exposes it as both getRoot and the named field.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;

public final class FindLayoutPartnerApplyFootBinding implements ViewBinding {
  @NonNull
  private final NewExcludeFontPaddingTextView rootView;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerApplyFootText;

  /**
   * Both parameters receive the same object when built by bind.
   */
  private FindLayoutPartnerApplyFootBinding(@NonNull NewExcludeFontPaddingTextView rootView,
      @NonNull NewExcludeFontPaddingTextView findPartnerApplyFootText) {
    this.rootView = rootView;
    this.findPartnerApplyFootText = findPartnerApplyFootText;
  }

  @Override
  @NonNull
  public NewExcludeFontPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindLayoutPartnerApplyFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutPartnerApplyFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.find_layout_partner_apply_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLayoutPartnerApplyFootBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit check gives a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call: the field and the root are the same view, and the cast throws
    // ClassCastException if the root is another class.
    NewExcludeFontPaddingTextView findPartnerApplyFootText = (NewExcludeFontPaddingTextView) rootView;

    return new FindLayoutPartnerApplyFootBinding((NewExcludeFontPaddingTextView) rootView, findPartnerApplyFootText);
  }
}
