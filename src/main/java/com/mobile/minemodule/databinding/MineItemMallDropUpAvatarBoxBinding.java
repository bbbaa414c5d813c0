/*
 * Wraps the inflated mine_item_mall_drop_up_avatar_box layout, whose root is a
 * RadiusConstraintLayout holding an avatar view, a background image, a name and a status label.
 * The inflate overloads inflate the layout and pass the root to bind, which finds the four
 * children by id in a fixed order. bind returns a binding only when every lookup succeeds, so
 * callers can use each field without null checks; a missing view makes it throw with that view's
 * resource name.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class MineItemMallDropUpAvatarBoxBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot as the RadiusConstraintLayout that bind cast it to.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineIvMallDropUpBoxAvatar;

  @NonNull
  public final RadiusImageView mineIvMallDropUpBoxBg;

  @NonNull
  public final TextView mineTvMallDropUpBoxName;

  @NonNull
  public final RadiusTextView mineTvMallDropUpBoxStatus;

  private MineItemMallDropUpAvatarBoxBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CommonAvatarView mineIvMallDropUpBoxAvatar,
      @NonNull RadiusImageView mineIvMallDropUpBoxBg, @NonNull TextView mineTvMallDropUpBoxName,
      @NonNull RadiusTextView mineTvMallDropUpBoxStatus) {
    this.rootView = rootView;
    this.mineIvMallDropUpBoxAvatar = mineIvMallDropUpBoxAvatar;
    this.mineIvMallDropUpBoxBg = mineIvMallDropUpBoxBg;
    this.mineTvMallDropUpBoxName = mineTvMallDropUpBoxName;
    this.mineTvMallDropUpBoxStatus = mineTvMallDropUpBoxStatus;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDropUpAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and no container; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDropUpAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning parent, so bind gets the layout root.
    View root = inflater.inflate(R.layout.mine_item_mall_drop_up_avatar_box, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDropUpAvatarBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.mine_iv_mall_drop_up_box_avatar;
      // Searches rootView and all its descendants for the id.
      CommonAvatarView mineIvMallDropUpBoxAvatar = rootView.findViewById(id);
      if (mineIvMallDropUpBoxAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_mall_drop_up_box_bg;
      RadiusImageView mineIvMallDropUpBoxBg = rootView.findViewById(id);
      if (mineIvMallDropUpBoxBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_drop_up_box_name;
      TextView mineTvMallDropUpBoxName = rootView.findViewById(id);
      if (mineTvMallDropUpBoxName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_drop_up_box_status;
      RadiusTextView mineTvMallDropUpBoxStatus = rootView.findViewById(id);
      if (mineTvMallDropUpBoxStatus == null) {
        // If, for example, both the background and the status are absent, id still holds the
        // background's id, the earlier one in this order.
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RadiusConstraintLayout.
      return new MineItemMallDropUpAvatarBoxBinding((RadiusConstraintLayout) rootView,
          mineIvMallDropUpBoxAvatar, mineIvMallDropUpBoxBg, mineTvMallDropUpBoxName,
          mineTvMallDropUpBoxStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
