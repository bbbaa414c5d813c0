/*
 * Holds typed references to the two views of the common_layout_pop_menu layout, whose root is a
 * FrameLayout. Callers use either inflate, which inflates the layout and passes the new root to
 * bind, or bind on a root that is already inflated. bind looks up menu_bg and then menu_container,
 * and fails if either one is absent.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonLayoutPopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View menuBg;

  @NonNull
  public final LinearLayout menuContainer;

  private CommonLayoutPopMenuBinding(@NonNull FrameLayout rootView, @NonNull View menuBg,
      @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.menuBg = menuBg;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params. The root is
    // added afterwards by addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. On a break, id therefore holds the first view not
    // found, and the exception message turns it into a resource name.
    missingId: {
      id = R.id.menu_bg;
      View menuBg = rootView.findViewById(id);
      if (menuBg == null) {
        break missingId;
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CommonLayoutPopMenuBinding((FrameLayout) rootView, menuBg, menuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
