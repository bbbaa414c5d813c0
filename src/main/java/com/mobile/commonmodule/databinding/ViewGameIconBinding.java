/*
 * Binds a two-view game icon layout, a rounded icon image and a mark image, that is inflated
 * straight into a parent the caller supplies. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns the caller's ViewGroup rather than a view created here.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

public final class ViewGameIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusImageView gameIconViewIcIcon;

  @NonNull
  public final ImageView gameIconViewIcMark;

  private ViewGameIconBinding(@NonNull View rootView,
      @NonNull RadiusImageView gameIconViewIcIcon, @NonNull ImageView gameIconViewIcMark) {
    this.rootView = rootView;
    this.gameIconViewIcIcon = gameIconViewIcIcon;
    this.gameIconViewIcMark = gameIconViewIcMark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout's views are added into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.view_game_icon, parent);
    return ViewGameIconBinding.bind(parent);
  }

  @NonNull
  public static ViewGameIconBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaks to the exception on the first missing id; if the icon is absent, the mark is never
    // looked up.
    missingId: {
      id = R.id.game_icon_view_ic_icon;
      RadiusImageView gameIconViewIcIcon = rootView.findViewById(id);
      if (gameIconViewIcIcon == null) {
        break missingId;
      }

      id = R.id.game_icon_view_ic_mark;
      ImageView gameIconViewIcMark = rootView.findViewById(id);
      if (gameIconViewIcMark == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View, including the parent passed in by inflate,
      // is accepted as the root.
      return new ViewGameIconBinding(rootView, gameIconViewIcIcon, gameIconViewIcMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
