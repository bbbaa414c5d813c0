/*
 * Wraps the find_item_partners_index layout, a FrameLayout around one PartnersIndexItemView, so
 * callers use a field instead of a lookup. Both inflate overloads end in bind, which finds the
 * child once and builds the immutable holder, or throws naming the missing id.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.PartnersIndexItemView;

public final class FindItemPartnersIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartnersIndexItemView findPivPartnersItem;

  private FindItemPartnersIndexBinding(@NonNull FrameLayout rootView,
      @NonNull PartnersIndexItemView findPivPartnersItem) {
    this.rootView = rootView;
    this.findPivPartnersItem = findPivPartnersItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemPartnersIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemPartnersIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, and parent only
    // supplies layout params, so bind always gets the FrameLayout.
    View root = inflater.inflate(R.layout.find_item_partners_index, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemPartnersIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.find_piv_partners_item;
      PartnersIndexItemView findPivPartnersItem = (PartnersIndexItemView) rootView.findViewById(id);
      if (findPivPartnersItem == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new FindItemPartnersIndexBinding((FrameLayout) rootView, findPivPartnersItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
