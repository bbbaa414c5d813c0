/*
 * Binds the layout mine_layout_integral_detail_head to public final fields; its root is a
 * ConstraintLayout holding an ImageView, a RadiusTextView, a DinTextview and a TextView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the four children
 * by id in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws, naming the first missing id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.DinTextview;
import com.mobile.minemodule.R;

public final class MineLayoutIntegralDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvIntegralDetailTopCountIcon;

  @NonNull
  public final RadiusTextView mineTvIntegralDetailTopBg;

  @NonNull
  public final DinTextview mineTvIntegralDetailTopCount;

  @NonNull
  public final TextView mineTvIntegralDetailTopMsg;

  private MineLayoutIntegralDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvIntegralDetailTopCountIcon,
      @NonNull RadiusTextView mineTvIntegralDetailTopBg,
      @NonNull DinTextview mineTvIntegralDetailTopCount, @NonNull TextView mineTvIntegralDetailTopMsg) {
    this.rootView = rootView;
    this.mineIvIntegralDetailTopCountIcon = mineIvIntegralDetailTopCountIcon;
    this.mineTvIntegralDetailTopBg = mineTvIntegralDetailTopBg;
    this.mineTvIntegralDetailTopCount = mineTvIntegralDetailTopCount;
    this.mineTvIntegralDetailTopMsg = mineTvIntegralDetailTopMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction; all the child fields are views inside it.
    return rootView;
  }

  @NonNull
  public static MineLayoutIntegralDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutIntegralDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so parent only supplies layout
    // parameters. Adding happens on the next lines, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.mine_layout_integral_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutIntegralDetailHeadBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up so a failed lookup can be reported.
    int id;
    // Each step sets id before its lookup. A break out of this labeled block therefore leaves id
    // naming the view that was not found, and skips the return to reach the throw.
    missingId: {
      id = R.id.mine_iv_integral_detail_top_count_icon;
      ImageView mineIvIntegralDetailTopCountIcon = rootView.findViewById(id);
      if (mineIvIntegralDetailTopCountIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_integral_detail_top_bg;
      RadiusTextView mineTvIntegralDetailTopBg = rootView.findViewById(id);
      if (mineTvIntegralDetailTopBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_integral_detail_top_count;
      DinTextview mineTvIntegralDetailTopCount = rootView.findViewById(id);
      if (mineTvIntegralDetailTopCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_integral_detail_top_msg;
      TextView mineTvIntegralDetailTopMsg = rootView.findViewById(id);
      if (mineTvIntegralDetailTopMsg == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; passing a root of another type makes
      // bind throw ClassCastException.
      return new MineLayoutIntegralDetailHeadBinding((ConstraintLayout) rootView,
          mineIvIntegralDetailTopCountIcon, mineTvIntegralDetailTopBg, mineTvIntegralDetailTopCount,
          mineTvIntegralDetailTopMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
