/*
 * Binds the eight direction keys of the joystick pad: the four straight directions as
 * JoyStickButtonView and the four diagonals as plain views. inflate adds the layout's views
 * directly into the given parent and binds against that parent, so the parent becomes the root.
 * bind searches the root in a fixed order (bottom, bottom-left, bottom-right, left, right, top,
 * top-left, top-right) and throws on the first id it cannot find. The constructor is reached only
 * when all eight lookups succeed.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView;

public final class ViewJoystickDirectionKeyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JoyStickButtonView imgDirectionKeyBottom;

  /**
   * The diagonal keys are held only as View, so the layout may use any view type for them, and
   * callers get no JoyStickButtonView methods on them.
   */
  @NonNull
  public final View imgDirectionKeyBottomLeft;

  @NonNull
  public final View imgDirectionKeyBottomRight;

  @NonNull
  public final JoyStickButtonView imgDirectionKeyLeft;

  @NonNull
  public final JoyStickButtonView imgDirectionKeyRight;

  @NonNull
  public final JoyStickButtonView imgDirectionKeyTop;

  @NonNull
  public final View imgDirectionKeyTopLeft;

  @NonNull
  public final View imgDirectionKeyTopRight;

  private ViewJoystickDirectionKeyBinding(@NonNull View rootView,
      @NonNull JoyStickButtonView imgDirectionKeyBottom,
      @NonNull View imgDirectionKeyBottomLeft, @NonNull View imgDirectionKeyBottomRight,
      @NonNull JoyStickButtonView imgDirectionKeyLeft, @NonNull JoyStickButtonView imgDirectionKeyRight,
      @NonNull JoyStickButtonView imgDirectionKeyTop, @NonNull View imgDirectionKeyTopLeft,
      @NonNull View imgDirectionKeyTopRight) {
    this.rootView = rootView;
    this.imgDirectionKeyBottom = imgDirectionKeyBottom;
    this.imgDirectionKeyBottomLeft = imgDirectionKeyBottomLeft;
    this.imgDirectionKeyBottomRight = imgDirectionKeyBottomRight;
    this.imgDirectionKeyLeft = imgDirectionKeyLeft;
    this.imgDirectionKeyRight = imgDirectionKeyRight;
    this.imgDirectionKeyTop = imgDirectionKeyTop;
    this.imgDirectionKeyTopLeft = imgDirectionKeyTopLeft;
    this.imgDirectionKeyTopRight = imgDirectionKeyTopRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoystickDirectionKeyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it, and the parent, not a new
    // view, is what bind searches and stores as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_joystick_direction_key, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJoystickDirectionKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_direction_key_bottom;
      // findViewById is generic, so the result is cast on assignment; a view with this id that is
      // not a JoyStickButtonView raises ClassCastException here rather than the missing-view
      // exception.
      JoyStickButtonView imgDirectionKeyBottom = rootView.findViewById(id);
      if (imgDirectionKeyBottom == null) {
        break missingId;
      }

      id = R.id.img_direction_key_bottom_left;
      View imgDirectionKeyBottomLeft = rootView.findViewById(id);
      if (imgDirectionKeyBottomLeft == null) {
        break missingId;
      }

      id = R.id.img_direction_key_bottom_right;
      View imgDirectionKeyBottomRight = rootView.findViewById(id);
      if (imgDirectionKeyBottomRight == null) {
        break missingId;
      }

      id = R.id.img_direction_key_left;
      JoyStickButtonView imgDirectionKeyLeft = rootView.findViewById(id);
      if (imgDirectionKeyLeft == null) {
        break missingId;
      }

      id = R.id.img_direction_key_right;
      JoyStickButtonView imgDirectionKeyRight = rootView.findViewById(id);
      if (imgDirectionKeyRight == null) {
        break missingId;
      }

      id = R.id.img_direction_key_top;
      JoyStickButtonView imgDirectionKeyTop = rootView.findViewById(id);
      if (imgDirectionKeyTop == null) {
        break missingId;
      }

      id = R.id.img_direction_key_top_left;
      View imgDirectionKeyTopLeft = rootView.findViewById(id);
      if (imgDirectionKeyTopLeft == null) {
        break missingId;
      }

      id = R.id.img_direction_key_top_right;
      View imgDirectionKeyTopRight = rootView.findViewById(id);
      if (imgDirectionKeyTopRight == null) {
        break missingId;
      }

      return new ViewJoystickDirectionKeyBinding(rootView, imgDirectionKeyBottom,
          imgDirectionKeyBottomLeft, imgDirectionKeyBottomRight, imgDirectionKeyLeft,
          imgDirectionKeyRight, imgDirectionKeyTop, imgDirectionKeyTopLeft,
          imgDirectionKeyTopRight);
    }
    // Because id is reassigned before each lookup, it names the first absent key; with only
    // img_direction_key_top missing, the message names that resource after the five keys before it
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
