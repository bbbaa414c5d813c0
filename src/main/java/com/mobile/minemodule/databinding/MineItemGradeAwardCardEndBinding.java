/*
 * Holds the root of the mine_item_grade_award_card_end layout, a RadiusConstraintLayout with no
 * child views exposed. Both inflate overloads lead into bind, which only null-checks and casts the
 * root, and getRoot returns that same view.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;

public final class MineItemGradeAwardCardEndBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  private MineItemGradeAwardCardEndBinding(@NonNull RadiusConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGradeAwardCardEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGradeAwardCardEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, since asking inflate to attach would make
    // it return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.mine_item_grade_award_card_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGradeAwardCardEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a RadiusConstraintLayout.
    return new MineItemGradeAwardCardEndBinding((RadiusConstraintLayout) rootView);
  }
}
