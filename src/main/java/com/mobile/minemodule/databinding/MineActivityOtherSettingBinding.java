/*
 * Binds the four required views of the mine_activity_other_setting layout, under a LinearLayout
 * root, to typed final fields. inflate inflates the layout and calls bind on its root, and bind
 * looks up each view by id in order. It returns a new instance only when all four views are found,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineIvMinePermissionLowNetModeGuide;

  @NonNull
  public final TitleView mineTvMineAccountSecurityTitle;

  /**
   * The checked state of this CheckedTextView is neither read nor set here; callers toggle it
   * through setChecked and read it through isChecked.
   */
  @NonNull
  public final CheckedTextView mineTvMinePermissionLowNetMode;

  @NonNull
  public final TextView mineTvMinePermissionLowNetRule;

  private MineActivityOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineIvMinePermissionLowNetModeGuide,
      @NonNull TitleView mineTvMineAccountSecurityTitle,
      @NonNull CheckedTextView mineTvMinePermissionLowNetMode,
      @NonNull TextView mineTvMinePermissionLowNetRule) {
    this.rootView = rootView;
    this.mineIvMinePermissionLowNetModeGuide = mineIvMinePermissionLowNetModeGuide;
    this.mineTvMineAccountSecurityTitle = mineTvMineAccountSecurityTitle;
    this.mineTvMinePermissionLowNetMode = mineTvMinePermissionLowNetMode;
    this.mineTvMinePermissionLowNetRule = mineTvMinePermissionLowNetRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.mine_activity_other_setting, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityOtherSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, and the first null one breaks out with its id still stored.
      id = R.id.mine_iv_mine_permission_low_net_mode_guide;
      ImageView mineIvMinePermissionLowNetModeGuide = rootView.findViewById(id);
      if (mineIvMinePermissionLowNetModeGuide == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_account_security_title;
      TitleView mineTvMineAccountSecurityTitle = rootView.findViewById(id);
      if (mineTvMineAccountSecurityTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_permission_low_net_mode;
      CheckedTextView mineTvMinePermissionLowNetMode = rootView.findViewById(id);
      if (mineTvMinePermissionLowNetMode == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_permission_low_net_rule;
      TextView mineTvMinePermissionLowNetRule = rootView.findViewById(id);
      if (mineTvMinePermissionLowNetRule == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // type.
      return new MineActivityOtherSettingBinding((LinearLayout) rootView,
          mineIvMinePermissionLowNetModeGuide, mineTvMineAccountSecurityTitle,
          mineTvMinePermissionLowNetMode, mineTvMinePermissionLowNetRule);
    }
    // For example, if only the low-net rule view is missing, id is
    // R.id.mine_tv_mine_permission_low_net_rule, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
