/*
 * Binds the mine_item_homepage_title layout, whose root is itself the one ImageView the binding
 * exposes. bind casts that root once and stores it in both the root field and
 * gameIvHomepageTitleIcon, so the two fields always refer to the same view.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineItemHomepageTitleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView gameIvHomepageTitleIcon;

  private MineItemHomepageTitleBinding(@NonNull ImageView rootView,
      @NonNull ImageView gameIvHomepageTitleIcon) {
    this.rootView = rootView;
    this.gameIvHomepageTitleIcon = gameIvHomepageTitleIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHomepageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHomepageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_homepage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHomepageTitleBinding bind(@NonNull View rootView) {
    // There is no child to look up, so a null root is the only case reported by name. A root that
    // is not an ImageView fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView view = (ImageView) rootView;

    return new MineItemHomepageTitleBinding((ImageView) rootView, view);
  }
}
