/*
 * Binds the touch pad layout's three images and its touch area into final fields. inflate attaches
 * the layout to a parent, and bind resolves the four views by id from a root. An instance is only
 * returned when all four views are found; otherwise bind throws with the name of the missing id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class ViewTouchPadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMouse;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RadiusTextView viewTouch;

  private ViewTouchPadBinding(@NonNull View rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgMouse, @NonNull ImageView imgRight, @NonNull RadiusTextView viewTouch) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgMouse = imgMouse;
    this.imgRight = imgRight;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout to parent, so the returned binding's root is
   * parent itself, not a new child view.
   */
  @NonNull
  public static ViewTouchPadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_touch_pad, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTouchPadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order left image, mouse image, right image, touch area. The first view
    // not found ends the block with id still set to its id, and the code after the block reports
    // it.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = (ImageView) rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_mouse;
      ImageView imgMouse = (ImageView) rootView.findViewById(id);
      if (imgMouse == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.view_touch;
      RadiusTextView viewTouch = (RadiusTextView) rootView.findViewById(id);
      if (viewTouch == null) {
        break missingId;
      }

      return new ViewTouchPadBinding(rootView, imgLeft, imgMouse, imgRight, viewTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
