/*
 * Binds a permission list item rooted in a ConstraintLayout and holds its icon ImageView and two
 * TextViews for message and title. Both inflate overloads lead into bind, which also accepts a
 * view inflated elsewhere. bind looks up the children in the order icon, message, title and throws
 * a NullPointerException naming the first id it cannot find. Otherwise it returns a holder whose
 * fields are all non-null.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonItemPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonItemPermissionIvIcon;

  @NonNull
  public final TextView commonItemPermissionTvMsg;

  @NonNull
  public final TextView commonItemPermissionTvTitle;

  private CommonItemPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonItemPermissionIvIcon,
      @NonNull TextView commonItemPermissionTvMsg,
      @NonNull TextView commonItemPermissionTvTitle) {
    this.rootView = rootView;
    this.commonItemPermissionIvIcon = commonItemPermissionIvIcon;
    this.commonItemPermissionTvMsg = commonItemPermissionTvMsg;
    this.commonItemPermissionTvTitle = commonItemPermissionTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing no parent and no attachment, so the caller is in charge
    // of placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // and with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.common_item_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemPermissionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_item_permission_iv_icon;
      ImageView commonItemPermissionIvIcon = rootView.findViewById(id);
      if (commonItemPermissionIvIcon == null) {
        break missingId;
      }

      id = R.id.common_item_permission_tv_msg;
      TextView commonItemPermissionTvMsg = rootView.findViewById(id);
      if (commonItemPermissionTvMsg == null) {
        break missingId;
      }

      id = R.id.common_item_permission_tv_title;
      TextView commonItemPermissionTvTitle = rootView.findViewById(id);
      if (commonItemPermissionTvTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new CommonItemPermissionsBinding((ConstraintLayout) rootView,
          commonItemPermissionIvIcon, commonItemPermissionTvMsg, commonItemPermissionTvTitle);
    }
    // For example, with only the title absent, the icon and message lookups pass, id ends as
    // common_item_permission_tv_title, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
