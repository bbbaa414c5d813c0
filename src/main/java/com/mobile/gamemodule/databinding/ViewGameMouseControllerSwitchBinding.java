/*
 * Binds the view_game_mouse_controller_switch layout, whose views are inflated directly into a
 * parent the caller supplies. inflate requires that parent, attaches the layout to it and binds
 * the parent itself. As a result, getRoot returns the parent and mouseControllerViewBg is looked
 * up among its descendants.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class ViewGameMouseControllerSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mouseControllerViewBg;

  private ViewGameMouseControllerSwitchBinding(@NonNull View rootView,
      @NonNull ImageView mouseControllerViewBg) {
    this.rootView = rootView;
    this.mouseControllerViewBg = mouseControllerViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameMouseControllerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload adds the layout's views to parent, so each
    // call adds them again.
    inflater.inflate(R.layout.view_game_mouse_controller_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGameMouseControllerSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mouse_controller_view_bg;
      ImageView mouseControllerViewBg = (ImageView) rootView.findViewById(id);
      if (mouseControllerViewBg == null) {
        break missingId;
      }

      return new ViewGameMouseControllerSwitchBinding(rootView, mouseControllerViewBg);
    }
    // getResourceName turns the numeric ID into its resource name, so the error message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
