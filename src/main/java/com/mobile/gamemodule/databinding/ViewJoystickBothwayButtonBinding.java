/*
 * Binds the image view and text view of the two-way joystick button layout after attaching that
 * layout into a caller-supplied parent. The parent serves as the binding's root, and bind searches
 * it for both ids, throwing with the resource name of the first one not found.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class ViewJoystickBothwayButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView joystickBothwayViewBg;

  @NonNull
  public final TextView tvContent;

  private ViewJoystickBothwayButtonBinding(@NonNull View rootView,
      @NonNull ImageView joystickBothwayViewBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.joystickBothwayViewBg = joystickBothwayViewBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoystickBothwayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent and then binds parent itself, so getRoot returns the container the
    // caller passed rather than a newly created view.
    inflater.inflate(R.layout.view_joystick_bothway_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJoystickBothwayButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.joystick_bothway_view_bg;
      ImageView joystickBothwayViewBg = rootView.findViewById(id);
      if (joystickBothwayViewBg == null) {
        break missingId;
      }

      // Only descendants of the given root are searched. If parent already holds other views, one
      // of those carrying tv_content may be returned instead.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewJoystickBothwayButtonBinding(rootView, joystickBothwayViewBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
