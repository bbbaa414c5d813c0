/*
 * Wraps the common_view_receive_gift layout, a ConstraintLayout root that holds one required
 * ImageView, common_iv_close_gift_tip. inflate builds the view tree and passes it to bind. bind
 * looks up that image, casts the root and returns a binding whose getRoot gives back the same
 * root.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonViewReceiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvCloseGiftTip;

  private CommonViewReceiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvCloseGiftTip) {
    this.rootView = rootView;
    this.commonIvCloseGiftTip = commonIvCloseGiftTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.common_view_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewReceiveGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.common_iv_close_gift_tip;
      ImageView commonIvCloseGiftTip = rootView.findViewById(id);
      if (commonIvCloseGiftTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // exception.
      return new CommonViewReceiveGiftBinding((ConstraintLayout) rootView, commonIvCloseGiftTip);
    }
    // With a single lookup, id here is always R.id.common_iv_close_gift_tip, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
