/*
 * Holds typed references to the background view, image and text of the joystick button layout, all
 * found by id under one root. inflate adds the layout's views straight into the given parent and
 * then binds against that parent, so the parent itself becomes the root that getRoot returns. bind
 * can also run on a hierarchy inflated elsewhere; it looks the views up in a fixed order and fails
 * on the first one that is absent.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class ViewJoystickButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View imgBg;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView tvContent;

  private ViewJoystickButtonBinding(@NonNull View rootView, @NonNull View imgBg,
      @NonNull ImageView imgContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgContent = imgContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoystickButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time too, since the layout is inflated into the parent and bind then searches
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_joystick_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJoystickButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_bg;
      View imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewJoystickButtonBinding(rootView, imgBg, imgContent, tvContent);
    }
    // For example, if img_bg is found but img_content is absent, id is left at R.id.img_content,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
