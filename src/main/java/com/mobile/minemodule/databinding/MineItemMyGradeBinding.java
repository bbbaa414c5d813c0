/*
 * Binds the mine_item_my_grade view tree. bind finds the arrow icon, the divider line and the
 * promote text by id, and throws on the first one it cannot find. It stores the root view twice:
 * once as the private field behind getRoot and once as the public myGradeItem. Both inflate
 * overloads end in bind.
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

import com.mobile.minemodule.R;

public final class MineItemMyGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Typed as a plain View, so any kind of view under divider_line passes the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView mineItemMyGradePromoteTv;

  /**
   * Refers to the same object that getRoot returns; no separate id lookup stands behind it.
   */
  @NonNull
  public final ConstraintLayout myGradeItem;

  private MineItemMyGradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull View dividerLine, @NonNull TextView mineItemMyGradePromoteTv,
      @NonNull ConstraintLayout myGradeItem) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dividerLine = dividerLine;
    this.mineItemMyGradePromoteTv = mineItemMyGradePromoteTv;
    this.myGradeItem = myGradeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only sets the layout params, and the add
    // happens below when requested.
    View root = inflater.inflate(R.layout.mine_item_my_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyGradeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw, with id still set to the lookup that failed
    // among the three.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.mine_item_my_grade_promote_tv;
      TextView mineItemMyGradePromoteTv = rootView.findViewById(id);
      if (mineItemMyGradePromoteTv == null) {
        break missingId;
      }

      // The root layout itself is the grade item.
      ConstraintLayout myGradeItem = (ConstraintLayout) rootView;

      // The root and myGradeItem come from the same cast, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new MineItemMyGradeBinding((ConstraintLayout) rootView, arrowIcon, dividerLine,
          mineItemMyGradePromoteTv, myGradeItem);
    }
    // The message carries the full resource name, for example ending in id/divider_line when only
    // the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
