/*
 * Wraps a layout that consists only of an AppNotificationView and exposes no children, with
 * getRoot returning that view. inflate builds the layout and passes it to bind, which only checks
 * for null and casts.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.AppNotificationView;

public final class CommonItemNotificationBinding implements ViewBinding {
  @NonNull
  private final AppNotificationView rootView;

  private CommonItemNotificationBinding(@NonNull AppNotificationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppNotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_notification, parent, false);
    // When this is true, the parent must be non-null, since the inflate call above never attaches
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails this cast with ClassCastException, and there are no child ids
    // to verify.
    return new CommonItemNotificationBinding((AppNotificationView) rootView);
  }
}
