/*
 * Inflates or adopts the mine_item_change_homepage_bg_tab layout, whose root is itself a single
 * RadiusTextView. bind does no ID lookup: the root is cast and stored twice, so getRoot and
 * mineTvChangeHomepageBgTypeItem always return the same object.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemChangeHomepageBgTabBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView mineTvChangeHomepageBgTypeItem;

  private MineItemChangeHomepageBgTabBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView mineTvChangeHomepageBgTypeItem) {
    this.rootView = rootView;
    this.mineTvChangeHomepageBgTypeItem = mineTvChangeHomepageBgTypeItem;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemChangeHomepageBgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemChangeHomepageBgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout parameters; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_change_homepage_bg_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemChangeHomepageBgTabBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    RadiusTextView mineTvChangeHomepageBgTypeItem = (RadiusTextView) rootView;

    return new MineItemChangeHomepageBgTabBinding((RadiusTextView) rootView,
        mineTvChangeHomepageBgTypeItem);
  }
}
