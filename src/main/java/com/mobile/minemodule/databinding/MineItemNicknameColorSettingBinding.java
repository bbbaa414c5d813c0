/*
 * Binds the mine_item_nickname_color_setting view tree, which has a background RadiusTextView and
 * a text view under a ConstraintLayout root. inflate builds the tree, then bind checks both ids in
 * order and either throws for the first missing one or returns a binding whose fields point at the
 * two views.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemNicknameColorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvNicknameColorItemBg;

  @NonNull
  public final TextView mineTvNicknameColorItemText;

  private MineItemNicknameColorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvNicknameColorItemBg,
      @NonNull TextView mineTvNicknameColorItemText) {
    this.rootView = rootView;
    this.mineTvNicknameColorItemBg = mineTvNicknameColorItemBg;
    this.mineTvNicknameColorItemText = mineTvNicknameColorItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemNicknameColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemNicknameColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens only through the explicit addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_nickname_color_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemNicknameColorSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background view is looked up first, so if both views are absent the exception names
      // mine_tv_nickname_color_item_bg.
      id = R.id.mine_tv_nickname_color_item_bg;
      RadiusTextView mineTvNicknameColorItemBg = rootView.findViewById(id);
      if (mineTvNicknameColorItemBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname_color_item_text;
      TextView mineTvNicknameColorItemText = rootView.findViewById(id);
      if (mineTvNicknameColorItemText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new MineItemNicknameColorSettingBinding((ConstraintLayout) rootView,
          mineTvNicknameColorItemBg, mineTvNicknameColorItemText);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
