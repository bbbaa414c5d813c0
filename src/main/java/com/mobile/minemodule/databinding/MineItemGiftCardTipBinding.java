/*
 * Binds the mine_item_gift_card_tip layout, a FrameLayout root holding one RadiusTextView, through
 * the same path as the other bindings: inflate, then bind, then the private constructor. With only
 * one child, bind checks it directly and needs no labeled block.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemGiftCardTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView mineTvGiftCardTipMsg;

  private MineItemGiftCardTipBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView mineTvGiftCardTipMsg) {
    this.rootView = rootView;
    this.mineTvGiftCardTipMsg = mineTvGiftCardTipMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGiftCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGiftCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root handed to bind is the layout's FrameLayout. Asking
    // to attach with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mine_item_gift_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGiftCardTipBinding bind(@NonNull View rootView) {
    int id = R.id.mine_tv_gift_card_tip_msg;
    RadiusTextView mineTvGiftCardTipMsg = rootView.findViewById(id);
    // A missing view is reported by its resource name in a NullPointerException, so no binding is
    // ever built with a null field.
    if (mineTvGiftCardTipMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given view itself to be a FrameLayout, even though the text view may
    // have been found deeper in its tree.
    return new MineItemGiftCardTipBinding((FrameLayout) rootView, mineTvGiftCardTipMsg);
  }
}
