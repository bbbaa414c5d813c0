/*
 * Binds a benefit item layout whose LinearLayout root holds an ImageView, a PeakView and a
 * TextView, each exposed as a final field. The inflate overloads inflate the layout, optionally
 * add it to a parent, then hand it to bind. bind checks the three ids in order and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.PeakView;
import com.mobile.minemodule.R;

public final class MineItemLifelongBenefitBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type; a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineIvLifelongBenefitIcon;

  @NonNull
  public final PeakView mineIvLifelongBenefitWarnArrow;

  @NonNull
  public final TextView mineTvLifelongBenefitText;

  private MineItemLifelongBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineIvLifelongBenefitIcon,
      @NonNull PeakView mineIvLifelongBenefitWarnArrow,
      @NonNull TextView mineTvLifelongBenefitText) {
    this.rootView = rootView;
    this.mineIvLifelongBenefitIcon = mineIvLifelongBenefitIcon;
    this.mineIvLifelongBenefitWarnArrow = mineIvLifelongBenefitWarnArrow;
    this.mineTvLifelongBenefitText = mineTvLifelongBenefitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLifelongBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call throws at addView after inflation has
   * already run.
   */
  @NonNull
  public static MineItemLifelongBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself, not parent, so bind searches the
    // right hierarchy.
    View root = inflater.inflate(R.layout.mine_item_lifelong_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLifelongBenefitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run icon, then arrow, then text. Example: a layout lacking only the text view passes
    // the first two checks and fails on the third, so the message names the text id.
    missingId: {
      id = R.id.mine_iv_lifelong_benefit_icon;
      ImageView mineIvLifelongBenefitIcon = rootView.findViewById(id);
      if (mineIvLifelongBenefitIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_benefit_warn_arrow;
      PeakView mineIvLifelongBenefitWarnArrow = rootView.findViewById(id);
      if (mineIvLifelongBenefitWarnArrow == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_benefit_text;
      TextView mineTvLifelongBenefitText = rootView.findViewById(id);
      if (mineTvLifelongBenefitText == null) {
        break missingId;
      }

      return new MineItemLifelongBenefitBinding((LinearLayout) rootView, mineIvLifelongBenefitIcon,
          mineIvLifelongBenefitWarnArrow, mineTvLifelongBenefitText);
    }
    // The compiler accepts id as assigned here because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
