/*
 * Wraps the bottom-menu dialog layout and keeps direct references to its cancel text view and menu
 * container, so callers avoid repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind, or a caller passes an already inflated root to bind directly. bind
 * checks each required child and then builds the object through the private constructor. The root
 * ends up in two fields, rootView_ and rootView, which point to the same object.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.R;

public final class CommonDialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView_;

  @NonNull
  public final TextView commonBottomMenuCancel;

  @NonNull
  public final LinearLayout commonBottomMenuContainer;

  @NonNull
  public final RadiusLinearLayout rootView;

  private CommonDialogBottomMenuBinding(@NonNull RadiusLinearLayout rootView_,
      @NonNull TextView commonBottomMenuCancel, @NonNull LinearLayout commonBottomMenuContainer,
      @NonNull RadiusLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.commonBottomMenuCancel = commonBottomMenuCancel;
    this.commonBottomMenuContainer = commonBottomMenuContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommonDialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards still lets the parent supply layout
    // params, while attachment follows the caller's flag; if attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBottomMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.common_bottom_menu_cancel;
      TextView commonBottomMenuCancel = rootView.findViewById(id);
      if (commonBottomMenuCancel == null) {
        break missingId;
      }

      id = R.id.common_bottom_menu_container;
      LinearLayout commonBottomMenuContainer = rootView.findViewById(id);
      if (commonBottomMenuContainer == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      RadiusLinearLayout rootLayout = (RadiusLinearLayout) rootView;

      return new CommonDialogBottomMenuBinding((RadiusLinearLayout) rootView,
          commonBottomMenuCancel, commonBottomMenuContainer, rootLayout);
    }
    // id still holds the last id tried. For example, if the cancel view is found but the container
    // is not, id is R.id.common_bottom_menu_container and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
