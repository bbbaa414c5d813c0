/*
 * Binds the sign-in item layout, whose ConstraintLayout root is exposed both by getRoot and as
 * mineClSignInRoot. inflate loads R.layout.mine_item_sign_in and passes the root to bind. bind
 * takes the root itself for mineClSignInRoot and finds three TextViews and one ImageView by id.
 * The binding is built only when all four lookups succeed; otherwise a NullPointerException names
 * the first missing id.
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

public final class MineItemSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root itself instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout mineClSignInRoot;

  @NonNull
  public final TextView mineIvSignInDay;

  @NonNull
  public final TextView mineIvSignInNumber;

  @NonNull
  public final ImageView mineIvSignInStatus;

  @NonNull
  public final TextView mineTvSignInBg;

  private MineItemSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClSignInRoot, @NonNull TextView mineIvSignInDay,
      @NonNull TextView mineIvSignInNumber, @NonNull ImageView mineIvSignInStatus,
      @NonNull TextView mineTvSignInBg) {
    this.rootView = rootView;
    this.mineClSignInRoot = mineClSignInRoot;
    this.mineIvSignInDay = mineIvSignInDay;
    this.mineIvSignInNumber = mineIvSignInNumber;
    this.mineIvSignInStatus = mineIvSignInStatus;
    this.mineTvSignInBg = mineTvSignInBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The optional addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_sign_in, parent, false);
    if (attachToParent)
      parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static MineItemSignInBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error message can name it after a break.
    int i;
    missingId: {
      // Needs no null check because the root is always present. A root of another class throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout mineClSignInRoot = (ConstraintLayout) rootView;

      i = R.id.mine_iv_sign_in_day;
      TextView mineIvSignInDay = rootView.findViewById(i);
      if (mineIvSignInDay == null) {
        break missingId;
      }
      i = R.id.mine_iv_sign_in_number;
      TextView mineIvSignInNumber = rootView.findViewById(i);
      if (mineIvSignInNumber == null) {
        break missingId;
      }
      i = R.id.mine_iv_sign_in_status;
      ImageView mineIvSignInStatus = rootView.findViewById(i);
      if (mineIvSignInStatus == null) {
        break missingId;
      }
      i = R.id.mine_tv_sign_in_bg;
      TextView mineTvSignInBg = rootView.findViewById(i);
      if (mineTvSignInBg == null) {
        break missingId;
      }
      return new MineItemSignInBinding((ConstraintLayout) rootView, mineClSignInRoot, mineIvSignInDay, mineIvSignInNumber, mineIvSignInStatus, mineTvSignInBg);
    }
    // Only the first missing id is reported, because the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
