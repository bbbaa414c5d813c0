/*
 * Holds the views of an inflated mine_item_title_wall layout: a ConstraintLayout root, two
 * ImageViews and one RadiusTextView. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the children by ID, one after another, and either builds the instance or
 * throws naming the first ID it could not find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemTitleWallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type forces bind to accept only a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvTitleWallItemTitle;

  @NonNull
  public final ImageView mineIvTitleWallItemTitleOperate;

  @NonNull
  public final RadiusTextView mineTvTitleWallItemTitleBg;

  private MineItemTitleWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvTitleWallItemTitle,
      @NonNull ImageView mineIvTitleWallItemTitleOperate,
      @NonNull RadiusTextView mineTvTitleWallItemTitleBg) {
    this.rootView = rootView;
    this.mineIvTitleWallItemTitle = mineIvTitleWallItemTitle;
    this.mineIvTitleWallItemTitleOperate = mineIvTitleWallItemTitleOperate;
    this.mineTvTitleWallItemTitleBg = mineTvTitleWallItemTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTitleWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTitleWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately by
    // addView, so the result is always the layout's root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.mine_item_title_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTitleWallBinding bind(@NonNull View rootView) {
    // Shared by every lookup step. Whatever ID was tried last is the one the error message
    // reports.
    int id;
    missingId: {
      id = R.id.mine_iv_title_wall_item_title;
      ImageView mineIvTitleWallItemTitle = rootView.findViewById(id);
      // Lookups run in field order, so when several views are absent only the first one tried, the
      // title image, is reported.
      if (mineIvTitleWallItemTitle == null) {
        break missingId;
      }

      id = R.id.mine_iv_title_wall_item_title_operate;
      ImageView mineIvTitleWallItemTitleOperate = rootView.findViewById(id);
      if (mineIvTitleWallItemTitleOperate == null) {
        break missingId;
      }

      id = R.id.mine_tv_title_wall_item_title_bg;
      RadiusTextView mineTvTitleWallItemTitleBg = rootView.findViewById(id);
      if (mineTvTitleWallItemTitleBg == null) {
        break missingId;
      }

      // Built only after all three non-null checks pass, which is what makes the @NonNull field
      // annotations hold.
      return new MineItemTitleWallBinding((ConstraintLayout) rootView, mineIvTitleWallItemTitle,
          mineIvTitleWallItemTitleOperate, mineTvTitleWallItemTitleBg);
    }
    // Turns the numeric ID into its resource name so the NullPointerException text shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
