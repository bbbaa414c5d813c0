/*
 * Binds a layout made of one NewExcludeFontPaddingTextView and exposes only that root, with no
 * child fields. The inflate overloads build the view and pass it to bind, which just checks for
 * null and casts.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineLayoutTitleShowManagerShowEmptyBinding implements ViewBinding {
  @NonNull
  private final NewExcludeFontPaddingTextView rootView;

  private MineLayoutTitleShowManagerShowEmptyBinding(
      @NonNull NewExcludeFontPaddingTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NewExcludeFontPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutTitleShowManagerShowEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutTitleShowManagerShowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_title_show_manager_show_empty, parent, false);
    // Attaching is done here rather than by the inflater. With attachToParent true, parent must
    // not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutTitleShowManagerShowEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new MineLayoutTitleShowManagerShowEmptyBinding((NewExcludeFontPaddingTextView) rootView);
  }
}
