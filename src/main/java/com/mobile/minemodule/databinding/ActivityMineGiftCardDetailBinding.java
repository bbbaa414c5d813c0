/*
 * Wraps the inflated gift card detail layout, keeping typed references to its ConstraintLayout
 * root and twenty child views so callers use fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind, which is the only way to reach the private constructor. bind
 * looks up every child by resource id and either builds the object or throws, so a returned
 * binding never holds a null field. The fields are final, so a binding always refers to the views
 * it was built from, and getRoot hands back the root for a window or parent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class ActivityMineGiftCardDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView mineEvGiftCardDetailEmpty;

  /**
   * A ConstraintLayout Group has no children of its own; setting its visibility applies to every
   * view id it references in the layout, so that set of views is shown or hidden together through
   * this one field.
   */
  @NonNull
  public final Group mineGGiftCardDetailActivationTimeGroup;

  @NonNull
  public final RadiusImageView mineIvGiftCardDetailIcon;

  @NonNull
  public final ImageView mineIvGiftCardDetailStatusIcon;

  @NonNull
  public final RadiusTextView mineTvGiftCardDetailActivation;

  @NonNull
  public final TextView mineTvGiftCardDetailActivationTime;

  @NonNull
  public final TextView mineTvGiftCardDetailActivationTimeTitle;

  @NonNull
  public final TextView mineTvGiftCardDetailCardPrice;

  @NonNull
  public final TextView mineTvGiftCardDetailCardTitle;

  @NonNull
  public final TextView mineTvGiftCardDetailCardUnit;

  @NonNull
  public final TextView mineTvGiftCardDetailGiveTime;

  @NonNull
  public final TextView mineTvGiftCardDetailGiveTimeTitle;

  @NonNull
  public final CommonAvatarView mineTvGiftCardDetailGiveToAvatar;

  @NonNull
  public final TextView mineTvGiftCardDetailGiveToStatus;

  @NonNull
  public final TextView mineTvGiftCardDetailGiveToTitle;

  @NonNull
  public final TextView mineTvGiftCardDetailStatus;

  @NonNull
  public final TextView mineTvGiftCardDetailStatusTitle;

  @NonNull
  public final RadiusTextView mineTvGiftCardDetailTip;

  @NonNull
  public final TitleView mineTvGiftCardDetailTitle;

  @NonNull
  public final View mineVGiftCardDetailActivationTimeLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself only stores references and does no checks.
   */
  private ActivityMineGiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView mineEvGiftCardDetailEmpty,
      @NonNull Group mineGGiftCardDetailActivationTimeGroup,
      @NonNull RadiusImageView mineIvGiftCardDetailIcon,
      @NonNull ImageView mineIvGiftCardDetailStatusIcon,
      @NonNull RadiusTextView mineTvGiftCardDetailActivation,
      @NonNull TextView mineTvGiftCardDetailActivationTime,
      @NonNull TextView mineTvGiftCardDetailActivationTimeTitle,
      @NonNull TextView mineTvGiftCardDetailCardPrice, @NonNull TextView mineTvGiftCardDetailCardTitle,
      @NonNull TextView mineTvGiftCardDetailCardUnit, @NonNull TextView mineTvGiftCardDetailGiveTime,
      @NonNull TextView mineTvGiftCardDetailGiveTimeTitle,
      @NonNull CommonAvatarView mineTvGiftCardDetailGiveToAvatar,
      @NonNull TextView mineTvGiftCardDetailGiveToStatus,
      @NonNull TextView mineTvGiftCardDetailGiveToTitle,
      @NonNull TextView mineTvGiftCardDetailStatus,
      @NonNull TextView mineTvGiftCardDetailStatusTitle,
      @NonNull RadiusTextView mineTvGiftCardDetailTip, @NonNull TitleView mineTvGiftCardDetailTitle,
      @NonNull View mineVGiftCardDetailActivationTimeLine) {
    this.rootView = rootView;
    this.mineEvGiftCardDetailEmpty = mineEvGiftCardDetailEmpty;
    this.mineGGiftCardDetailActivationTimeGroup = mineGGiftCardDetailActivationTimeGroup;
    this.mineIvGiftCardDetailIcon = mineIvGiftCardDetailIcon;
    this.mineIvGiftCardDetailStatusIcon = mineIvGiftCardDetailStatusIcon;
    this.mineTvGiftCardDetailActivation = mineTvGiftCardDetailActivation;
    this.mineTvGiftCardDetailActivationTime = mineTvGiftCardDetailActivationTime;
    this.mineTvGiftCardDetailActivationTimeTitle = mineTvGiftCardDetailActivationTimeTitle;
    this.mineTvGiftCardDetailCardPrice = mineTvGiftCardDetailCardPrice;
    this.mineTvGiftCardDetailCardTitle = mineTvGiftCardDetailCardTitle;
    this.mineTvGiftCardDetailCardUnit = mineTvGiftCardDetailCardUnit;
    this.mineTvGiftCardDetailGiveTime = mineTvGiftCardDetailGiveTime;
    this.mineTvGiftCardDetailGiveTimeTitle = mineTvGiftCardDetailGiveTimeTitle;
    this.mineTvGiftCardDetailGiveToAvatar = mineTvGiftCardDetailGiveToAvatar;
    this.mineTvGiftCardDetailGiveToStatus = mineTvGiftCardDetailGiveToStatus;
    this.mineTvGiftCardDetailGiveToTitle = mineTvGiftCardDetailGiveToTitle;
    this.mineTvGiftCardDetailStatus = mineTvGiftCardDetailStatus;
    this.mineTvGiftCardDetailStatusTitle = mineTvGiftCardDetailStatusTitle;
    this.mineTvGiftCardDetailTip = mineTvGiftCardDetailTip;
    this.mineTvGiftCardDetailTitle = mineTvGiftCardDetailTitle;
    this.mineVGiftCardDetailActivationTimeLine = mineVGiftCardDetailActivationTimeLine;
  }

  /**
   * Returns the same view passed to bind, typed as ConstraintLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMineGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMineGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent, yet the return value stays the layout root rather than parent, which bind
    // needs. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_mine_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in field order and returns a binding only when all twenty
   * are present. The first absent id ends the search and is reported by name. For example, if the
   * status icon is missing, the lookups for the empty view, the group and the icon succeed, id
   * then holds the status icon's id, and the exception message ends with that id's resource name.
   */
  @NonNull
  public static ActivityMineGiftCardDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after break
    // jumps past the block.
    int id;
    // The labeled block works as a forward jump: any break skips the return and lands on the error
    // path, so the checks need no nested ifs.
    missingId: {
      id = R.id.mine_ev_gift_card_detail_empty;
      // findViewById checks rootView itself and its descendants. Its generic result is assigned to
      // the field's type, so a view with this id but an unrelated class throws ClassCastException
      // here rather than returning null.
      EmptyView mineEvGiftCardDetailEmpty = rootView.findViewById(id);
      if (mineEvGiftCardDetailEmpty == null) {
        break missingId;
      }

      id = R.id.mine_g_gift_card_detail_activation_time_group;
      Group mineGGiftCardDetailActivationTimeGroup = rootView.findViewById(id);
      if (mineGGiftCardDetailActivationTimeGroup == null) {
        break missingId;
      }

      id = R.id.mine_iv_gift_card_detail_icon;
      RadiusImageView mineIvGiftCardDetailIcon = rootView.findViewById(id);
      if (mineIvGiftCardDetailIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_gift_card_detail_status_icon;
      ImageView mineIvGiftCardDetailStatusIcon = rootView.findViewById(id);
      if (mineIvGiftCardDetailStatusIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_activation;
      RadiusTextView mineTvGiftCardDetailActivation = rootView.findViewById(id);
      if (mineTvGiftCardDetailActivation == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_activation_time;
      TextView mineTvGiftCardDetailActivationTime = rootView.findViewById(id);
      if (mineTvGiftCardDetailActivationTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_activation_time_title;
      TextView mineTvGiftCardDetailActivationTimeTitle = rootView.findViewById(id);
      if (mineTvGiftCardDetailActivationTimeTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_card_price;
      TextView mineTvGiftCardDetailCardPrice = rootView.findViewById(id);
      if (mineTvGiftCardDetailCardPrice == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_card_title;
      TextView mineTvGiftCardDetailCardTitle = rootView.findViewById(id);
      if (mineTvGiftCardDetailCardTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_card_unit;
      TextView mineTvGiftCardDetailCardUnit = rootView.findViewById(id);
      if (mineTvGiftCardDetailCardUnit == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_give_time;
      TextView mineTvGiftCardDetailGiveTime = rootView.findViewById(id);
      if (mineTvGiftCardDetailGiveTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_give_time_title;
      TextView mineTvGiftCardDetailGiveTimeTitle = rootView.findViewById(id);
      if (mineTvGiftCardDetailGiveTimeTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_give_to_avatar;
      CommonAvatarView mineTvGiftCardDetailGiveToAvatar = rootView.findViewById(id);
      if (mineTvGiftCardDetailGiveToAvatar == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_give_to_status;
      TextView mineTvGiftCardDetailGiveToStatus = rootView.findViewById(id);
      if (mineTvGiftCardDetailGiveToStatus == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_give_to_title;
      TextView mineTvGiftCardDetailGiveToTitle = rootView.findViewById(id);
      if (mineTvGiftCardDetailGiveToTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_status;
      TextView mineTvGiftCardDetailStatus = rootView.findViewById(id);
      if (mineTvGiftCardDetailStatus == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_status_title;
      TextView mineTvGiftCardDetailStatusTitle = rootView.findViewById(id);
      if (mineTvGiftCardDetailStatusTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_tip;
      RadiusTextView mineTvGiftCardDetailTip = rootView.findViewById(id);
      if (mineTvGiftCardDetailTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_gift_card_detail_title;
      TitleView mineTvGiftCardDetailTitle = rootView.findViewById(id);
      if (mineTvGiftCardDetailTitle == null) {
        break missingId;
      }

      id = R.id.mine_v_gift_card_detail_activation_time_line;
      View mineVGiftCardDetailActivationTimeLine = rootView.findViewById(id);
      if (mineVGiftCardDetailActivationTimeLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityMineGiftCardDetailBinding((ConstraintLayout) rootView,
          mineEvGiftCardDetailEmpty, mineGGiftCardDetailActivationTimeGroup,
          mineIvGiftCardDetailIcon, mineIvGiftCardDetailStatusIcon, mineTvGiftCardDetailActivation,
          mineTvGiftCardDetailActivationTime, mineTvGiftCardDetailActivationTimeTitle,
          mineTvGiftCardDetailCardPrice, mineTvGiftCardDetailCardTitle, mineTvGiftCardDetailCardUnit,
          mineTvGiftCardDetailGiveTime, mineTvGiftCardDetailGiveTimeTitle,
          mineTvGiftCardDetailGiveToAvatar, mineTvGiftCardDetailGiveToStatus,
          mineTvGiftCardDetailGiveToTitle, mineTvGiftCardDetailStatus, mineTvGiftCardDetailStatusTitle,
          mineTvGiftCardDetailTip, mineTvGiftCardDetailTitle, mineVGiftCardDetailActivationTimeLine);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
