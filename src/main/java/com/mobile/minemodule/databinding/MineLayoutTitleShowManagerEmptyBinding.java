/*
 * Binds a layout made of a single NewExcludeFontPaddingTextView, so the root and the message field
 * are the same object. Inflation goes through bind, which needs no id lookup and only casts the
 * given view.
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

public final class MineLayoutTitleShowManagerEmptyBinding implements ViewBinding {
  @NonNull
  private final NewExcludeFontPaddingTextView rootView;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvTitleShowManagerEmptyMsg;

  private MineLayoutTitleShowManagerEmptyBinding(@NonNull NewExcludeFontPaddingTextView rootView,
      @NonNull NewExcludeFontPaddingTextView mineTvTitleShowManagerEmptyMsg) {
    this.rootView = rootView;
    this.mineTvTitleShowManagerEmptyMsg = mineTvTitleShowManagerEmptyMsg;
  }

  @Override
  @NonNull
  public NewExcludeFontPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutTitleShowManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutTitleShowManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_title_show_manager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutTitleShowManagerEmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected here with a
    // named exception instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the message view is rootView itself. A view of any other
    // type fails this cast with ClassCastException.
    NewExcludeFontPaddingTextView mineTvTitleShowManagerEmptyMsg = (NewExcludeFontPaddingTextView) rootView;

    return new MineLayoutTitleShowManagerEmptyBinding((NewExcludeFontPaddingTextView) rootView, mineTvTitleShowManagerEmptyMsg);
  }
}
