/*
 * Binds the mine_item_gift_card layout, whose root is a RadiusConstraintLayout, to nine typed
 * child views, including a CommonAvatarView, a FrameLayout, a RadiusImageView and several text
 * views. The one-argument inflate defers to the three-argument one, which inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind. bind resolves every
 * child by id and only then calls the private constructor, so the resulting object holds only
 * final, non-null references.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

/**
 * Every public field is set once in the constructor and is non-null, because bind rejects any
 * missing child before constructing.
 */
public final class MineItemGiftCardBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineCavGiftCardAvatar;

  @NonNull
  public final FrameLayout mineFlGiftCardStatusRoot;

  @NonNull
  public final RadiusImageView mineIvGiftCardIcon;

  @NonNull
  public final ImageView mineIvGiftCardStatus;

  @NonNull
  public final RadiusTextView mineTvGiftCardAction;

  @NonNull
  public final TextView mineTvGiftCardNickname;

  @NonNull
  public final TextView mineTvGiftCardTime;

  @NonNull
  public final TextView mineTvGiftCardTitle;

  @NonNull
  public final TextView mineTvGiftCardType;

  /**
   * Four TextView parameters sit side by side, so swapping them would still compile but bind views
   * to the wrong fields; the order must stay aligned with the call in bind.
   */
  private MineItemGiftCardBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CommonAvatarView mineCavGiftCardAvatar,
      @NonNull FrameLayout mineFlGiftCardStatusRoot, @NonNull RadiusImageView mineIvGiftCardIcon,
      @NonNull ImageView mineIvGiftCardStatus, @NonNull RadiusTextView mineTvGiftCardAction,
      @NonNull TextView mineTvGiftCardNickname, @NonNull TextView mineTvGiftCardTime,
      @NonNull TextView mineTvGiftCardTitle, @NonNull TextView mineTvGiftCardType) {
    this.rootView = rootView;
    this.mineCavGiftCardAvatar = mineCavGiftCardAvatar;
    this.mineFlGiftCardStatusRoot = mineFlGiftCardStatusRoot;
    this.mineIvGiftCardIcon = mineIvGiftCardIcon;
    this.mineIvGiftCardStatus = mineIvGiftCardStatus;
    this.mineTvGiftCardAction = mineTvGiftCardAction;
    this.mineTvGiftCardNickname = mineTvGiftCardNickname;
    this.mineTvGiftCardTime = mineTvGiftCardTime;
    this.mineTvGiftCardTitle = mineTvGiftCardTitle;
    this.mineTvGiftCardType = mineTvGiftCardType;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the root take layout parameters from that
    // parent, and bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mine_item_gift_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the given view itself and any descendant, so the ids may sit
   * anywhere under rootView, but the cast at the end needs rootView itself to be a
   * RadiusConstraintLayout.
   */
  @NonNull
  public static MineItemGiftCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out here and skips the return, leaving id on the failed lookup. For
    // example, if the avatar is found but the FrameLayout is not, the message names
    // mine_fl_gift_card_status_root.
    missingId: {
      id = R.id.mine_cav_gift_card_avatar;
      CommonAvatarView mineCavGiftCardAvatar = rootView.findViewById(id);
      if (mineCavGiftCardAvatar == null) {
        break missingId;
      }

      id = R.id.mine_fl_gift_card_status_root;
      FrameLayout mineFlGiftCardStatusRoot = rootView.findViewById(id);
      if (mineFlGiftCardStatusRoot == null) {
        break missingId;
      }

      id = R.id.mine_iv_gift_card_icon;
      RadiusImageView mineIvGiftCardIcon = rootView.findViewById(id);
      if (mineIvGiftCardIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_gift_card_status;
      ImageView mineIvGiftCardStatus = rootView.findViewById(id);
      if (mineIvGiftCardStatus == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_action;
      RadiusTextView mineTvGiftCardAction = rootView.findViewById(id);
      if (mineTvGiftCardAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_nickname;
      TextView mineTvGiftCardNickname = rootView.findViewById(id);
      if (mineTvGiftCardNickname == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_time;
      TextView mineTvGiftCardTime = rootView.findViewById(id);
      if (mineTvGiftCardTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_title;
      TextView mineTvGiftCardTitle = rootView.findViewById(id);
      if (mineTvGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_type;
      TextView mineTvGiftCardType = rootView.findViewById(id);
      if (mineTvGiftCardType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new MineItemGiftCardBinding((RadiusConstraintLayout) rootView, mineCavGiftCardAvatar,
          mineFlGiftCardStatusRoot, mineIvGiftCardIcon, mineIvGiftCardStatus,
          mineTvGiftCardAction, mineTvGiftCardNickname, mineTvGiftCardTime, mineTvGiftCardTitle,
          mineTvGiftCardType);
    }
    // Converts the numeric id into its resource name so the error identifies the view, not an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
