/*
 * Wraps the find_layout_filter_type layout, a FrameLayout whose single required child is a
 * LinearLayout content container. inflate always defers to bind, which checks that child before
 * building the holder.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.findmodule.R;

public final class FindLayoutFilterTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout finFilterTypeContentRoot;

  private FindLayoutFilterTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout finFilterTypeContentRoot) {
    this.rootView = rootView;
    this.finFilterTypeContentRoot = finFilterTypeContentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindLayoutFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own root, not parent, and parent is used only for layout params.
    View root = inflater.inflate(R.layout.find_layout_filter_type, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLayoutFilterTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // This is the only child bind requires. A layout without it throws with this id's resource
      // name.
      id = R.id.fin_filter_type_content_root;
      LinearLayout finFilterTypeContentRoot = (LinearLayout) rootView.findViewById(id);
      if (finFilterTypeContentRoot == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root has another type.
      return new FindLayoutFilterTypeBinding((FrameLayout) rootView, finFilterTypeContentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
