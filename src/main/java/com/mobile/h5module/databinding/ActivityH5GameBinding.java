/*
 * Binds the H5 game activity layout: it inflates the layout or takes an existing root, finds the
 * required frame layout by id, and throws an exception naming that id if it is absent. The root
 * LinearLayout serves both as getRoot and as contentRoot.
 */
package com.mobile.h5module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.TouchCallbackFrameLayout;
import com.mobile.h5module.R;

public final class ActivityH5GameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TouchCallbackFrameLayout fraRoot;

  private ActivityH5GameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentRoot,
      @NonNull TouchCallbackFrameLayout fraRoot) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.fraRoot = fraRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5GameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field with no lookup; a root of any other type throws on this
      // cast.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.fra_root;
      TouchCallbackFrameLayout fraRoot = rootView.findViewById(id);
      if (fraRoot == null) {
        // Skips the return so that the throw below can name the id that failed.
        break missingId;
      }

      return new ActivityH5GameBinding((LinearLayout) rootView, contentRoot, fraRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
