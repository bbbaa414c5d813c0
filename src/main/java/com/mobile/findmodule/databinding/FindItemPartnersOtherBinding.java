/*
 * Wraps the find_item_partners_other layout, a FrameLayout root with one RadiusTextView child.
 * Inflation always goes through bind, which checks that child exists before building the holder.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;

public final class FindItemPartnersOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView findPivPartnersOtherText;

  private FindItemPartnersOtherBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView findPivPartnersOtherText) {
    this.rootView = rootView;
    this.findPivPartnersOtherText = findPivPartnersOtherText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemPartnersOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemPartnersOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the layout's own root, and
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.find_item_partners_other, parent, false);
    // A null parent with attachToParent true throws at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemPartnersOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.find_piv_partners_other_text;
      RadiusTextView findPivPartnersOtherText = (RadiusTextView) rootView.findViewById(id);
      if (findPivPartnersOtherText == null) {
        break missingId;
      }

      // Reaching this line means the text view was found, so every field is set. A root other than
      // FrameLayout fails the cast.
      return new FindItemPartnersOtherBinding((FrameLayout) rootView, findPivPartnersOtherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
