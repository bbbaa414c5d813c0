/*
 * Binds the mine_item_user_level_up_award_b layout, keeping its ConstraintLayout root, a
 * SimpleDraweeView icon, a RadiusTextView border and a NewExcludeFontPaddingTextView name. Both
 * inflate paths lead to bind. bind looks the three children up by ID in order, stops at the first
 * one missing, and turns that ID into a resource name for the thrown message.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineItemUserLevelUpAwardBBinding implements ViewBinding {
  /**
   * Returned from getRoot. bind's cast means only a ConstraintLayout root can produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineSdvUserLevelUpAwardBIcon;

  @NonNull
  public final RadiusTextView mineTvUserLevelUpAwardBBorder;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvUserLevelUpAwardBName;

  private MineItemUserLevelUpAwardBBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineSdvUserLevelUpAwardBIcon,
      @NonNull RadiusTextView mineTvUserLevelUpAwardBBorder,
      @NonNull NewExcludeFontPaddingTextView mineTvUserLevelUpAwardBName) {
    this.rootView = rootView;
    this.mineSdvUserLevelUpAwardBIcon = mineSdvUserLevelUpAwardBIcon;
    this.mineTvUserLevelUpAwardBBorder = mineTvUserLevelUpAwardBBorder;
    this.mineTvUserLevelUpAwardBName = mineTvUserLevelUpAwardBName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemUserLevelUpAwardBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller decides later where the root goes and with which layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemUserLevelUpAwardBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_user_level_up_award_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemUserLevelUpAwardBBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so a break out of the labeled block still knows which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.mine_sdv_user_level_up_award_b_icon;
      SimpleDraweeView mineSdvUserLevelUpAwardBIcon = rootView.findViewById(id);
      if (mineSdvUserLevelUpAwardBIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_b_border;
      RadiusTextView mineTvUserLevelUpAwardBBorder = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardBBorder == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_b_name;
      NewExcludeFontPaddingTextView mineTvUserLevelUpAwardBName = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardBName == null) {
        break missingId;
      }

      // Created only after the icon, border and name checks all pass, with arguments in the same
      // order as the fields.
      return new MineItemUserLevelUpAwardBBinding((ConstraintLayout) rootView,
          mineSdvUserLevelUpAwardBIcon, mineTvUserLevelUpAwardBBorder, mineTvUserLevelUpAwardBName);
    }
    // Example: with the icon and border present but no name view, id ends at
    // mine_tv_user_level_up_award_b_name, and that is the name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
