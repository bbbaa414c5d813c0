/*
 * Binds the grid-menu layout, whose RadiusFrameLayout root holds a single RecyclerView. Inflating
 * creates the tree and passes the root to bind, which finds the RecyclerView by id and stores both
 * views in the holder.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.commonmodule.R;

public final class CommonDialogGridMenuBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final RecyclerView commonRvGridMenu;

  private CommonDialogGridMenuBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull RecyclerView commonRvGridMenu) {
    this.rootView = rootView;
    this.commonRvGridMenu = commonRvGridMenu;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_grid_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogGridMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the block exits early just when the RecyclerView is absent, and
    // the exception then names common_rv_grid_menu.
    missingId: {
      id = R.id.common_rv_grid_menu;
      RecyclerView commonRvGridMenu = rootView.findViewById(id);
      if (commonRvGridMenu == null) {
        break missingId;
      }

      return new CommonDialogGridMenuBinding((RadiusFrameLayout) rootView, commonRvGridMenu);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
