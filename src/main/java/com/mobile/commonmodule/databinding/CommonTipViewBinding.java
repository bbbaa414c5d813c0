/*
 * Binds the common_tip_view layout: a LinearLayout root holding a bottom arrow, a top arrow and a
 * RadiusTextView message. inflate produces a detached tree, optionally adds it to a parent, and
 * calls bind. bind resolves the three children in that order and throws on the first one missing.
 * Callers then use the public fields to show or style each part.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIvBottomArrow;

  @NonNull
  public final ImageView commonIvTopArrow;

  @NonNull
  public final RadiusTextView commonTipMsg;

  private CommonTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonIvBottomArrow, @NonNull ImageView commonIvTopArrow,
      @NonNull RadiusTextView commonTipMsg) {
    this.rootView = rootView;
    this.commonIvBottomArrow = commonIvBottomArrow;
    this.commonIvTopArrow = commonIvTopArrow;
    this.commonTipMsg = commonTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so attaching happens only through the explicit addView when
    // attachToParent is true. Without this, the view would be attached twice.
    View root = inflater.inflate(R.layout.common_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTipViewBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run bottom arrow, top arrow, then message. When several are missing, the
    // exception names only the first in that order, because id is overwritten just before each
    // lookup.
    missingId: {
      id = R.id.common_iv_bottom_arrow;
      ImageView commonIvBottomArrow = rootView.findViewById(id);
      if (commonIvBottomArrow == null) {
        break missingId;
      }

      id = R.id.common_iv_top_arrow;
      ImageView commonIvTopArrow = rootView.findViewById(id);
      if (commonIvTopArrow == null) {
        break missingId;
      }

      id = R.id.common_tip_msg;
      RadiusTextView commonTipMsg = rootView.findViewById(id);
      if (commonTipMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new CommonTipViewBinding((LinearLayout) rootView, commonIvBottomArrow, commonIvTopArrow,
          commonTipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
