/*
 * Binds the customer-service dialog layout, which has a FrameLayout root and two required
 * children: a close image and a first text view. An inflate overload inflates the layout and sends
 * the root to bind, or a caller can bind an existing root. bind looks up the image and then the
 * text view, and only when both are found does it call the private constructor.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonDialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commonIvCustomerServiceClose;

  @NonNull
  public final TextView commonTvCustomerServiceFirst;

  private CommonDialogCustomerServiceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commonIvCustomerServiceClose,
      @NonNull TextView commonTvCustomerServiceFirst) {
    this.rootView = rootView;
    this.commonIvCustomerServiceClose = commonIvCustomerServiceClose;
    this.commonTvCustomerServiceFirst = commonTvCustomerServiceFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; if attachToParent is true, the view is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The close image is looked up first, so it is reported whenever it is missing, even if the
      // text view is also absent.
      id = R.id.common_iv_customer_service_close;
      ImageView commonIvCustomerServiceClose = rootView.findViewById(id);
      if (commonIvCustomerServiceClose == null) {
        break missingId;
      }

      id = R.id.common_tv_customer_service_first;
      TextView commonTvCustomerServiceFirst = rootView.findViewById(id);
      if (commonTvCustomerServiceFirst == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both lookups, so a wrong root type throws
      // ClassCastException.
      return new CommonDialogCustomerServiceBinding((FrameLayout) rootView,
          commonIvCustomerServiceClose, commonTvCustomerServiceFirst);
    }
    // For example, if the close image is found but the text is not, id is
    // R.id.common_tv_customer_service_first and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
