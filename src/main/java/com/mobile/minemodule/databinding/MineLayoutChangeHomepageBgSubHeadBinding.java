/*
 * Binds the mine_layout_change_homepage_bg_sub_head layout, whose root is itself the heading text
 * view. The binding exposes the same NewExcludeFontPaddingTextView twice: once through getRoot and
 * once as a named field. bind checks only for a null root, since there is no child to look up.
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

public final class MineLayoutChangeHomepageBgSubHeadBinding implements ViewBinding {
  @NonNull
  private final NewExcludeFontPaddingTextView rootView;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvChangeHomepageBgSubHeadText;

  private MineLayoutChangeHomepageBgSubHeadBinding(
      @NonNull NewExcludeFontPaddingTextView rootView,
      @NonNull NewExcludeFontPaddingTextView mineTvChangeHomepageBgSubHeadText) {
    this.rootView = rootView;
    this.mineTvChangeHomepageBgSubHeadText = mineTvChangeHomepageBgSubHeadText;
  }

  @Override
  @NonNull
  public NewExcludeFontPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutChangeHomepageBgSubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutChangeHomepageBgSubHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_change_homepage_bg_sub_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutChangeHomepageBgSubHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One root cast serves both references. Passing view as both constructor arguments makes
    // mineTvChangeHomepageBgSubHeadText and getRoot() the same object, so a change made through
    // either one affects that single view.
    NewExcludeFontPaddingTextView view = (NewExcludeFontPaddingTextView) rootView;
    return new MineLayoutChangeHomepageBgSubHeadBinding(view, view);
  }
}
