/*
 * Binds the mine_item_homepage_already layout, exposing its ConstraintLayout root, a GameIconView
 * and a title text view. inflate hands the new tree to bind, which looks up the icon and then the
 * title by id and builds the binding only when both are found.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.minemodule.R;

public final class MineItemHomepageAlreadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameIconView mineIvHomepageAlreadyIcon;

  @NonNull
  public final TextView mineTvHomepageAlreadyTitle;

  private MineItemHomepageAlreadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameIconView mineIvHomepageAlreadyIcon,
      @NonNull TextView mineTvHomepageAlreadyTitle) {
    this.rootView = rootView;
    this.mineIvHomepageAlreadyIcon = mineIvHomepageAlreadyIcon;
    this.mineTvHomepageAlreadyTitle = mineTvHomepageAlreadyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHomepageAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHomepageAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind needs.
    // The optional parent still supplies its layout params.
    View root = inflater.inflate(R.layout.mine_item_homepage_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHomepageAlreadyBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The icon is checked first, so if both children are missing the exception names the icon id,
    // not the title id.
    missingId: {
      id = R.id.mine_iv_homepage_already_icon;
      GameIconView mineIvHomepageAlreadyIcon = rootView.findViewById(id);
      if (mineIvHomepageAlreadyIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_already_title;
      TextView mineTvHomepageAlreadyTitle = rootView.findViewById(id);
      if (mineTvHomepageAlreadyTitle == null) {
        break missingId;
      }

      return new MineItemHomepageAlreadyBinding((ConstraintLayout) rootView,
          mineIvHomepageAlreadyIcon, mineTvHomepageAlreadyTitle);
    }
    // The NullPointerException message joins the fixed prefix with the resource name, for example
    // one ending in id/mine_tv_homepage_already_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
