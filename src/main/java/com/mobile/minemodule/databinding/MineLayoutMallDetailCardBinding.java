/*
 * Inflates or wraps the mine_layout_mall_detail_card layout and exposes its ConstraintLayout root
 * plus four child views as final fields: two images and two NewExcludeFontPaddingTextView texts.
 * inflate builds the view tree and passes it to bind. bind resolves each child by id in a fixed
 * order and builds the holder only when all four are found; otherwise it throws.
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

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineLayoutMallDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvMallDetailCardIcon;

  @NonNull
  public final ImageView mineIvMallDetailCardTipIcon;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvMallDetailCardSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvMallDetailCardTitle;

  /**
   * Private, so bind is the only way in, and every view it passes has already been checked for
   * null.
   */
  private MineLayoutMallDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvMallDetailCardIcon,
      @NonNull ImageView mineIvMallDetailCardTipIcon,
      @NonNull NewExcludeFontPaddingTextView mineTvMallDetailCardSubtitle,
      @NonNull NewExcludeFontPaddingTextView mineTvMallDetailCardTitle) {
    this.rootView = rootView;
    this.mineIvMallDetailCardIcon = mineIvMallDetailCardIcon;
    this.mineIvMallDetailCardTipIcon = mineIvMallDetailCardTipIcon;
    this.mineTvMallDetailCardSubtitle = mineTvMallDetailCardSubtitle;
    this.mineTvMallDetailCardTitle = mineTvMallDetailCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMallDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMallDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card's root, which bind needs. Attaching is
    // done afterwards by addView, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_mall_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMallDetailCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mine_iv_mall_detail_card_icon;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class makes the cast throw ClassCastException.
      RadiusImageView mineIvMallDetailCardIcon = (RadiusImageView) rootView.findViewById(id);
      if (mineIvMallDetailCardIcon == null) {
        break missingId;
      }

      // Lookups run in field order. If the icon is present and the tip icon is absent, id already
      // holds the tip icon's id when the block is left, and that name is reported.
      id = R.id.mine_iv_mall_detail_card_tip_icon;
      ImageView mineIvMallDetailCardTipIcon = (ImageView) rootView.findViewById(id);
      if (mineIvMallDetailCardTipIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_detail_card_subtitle;
      NewExcludeFontPaddingTextView mineTvMallDetailCardSubtitle = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
      if (mineTvMallDetailCardSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_detail_card_title;
      NewExcludeFontPaddingTextView mineTvMallDetailCardTitle = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
      if (mineTvMallDetailCardTitle == null) {
        break missingId;
      }

      return new MineLayoutMallDetailCardBinding((ConstraintLayout) rootView, mineIvMallDetailCardIcon,
          mineIvMallDetailCardTipIcon, mineTvMallDetailCardSubtitle, mineTvMallDetailCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
