/*
 * Binds the layout mine_layout_lifelong_benefit_warn, a LinearLayout root holding one
 * RadiusTextView, to a ViewBinding. The inflate overloads inflate the layout and call bind. bind
 * returns a binding when the message view is found and throws NullPointerException naming its id
 * when it is not.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutLifelongBenefitWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView mineTvLifelongBenefitWarnMsg;

  private MineLayoutLifelongBenefitWarnBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView mineTvLifelongBenefitWarnMsg) {
    this.rootView = rootView;
    this.mineTvLifelongBenefitWarnMsg = mineTvLifelongBenefitWarnMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutLifelongBenefitWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutLifelongBenefitWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. With attachToParent true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_lifelong_benefit_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutLifelongBenefitWarnBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up so a failed lookup can be reported.
    int id;
    // With one lookup, the only way to the throw below is a missing
    // mine_tv_lifelong_benefit_warn_msg.
    missingId: {
      id = R.id.mine_tv_lifelong_benefit_warn_msg;
      RadiusTextView mineTvLifelongBenefitWarnMsg = rootView.findViewById(id);
      if (mineTvLifelongBenefitWarnMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MineLayoutLifelongBenefitWarnBinding((LinearLayout) rootView,
          mineTvLifelongBenefitWarnMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
