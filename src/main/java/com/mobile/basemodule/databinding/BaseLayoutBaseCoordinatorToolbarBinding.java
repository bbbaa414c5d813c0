/*
 * Binds the base_layout_base_coordinator_toolbar layout, whose root is a CompatToolbar containing
 * a FrameLayout and a TitleView. inflate builds the tree and may attach it to a parent. bind casts
 * the root, looks up the two children by ID and returns them together; if either is missing it
 * throws with that ID's resource name. getRoot and the public toolbar field point at the same
 * object.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;
import com.mobile.basemodule.widget.title.CompatToolbar;
import com.mobile.basemodule.widget.title.TitleView;

public final class BaseLayoutBaseCoordinatorToolbarBinding implements ViewBinding {
  @NonNull
  private final CompatToolbar rootView;

  /**
   * Identical reference to rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final CompatToolbar baseCtlBaseCoordinatorToolbar;

  @NonNull
  public final FrameLayout baseFlBaseCoordinatorToolbarRoot;

  @NonNull
  public final TitleView baseTlvBaseCoordinatorToolbarTitle;

  private BaseLayoutBaseCoordinatorToolbarBinding(@NonNull CompatToolbar rootView,
      @NonNull CompatToolbar baseCtlBaseCoordinatorToolbar,
      @NonNull FrameLayout baseFlBaseCoordinatorToolbarRoot,
      @NonNull TitleView baseTlvBaseCoordinatorToolbarTitle) {
    this.rootView = rootView;
    this.baseCtlBaseCoordinatorToolbar = baseCtlBaseCoordinatorToolbar;
    this.baseFlBaseCoordinatorToolbarRoot = baseFlBaseCoordinatorToolbarRoot;
    this.baseTlvBaseCoordinatorToolbarTitle = baseTlvBaseCoordinatorToolbarTitle;
  }

  @Override
  @NonNull
  public CompatToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBaseCoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBaseCoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the next step so that
    // attachToParent alone controls it, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_base_coordinator_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBaseCoordinatorToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CompatToolbar throws ClassCastException
      // before any child is checked.
      CompatToolbar baseCtlBaseCoordinatorToolbar = (CompatToolbar) rootView;
      id = R.id.base_fl_base_coordinator_toolbar_root;
      FrameLayout baseFlBaseCoordinatorToolbarRoot = rootView.findViewById(id);
      if (baseFlBaseCoordinatorToolbarRoot == null) {
        break missingId;
      }
      // Reached only after the FrameLayout lookup succeeds; if the title is then missing, id holds
      // this ID when the block exits and the error names base_tlv_base_coordinator_toolbar_title.
      id = R.id.base_tlv_base_coordinator_toolbar_title;
      TitleView baseTlvBaseCoordinatorToolbarTitle = rootView.findViewById(id);
      if (baseTlvBaseCoordinatorToolbarTitle == null) {
        break missingId;
      }
      // The root is passed twice, once as rootView and once as the toolbar field.
      return new BaseLayoutBaseCoordinatorToolbarBinding((CompatToolbar) rootView,
          baseCtlBaseCoordinatorToolbar, baseFlBaseCoordinatorToolbarRoot,
          baseTlvBaseCoordinatorToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
